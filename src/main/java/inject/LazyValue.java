package inject;

/** A value that is made the first time it is asked, then kept. */
public interface LazyValue {
    Object get();
}
