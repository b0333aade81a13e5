/*
 * Checks that VelocityCore, created by Guice with a PluginDescription and an SLF4J logger bound as
 * instances, logs its startup and shutdown lines. The proxy events are passed straight to onEnable
 * and onDisable, with no proxy dispatching them.
 */
package fi.mitanor.tuma;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.PluginDescription;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VelocityCoreTest {

    @Test
    void madeByGuiceItLogsTheStartupAndShutdownLines() {
        PluginDescription description = new PluginDescription("Tuma", "1.0.0", List.of("ExampleAuthor"));
        VelocityCore plugin = Guice.createInjector(binder -> {
            binder.bind(PluginDescription.class).toInstance(description);
            // The logger is named "tuma", which is why the expected lines begin with "INFO tuma -
            // "; the one-entry author list prints as [ExampleAuthor].
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger("tuma"));
        }).getInstance(VelocityCore.class);

        String log = Logs.of(() -> {
            plugin.onEnable(new ProxyInitializeEvent());
            plugin.onDisable(new ProxyShutdownEvent());
        });
        assertTrue(log.contains("INFO tuma - Sample Realm >> Plugin \"Tuma (1.0.0) by: [ExampleAuthor]\" loaded!"), log);
        assertTrue(log.contains("INFO tuma - Sample Realm >> Plugin \"Tuma (1.0.0) by: [ExampleAuthor]\" unloaded!"), log);
    }
}
