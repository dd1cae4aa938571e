package binder;

/** Parcel flags that the binder proxies read. */
public final class ParcelUtils {
    public static final int flag = 0;

    private ParcelUtils() {
    }
}
