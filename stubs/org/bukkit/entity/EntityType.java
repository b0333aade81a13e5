// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.entity;

public enum EntityType {
    FIREWORK_ROCKET,
    PLAYER,
    ZOMBIE
}
