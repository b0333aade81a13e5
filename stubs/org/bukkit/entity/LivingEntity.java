// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
    private final EntityEquipment equipment = new EntityEquipment();
    private final List<PotionEffect> potionEffects = new ArrayList<>();
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private double health;

    public LivingEntity(EntityType type) {
        super(type);
        attributes.put(Attribute.GENERIC_MAX_HEALTH, new AttributeInstance(20));
        health = 20;
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    /**
     * Every call appends and returns true, so a second effect of one type is kept beside the
     * first; Paper merges it into the active effect of that type.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        return potionEffects.add(effect);
    }

    public List<PotionEffect> getActivePotionEffects() {
        return List.copyOf(potionEffects);
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double getHealth() {
        return health;
    }

    /**
     * Health must lie between 0 and the current maximum health.
     */
    public void setHealth(double health) {
        double max = attributes.get(Attribute.GENERIC_MAX_HEALTH).getBaseValue();
        if (health < 0 || health > max)
            throw new IllegalArgumentException("Health must be between 0 and " + max + ", but was " + health);
        this.health = health;
    }
}
