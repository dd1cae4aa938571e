/*
 * A provider with three delegates whose switchId picks the object built on each get. Id 0 builds
 * an AppUpdateManagerImpl, 1 an AssetPackClient, 2 a k_2, and any other id picks an
 * AssetPackService. Every get asks the delegates again, so new objects are made unless a delegate
 * returns a shared one. The casts fix which delegate types each id needs, and a mismatch appears
 * as ClassCastException at get, not at construction.
 */
package appupdate;

import android.content.Context;

import java.util.Objects;

import assetcore.AssetPackClient;
import assetcore.AssetPackService;
import assetcore.AssetPackState;
import assetcore.AssetPackStore;
import assetcore.ContextLookup;
import assetcore.ContextSupplier;

import inject.LazyProviders;
import inject.LazyValue;
import inject.ValueProvider;

import settings.AssetPackSettings;

// switchId selects which binding this provider creates
public final class SwitchingProvider implements ValueProvider {

  public final ValueProvider firstDelegate;

  public final ValueProvider secondDelegate;

  public final ValueProvider thirdDelegate;
  public final int switchId;

  public SwitchingProvider(ValueProvider first, ValueProvider second, ValueProvider third, int id) {
    super();
    this.switchId = id;
    // Every case stores the three delegates unchanged; only get depends on switchId.
    switch (switchId) {
      case 0:
        firstDelegate = first;
        secondDelegate = second;
        thirdDelegate = third;
        return;
      case 1:
        firstDelegate = first;
        secondDelegate = second;
        thirdDelegate = third;
        return;
      case 2:
        firstDelegate = first;
        secondDelegate = second;
        thirdDelegate = third;
        return;
      case 3:
        firstDelegate = first;
        secondDelegate = second;
        thirdDelegate = third;
        return;
    }
    firstDelegate = first;
    secondDelegate = second;
    thirdDelegate = third;
  }

  @Override
  public final Object get() {
    Object object;
    switch (switchId) {
      case 0:
        // Id 0 needs the third delegate to be a ContextProvider, since its typed provideContext is
        // called directly.
        object = firstDelegate.get();
        return new AppUpdateManagerImpl(
            (AppUpdateService) object,
            (AppUpdateContext) secondDelegate.get(),
            ((ContextProvider) thirdDelegate).provideContext());
      case 1: {
        // The first delegate is read as a ContextSupplier for its Context; the second and third
        // are then fetched in that order.
        Context context = ((ContextSupplier) (Object) firstDelegate).getContext();
        object = secondDelegate.get();
        Object third = thirdDelegate.get();
        return new AssetPackClient(context,
            (AssetPackStore) object,
            (com.google.android.play.core.assetpacks.k_2) third);
      }
      case 2:
        object = firstDelegate.get();
        return new com.google.android.play.core.assetpacks.k_2(
            (com.google.android.play.core.assetpacks.c_2) object,
            (AssetPackState) secondDelegate.get(),
            (AssetPackSettings) thirdDelegate.get());
      default: {
        Context context = ((ContextSupplier) (Object) firstDelegate).getContext();
        // Both are only wrapped here; get is called on just the one chosen below.
        LazyValue primary = LazyProviders.lazy(secondDelegate);
        LazyValue fallback = LazyProviders.lazy(thirdDelegate);
        // Uses the second binding when the context lookup finds nothing, the third otherwise
        AssetPackService service;
        if (ContextLookup.find(context) == null) {
          service = (AssetPackService) primary.get();
        } else {
          service = (AssetPackService) fallback.get();
        }
        // A null from the chosen provider throws NullPointerException with the fixed @Provides
        // message.
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
      }
    }
  }
}
