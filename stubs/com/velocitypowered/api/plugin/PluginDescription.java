// Stand-in for the Velocity proxy API, which no reachable registry serves; not packed into the plugin jar.
package com.velocitypowered.api.plugin;

import java.util.List;
import java.util.Optional;

public class PluginDescription {
    private final String name;
    private final String version;
    private final List<String> authors;

    /**
     * A null name or version is left out of the description.
     */
    public PluginDescription(String name, String version, List<String> authors) {
        this.name = name;
        this.version = version;
        this.authors = List.copyOf(authors);
    }

    public Optional<String> getName() {
        return Optional.ofNullable(name);
    }

    public Optional<String> getVersion() {
        return Optional.ofNullable(version);
    }

    public List<String> getAuthors() {
        return authors;
    }
}
