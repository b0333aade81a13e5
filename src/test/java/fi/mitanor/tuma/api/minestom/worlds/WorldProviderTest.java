/*
 * Checks that WorldProvider.find picks out the Minestom instance whose string tag "name" equals
 * the given name, and gives an empty Optional when no instance carries it. The server is
 * initialised first because the instance manager is taken from it. Two tagged instances exist, so
 * the lookup has to choose the matching one.
 */
package fi.mitanor.tuma.api.minestom.worlds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;

import net.minestom.server.MinecraftServer;
import net.minestom.server.instance.Instance;
import net.minestom.server.instance.InstanceManager;
import net.minestom.server.tag.Tag;

import org.junit.jupiter.api.Test;

class WorldProviderTest {

    @Test
    void findsTheInstanceTaggedWithTheNameAndNoneForAnUnknownName() {
        MinecraftServer.init();
        InstanceManager instances = MinecraftServer.getInstanceManager();
        instances.createInstanceContainer().setTag(Tag.String("name"), "arena");
        Instance lobby = instances.createInstanceContainer();
        lobby.setTag(Tag.String("name"), "lobby");

        assertEquals(Optional.of(lobby), WorldProvider.find("lobby"));
        assertTrue(WorldProvider.find("nether").isEmpty());
    }
}
