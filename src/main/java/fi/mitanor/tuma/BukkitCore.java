/*
 * Runs as a Bukkit plugin that logs start and stop messages, greets each joining player with a
 * formatted message, and cancels damage dealt by entities registered through addFirework. The
 * static fireworks list is shared: EntityBuilder.disableFireworkDamage fills it and the damage
 * listener reads it.
 */
package fi.mitanor.tuma;

import fi.mitanor.tuma.api.text.PluginMessages;
import fi.mitanor.tuma.api.text.minimessage.MiniMessageExtra;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitCore extends JavaPlugin implements Listener {

    /**
     * Entities whose damage damageByRocket cancels; filled through addFirework, which first lets go
     * of those no longer valid.
     */
    private static final List<Entity> fireworks = new ArrayList<>(64);

    public void onEnable() {
        this.getComponentLogger().info(PluginMessages.paperStartUp(this.getPluginMeta()).asComponent());
        // Registering this instance as the listener is what makes damageByRocket and join fire.
        // Without it, registered entities still deal damage.
        this.getServer().getPluginManager().registerEvents(this, this);
    }

    public void onDisable() {
        this.getComponentLogger().info(PluginMessages.paperShutdown(this.getPluginMeta()).asComponent());
    }

    public static void addFirework(Entity en) {
        // Invalid entities are dropped only here, on each add, so the list does not keep dead
        // rockets.
        fireworks.removeIf(firework -> !firework.isValid());
        fireworks.add(en);
    }

    /**
     * LOWEST runs before the other priorities, so later handlers already see the event cancelled.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void damageByRocket(EntityDamageByEntityEvent e) {
        // contains scans the registered entities that were still valid when the last one was added.
        if(!e.isCancelled() && fireworks.contains(e.getDamager())) e.setCancelled(true);
    }

    @EventHandler
    public void join(PlayerJoinEvent event) {
        Component component = MiniMessageExtra.formationMessage().deserialize("<red>Hax hax\n<center:chat>This is <blue>centered!</center>");
        event.getPlayer().sendMessage(component);
    }

}
