/*
 * Tests BukkitTab, which completes the argument at each position from the list at that same
 * position, keeping only the entries that start with what has been typed there.
 */
package fi.mitanor.tuma.api.commands.tabs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class BukkitTabTest {
    /**
     * Position 0 offers actions and position 1 offers amounts; a third argument has no list.
     */
    private final BukkitTab tab = new BukkitTab(List.of("give", "take", "gamble"), List.of("10", "100", "20"));

    private List<String> complete(String... typed) {
        // The sender, command and label stay the same in every call, so only the typed arguments
        // vary.
        return tab.onTabComplete(new Player(), new Command(), "coins", typed);
    }

    @Test
    void eachPositionCompletesFromItsOwnListFilteredByWhatIsTyped() {
        assertEquals(List.of("give", "gamble"), complete("g"));
        assertEquals(List.of("10", "100"), complete("give", "1"));
        assertEquals(List.of("10", "100", "20"), complete("take", ""));
    }

    @Test
    void pastTheLastListNothingIsOffered() {
        assertEquals(List.of(), complete("give", "10", ""));
    }
}
