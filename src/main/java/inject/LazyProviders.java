package inject;

/** Wraps a provider so that its value is made once, on the first get. */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static LazyValue lazy(ValueProvider provider) {
        return new LazyValue() {
            private Object value;
            private boolean made;

            @Override
            public synchronized Object get() {
                if (!made) {
                    value = provider.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
