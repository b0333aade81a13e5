// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit;

public enum Material {
    APPLE,
    BOWL,
    DIAMOND_HELMET,
    PLAYER_HEAD,
    STONE
}
