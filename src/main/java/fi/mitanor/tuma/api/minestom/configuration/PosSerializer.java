/*
 * Maps a Minestom Pos to a Configurate node with the child keys X, Y, Z, Yaw and Pitch, reading
 * and writing each value separately.
 */
package fi.mitanor.tuma.api.minestom.configuration;

import java.lang.reflect.Type;

import net.minestom.server.coordinate.Pos;

import org.checkerframework.checker.nullness.qual.Nullable;
import org.spongepowered.configurate.ConfigurationNode;
import org.spongepowered.configurate.serialize.SerializationException;
import org.spongepowered.configurate.serialize.TypeSerializer;

public class PosSerializer implements TypeSerializer<Pos> {

    private static final String X = "X";
    private static final String Y = "Y";
    private static final String Z = "Z";
    private static final String YAW = "Yaw";
    private static final String PITCH = "Pitch";

    @Override
    public Pos deserialize(final Type type, final ConfigurationNode node) throws SerializationException {
        // A missing coordinate key reads as 0 through getDouble's default.
        Pos pos = new Pos(node.node(X).getDouble(), node.node(Y).getDouble(), node.node(Z).getDouble());
        // The view is applied only when both Yaw and Pitch are set. If either is absent, the
        // position keeps the view from the three-coordinate constructor.
        if(!node.node(YAW).isNull() && !node.node(PITCH).isNull())
            pos = pos.withView(node.node(YAW).getFloat(), node.node(PITCH).getFloat());
        return pos;
    }

    @Override
    public void serialize(final Type type, final @Nullable Pos pos, final ConfigurationNode node) throws SerializationException {
        if(pos == null) {
            // A null position clears the node's value instead of writing keys.
            node.raw(null);
            return;
        }
        node.node(X).set(pos.x());
        node.node(Y).set(pos.y());
        node.node(Z).set(pos.z());
        node.node(YAW).set(pos.yaw());
        node.node(PITCH).set(pos.pitch());
    }

}
