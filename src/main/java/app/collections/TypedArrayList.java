package app.collections;

import java.util.ArrayList;

import app.model.Page;

/**
 * Holds only Page elements; a non-Page argument is treated as absent without searching.
 */
public final class TypedArrayList extends ArrayList<Page> implements Sequence {
    @Override
    public final boolean contains(Object anObject) {
        // null fails instanceof, so null is never reported as contained, found or removed.
        if (!(anObject instanceof Page))
            return false;
        else
            return super.contains(anObject);
    }

    @Override
    public final int indexOf(Object anObject) { // returns the index of the first occurrence of the specified element in this list, or -1 if this list does not contain the element.
        if (!(anObject instanceof Page))
            return -1;
        else
            return super.indexOf(anObject);
    }

    @Override
    public final int lastIndexOf(Object anObject) {
        if (!(anObject instanceof Page))
            return -1;
        else
            return super.lastIndexOf(anObject);
    }

    /**
     * The index-based remove(int) is inherited unchanged.
     */
    @Override
    public final boolean remove(Object anObject) {
        if (!(anObject instanceof Page))
            return false;
        else
            return super.remove(anObject);
    }

    public TypedArrayList(int initialCapacity) {
        super(initialCapacity);
    }
}
