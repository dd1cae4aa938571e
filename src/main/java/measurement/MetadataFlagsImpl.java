package measurement;

/** The metadata flags as the device has them: on, their default, as no flag service is asked. */
public final class MetadataFlagsImpl implements MetadataFlags {
    @Override
    public boolean isEnabled() {
        return true;
    }
}
