package measurement;

import java.util.List;

/** A list that can copy itself into a larger backing array. */
public interface ResizableList extends List {
    ResizableList copyWithCapacity(int capacity);
}
