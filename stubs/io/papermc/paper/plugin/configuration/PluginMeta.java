// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package io.papermc.paper.plugin.configuration;

import java.util.List;

public class PluginMeta {
    private final String name;
    private final String version;
    private final List<String> authors;

    public PluginMeta(String name, String version, List<String> authors) {
        this.name = name;
        this.version = version;
        this.authors = List.copyOf(authors);
    }

    public String getDisplayName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public List<String> getAuthors() {
        return authors;
    }
}
