package fi.mitanor.tuma.api.paper.items;

import com.destroystokyo.paper.profile.PlayerProfile;
import com.google.common.collect.Multimap;

import fi.mitanor.tuma.api.text.formatwizard.ComponentParser;

import java.util.List;
import java.util.Optional;

import net.kyori.adventure.text.Component;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.OfflinePlayer;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.inventory.meta.components.FoodComponent;
import org.bukkit.potion.PotionEffect;

/**
 * Fluent builder around one ItemStack. Every setter except amount() edits the same ItemMeta, and
 * that meta reaches the stack only when build() runs.
 */
public class ItemFactory {

    private final ItemStack builtStack;
    private final ItemMeta meta;
    /**
     * Stays empty until the first food setter runs. After that every food setter edits this one
     * component, so their settings add up instead of starting over.
     */
    private Optional<FoodComponent> food = Optional.empty();

    ItemFactory(final Material material) {
        builtStack = new ItemStack(material);
        // The meta is read once here and kept. Later changes to it are not seen on builtStack
        // until build() calls setItemMeta.
        meta = builtStack.getItemMeta();
    }

    ItemFactory(final Material material, final int amount) {
        builtStack = new ItemStack(material, amount);
        meta = builtStack.getItemMeta();
    }

    /**
     * Creates new pure {@link ItemStack} with material from <code>Material.class</code>.
     * @param material A material of ItemStack
     * @return A new ItemFactory
     */
    public static ItemFactory builder(final Material material) {
        return new ItemFactory(material);
    }

    /**
     * Creates new pure {@link ItemStack} with material from <code>Material.class</code>.
     * @param material A material of ItemStack
     * @param amount The amount of items
     * @return A new ItemFactory
     */
    public static ItemFactory builder(final Material material, final int amount) {
        return new ItemFactory(material, amount);
    }

    /**
     * Sets the name of the item stack.
     * @param name The name of the item stack
     * @return ItemFactory
     */
    public ItemFactory name(final String name) {
        // The string goes through ComponentParser, so any formatting it understands becomes
        // styling. The Component overload sets the name as given.
        meta.itemName(ComponentParser.parseString(name));
        return this;
    }

    /**
     * Sets the name of the item stack.
     * @param component The name of the item stack
     * @return ItemFactory
     */
    public ItemFactory name(final Component component) {
        meta.itemName(component);
        return this;
    }

    /**
     * Sets the lore lines of the item stack.
     * @param lore Lore lines of item stack
     * @return ItemFactory
     */
    public ItemFactory lore(final List<Component> lore) {
        // Replaces the whole lore list; it does not append to it.
        meta.lore(lore);
        return this;
    }

    /**
     * Adds the enchantment to the item stack.
     * @param enchantment Enchantment to be added
     * @param level Enchantment level
     * @param ignoreLevelRestriction If true enchantment is applied despite level restrictions
     * @return ItemFactory
     */
    public ItemFactory addEnchant(final Enchantment enchantment, final int level, final boolean ignoreLevelRestriction) {
        meta.addEnchant(enchantment, level, ignoreLevelRestriction);
        return this;
    }

    /**
     * Sets the enchantment glint override on ItemStack.
     * @return ItemFactory
     */
    public ItemFactory enchantmentGlintOverride() {
        meta.setEnchantmentGlintOverride(true);
        return this;
    }

    /**
     * Hides the item stack tooltip.
     * @return ItemFactory
     */
    public ItemFactory hideTooltip() {
        meta.setHideTooltip(true);
        return this;
    }

    /**
     * Sets the maximum stack size for the item stack.
     * @param maxSize Maximum stack size
     * @return ItemFactory
     */
    public ItemFactory maxStackSize(final int maxSize) {
        meta.setMaxStackSize(maxSize);
        return this;
    }

    /**
     * Changes the stack itself rather than the meta, so it takes effect at once. It is also the
     * one setter not tied to build().
     */
    public ItemFactory amount(final int amount) {
        builtStack.setAmount(amount);
        return this;
    }

    /**
     * Adds an attribute modifier for the item stack.
     * @param attribute Target attribute
     * @param modifier Attribute modifier
     * @return ItemFactory
     */
    public ItemFactory attributeModifier(final Attribute attribute, final AttributeModifier modifier) {
        // Adds a single modifier. attributeModifiers() instead replaces the whole map.
        meta.addAttributeModifier(attribute, modifier);
        return this;
    }

    /**
     * Sets the {@link com.google.common.collect.Multimap Multimap} of the item stack.
     * @param attributeMultimap The Multimap of attributes
     * @return ItemFactory
     */
    public ItemFactory attributeModifiers(final Multimap<Attribute, AttributeModifier> attributeMultimap) {
        // Replaces every modifier already on the meta, including ones added earlier through
        // attributeModifier().
        meta.setAttributeModifiers(attributeMultimap);
        return this;
    }

    /**
     * Allows the item to be eaten even when not hungry.
     * @return ItemFactory
     */
    public ItemFactory canAlwaysEat() {
        // Reads the food component only on first use. Each food setter repeats this check, so any
        // of them can be called first and in any order.
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().setCanAlwaysEat(true);
        return this;
    }

    /**
     * Set the time it takes to eat the item.
     * @param seconds Time in seconds
     * @return ItemFactory
     */
    public ItemFactory eatSeconds(final float seconds) {
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().setEatSeconds(seconds);
        return this;
    }

    /**
     * Set the nutrition of the item stack.
     * @param nutrition Nutrition value
     * @return ItemFactory
     */
    public ItemFactory nutrition(final int nutrition) {
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().setNutrition(nutrition);
        return this;
    }

    /**
     * Set the saturation gain when eating the item.
     * @param saturation Saturation gain
     * @return ItemFactory
     */
    public ItemFactory saturation(final float saturation) {
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().setSaturation(saturation);
        return this;
    }

    /**
     * Add the potion effect when eating the item.
     * @param effect Effect type
     * @param chance Propability that target spawns the effect
     * @return ItemFactory
     */
    public ItemFactory potionEffect(final PotionEffect effect, final float chance) {
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().addEffect(effect, chance);
        return this;
    }

    /**
     * Sets the list of {@link FoodComponent.FoodEffect FoodEffects} for the item stack.
     * @param foodEffects A list of FoodEffects
     * @return ItemFactory
     */
    public ItemFactory foodEffects(final List<FoodComponent.FoodEffect> foodEffects) {
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().setEffects(foodEffects);
        return this;
    }

    /**
     * Sets the converting {@link ItemStack item} gained when using the item.
     * @param convert The converting item
     * @return ItemFactory
     */
    public ItemFactory convertsTo(final ItemStack convert) {
        if (food.isEmpty()) {
            food = Optional.of(meta.getFood());
        }
        food.get().setUsingConvertsTo(convert);
        return this;
    }

    /**
     * Sets the owner for an head of an item stack.
     * This applies only to item stacks which {@link Material} equals {@link Material#PLAYER_HEAD Material.PLAYER_HEAD}.
     * @param owner The owning player
     * @return ItemFactory
     */
    public ItemFactory headOwner(final OfflinePlayer owner) {
        // The cast below needs this check. Any other material returns the builder unchanged, with
        // no error.
        if (builtStack.getType() != Material.PLAYER_HEAD) return this;
        SkullMeta skullMeta = (SkullMeta) meta;
        skullMeta.setOwningPlayer(owner);
        return this;
    }

    /**
     * Sets the {@link PlayerProfile profile} for an head of an item stack.
     * This applies only to item stacks which {@link Material} equals {@link Material#PLAYER_HEAD Material.PLAYER_HEAD}.
     * @param profile The PlayerProfile
     * @return ItemFactory
     */
    public ItemFactory headProfile(final PlayerProfile profile) {
        // Same guard as headOwner: only PLAYER_HEAD stacks reach the SkullMeta cast.
        if (builtStack.getType() != Material.PLAYER_HEAD) return this;
        SkullMeta skullMeta = (SkullMeta) meta;
        skullMeta.setPlayerProfile(profile);
        return this;
    }

    /**
     * Sets the sound for an head of an item stack.
     * This applies only to item stacks which {@link Material} equals {@link Material#PLAYER_HEAD Material.PLAYER_HEAD}.
     * @param playOnClick The sound
     * @return ItemFactory
     */
    public ItemFactory headNoteBlockSound(final NamespacedKey playOnClick) {
        // Same guard: non-head materials silently skip the sound.
        if (builtStack.getType() != Material.PLAYER_HEAD) return this;
        SkullMeta skullMeta = (SkullMeta) meta;
        skullMeta.setNoteBlockSound(playOnClick);
        return this;
    }

    /**
     * Appends a list of flags to the item stack.
     * @param flags A list of ItemFlags
     * @return ItemFactory
     */
    public ItemFactory flags(final ItemFlag... flags) {
        // Adds to the flags already set. Repeated calls accumulate and nothing is cleared.
        meta.addItemFlags(flags);
        return this;
    }

    /**
     * Finalizes the ItemStack.
     * @return The finalized ItemStack
     */
    public ItemStack build() {
        // Food is written back only if a food setter ran. Otherwise the meta's food is left as it
        // was.
        if (food.isPresent()) {
            meta.setFood(food.get());
        }
        // Until this call, name, lore, enchants and the other meta settings are not on the stack.
        // Calling build() again returns this same stack instance.
        builtStack.setItemMeta(meta);
        return builtStack;
    }

}
