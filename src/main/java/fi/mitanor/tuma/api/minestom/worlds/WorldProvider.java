/*
 * Looks up a loaded Minestom instance by the string stored in its name tag, returning the first
 * match or an empty Optional; a null name throws inside the filter.
 */
package fi.mitanor.tuma.api.minestom.worlds;

import java.util.Optional;

import net.minestom.server.MinecraftServer;
import net.minestom.server.instance.Instance;
import net.minestom.server.tag.Tag;

public class WorldProvider {
    WorldProvider() {}

    public static Optional<Instance> find(String name) {
        return MinecraftServer.getInstanceManager().getInstances().stream()
                .filter(instance -> name.equals(instance.getTag(Tag.String("name"))))
                .findFirst();
    }
}
