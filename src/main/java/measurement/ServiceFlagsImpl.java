package measurement;

/** The measurement service flags at their defaults. */
public final class ServiceFlagsImpl implements ServiceFlags {
}
