package measurement;

/** A list of floats. */
public interface FloatList extends ResizableList {
}
