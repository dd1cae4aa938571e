/*
 * Checks the app-update classes under Robolectric: which pending intent AppUpdateInfo gives for
 * each update type, and what the manager from AppUpdateManagerFactory reports when no update is
 * offered.
 */
package appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {

    @Test
    public void optionsPickTheirTypesIntentAndNeverAnAssetPackOne() {
        Application context = RuntimeEnvironment.getApplication();
        PendingIntent flexible = PendingIntent.getActivity(context, 1, new Intent("flexible"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent assetPack = PendingIntent.getActivity(context, 2, new Intent("asset"), PendingIntent.FLAG_IMMUTABLE);
        // Only the flexible intent and the two asset-pack intents are filled in. Type 0 gets the
        // flexible one, while type 1 and an unknown type 7 get null. Neither falls back to an
        // asset-pack intent, since create leaves asset-pack deletion off.
        AppUpdateInfo info = new AppUpdateInfo(context.getPackageName(), 1, 2, 0, null, 0, 2, 0,
                0, 100, null, flexible, assetPack, assetPack);

        AppUpdateOptions immediate = AppUpdateOptions.create(1);
        assertEquals(1, immediate.appUpdateType());
        assertFalse(immediate.allowAssetPackDeletion());
        assertSame(flexible, info.getIntentForType(AppUpdateOptions.create(0)));
        assertNull(info.getIntentForType(immediate));
        assertNull(info.getIntentForType(AppUpdateOptions.create(7)));
    }

    @Test
    public void managerFromTheFactoryReportsTheInstalledVersionWithNoUpdate() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppUpdateManager manager = AppUpdateManagerFactory.create(context);
        // Two calls give managers of the same class; the test does not require them to be the same
        // instance.
        assertSame(manager.getClass(), AppUpdateManagerFactory.create(context).getClass());

        AppUpdateInfo info = manager.getAppUpdateInfo().getResult();
        // 1 is the no-update value that ContextService also reports. With no update, starting an
        // update flow returns false and completing one fails.
        assertEquals(1, info.updateAvailability);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertFalse(manager.startUpdateFlow(info, 1, activity, 7));
        assertFalse(manager.completeUpdate().isSuccessful());
    }
}
