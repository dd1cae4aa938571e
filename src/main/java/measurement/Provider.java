package measurement;

import inject.ValueProvider;

/** Gives a value each time it is asked: measurement's name for a ValueProvider. */
public interface Provider extends ValueProvider {
}
