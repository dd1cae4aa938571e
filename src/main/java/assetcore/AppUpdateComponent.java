package assetcore;

/**
 * The app-update library's object graph, built once and kept in CommonUtils.appUpdateManagerInstance.
 */
public class AppUpdateComponent {
}
