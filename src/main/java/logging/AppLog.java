package logging;

import timber.log.Timber;

/**
 * The app's log, over Timber: AppLog.LOG.d(...) for debug lines, .i for info, .v for verbose and
 * .e for errors, each with Timber's format arguments.
 */
public final class AppLog {

    public static final AppLog LOG = new AppLog();

    private AppLog() {
    }

    public void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public void i(String message, Object... args) {
        Timber.i(message, args);
    }

    public void v(String message, Object... args) {
        Timber.v(message, args);
    }

    public void e(String message, Object... args) {
        Timber.e(message, args);
    }
}
