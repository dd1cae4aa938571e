package app.core;

import java.util.List;

/** A list that hands out mutable copies of itself. */
public interface CopyableList extends List {
}
