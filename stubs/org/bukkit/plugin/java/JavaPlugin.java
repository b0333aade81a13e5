// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.configuration.PluginMeta;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

import net.kyori.adventure.text.logger.slf4j.ComponentLogger;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

/**
 * A plugin as the server loads it: its meta is read from the plugin.yml on its class path.
 */
public abstract class JavaPlugin {
    private final PluginMeta meta;
    private final Server server = new Server();

    protected JavaPlugin() {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            if (in == null) throw new IllegalStateException("plugin.yml not found");
            Map<String, Object> yml = new Yaml().load(in);
            @SuppressWarnings("unchecked")
            List<String> authors = (List<String>) yml.getOrDefault("authors", List.of());
            meta = new PluginMeta(String.valueOf(yml.get("name")), String.valueOf(yml.get("version")), authors);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginMeta getPluginMeta() {
        return meta;
    }

    public ComponentLogger getComponentLogger() {
        return ComponentLogger.logger(meta.getDisplayName());
    }

    public Server getServer() {
        return server;
    }
}
