package measurement;

/** A builder of a measurement message. */
public interface Buildable {
}
