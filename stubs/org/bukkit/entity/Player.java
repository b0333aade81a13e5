// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

/**
 * Keeps every message it is sent, in order.
 */
public class Player extends LivingEntity implements Audience, CommandSender, OfflinePlayer {
    private final List<Component> received = new ArrayList<>();

    public Player() {
        super(EntityType.PLAYER);
    }

    @Override
    public void sendMessage(Component message) {
        received.add(message);
    }

    public List<Component> receivedMessages() {
        return List.copyOf(received);
    }
}
