package fi.mitanor.tuma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fi.mitanor.tuma.api.paper.entity.EntityBuilder;
import fi.mitanor.tuma.api.text.Texts;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.Test;

class BukkitCoreTest {
    private final BukkitCore plugin = new BukkitCore();
    private final PluginManager pluginManager = plugin.getServer().getPluginManager();

    @Test
    void enableAndDisableLogTheLinesWithThePluginYmlValues() {
        // Both calls run inside one capture, so the one returned string must hold both the loaded
        // and the unloaded line.
        String log = Logs.of(() -> {
            plugin.onEnable();
            plugin.onDisable();
        });
        assertTrue(log.contains("INFO Tuma - Sample Realm >> Plugin \"Tuma (1.0.0) by: [ExampleAuthor]\" loaded!"), log);
        assertTrue(log.contains("INFO Tuma - Sample Realm >> Plugin \"Tuma (1.0.0) by: [ExampleAuthor]\" unloaded!"), log);
    }

    @Test
    void damageByARegisteredRocketIsCancelledBeforeNormalListenersRun() {
        // Holds one entry per event, in the order the events are fired: whether that event was
        // already cancelled when this NORMAL-priority handler saw it.
        List<Boolean> cancelledAtNormal = new ArrayList<>();
        // Registered first, so only the priority can put BukkitCore's handler ahead of it.
        pluginManager.registerEvents(new Listener() {
            @EventHandler
            public void normal(EntityDamageByEntityEvent e) {
                cancelledAtNormal.add(e.isCancelled());
            }
        }, plugin);
        Logs.of(plugin::onEnable);
        Firework rocket = new Firework();
        LivingEntity zombie = new LivingEntity(EntityType.ZOMBIE);
        // Only rockets are registered; the zombie is passed over.
        new EntityBuilder(rocket).disableFireworkDamage();
        new EntityBuilder(zombie).disableFireworkDamage();

        EntityDamageByEntityEvent byRocket = new EntityDamageByEntityEvent(rocket);
        EntityDamageByEntityEvent byZombie = new EntityDamageByEntityEvent(zombie);
        pluginManager.callEvent(byRocket);
        pluginManager.callEvent(byZombie);

        assertTrue(byRocket.isCancelled());
        assertFalse(byZombie.isCancelled());
        // The expected [true, false] shows that the rocket's damage was cancelled before the
        // normal handler ran, and that the zombie's damage was never cancelled.
        assertEquals(List.of(true, false), cancelledAtNormal);
    }

    @Test
    void registeringARocketLetsGoOfTheRocketsRemovedFromTheWorld() throws ReflectiveOperationException {
        // The exploded rocket is registered and then removed, so it is the later registration of
        // the flying rocket that is expected to drop it from the list.
        Firework exploded = new Firework();
        new EntityBuilder(exploded).disableFireworkDamage();
        exploded.remove();
        Firework flying = new Firework();
        new EntityBuilder(flying).disableFireworkDamage();

        // get(null) reads a static field, so the list belongs to the class and not to any one
        // plugin instance.
        Field fireworks = BukkitCore.class.getDeclaredField("fireworks");
        fireworks.setAccessible(true);
        List<?> held = (List<?>) fireworks.get(null);
        assertFalse(held.contains(exploded));
        assertTrue(held.contains(flying));
    }

    @Test
    void aJoiningPlayerReceivesTheTextWithItsSecondLineCentredAndMovingSendsNothing() {
        // Enabling registers the join handling before the events fire. The two move events check
        // that moving adds no second message, so exactly one is expected.
        Logs.of(plugin::onEnable);
        Player player = new Player();
        pluginManager.callEvent(new PlayerJoinEvent(player));
        pluginManager.callEvent(new PlayerMoveEvent(player));
        pluginManager.callEvent(new PlayerMoveEvent(player));

        assertEquals(1, player.receivedMessages().size());
        // "This is centered!" is 84 px wide: 8 spaces of chat margin, then (256 - 84) / 4 / 2 = 21.
        assertEquals("Hax hax\n" + " ".repeat(29) + "This is centered!",
                Texts.plain(player.receivedMessages().get(0)));
        // The red is expected on the top-level component's own style, not only on its children.
        assertEquals(NamedTextColor.RED, player.receivedMessages().get(0).color());
    }
}
