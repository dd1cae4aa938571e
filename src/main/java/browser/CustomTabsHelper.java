package browser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the browser that opens a Custom Tab: the user's default browser when it supports Custom Tabs,
 * else the first one that does, else null.
 */
public class CustomTabsHelper {

    public static String getPackageNameToUse(Context context, String url) {
        PackageManager pm = context.getPackageManager();
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo defaultHandler = pm.resolveActivity(viewIntent, 0);
        List<String> browsers = new ArrayList<>();
        if (defaultHandler != null && defaultHandler.activityInfo != null) {
            browsers.add(defaultHandler.activityInfo.packageName);
        }
        for (ResolveInfo info : pm.queryIntentActivities(viewIntent, 0)) {
            if (!browsers.contains(info.activityInfo.packageName)) {
                browsers.add(info.activityInfo.packageName);
            }
        }
        return CustomTabsClient.getPackageName(context, browsers, true);
    }
}
