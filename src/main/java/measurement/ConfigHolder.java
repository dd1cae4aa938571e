package measurement;

/** A task's config, handed back by TaskCallable. */
public final class ConfigHolder {
    public final Object value;

    public ConfigHolder(Object value) {
        this.value = value;
    }
}
