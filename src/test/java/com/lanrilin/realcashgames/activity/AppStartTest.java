/*
 * Walks the app's start under Robolectric against the StubServer started once for the class.
 * launcherIntent resolves the single launcher activity from the manifest, and each test builds
 * SplashActivity from it and waits for the login bottom sheet. From there a test takes one sign-in
 * path (the guest form, Facebook, or the captcha page whose result is handed back through
 * onActivityResult) and checks that DashBoardActivity is started and the app reports a login.
 * Other tests check that a second start after login goes straight to the dashboard, and that the
 * sheet's notice opens the privacy policy.
 */
package com.lanrilin.realcashgames.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanrilin.realcashgames.App;
import com.starcash.quiz.rewards.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.endpoints.ApiEndpoints;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs before any test in the class, ahead of the init and sign-in requests each splash
        // makes.
        StubServer.startShared();
    }


    /**
     * Resolves MAIN with LAUNCHER inside the app's own package and requires exactly one match, so
     * a second launcher entry fails here. The same intent is returned, now naming the matched
     * activity's class so that Robolectric can build it.
     */
    static Intent launcherIntent() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    @Test
    public void aNewUserGetsTheLoginSheetOnceInitIsFetched() throws Exception {
        Intent launcher = launcherIntent();
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();

        // The init keys are read only after the sheet has appeared.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the login sheet is shown", sheet instanceof BottomSheetDialog && sheet.isShowing());
        // ad_network is one of the values init saves; it must be present and not empty.
        assertNotNull("init was saved", App.getInstance().getValueOfKey("ad_network"));
        assertTrue(App.getInstance().getValueOfKey("ad_network").length() > 0);
    }

    @Test
    public void guestLoginChecksTheFormThenOpensTheDashboardThatShowsTheUser() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        // Choosing guest and pressing Next with every field empty must set an error on the
        // first-name field, and nothing is started at that point.
        splash.loginBinding.guest.performClick();
        splash.loginBinding.btnNext.performClick();
        assertNotNull("an empty first name is refused", splash.loginBinding.fname.getError());

        splash.loginBinding.fname.getEditText().setText("Asha");
        splash.loginBinding.lname.getEditText().setText("Rao");
        splash.loginBinding.email.getEditText().setText("asha@example.com");
        splash.loginBinding.btnNext.performClick();
        // A one-element array lets the waitFor lambda keep the intent it found, because a lambda
        // cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(DashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(App.getInstance().isLogged());
        assertEquals("Asha", App.getInstance().getSavedUser().getFirstName());

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next[0]).setup().get();
        // txtCoin is awaited before the coin, wallet and name views are read, because they belong
        // to screens the dashboard adds after setup.
        waitFor(() -> dashboard.findViewById(R.id.txtCoin) != null);
        TextView coins = dashboard.findViewById(R.id.txtCoin);
        TextView wallet = dashboard.findViewById(R.id.bal);
        TextView name = dashboard.findViewById(R.id.name);
        assertTrue(coins.getText().toString().matches("Coins : \\d+"));
        assertTrue(wallet.getText().toString().startsWith("Balance : "));
        // The drawer joins the first and last name with a line break.
        assertEquals("the drawer shows the user's name", "Asha\nRao", name.getText().toString());
    }

    @Test
    public void aLoggedUserStartingAgainGoesToTheDashboard() throws Exception {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // The first splash logs Ravi in through the guest form, and waiting for its next started
        // activity ensures the login is saved before a second launch.
        first.loginBinding.guest.performClick();
        first.loginBinding.fname.getEditText().setText("Ravi");
        first.loginBinding.lname.getEditText().setText("K");
        first.loginBinding.email.getEditText().setText("ravi@example.com");
        first.loginBinding.btnNext.performClick();
        waitFor(() -> shadowOf(first).getNextStartedActivity() != null);

        // A fresh splash from the launcher intent must start the dashboard on its own, with no
        // interaction with the sheet.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(DashBoardActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void facebookLoginSignsTheUserInAndOpensTheDashboard() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);

        // The Facebook path needs no form; a logged state and a non-empty bearer token on the
        // saved user show that sign-in reached the server and was stored.
        splash.loginBinding.facebook.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(DashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(App.getInstance().isLogged());
        assertTrue(App.getInstance().getSavedUser().getBearerToken().length() > 0);
    }

    @Test
    public void theCaptchaPageHandsBackItsCodeWhichSignsTheUserIn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // NewUserActivity.start asks for a result, so the shadow returns that start as an
        // IntentForResult, and the page is built from its intent.
        NewUserActivity.start(splash);
        Intent started = shadowOf(splash).getNextStartedActivityForResult().intent;
        NewUserActivity page = Robolectric.buildActivity(NewUserActivity.class, started).setup().get();
        WebView web = page.findViewById(R.id.webView);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The web view must have loaded the captcha URL with an aid query parameter.
        assertTrue(loaded.startsWith(ApiEndpoints.captchaUrl + "?aid="));

        // What the page's link leads to once the user has passed it.
        String html;
        // The web view renders nothing under Robolectric, so the page is fetched directly and the
        // first users/captcha/done link that has a code is taken from its HTML. The link is then
        // followed by calling onPageFinished with that path under the app's base URL.
        try (InputStream in = new URL(loaded).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"/(users/captcha/done\\?code=[^\"]+)\"").matcher(html);
        assertTrue(link.find());
        shadowOf(web).getWebViewClient().onPageFinished(web, App.getInstance().getBaseUrl() + link.group(1));
        // Reaching the done URL must finish the page with RESULT_OK and a result intent.
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // The page's result intent is passed to the splash by hand under request code 3652,
        // because Robolectric does not route results between separately built activities.
        splash.onActivityResult(3652, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        Intent[] next = new Intent[1];
        // Later starts of NewUserActivity are skipped, and the wait ends at the first other
        // activity started, which must be the dashboard.
        waitFor(() -> {
            Intent i = shadowOf(splash).getNextStartedActivity();
            if (i != null && !i.getComponent().getClassName().equals(NewUserActivity.class.getName())) next[0] = i;
            return next[0] != null;
        });
        assertEquals(DashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(App.getInstance().isLogged());
    }

    @Test
    public void theLoginSheetsNoticeOpensThePrivacyPolicy() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        splash.loginBinding.privacy.performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Only the end of the address is checked, so the host in front of it does not matter.
        assertTrue(opened.getDataString().endsWith("/privacypolicy.html"));
    }
}
