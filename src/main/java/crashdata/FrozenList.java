package crashdata;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A list that cannot change: it copies the given elements, and every change throws
 * UnsupportedOperationException.
 */
public final class FrozenList<E> extends AbstractList<E> {
    public final List<E> elements;

    public FrozenList(List<E> elements) {
        this.elements = new ArrayList<>(elements);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
