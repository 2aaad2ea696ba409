/*
 * Holds the twenty-one longs from 10 through 30, in ascending order, as a list built once when the
 * class loads.
 */
package app.ui.settings;

import java.util.List;

public abstract class NumberListHolder {
    public static final List<Long> numberList = kotlin.collections.ArraysKt.toList(new long[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30});
}
