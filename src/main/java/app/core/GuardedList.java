package app.core;

import measurement.MutableListBase;

/** A freezable list (see MutableListBase) that can be copied. */
public abstract class GuardedList extends MutableListBase implements CopyableList {
}
