/*
 * Cuts a list into consecutive chunks of a fixed size, each copied into its own ArrayList.
 */
package com.alberio.yaoxia.utils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    /**
     * The list cut into consecutive sub-lists of size elements (the last may be shorter).
     */
    public static <T> List<List<T>> partition(List<T> list, int size) {
        List<List<T>> result = new ArrayList<>();
        // A null list or a size of zero or less gives an empty result; with size 0 the loop below
        // would never advance.
        if (list == null || size <= 0) {
            return result;
        }
        for (int i = 0; i < list.size(); i += size) {
            // Math.min caps the last chunk: 5 elements with size 2 give [0,2), [2,4), [4,5). The
            // copy detaches each chunk from the subList view of the source.
            result.add(new ArrayList<>(list.subList(i, Math.min(list.size(), i + size))));
        }
        return result;
    }
}
