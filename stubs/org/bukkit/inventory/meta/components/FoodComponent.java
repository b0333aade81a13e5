// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.inventory.meta.components;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/**
 * Holds food values as plain fields, and clone copies the effect list, so a cloned component never
 * shares that list with its source.
 */
public class FoodComponent implements Cloneable {
    public record FoodEffect(PotionEffect effect, float probability) {
    }

    private boolean canAlwaysEat;
    private float eatSeconds = 1.6f;
    private int nutrition;
    private float saturation;
    private List<FoodEffect> effects = new ArrayList<>();
    private ItemStack usingConvertsTo;

    public boolean canAlwaysEat() {
        return canAlwaysEat;
    }

    public void setCanAlwaysEat(boolean canAlwaysEat) {
        this.canAlwaysEat = canAlwaysEat;
    }

    public float getEatSeconds() {
        return eatSeconds;
    }

    public void setEatSeconds(float eatSeconds) {
        this.eatSeconds = eatSeconds;
    }

    public int getNutrition() {
        return nutrition;
    }

    /**
     * Negative nutrition is stored here, whereas Bukkit's component rejects it with an exception.
     */
    public void setNutrition(int nutrition) {
        this.nutrition = nutrition;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public List<FoodEffect> getEffects() {
        return List.copyOf(effects);
    }

    public void setEffects(List<FoodEffect> effects) {
        this.effects = new ArrayList<>(effects);
    }

    public FoodEffect addEffect(PotionEffect effect, float probability) {
        FoodEffect foodEffect = new FoodEffect(effect, probability);
        effects.add(foodEffect);
        return foodEffect;
    }

    public ItemStack getUsingConvertsTo() {
        return usingConvertsTo;
    }

    public void setUsingConvertsTo(ItemStack item) {
        usingConvertsTo = item;
    }

    @Override
    public FoodComponent clone() {
        try {
            FoodComponent copy = (FoodComponent) super.clone();
            copy.effects = new ArrayList<>(effects);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
