// Plays the Paper server's part for BukkitCore, on the Paper API stand-in in stubs/: enables the
// plugin, fires the events its listeners take, prints what came of them and disables it.
import fi.mitanor.tuma.BukkitCore;
import fi.mitanor.tuma.api.paper.entity.EntityBuilder;

import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

/**
 * Enabling comes first, so whatever onEnable sets up is in place before any event below is fired
 * through the plugin manager.
 */
public class PaperHost {
    public static void main(String[] args) {
        BukkitCore plugin = new BukkitCore();
        plugin.onEnable();
        PluginManager pluginManager = plugin.getServer().getPluginManager();

        Firework rocket = new Firework();
        // Only this rocket goes through disableFireworkDamage, so its damage event is the one
        // expected to print true; the zombie event after it is the comparison case and should
        // print false.
        new EntityBuilder(rocket).disableFireworkDamage();
        EntityDamageByEntityEvent byRocket = new EntityDamageByEntityEvent(rocket);
        pluginManager.callEvent(byRocket);
        System.out.println("Damage by the registered rocket cancelled: " + byRocket.isCancelled());
        EntityDamageByEntityEvent byZombie = new EntityDamageByEntityEvent(new LivingEntity(EntityType.ZOMBIE));
        pluginManager.callEvent(byZombie);
        System.out.println("Damage by a zombie cancelled: " + byZombie.isCancelled());

        Player player = new Player();
        // Joining is what leads to a message. Each received component is flattened to plain text
        // before printing, so any colour on it is dropped.
        pluginManager.callEvent(new PlayerJoinEvent(player));
        for (var message : player.receivedMessages())
            System.out.println("The player received:\n" + PlainTextComponentSerializer.plainText().serialize(message));

        // Disabling comes last, after every event has been handled.
        plugin.onDisable();
    }
}
