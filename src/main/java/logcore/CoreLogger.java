package logcore;

/** The tag a logger writes under, and its optional prefix. */
public class CoreLogger {
    public final String tag;
    public final String prefix;

    public CoreLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
