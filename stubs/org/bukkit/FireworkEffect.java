// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit;

public record FireworkEffect(FireworkEffect.Type type) {
    public enum Type {
        BALL,
        STAR
    }
}
