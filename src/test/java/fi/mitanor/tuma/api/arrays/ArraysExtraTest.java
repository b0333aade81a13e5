/*
 * Checks that ArraysExtra.reverse returns the elements in reverse order in a new array and leaves
 * the argument's order as it was.
 */
package fi.mitanor.tuma.api.arrays;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class ArraysExtraTest {

    @Test
    void reversesACopyAndLeavesTheInputAlone() {
        Integer[] input = {1, 2, 3};
        assertArrayEquals(new Integer[]{3, 2, 1}, ArraysExtra.reverse(input));
        assertArrayEquals(new Integer[]{1, 2, 3}, input);
    }
}
