// Stand-in for the Paper server API, which no reachable registry serves; not packed into the plugin jar.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
