/*
 * Serves as the Velocity plugin entry point, declared through the @Plugin annotation. The proxy
 * builds it with the plugin description and an SLF4J logger injected, then calls the subscribed
 * methods on proxy start and shutdown to log messages built from that description.
 */
package fi.mitanor.tuma;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.PluginDescription;

import fi.mitanor.tuma.api.text.PluginMessages;

import org.slf4j.Logger;

@Plugin(
        id = "tuma",
        name = "Tuma",
        version = "1.0.0",
        authors = {"ExampleAuthor"},
        description = "Hyödyllisiä työkaluja lisäosien suorittamiseen!"
)
public class VelocityCore {
    private final PluginDescription description;
    private final Logger logger;
    @Inject
    public VelocityCore(final PluginDescription description, Logger log) {
        this.description = description;
        logger = log;
    }

    @Subscribe
    public void onEnable(ProxyInitializeEvent e) {
        // The SLF4J logger is given the legacy form, while the Paper and Minestom entry points log
        // the Component form.
        logger.info(PluginMessages.velocityStartUp(this.description).asLegacy());
    }

    @Subscribe
    public void onDisable(ProxyShutdownEvent e) {
        logger.info(PluginMessages.velocityShutdown(this.description).asLegacy());
    }
}
