package fi.mitanor.tuma.api.paper.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;

class EntityBuilderTest {
    private final LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE);
    private final Firework rocket = new Firework();

    @Test
    void setsNameArmourEffectsAndHealthOnALivingEntity() {
        // Armour contents run from boots to helmet, so the helmet sits at index 3 and the other
        // slots stay empty.
        ItemStack[] armor = {null, null, null, new ItemStack(Material.DIAMOND_HELMET)};
        PotionEffect speed = new PotionEffect("speed", 200, 0);

        // The maximum goes first, so a health above the default 20 is accepted.
        new EntityBuilder(zombie).setName("Boss").equipArmor(armor).setPotionEffects(new PotionEffect[]{speed})
                .setMaxHealth(40).setHealth(30);

        assertEquals(Component.text("Boss"), zombie.customName());
        assertArrayEquals(armor, zombie.getEquipment().getArmorContents());
        assertEquals(List.of(speed), zombie.getActivePotionEffects());
        // The maximum is read back from the attribute's base value, not from a modifier.
        assertEquals(40, zombie.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
        assertEquals(30, zombie.getHealth());
    }

    @Test
    void setsFlightTimeAndEffectsOnAFirework() {
        FireworkEffect star = new FireworkEffect(FireworkEffect.Type.STAR);
        new EntityBuilder(rocket).flightTime(3).addEffects(star);

        FireworkMeta meta = rocket.getFireworkMeta();
        assertEquals(3, meta.getPower());
        assertEquals(List.of(star), meta.getEffects());
    }

    @Test
    void typeSpecificSettersLeaveOtherEntityTypesAlone() {
        // Firework and shooter setters are applied to a zombie, and health, armour and effect
        // setters to a rocket. None of these calls is expected to throw, and only the rocket's
        // shooter changes.
        new EntityBuilder(zombie).flightTime(3).addEffects(new FireworkEffect(FireworkEffect.Type.BALL)).setShooter(zombie);
        new EntityBuilder(rocket).setShooter(zombie).setMaxHealth(100).setHealth(50)
                .equipArmor(new ItemStack[4]).setPotionEffects(new PotionEffect[]{new PotionEffect("speed", 1, 0)});

        assertSame(zombie, rocket.getShooter());
        // The zombie keeps the default health of 20, since only firework and shooter setters
        // reached it.
        assertEquals(20, zombie.getHealth());
    }
}
