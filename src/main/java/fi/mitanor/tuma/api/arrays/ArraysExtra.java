/*
 * Returns reversed copies of arrays through a static generic helper.
 */
package fi.mitanor.tuma.api.arrays;

import java.util.Arrays;

public class ArraysExtra<T> {
    ArraysExtra() {}

    public static <T> T[] reverse(T[] array) {
        T[] newArray = Arrays.copyOf(array, array.length);
        int n = newArray.length;
        // Only n / 2 swaps run, so the middle of an odd-length copy stays in place: [a, b, c]
        // becomes [c, b, a].
        for (int i = 0; i < n / 2; i++) {
            T t = newArray[i];
            newArray[i] = newArray[n - i - 1];
            newArray[n - i - 1] = t;
        }
        return newArray;
    }
}
