/*
 * Completes command arguments from a fixed list for each argument position. It picks the list by
 * how many arguments are typed and keeps the entries that start with the last one.
 */
package fi.mitanor.tuma.api.commands.tabs;

import fi.mitanor.tuma.api.lists.ListExtra;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class BukkitTab implements TabCompleter {

    private static final List<String> empty = new ArrayList<>();
    private final List<String>[] argumentList;

    @SafeVarargs
    public BukkitTab(List<String>... arguments) {
        // A null varargs array becomes one null entry, which pruneList hands back as null for the
        // first argument.
        if(arguments == null)
            this.argumentList = new List[]{null};
        else
            this.argumentList = arguments;
    }

    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String label, String[] arguments) {
        if (this.argumentList.length == 0 || this.argumentList.length < arguments.length)
            return empty;

        // With two arguments typed, for example, the second list is filtered by the second
        // argument as a prefix.
        return ListExtra.pruneList(this.argumentList[arguments.length - 1], arguments[arguments.length - 1]);
    }
}
