/*
 * Hands out the Context held by an AppUpdateModule, both through the generic get and through the
 * typed provideContext that ProviderFactory and SwitchingProvider call directly. Each call reads
 * module.context afresh and throws NullPointerException with a fixed message when it is null.
 */
package appupdate;

import android.content.Context;

import java.util.Objects;

import inject.ValueProvider;

public final class ContextProvider implements ValueProvider {

    public final AppUpdateModule module;

    public ContextProvider(AppUpdateModule appUpdateLibModule) {
        this.module = appUpdateLibModule;
    }

    @Override
    public final Object get() {
        Context context = module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public final Context provideContext() {
        Context context = module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

}
