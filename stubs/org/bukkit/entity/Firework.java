// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Projectile {
    private FireworkMeta meta = new FireworkMeta();

    public Firework() {
        super(EntityType.FIREWORK_ROCKET);
    }

    /**
     * Returns a copy; changes reach the rocket through setFireworkMeta.
     */
    public FireworkMeta getFireworkMeta() {
        return meta.clone();
    }

    public void setFireworkMeta(FireworkMeta meta) {
        this.meta = meta.clone();
    }
}
