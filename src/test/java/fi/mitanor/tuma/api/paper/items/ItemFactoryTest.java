package fi.mitanor.tuma.api.paper.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.destroystokyo.paper.profile.PlayerProfile;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.inventory.meta.components.FoodComponent;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.Test;

class ItemFactoryTest {

    @Test
    void settingsReachTheStackOnlyAtBuildWhileAmountActsAtOnce() {
        Enchantment sharpness = new Enchantment("sharpness", 5);
        AttributeModifier reach = new AttributeModifier(new NamespacedKey("tuma", "reach"), 1.5);
        // The stack starts as two stone; after build, the amount is changed to 5.
        ItemFactory factory = ItemFactory.builder(Material.STONE, 2).hideTooltip().addEnchant(sharpness, 10, true)
                .enchantmentGlintOverride().maxStackSize(16).attributeModifier(Attribute.GENERIC_MAX_HEALTH, reach)
                .flags(ItemFlag.HIDE_ENCHANTS);
        ItemStack stack = factory.build();
        // Both calls come after the first build. The amount reaches the stack straight away, but
        // the lore only reaches it at the next build.
        factory.lore(List.of(Component.text("Heavy"))).amount(5);

        assertEquals(5, stack.getAmount());
        ItemMeta meta = stack.getItemMeta();
        assertTrue(meta.isHideTooltip());
        assertEquals(Map.of(sharpness, 10), meta.getEnchants());
        assertTrue(meta.getEnchantmentGlintOverride());
        assertEquals(16, meta.getMaxStackSize());
        assertEquals(List.of(reach), meta.getAttributeModifiers().get(Attribute.GENERIC_MAX_HEALTH));
        assertEquals(Set.of(ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
        // Lore is still null here because build has not run again since it was set.
        assertNull(meta.lore());
        // A second build returns the same stack object and now writes in the lore set after the
        // first build.
        assertSame(stack, factory.build());
        assertEquals(List.of(Component.text("Heavy")), stack.getItemMeta().lore());
    }

    @Test
    void aJsonNameBecomesStyledText() {
        Component name = ItemFactory.builder(Material.STONE)
                .name("{\"text\":\"Rock\",\"color\":\"red\",\"bold\":true}").build().getItemMeta().itemName();
        // The JSON's color and bold keys become a red, bold text component with the same content.
        assertEquals(Component.text("Rock", NamedTextColor.RED, TextDecoration.BOLD), name);
    }

    @Test
    void foodSettersAddUpInOneComponentInAnyOrder() {
        PotionEffect speed = new PotionEffect("speed", 100, 1);
        ItemStack bowl = new ItemStack(Material.BOWL);
        // The food setters are called in a mixed order to show that each one updates the same
        // FoodComponent instead of replacing it.
        FoodComponent food = ItemFactory.builder(Material.APPLE)
                .saturation(2.5f).canAlwaysEat().nutrition(4).potionEffect(speed, 0.5f).eatSeconds(0.8f).convertsTo(bowl)
                .build().getItemMeta().getFood();

        assertTrue(food.canAlwaysEat());
        assertEquals(4, food.getNutrition());
        assertEquals(2.5f, food.getSaturation());
        assertEquals(0.8f, food.getEatSeconds());
        assertEquals(List.of(new FoodComponent.FoodEffect(speed, 0.5f)), food.getEffects());
        // The item the food turns into is the very stack passed in, not a copy.
        assertSame(bowl, food.getUsingConvertsTo());
    }

    @Test
    void headSettersActOnlyOnPlayerHeads() {
        Player owner = new Player();
        PlayerProfile profile = new PlayerProfile(UUID.randomUUID(), "Steve");
        NamespacedKey bell = new NamespacedKey("minecraft", "block.note_block.bell");

        // On a player head, the owner, profile and note block sound all end up on the SkullMeta.
        SkullMeta head = (SkullMeta) ItemFactory.builder(Material.PLAYER_HEAD)
                .headOwner(owner).headProfile(profile).headNoteBlockSound(bell).build().getItemMeta();
        assertSame(owner, head.getOwningPlayer());
        assertEquals(profile, head.getPlayerProfile());
        assertEquals(bell, head.getNoteBlockSound());

        // The same calls on stone are skipped: the type stays STONE and the meta is not a
        // SkullMeta.
        ItemStack stone = ItemFactory.builder(Material.STONE)
                .headOwner(owner).headProfile(profile).headNoteBlockSound(bell).build();
        assertEquals(Material.STONE, stone.getType());
        assertFalse(stone.getItemMeta() instanceof SkullMeta);
    }
}
