/*
 * Wires the app-update providers from a module's context. The service and app-context providers
 * are built on one shared context provider, combined into the manager provider, and that is
 * wrapped once more as the exposed provider.
 */
package assetcore;

import appupdate.AppUpdateModule;
import appupdate.ContextProvider;
import appupdate.ProviderFactory;
import appupdate.SwitchingProvider;
import inject.ValueProvider;

/**
 * The app-update library's object graph, built once and kept in CommonUtils.appUpdateManagerInstance.
 */
public class AppUpdateComponent {
    public final ValueProvider appUpdateManagerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        ContextProvider contextProvider = new ContextProvider(module);
        ValueProvider serviceProvider = new ProviderFactory(contextProvider, 3);
        ValueProvider appContextProvider = new ProviderFactory(contextProvider, 0);
        ValueProvider managerProvider = new SwitchingProvider(serviceProvider, appContextProvider, contextProvider, 0);
        appUpdateManagerProvider = new ProviderFactory(managerProvider, 1);
    }
}
