package install;

/** Told each time the state of an update's install changes. */
public interface InstallStateListener {
    void onStateUpdate(int installStatus);
}
