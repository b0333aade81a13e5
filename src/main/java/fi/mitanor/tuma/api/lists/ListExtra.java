/*
 * Filters string lists by prefix, returning the input list unchanged when the list or the prefix
 * is null.
 */
package fi.mitanor.tuma.api.lists;

import java.util.List;

public class ListExtra {

    public static List<String> pruneList(List<String> list, String value) {
        if (list == null || value == null) return list;
        return list.stream().filter(str -> str.startsWith(value)).toList();
    }

}
