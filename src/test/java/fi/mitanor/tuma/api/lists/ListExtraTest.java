/*
 * Tests ListExtra.pruneList. It keeps the entries that start with the value, with case counting,
 * so "Apple" is dropped for "ap". A null list gives null, and a null value gives back the very
 * same list instance.
 */
package fi.mitanor.tuma.api.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListExtraTest {

    @Test
    void keepsTheEntriesThatStartWithTheValueCaseSensitively() {
        assertEquals(List.of("apricot"), ListExtra.pruneList(List.of("Apple", "apricot", "banana"), "ap"));
    }

    @Test
    void aNullListOrValueGivesTheListAsGiven() {
        List<String> list = List.of("a");
        assertNull(ListExtra.pruneList(null, "a"));
        assertSame(list, ListExtra.pruneList(list, null));
    }
}
