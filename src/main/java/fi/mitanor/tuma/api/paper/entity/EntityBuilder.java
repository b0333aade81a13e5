/*
 * Wraps one existing entity and applies settings to it in chained calls, each returning the same
 * builder. Apart from setName, each method first checks the entity's type and does nothing when it
 * does not fit. Calls meant for living entities, projectiles or fireworks are therefore ignored on
 * other entities. disableFireworkDamage links to BukkitCore by adding the rocket to the list whose
 * damage that plugin's listener cancels.
 */
package fi.mitanor.tuma.api.paper.entity;

import fi.mitanor.tuma.BukkitCore;

import java.util.Objects;

import net.kyori.adventure.text.Component;

import org.bukkit.FireworkEffect;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public class EntityBuilder {

    private final Entity en;

    public EntityBuilder(Entity en) {
        this.en = en;
    }

    public EntityBuilder setName(Component name) {
        this.en.customName(name);
        return this;
    }

    public EntityBuilder setName(String name) {
        this.en.customName(Component.text(name));
        return this;
    }

    public EntityBuilder equipArmor(ItemStack[] armor) {
        if(this.en instanceof LivingEntity livingEntity)
            Objects.requireNonNull(livingEntity.getEquipment()).setArmorContents(armor);
        return this;
    }

    public EntityBuilder setPotionEffects(PotionEffect[] effects) {
        if(this.en instanceof LivingEntity livingEntity)
            for(PotionEffect pe : effects)
                livingEntity.addPotionEffect(pe);
        return this;
    }

    public EntityBuilder setMaxHealth(double h) {
        if(this.en instanceof LivingEntity livingEntity)
            Objects.requireNonNull(livingEntity.getAttribute(Attribute.GENERIC_MAX_HEALTH)).setBaseValue(h);
        return this;
    }

    public EntityBuilder setHealth(double h) {
        if(this.en instanceof LivingEntity livingEntity)
            livingEntity.setHealth(h);
        return this;
    }

    public EntityBuilder setShooter(ProjectileSource ps)  {
        if(this.en instanceof Projectile projectile)
            projectile.setShooter(ps);
        return this;
    }

    public EntityBuilder flightTime(int time) {
        if(this.en instanceof Firework firework) {
            // The meta is edited and then written back with setFireworkMeta, which is what applies
            // the change to the rocket.
            FireworkMeta fm = firework.getFireworkMeta();
            fm.setPower(time);
            firework.setFireworkMeta(fm);
        }
        return this;
    }

    public EntityBuilder addEffects(FireworkEffect... effects) {
        if(this.en instanceof Firework firework) {
            FireworkMeta fm = firework.getFireworkMeta();
            fm.addEffects(effects);
            firework.setFireworkMeta(fm);
        }
        return this;
    }

    public EntityBuilder disableFireworkDamage() {
        // This only has an effect while BukkitCore is enabled, as its registered listener is what
        // cancels the damage.
        if(this.en.getType() == EntityType.FIREWORK_ROCKET)
            BukkitCore.addFirework(this.en);
        return this;
    }

}
