// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
