// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.inventory.meta;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.kyori.adventure.text.Component;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeModifier;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.components.FoodComponent;

/**
 * Keeps item data as plain fields, and its collection getters and clone hand out copies, so no
 * caller shares this meta's mutable state.
 */
public class ItemMeta implements Cloneable {
    private Component itemName;
    private List<Component> lore;
    private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private Boolean enchantmentGlintOverride;
    private boolean hideTooltip;
    private Integer maxStackSize;
    private Multimap<Attribute, AttributeModifier> attributeModifiers = ArrayListMultimap.create();
    private FoodComponent food = new FoodComponent();
    private Set<ItemFlag> itemFlags = EnumSet.noneOf(ItemFlag.class);

    public Component itemName() {
        return itemName;
    }

    public void itemName(Component name) {
        itemName = name;
    }

    public List<Component> lore() {
        return lore;
    }

    public void lore(List<Component> lore) {
        // A null list throws here, unlike Paper, where null clears the lore.
        this.lore = List.copyOf(lore);
    }

    /**
     * A level above the enchantment's maximum is refused unless the restriction is ignored.
     */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // Re-adding an enchantment at its current level still returns true here, while Bukkit
        // returns false when nothing changed.
        if (!ignoreLevelRestriction && level > enchantment.maxLevel()) return false;
        enchants.put(enchantment, level);
        return true;
    }

    public Map<Enchantment, Integer> getEnchants() {
        return Map.copyOf(enchants);
    }

    public Boolean getEnchantmentGlintOverride() {
        return enchantmentGlintOverride;
    }

    public void setEnchantmentGlintOverride(Boolean override) {
        enchantmentGlintOverride = override;
    }

    public boolean isHideTooltip() {
        return hideTooltip;
    }

    public void setHideTooltip(boolean hideTooltip) {
        this.hideTooltip = hideTooltip;
    }

    public Integer getMaxStackSize() {
        return maxStackSize;
    }

    public void setMaxStackSize(Integer maxStackSize) {
        this.maxStackSize = maxStackSize;
    }

    /**
     * With nothing set this gives an empty multimap, where Bukkit gives null.
     */
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers() {
        return ArrayListMultimap.create(attributeModifiers);
    }

    public boolean addAttributeModifier(Attribute attribute, AttributeModifier modifier) {
        return attributeModifiers.put(attribute, modifier);
    }

    public void setAttributeModifiers(Multimap<Attribute, AttributeModifier> modifiers) {
        attributeModifiers = ArrayListMultimap.create(modifiers);
    }

    /**
     * Returns a copy; changes reach the meta through setFood.
     */
    public FoodComponent getFood() {
        return food.clone();
    }

    public void setFood(FoodComponent food) {
        this.food = food.clone();
    }

    public Set<ItemFlag> getItemFlags() {
        return Set.copyOf(itemFlags);
    }

    public void addItemFlags(ItemFlag... flags) {
        itemFlags.addAll(List.of(flags));
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.enchants = new LinkedHashMap<>(enchants);
            copy.attributeModifiers = ArrayListMultimap.create(attributeModifiers);
            copy.food = food.clone();
            copy.itemFlags = EnumSet.copyOf(itemFlags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
