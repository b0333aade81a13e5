// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public class Projectile extends Entity {
    private ProjectileSource shooter;

    public Projectile(EntityType type) {
        super(type);
    }

    public ProjectileSource getShooter() {
        return shooter;
    }

    public void setShooter(ProjectileSource shooter) {
        this.shooter = shooter;
    }
}
