/*
 * Tests PosSerializer and EntityTypeSerializer through a Configurate root node whose serializer
 * collection adds both to the defaults. A Pos is read from child nodes such as X, Z and Yaw, while
 * an EntityType is stored as its namespaced key string. Null is handled differently by the two
 * serializers: it empties a Pos node but leaves an EntityType node untouched.
 */
package fi.mitanor.tuma.api.minestom.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minestom.server.coordinate.Pos;
import net.minestom.server.entity.EntityType;

import org.junit.jupiter.api.Test;
import org.spongepowered.configurate.BasicConfigurationNode;
import org.spongepowered.configurate.ConfigurationNode;
import org.spongepowered.configurate.ConfigurationOptions;
import org.spongepowered.configurate.serialize.SerializationException;
import org.spongepowered.configurate.serialize.TypeSerializerCollection;

class SerializersTest {
    /**
     * JUnit makes a new instance per test method, so each test starts from an empty root node. The
     * child builder keeps the default serializers that the plain doubles and strings below use.
     */
    private final ConfigurationNode node = BasicConfigurationNode.root(ConfigurationOptions.defaults().serializers(
            TypeSerializerCollection.defaults().childBuilder()
                    .register(Pos.class, new PosSerializer())
                    .register(EntityType.class, new EntityTypeSerializer())
                    .build()));

    @Test
    void posRoundTripsWithYawAndPitch() throws SerializationException {
        Pos pos = new Pos(1.5, 64, -3.25, 90f, -15f);
        node.set(Pos.class, pos);
        assertEquals(pos, node.get(Pos.class));
    }

    @Test
    void posWithoutPitchKeepsTheZeroViewAndAMissingCoordinateReadsZero() throws SerializationException {
        node.node("X").set(2.0);
        node.node("Z").set(-7.0);
        node.node("Yaw").set(45f);
        // Yaw is set to 45, yet the expected Pos has zero yaw and pitch. Without a pitch node the
        // view stays at zero, and the missing Y reads as 0.
        assertEquals(new Pos(2, 0, -7), node.get(Pos.class));
    }

    @Test
    void entityTypeRoundTripsByItsNamespacedName() throws SerializationException {
        node.set(EntityType.class, EntityType.ZOMBIE);
        assertEquals("minecraft:zombie", node.getString());
        assertEquals(EntityType.ZOMBIE, node.get(EntityType.class));
    }

    @Test
    void nullClearsAPosNodeButLeavesAnEntityTypeNodeAsItWas() throws SerializationException {
        ConfigurationNode pos = node.node("spawn").set(Pos.class, new Pos(1, 2, 3));
        // The serializer is called directly with null, and the node that held a Pos is expected to
        // end up null.
        new PosSerializer().serialize(Pos.class, null, pos);
        assertTrue(pos.isNull());

        ConfigurationNode type = node.node("mob").set("minecraft:cow");
        new EntityTypeSerializer().serialize(EntityType.class, null, type);
        // For null, the entity type serializer writes nothing, so the string set above is still
        // there.
        assertEquals("minecraft:cow", type.getString());
    }
}
