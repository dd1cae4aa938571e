package measurement;

/** Whether the internal limits on internal event parameters are checked. */
public interface ValidationFlagSource {
    boolean isEnabled();
}
