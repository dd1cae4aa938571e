package measurement;

/** The measurement service flags. */
public interface ServiceFlags {
}
