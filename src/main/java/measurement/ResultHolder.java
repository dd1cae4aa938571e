package measurement;

/** A task's result, handed back by TaskCallable. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
