package measurement;

/** Always gives the one instance it holds. */
public final class ProviderHolder implements Provider {
    private final Object instance;

    public ProviderHolder(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
