// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.inventory;

public class EntityEquipment {
    private ItemStack[] armor = new ItemStack[4];

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public void setArmorContents(ItemStack[] items) {
        armor = items.clone();
    }
}
