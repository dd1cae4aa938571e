package measurement;

/** The measurement metadata flags. */
public interface MetadataFlags {
    boolean isEnabled();
}
