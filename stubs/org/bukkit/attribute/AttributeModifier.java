// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.attribute;

import org.bukkit.NamespacedKey;

public record AttributeModifier(NamespacedKey key, double amount) {
}
