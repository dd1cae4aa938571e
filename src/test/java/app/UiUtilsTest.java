/*
 * Checks under Robolectric that UiUtils.shareText picks the share intent by the target package.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiUtilsTest {

    @Test
    public void sharingToFacebookOpensItsSharerWithTheLinkAndOtherAppsGetTheText() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // For the Facebook app package, shareText opens the web sharer with ACTION_VIEW and
        // appends the text unencoded as the u parameter.
        UiUtils.shareText(context, "https://example.com/g", "com.facebook.katana");
        Intent facebook = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, facebook.getAction());
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://example.com/g", facebook.getDataString());

        // Any other package gets an ACTION_SEND limited to that package, with the text in
        // EXTRA_TEXT. Started intents are read back in the order they were started.
        UiUtils.shareText(context, "come play", "com.whatsapp");
        Intent other = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, other.getAction());
        assertEquals("com.whatsapp", other.getPackage());
        assertEquals("come play", other.getStringExtra(Intent.EXTRA_TEXT));
    }
}
