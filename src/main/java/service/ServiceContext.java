package service;

/** The measurement service's context, with the payload its tasks hand back. */
public final class ServiceContext {
    public final Object payload;

    public ServiceContext(Object payload) {
        this.payload = payload;
    }
}
