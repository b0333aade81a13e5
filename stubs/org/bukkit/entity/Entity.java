// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;

public class Entity {
    private final EntityType type;
    private Component customName;
    private boolean valid = true;

    public Entity(EntityType type) {
        this.type = type;
    }

    public EntityType getType() {
        return type;
    }

    public Component customName() {
        return customName;
    }

    public void customName(Component customName) {
        this.customName = customName;
    }

    /**
     * False once the entity is removed from its world.
     */
    public boolean isValid() {
        return valid;
    }

    public void remove() {
        valid = false;
    }
}
