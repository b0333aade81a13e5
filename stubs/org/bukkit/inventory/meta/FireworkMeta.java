// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta implements Cloneable {
    private int power;
    private List<FireworkEffect> effects = new ArrayList<>();

    public int getPower() {
        return power;
    }

    /**
     * Any value is kept here; Paper throws for a negative power.
     */
    public void setPower(int power) {
        this.power = power;
    }

    public List<FireworkEffect> getEffects() {
        return List.copyOf(effects);
    }

    public void addEffects(FireworkEffect... effects) {
        this.effects.addAll(List.of(effects));
    }

    @Override
    public FireworkMeta clone() {
        try {
            FireworkMeta copy = (FireworkMeta) super.clone();
            copy.effects = new ArrayList<>(effects);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
