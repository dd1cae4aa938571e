/*
 * One provider class serves four bindings, chosen by switchId and read on each get. Id 0 wraps a
 * ContextProvider's context in an AppUpdateContext. Id 1 returns the delegate's
 * AppUpdateManagerImpl after a null check. Id 2 wraps the delegate's value in an AssetPackHolder,
 * and any other id wraps the delegate's Context in a ContextService.
 */
package appupdate;

import android.content.Context;

import java.util.Objects;

import assetcore.AssetPackHolder;

import inject.ValueProvider;

import service.ContextService;

// switchId selects which binding this provider creates
public final class ProviderFactory implements ValueProvider {
  public final ValueProvider delegate;
  public final int switchId;

  public ProviderFactory(ValueProvider provider, int i) {
    super();
    this.switchId = i;
    // Every case stores the same delegate, so the id changes behaviour only in get.
    switch (switchId) {
      case 0:
        delegate = provider;
        return;
      case 1:
        delegate = provider;
        return;
      case 2:
        delegate = provider;
        return;
      case 3:
        delegate = provider;
        return;
    }
    delegate = provider;
  }

  @Override
  public final Object get() {
    switch (switchId) {
      case 0:
        // The cast means id 0 needs a ContextProvider delegate, or get throws ClassCastException.
        return new AppUpdateContext(((ContextProvider) delegate).provideContext());
      case 1:
        ValueProvider provider = delegate;
        AppUpdateManagerImpl manager = (AppUpdateManagerImpl) provider.get();
        Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
      case 2:
        return new AssetPackHolder((com.google.android.play.core.assetpacks.c_2) delegate.get());
      default:
        return new ContextService((Context) delegate.get());
    }
  }
}
