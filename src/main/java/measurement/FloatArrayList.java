/*
 * Growable list of primitive floats that boxes values only at the List interface. elements holds
 * the data and size counts how many leading slots are in use; slots past size are spare capacity.
 * Mutating methods call ensureMutable first, and add at an index, addAll, remove and removeRange
 * also bump modCount. When the array is full it is replaced by a larger one whose length comes
 * from CapacityMath.compute.
 */
package measurement;

import sizing.CapacityMath;
import text.MessageBuilder;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase implements RandomAccess, FloatList {
    public float[] elements;
    public int size;

    static {
        new FloatArrayList(new float[0], 0).mutable = false;
    }

    public FloatArrayList() {
        super();
        // Starts with room for 10 floats before the first growth.
        this.elements = new float[10];
        this.size = 0;
    }

    /**
     * An index equal to size appends; otherwise later elements shift right by one. When the array
     * is full, a new array sized by CapacityMath.compute receives the front part and the back part
     * with a one-slot gap at index. A non-Float argument throws ClassCastException before the
     * mutability check.
     */
    @Override
    public final void add(int index, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        float[] array = this.elements;
        if (size < array.length) {
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            float[] grown = new float[CapacityMath.compute(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = floatValue;
        this.size++;
        modCount++;
    }

    /**
     * Only another FloatArrayList takes the fast path; other collections go through the parent's
     * addAll. An empty source returns false with no change. The array grows to exactly the new
     * size, for example 10 plus 5 gives 15 slots with no spare room.
     */
    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = InternalHelpers.CHARSET;
        Objects.requireNonNull(collection);
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Written as a subtraction so the check itself cannot overflow; a combined size beyond
        // Integer.MAX_VALUE throws OutOfMemoryError instead.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            float[] array = this.elements;
            if (newSize > array.length) {
                this.elements = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = newSize;
            modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    /**
     * Copies into a new array of the requested capacity and keeps the same size; a capacity below
     * size throws IllegalArgumentException.
     */
    @Override
    public final ResizableList copyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Appends without touching modCount; grows the same way as indexed add when the array is full.
     */
    public final void addFloat(float value) {
        ensureMutable();
        int currentSize = this.size;
        float[] array = this.elements;
        if (currentSize == array.length) {
            float[] grown = new float[CapacityMath.compute(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        float[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final boolean add(Object obj) {
        addFloat(((Float) obj).floatValue());
        return true;
    }

    /**
     * Relies on indexOf, so a non-Float argument simply returns false.
     */
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    /**
     * Uses the given array itself as storage; size must not exceed elements.length.
     */
    public FloatArrayList(float[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final String outOfBoundsMessage(int index) {
        return MessageBuilder.concat("Index:", index, ", Size:", this.size);
    }

    /**
     * Compares bit patterns via floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f
     * here; objects that are not a FloatArrayList fall back to the parent's equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FloatArrayList)) {
                return super.equals(obj);
            }
            FloatArrayList other = (FloatArrayList) obj;
            if (this.size != other.size) {
                return false;
            }
            float[] otherElements = other.elements;
            for (int index = 0; index < this.size; index++) {
                if (Float.floatToIntBits(this.elements[index]) != Float.floatToIntBits(otherElements[index])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    /**
     * Same 31-based shape as List.hashCode over the first size elements only; it uses bit patterns
     * like equals, so equal lists hash alike.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + Float.floatToIntBits(this.elements[index]);
        }
        return hash;
    }

    /**
     * Uses == rather than bit patterns, so NaN is never found and -0.0f matches 0.0f.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) obj).floatValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.elements[index] == floatValue) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Later elements shift left by one; removing the last element skips the copy. The old value
     * past the new size stays in the array.
     */
    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float[] array = this.elements;
        float removed = array[index];
        int currentSize = this.size;
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(removed);
    }

    /**
     * fromIndex is inclusive and toIndex exclusive: with size 6, range 1 to 3 moves elements 3 to
     * 5 down to 1 to 3 and leaves size 4. Only the order of the two indexes is checked here; other
     * bad indexes surface as IndexOutOfBoundsException from System.arraycopy.
     */
    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] array = this.elements;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    /**
     * Size is unchanged, so modCount is not bumped; the previous value is returned boxed.
     */
    @Override
    public final Object set(int index, Object obj) {
        float floatValue = ((Float) obj).floatValue();
        ensureMutable();
        checkIndex(index);
        float[] array = this.elements;
        float previous = array[index];
        array[index] = floatValue;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Valid indexes run from 0 to size minus 1; used by get, remove and set.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }
}
