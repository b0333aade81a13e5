// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_ENCHANTS
}
