/*
 * Returns a read-only snapshot; later changes to the source list don't show.
 */
package com.welvato.utils.lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Lists {

    public static <T> List<T> unmodifiableCopy(List<T> src) {
        return Collections.unmodifiableList(new ArrayList<T>(src));
    }
}
