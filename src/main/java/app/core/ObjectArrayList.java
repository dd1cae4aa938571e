/*
 * Array-backed list where elements holds the data and size counts the used prefix, with slots past
 * size held as spare capacity. Every mutator first calls ensureMutable, then bumps modCount after
 * changing the list. When the array is full it grows, and elements are shifted in place with
 * System.arraycopy; get, set and remove check bounds through checkIndex. EMPTY is one shared
 * zero-capacity instance that is frozen by clearing mutable.
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

import sizing.CapacityMath;

public final class ObjectArrayList extends GuardedList implements RandomAccess {

    public static final ObjectArrayList EMPTY;

    static {
        ObjectArrayList arrayList = new ObjectArrayList(new Object[0], 0);
        EMPTY = arrayList;
        arrayList.mutable = false;
    }

    public Object[] elements;

    public int size;

    /**
     * Uses the given array directly as storage; size must not exceed array.length.
     */
    public ObjectArrayList(Object[] array, int size) {
        this.elements = array;
        this.size = size;
    }

    public final void add(int i, Object element) {
        ensureMutable();
        // i may equal size, which inserts at the end.
        if (i >= 0 && i <= size) {
            Object[] objArr;
            int length = elements.length;
            if (size < length) {
                objArr = elements;
                System.arraycopy(objArr, i, objArr, i + 1, size - i);
            } else {
                // When full, a larger array is made and the old contents are copied around the gap
                // at i in two pieces, so no second shift is needed.
                Object[] objArr2 = new Object[CapacityMath.compute(size, 3, 2, 1)];
                System.arraycopy(elements, 0, objArr2, 0, i);
                System.arraycopy(elements, i, objArr2, i + 1, size - i);
                elements = objArr2;
            }
            elements[i] = element;
            size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    /**
     * The requested capacity must hold all current elements, e.g. size 4 with i 3 throws
     * IllegalArgumentException.
     */
    public final CopyableList mutableCopyWithCapacity(int i) {
        if (i >= size) {
            return new ObjectArrayList(Arrays.copyOf(elements, i), size);
        }
        throw new IllegalArgumentException();
    }

    public final String outOfBoundsMessage(int i) {
        int i2 = size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final Object get(int i) {
        checkIndex(i);
        return elements[i];
    }

    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = elements;
        Object obj = objArr[i];
        int i2 = size;
        // The tail shifts left by one unless i is the last index, where decrementing size alone
        // removes it.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        size--;
        modCount++;
        return obj;
    }

    public final Object set(int i, Object element) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = elements;
        Object obj = objArr[i];
        objArr[i] = element;
        modCount++;
        return obj;
    }

    public final boolean add(Object object) {
        ensureMutable();
        int i = size;
        Object[] objArr = elements;
        if (i == objArr.length) {
            // Growth example: a full array of length 4 becomes 4*3/2+1 = 7; the +1 lets a
            // zero-length array grow to 1.
            elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = elements;
        int i2 = size;
        size = i2 + 1;
        objArr2[i2] = object;
        modCount++;
        return true;
    }

    public final int size() {
        return size;
    }
}
