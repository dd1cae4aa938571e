package inject;

/** Gives a value of a binding each time it is asked. */
public interface ValueProvider {
    Object get();
}
