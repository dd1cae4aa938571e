package measurement;

/** A value of the measurement script engine. */
public interface ScriptValue {
    ScriptValue NULL_VALUE = new Marker("null");
    ScriptValue NO_ENTITY = new Marker("undefined");
    ScriptValue NO_STRING = new Marker("no string");

    /** A value that stands for a missing one. */
    final class Marker implements ScriptValue {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
