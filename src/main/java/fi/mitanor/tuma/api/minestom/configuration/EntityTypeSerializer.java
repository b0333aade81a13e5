/*
 * Lets Configurate read and write Minestom entity types as single string values.
 */
package fi.mitanor.tuma.api.minestom.configuration;

import java.lang.reflect.Type;
import java.util.Objects;

import net.minestom.server.entity.EntityType;

import org.checkerframework.checker.nullness.qual.Nullable;
import org.spongepowered.configurate.ConfigurationNode;
import org.spongepowered.configurate.serialize.SerializationException;
import org.spongepowered.configurate.serialize.TypeSerializer;

public class EntityTypeSerializer implements TypeSerializer<EntityType> {

    @Override
    public EntityType deserialize(final Type type, final ConfigurationNode node) throws SerializationException {
        // The node's string is looked up as a namespace id. A node with no string value makes
        // requireNonNull throw.
        return EntityType.fromNamespaceId(Objects.requireNonNull(node.getString()));
    }

    @Override
    public void serialize(final Type type, final @Nullable EntityType obj, final ConfigurationNode node) throws SerializationException {
        // A null type leaves the node untouched; otherwise the type's name() is stored.
        if(obj != null) node.set(obj.name());
    }

}
