/*
 * Settings screen: a row of links and tools for terms, privacy, feedback and language. onAttach
 * saves the host Activity, which must also be a LinkHandler. onViewCreated sets the title, binds
 * every row to onClick and shows the installed version name. onClick sends each tap down its own
 * path: a browser intent, a feedback email with a device report, or a language dialog. Choosing a
 * language goes through applyLanguage. It saves the choice in preferences and updates the locale,
 * then finishes the host and starts DashBoardActivity again.
 */
package com.lanrilin.realcashgames.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanrilin.realcashgames.App;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.databinding.FragmentSettingsBinding;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.starcash.quiz.rewards.R;

import app.LinkHandler;
import app.PrefsHelper;
import locale.LocaleManager;
import appupdate.CommonUtils;

import java.util.Locale;

/**
 * Acts as the one click listener for all rows and tells them apart by view id in onClick.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onAttach. It serves as the Context for dialogs, toasts, preferences and analytics,
     * and is the screen that gets finished on a language change.
     */
    private Activity activity;
    /**
     * The same object as activity, seen through its LinkHandler role; here it is used only to set
     * the screen title.
     */
    private LinkHandler hostInterface;
    private FragmentSettingsBinding binding;

    public SettingsFragment() {
    }

    /**
     * Runs when a language is tapped in the dialog. which is the tapped index into the choice list
     * built in onClick, so the cases below must stay in the same order as that list. For example,
     * tapping "English" gives which = 2, which resolves to "en"; that code is saved and applied to
     * resources before the restart. The dialog argument is not read.
     */
    private void applyLanguage(PrefsHelper prefsHelper, DialogInterface dialog, int which) {
        // The raw index is stored so the dialog can preselect it next time; LANGUAGE_KEY below
        // stores the resolved language code, which the restarted screens apply.
        prefsHelper.putInt("LANG", which);
        // Hindi is the fallback for any index without a case of its own.
        Locale locale = new Locale("hi");
        switch (which) {
            case 0:
                locale = new Locale("th");
                break;
            case 1:
                locale = new Locale("in");
                break;
            // -1 is handled like English, the same as index 2.
            case -1:
            case 2:
                locale = new Locale("en");
                break;
            case 3:
                locale = new Locale("hi");
                break;
            case 4:
                locale = new Locale("gu");
                break;
            case 5:
                locale = new Locale("kn");
                break;
            case 6:
                locale = new Locale("ml");
                break;
            case 7:
                locale = new Locale("mr");
                break;
            case 8:
                locale = new Locale("pa");
                break;
            case 9:
                locale = new Locale("ta");
                break;
            case 10:
                locale = new Locale("te");
                break;
            case 11:
                locale = new Locale("bn");
                break;
            default:
                break;
        }
        // The restarted screens read this two-letter code; the Locale itself is not stored.
        prefsHelper.putString(LocaleManager.LANGUAGE_KEY, locale.getLanguage());

        // Analytics failures are only printed, so a logging error cannot stop the language change
        // that follows.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, locale.getLanguage());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, locale.getDisplayLanguage());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Language");
            FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets both the JVM default locale and the base context's resource configuration, so
        // strings loaded from now on use the new language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;

        activity.getBaseContext().getResources().updateConfiguration(config,
                getResources().getDisplayMetrics());
        // Finishing and restarting the dashboard rebuilds the UI, because views already inflated
        // keep their old strings.
        activity.finish();
        DashBoardActivity.start(activity, null, null);
    }

    /**
     * Takes no arguments; the empty Bundle only makes getArguments() non-null.
     */
    public static SettingsFragment newInstance() {
        Bundle bundle = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException if the host does not meet the type, so any host must
        // be an Activity that implements LinkHandler.
        this.activity = (Activity) context;
        this.hostInterface = (LinkHandler) context;
    }

    @Override
    public void onClick(View v) {
        // The version row also uses this listener, but no case matches its id here.
        switch (v.getId()) {
            case R.id.terms:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://app.example/terms.html"));
                    // If no app can handle the ACTION_VIEW intent, startActivity throws; the catch
                    // turns that into a toast and does not crash.
                    startActivity(browserIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.err_no_app_found,
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.privacy:
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse("https://app.example/privacypolicy.html"));
                    startActivity(browserIntent);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(activity, R.string.err_no_app_found,
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.feedback:
                TelephonyManager tel = (TelephonyManager) this.activity.getSystemService(Context.TELEPHONY_SERVICE);
                // A mailto URI with ACTION_SENDTO limits the chooser to email apps.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "help@app.example", null));

                // The subject falls back in steps: name plus mobile first, then the name alone if
                // that throws, and if that throws too, no subject at all.
                try {
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                            "Feedback from ".concat(App.getInstance().getSavedUser().getFirstName())
                                    .concat(" (").concat(App.getInstance().getSavedUser().getMobile()).concat(") "));
                } catch (Exception e) {
                    try {
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from ".concat(App.getInstance().getSavedUser().getFirstName()));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }

                // The run of blank lines leaves space at the top of the email for the user's own
                // text, above the device report.
                StringBuilder devInfo = new StringBuilder(
                        "Feedback :\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n" +
                                "============================\nDevice Information\n============================");
                devInfo.append("\nSent from : ").append(CommonUtils.nullToUnknown(Build.DEVICE)).append(" ");
                // Spaces in the model name become underscores, so "Pixel 7" is reported as
                // "Pixel_7"; the same is done for the manufacturer below.
                devInfo.append(CommonUtils.nullToUnknown((Build.MODEL != null && Build.MODEL.contains(" ")) ? Build.MODEL.replaceAll(" ", "_") : Build.MODEL)).append("\n");
                devInfo.append("\nDevice Type : ");
                Activity c = this.activity;
                DisplayMetrics dm = new DisplayMetrics();
                c.getWindowManager().getDefaultDisplay().getMetrics(dm);

                // Screen diagonal in inches, reported as a size class from 0 to 4
                float yInches = dm.heightPixels / dm.ydpi;
                float xInches = dm.widthPixels / dm.xdpi;
                // The diagonal comes from the pixel counts and dpi of each axis. For example,
                // 1080x2400 px at 400 dpi gives 2.7 and 6.0 inches, so sqrt(7.29 + 36) ≈ 6.58,
                // which falls in the 6.5 to 7.0 band and appends 2.
                double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
                if (diagonalInches > 10.1) {
                    devInfo.append(4);
                } else if (diagonalInches <= 10.1 && diagonalInches > 7.0) {
                    devInfo.append(3);
                } else if (diagonalInches <= 7.0 && diagonalInches > 6.5) {
                    devInfo.append(2);
                } else if (diagonalInches <= 6.5 && diagonalInches >= 2.0) {
                    devInfo.append(1);
                } else devInfo.append(0);

                devInfo.append("\nDisplay Version : ").append(CommonUtils.nullToUnknown(Build.DISPLAY));
                devInfo.append("\nManufacturer : ").append(CommonUtils.nullToUnknown((Build.MANUFACTURER != null && Build.MANUFACTURER.contains(" ")) ? Build.MANUFACTURER.replaceAll(" ", "_") : Build.MANUFACTURER));
                devInfo.append("\nOS Version : ").append(CommonUtils.nullToUnknown(Build.VERSION.RELEASE));
                devInfo.append("\nDevice : ").append(CommonUtils.nullToUnknown(Build.DEVICE));
                // Unlike the subject, these lines are not wrapped in try, so an exception from
                // getSavedUser here ends the click before the chooser is shown.
                devInfo.append("\nPhone : ").append(App.getInstance().getSavedUser().getMobile());
                devInfo.append("\nEmail : ").append(App.getInstance().getSavedUser().getEmail());
                devInfo.append("\nDevice Hardware : SERIAL : ").append(Build.SERIAL);
                devInfo.append("\nMODEL : ").append(Build.MODEL);
                devInfo.append("\nID : ").append(Build.ID);
                devInfo.append("\nManufacture : ").append(Build.MANUFACTURER);
                devInfo.append("\nBrand : ").append(Build.BRAND);
                devInfo.append("\nType : ").append(Build.TYPE);
                devInfo.append("\nUser : ").append(Build.USER);
                devInfo.append("\nBASE : ").append(Build.VERSION_CODES.BASE);
                devInfo.append("\nINCREMENTAL : ").append(Build.VERSION.INCREMENTAL);
                devInfo.append("\nSDK :  ").append(Build.VERSION.SDK_INT);
                devInfo.append("\nBOARD : ").append(Build.BOARD);
                devInfo.append("\nBRAND : ").append(Build.BRAND);
                devInfo.append("\nHOST : ").append(Build.HOST);
                devInfo.append("\nFINGERPRINT : ").append(Build.FINGERPRINT);
                devInfo.append("\nVersion Code : ").append(Build.VERSION.RELEASE);
                emailIntent.putExtra(Intent.EXTRA_TEXT, devInfo.toString());
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;
            case R.id.lang:
                PrefsHelper prefsHelper = new PrefsHelper(this.activity);
                // The order here decides which value reaches applyLanguage for each entry;
                // changing it means changing the switch there too.
                String[] choiceList = new String[]{"ไทย", "bahasa Indonesia", "English", "हिंदी", "ગુજરાતી", "ಕನ್ನಡ", "മലയാളം", "मराठी", "ਪੰਜਾਬੀ", "தமிழ்", "తెలుగు", "বাংলা"};
                new AlertDialog.Builder(this.activity)
                        .setTitle("Choose Language")
                        .setSingleChoiceItems(choiceList, prefsHelper.preferences.getInt("LANG", 0),
                                (dialog, which) -> applyLanguage(prefsHelper, dialog, which))
                        .create().show();
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater);
        // Applied once to the inflated tree, before any views are returned to the fragment.
        CommonUtils.applyDefaultTypefaceToView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared only when App says so; otherwise this fragment keeps the old view
        // tree after its view is destroyed.
        if (App.getInstance().isDoBindingNull()) {
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null-checked here, although onAttach always sets it or throws.
        if (hostInterface != null) hostInterface.setTitle(getResources().getString(R.string.nav_settings));

        binding.feedback.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.terms.setOnClickListener(this);
        binding.version.setOnClickListener(this);
        binding.lang.setOnClickListener(this);
        try {
            // Looks up this app's own package, so NameNotFoundException is not expected here; if
            // it is thrown, the version text is left as it was.
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            String versionName = pInfo.versionName;
            binding.version.setText(getResources().getString(R.string.version).concat(" ").concat(versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Static entry point that forwards to the private applyLanguage on the given instance.
     */
    public static void onLanguageChosen(SettingsFragment self, PrefsHelper prefsHelper, DialogInterface dialog, int which) {
        self.applyLanguage(prefsHelper, dialog, which);
    }
}
