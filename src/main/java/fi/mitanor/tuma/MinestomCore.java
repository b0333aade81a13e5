/*
 * Hooks into the Minestom extension lifecycle, logging a start-up message built from the
 * extension's info() in initialize and a shutdown message in terminate.
 */
package fi.mitanor.tuma;

import fi.mitanor.aula.api.Extension;
import fi.mitanor.tuma.api.text.PluginMessages;

import net.minestom.server.MinecraftServer;

public class MinestomCore extends Extension {
    @Override
    public void initialize() {
        MinecraftServer.LOGGER.info(PluginMessages.minestomStartUp(this.info()).asComponent());
    }

    @Override
    public void terminate() {
        MinecraftServer.LOGGER.info(PluginMessages.minestomShutdown(this.info()).asComponent());
    }
}
