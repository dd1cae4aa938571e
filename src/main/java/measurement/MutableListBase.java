package measurement;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that can be frozen: once mutable is false, every change throws
 * UnsupportedOperationException. Equal to any list with the same elements in order.
 */
public abstract class MutableListBase extends AbstractList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final void makeImmutable() {
        mutable = false;
    }

    public final boolean isModifiable() {
        return mutable;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
