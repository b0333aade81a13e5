// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package com.destroystokyo.paper.profile;

import java.util.UUID;

public record PlayerProfile(UUID id, String name) {
}
