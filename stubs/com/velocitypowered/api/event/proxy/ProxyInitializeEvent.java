// Stand-in for the Velocity proxy API, which no reachable registry serves; not packed into the plugin jar.
package com.velocitypowered.api.event.proxy;

public final class ProxyInitializeEvent {
}
