// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.potion;

public record PotionEffect(String type, int duration, int amplifier) {
}
