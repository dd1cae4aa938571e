/*
 * Builds the full request URLs for the app's server API as static strings when this class is first
 * loaded. Each field initializer and static block calls buildUrl in declaration order, so every
 * URL is fixed from whatever base URL App reports at that moment; changing the base URL later does
 * not update these fields. Also holds the refer URL read from App and two shared request settings,
 * a retry count and a timeout in milliseconds.
 */
package app.endpoints;

import android.util.Base64;

import com.lanrilin.realcashgames.App;

import java.nio.charset.StandardCharsets;

public class ApiEndpoints {

    /**
     * Appends endpoint to a base: App's base URL when it is non-empty, otherwise a fixed base
     * stored as Base64 and decoded as UTF-8. No separator is inserted, so the base must end with a
     * slash and endpoint must not start with one; a base ending in "/" plus "init" gives that base
     * followed directly by "init". App.getInstance() is read on every call, so App must already
     * exist before this class loads.
     */
    public static String buildUrl(String endpoint) {
        // Only an empty base URL selects the built-in fallback; a null one would throw
        // NullPointerException on length().
        if (App.getInstance().getBaseUrl().length() == 0) {
            return new String(Base64.decode("aHR0cHM6Ly9pY2Fuc3R1ZGlvei5jb20vcmVhbGdhbWVzLw==", Base64.DEFAULT), StandardCharsets.UTF_8) + endpoint;
        }
        return App.getInstance().getBaseUrl() + endpoint;
    }

    /**
     * Static initializers run top to bottom, so fields and static blocks call buildUrl in exactly
     * the order they appear.
     */
    public static String initUrl = buildUrl("init");

    public static String captchaUrl = buildUrl("users/captcha");

    public static String guestLoginUrl = buildUrl("api/v1/guest_login");

    // The URLs built in these blocks are not kept.
    static {
        buildUrl("api/v1/fb_login");
    }

    public static String captchaLoginUrl = buildUrl("api/v1/captcha_login");

    static {
        buildUrl("api/v1/migration");
        buildUrl("api/v1/location");
        buildUrl("api/v1/mobile");
    }

    public static String dailyBonusUrl = buildUrl("api/v2/daily_bonus");

    public static String collectDailyBonusUrl = buildUrl("api/v1/collect_daily_bonus");

    public static String giftRewardUrl = buildUrl("api/v1/gift_reward");

    public static String refCodeUrl = buildUrl("api/v1/ref_code");

    static {
        buildUrl("api/v1/quiz_category");
    }

    public static String getQuizUrl = buildUrl("api/v1/get_quiz");

    public static String latestQuizUrl = buildUrl("api/v1/latest_quiz");

    static {
        buildUrl("api/v1/questions");
        buildUrl("api/v1/questions_enc");
        buildUrl("api/v1/quiz_score");
        buildUrl("api/v1/quiz_score_enc");
        buildUrl("api/v1/menu");
    }

    public static String gameListUrl = buildUrl("api/v1/game_list");

    public static String gameStartUrl = buildUrl("api/v1/game_start");

    public static String gameEndUrl = buildUrl("api/v1/game_end");

    public static String homeSliderUrl = buildUrl("api/v1/home_slider");

    static {
        buildUrl("api/v3/get_ticket");
        buildUrl("api/v3/ticket_buy");
    }

    public static String myTicketsUrl = buildUrl("api/v1/my_tickets");

    public static String withdrawClaimUrl = buildUrl("api/v1/withdraw_claim_new");

    public static String winnersUrl = buildUrl("api/v1/winners");

    public static String getScratchUrl = buildUrl("api/v1/get_scratch");

    public static String buyScratchUrl = buildUrl("api/v1/buy_scratch");

    static {
        buildUrl("api/v1/open_scratch");
    }

    public static String myScratchUrl = buildUrl("api/v1/my_scratch");

    public static String withdrawUrl = buildUrl("api/v1/withdraw");

    public static String withdrawV2Url = buildUrl("api/v2/withdraw");

    public static String historyUrl = buildUrl("api/v1/history");

    public static String leaderboardUrl = buildUrl("api/v1/leaderboard");

    public static String profileUrl = buildUrl("api/v1/profile");

    public static String profileUpdateUrl = buildUrl("api/v1/profile/update");

    static {
        buildUrl("api/v1/link_google");
        buildUrl("api/v1/social_link_new");
    }

    public static String deleteUserUrl = buildUrl("api/v1/delete_user");

    public static String getReferRewardUrl = buildUrl("api/v1/get_refer_reward");

    public static String referRewardUrl = buildUrl("api/v1/refer_reward");

    public static String myReferralUrl = buildUrl("api/v1/my_referral");

    static {
        buildUrl("api/v1/get_music_slab");
        buildUrl("api/v1/music_slab");
        buildUrl("api/v1/music_start");
        buildUrl("api/v1/music_end");
        buildUrl("api/v2/music_categories");
        buildUrl("api/v2/get_radio_by_category");
        buildUrl("api/v2/radio_not_found");
    }

    public static String categoriesUrl = buildUrl("api/v1/categories");

    static {
        buildUrl("api/v1/get_fixtures");
        buildUrl("api/v1/get_fixtures_recent");
        buildUrl("api/v1/get_match_question");
        buildUrl("api/v1/load_fixure");
        buildUrl("api/v1/predicted_answer");
        buildUrl("api/v1/my_matches");
        buildUrl("api/v1/my_match_by_fixture");
        buildUrl("api/v1/get_match_fantasy_suggestion");
        buildUrl("widgets/football?id=");
        buildUrl("api/v1/fantasy");
        buildUrl("api/v1/fantasy_code");
        buildUrl("api/v1/app_name_json");
        buildUrl("api/v1/list_video");
        buildUrl("api/v1/upload_video");
        buildUrl("api/v1/report_video");
        buildUrl("api/v1/my_videos");
    }

    public static String getSpinnerUrl = buildUrl("api/v1/get_spinner");

    public static String spinnerConfirmUrl = buildUrl("api/v1/spinner_confirm");

    public static String newsCategoriesUrl = buildUrl("api/v1/get_news_categories");

    public static String newsUrl = buildUrl("api/v1/get_news");

    public static String newsByIdUrl = buildUrl("api/v1/get_news_by_id");



    /**
     * Read once from App at class load; being final, it keeps that value for the life of the
     * process.
     */
    public static final String referUrl = App.getInstance().getReferUrl();


    /**
     * Public and non-final, so any assignment changes the retry limit for every later reader.
     */
    public static int maxRetries = 10;

    /**
     * 60000 ms is 60 seconds; mutable and shared the same way as maxRetries.
     */
    public static int timeoutMillis = 60000;
}
