/*
 * Turns Firebase Cloud Messaging pushes into system notifications. onMessageReceived copies the
 * data payload into a Bundle and a JSONObject, works out the coins left to the user's next balance
 * milestone, and fills template tokens through replacePlaceholders. It then routes on the "type"
 * key to one of three posting methods: postStandardNotification builds a big-text or big-picture
 * notification, postCustomNotification fills a RemoteViews layout, and postMatchNotification fills
 * a match layout whose notification id is kept per fixture in the default SharedPreferences. Each
 * posting method creates its channel on Android 8+ before notifying; when an image URL is given,
 * the notify call moves into Glide callbacks so the image can be in place first. onNewToken stores
 * a refreshed token and, for a logged-in user, sends it to the profile update endpoint.
 */
package com.lanrilin.realcashgames;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Glide;
import com.lanrilin.realcashgames.utils.BaseCallback;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.model.Response;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.lanrilin.realcashgames.Model.ResObject;
import com.lanrilin.realcashgames.Model.User;
import com.lanrilin.realcashgames.activity.DashBoardActivity;
import com.lanrilin.realcashgames.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.starcash.quiz.rewards.R;


import java.util.Calendar;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ColorPalette;
import app.UiUtils;

import app.endpoints.ApiEndpoints;


import org.json.JSONObject;



import logging.AppLog;

/**
 * The class declares no fields. Shared state is read from App.getInstance() and the default
 * SharedPreferences, and each call builds its own builders, managers and RemoteViews.
 */
public class FCMMessagingService extends FirebaseMessagingService {

    /**
     * Fills template tokens in a fixed order: user name and balance, {{CR}}, {{BANK}}, {{EMAIL}},
     * {{DATE}}, {{AMOUNT}}, then one coupon tag. Each step sits in its own try block, so a throw
     * in one step still lets the later steps run. String.replace swaps every occurrence of a
     * token, and the partly filled text is returned even when a step fails.
     */
    public final String replacePlaceholders(String textToParse, int coinLeft) {
        // This one Random feeds both {{BANK}} and {{AMOUNT}*. The coupon step makes its own
        // Random.
        Random random = new Random();
        try {
            AppLog.LOG.v("textToParse: " + textToParse);
            // {{USER}} becomes first and last name only when the user is logged in and a saved
            // user exists. Otherwise it becomes " friend" with a leading space and {{COIN}} is
            // removed entirely.
            if (App.getInstance().isLogged() && App.getInstance().getSavedUser() != null) {
                textToParse = textToParse.replace("{{USER}}", App.getInstance().getSavedUser().getFirstName() + " " + App.getInstance().getSavedUser().getLastName());
                textToParse = textToParse.replace("{{COIN}}", String.valueOf(App.getInstance().getSavedUser().getBalance()));
            } else {
                textToParse = textToParse.replace("{{USER}}", " friend");
                textToParse = textToParse.replace("{{COIN}}", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // coinLeft comes from the milestone calculation in onMessageReceived; for example, 300
            // turns "{{CR}}" into "300".
            textToParse = textToParse.replace("{{CR}}", String.valueOf(coinLeft));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            // nextInt(900) gives 0 to 899 with no zero padding, so a draw of 42 yields "
            // xxxx42100" and a draw of 7 yields " xxxx7100".
            textToParse = textToParse.replace("{{BANK}}", " xxxx" + random.nextInt(900) + "100");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            // An empty email gives "primary mail" with no period. A null saved user or null email
            // throws, and the catch below writes " primary mail." with a leading space instead.
            if (App.getInstance().isLogged()) {
                textToParse = textToParse.replace("{{EMAIL}}", App.getInstance().getSavedUser().getEmail().length() > 0 ? App.getInstance().getSavedUser().getEmail() : "primary mail");
            } else {
                textToParse = textToParse.replace("{{EMAIL}}", "primary mail.");
            }
        } catch (Throwable e) {
            textToParse = textToParse.replace("{{EMAIL}}", " primary mail.");
        }
        try {
            // "MMMM d" renders the full month name followed by the unpadded day of month, taken
            // from the current device time and locale.
            textToParse = textToParse.replace("{{DATE}}", DateFormat.format("MMMM d", Calendar.getInstance().getTime()));
        } catch (Throwable ignored) {
        }
        try {
            textToParse = textToParse.replace("{{DATE}}", DateFormat.format("MMMM d", Calendar.getInstance().getTime()));
        } catch (Throwable ignored) {
        }
        try {
            // nextInt(9000) + 1000 yields a value from 1000 to 9999 inclusive.
            textToParse = textToParse.replace("{{AMOUNT}}", "" + (random.nextInt(9000) + 1000));
        } catch (Throwable ignored) {
        }
        try {
            // replaces a ##COUPON_<n>## tag with a random alphanumeric code of length n
            Matcher matcher = Pattern.compile("##COUPON_(\\d+)##").matcher(textToParse);
            matcher.matches();
            // find(0) scans from the start, so only the first tag's text is captured. The replace
            // call then covers every identical copy: two "##COUPON_8##" tags get the same
            // 8-character code, while a "##COUPON_6##" elsewhere is left as it is.
            if (matcher.find(0)) {
                String tagText = matcher.group(0);
                // A digit run too long for an int throws NumberFormatException. The catch below
                // then returns the text with the tag still present, keeping the earlier
                // replacements.
                int count = Integer.parseInt(matcher.group(1));
                Random rnd = new Random();
                StringBuilder sb = new StringBuilder(count);
                for (int i = 0; i < count; i++) {
                    // Each character is drawn uniformly from the 62-character set of digits,
                    // uppercase letters and lowercase letters.
                    sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(rnd.nextInt("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".length())));
                }
                textToParse = textToParse.replace(tagText, sb.toString());
            }
            return textToParse;
        } catch (Throwable ignored) {
            return textToParse;
        }
    }

    /**
     * Posts a notification on channelName with the message in big-text style, with extras carried
     * on the tap intent. Without imgUrl it notifies at once. With imgUrl the notify happens only
     * inside the Glide callbacks: big-picture style on success, the plain big-text form on
     * failure.
     */
    public final void postStandardNotification(String title, String msg, String imgUrl, String actionText, String channelName, Bundle extras) {
        Intent notifyIntent;
        // Logged-in users open the dashboard and everyone else opens the splash screen; all three
        // posting methods apply this same rule.
        if (App.getInstance().isLogged()) {
            notifyIntent = new Intent(this, DashBoardActivity.class);
        } else {
            notifyIntent = new Intent(this, SplashActivity.class);
        }
        notifyIntent.putExtras(extras);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        // addNextIntentWithParentStack also adds any parent activities declared for the target.
        // Back navigation from the opened screen therefore goes to that parent rather than leaving
        // the task.
        taskStackBuilder.addNextIntentWithParentStack(notifyIntent);
        // FLAG_MUTABLE is needed because apps targeting Android 12 (API 31) must set a mutability
        // flag. Older releases use FLAG_ONE_SHOT. Each push gets its own request code, so a tap
        // opens with that push's extras.
        PendingIntent resultPendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? taskStackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE) : taskStackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_ONE_SHOT);
        // sound URI is parsed but never applied to the notification
        Uri.parse("android.resource://com.starcash.quiz.rewards/2131689472");
        // PRIORITY_HIGH only governs display below Android 8. From Android 8
        // on, the channel importance decides.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelName).setSmallIcon(R.drawable.ic_notification).setContentTitle(title).setContentText(msg).setStyle(new NotificationCompat.BigTextStyle().bigText(msg)).setAutoCancel(true).setPriority(NotificationCompat.PRIORITY_HIGH).setContentIntent(resultPendingIntent);
        final NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not
            // change its importance, so whichever method creates an id first fixes it.
            mNotificationManager.createNotificationChannel(new NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH));
        }
        // The action button reuses the content intent, so tapping the button or the body opens the
        // same screen with the same extras.
        if (actionText != null && !actionText.isEmpty()) {
            notificationBuilder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_notification, actionText, resultPendingIntent).build());
        }
        if (imgUrl != null && !imgUrl.isEmpty()) {
            // Both listener methods return false, so Glide still delivers results to the target
            // below. A failed load posts its notification from here.
            RequestBuilder request = Glide.with(this).asBitmap().load(UiUtils.resolveUrl(imgUrl)).listener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException error, Object model, Target target, boolean isFirstResource) {
                    // This failure path notifies with the fixed id 0, so each failed-image
                    // notification from this method replaces the previous one posted the same way.
                    // Every other path here uses a random id instead.
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(FCMMessagingService.this.getResources(), R.drawable.ic_notification));
                    mNotificationManager.notify(0, notificationBuilder.build());
                    return false;
                }
            });
            // Integer.MIN_VALUE for both sizes equals Glide's Target.SIZE_ORIGINAL, so the bitmap
            // is decoded at its source dimensions.
            request.into(new CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    // A null bitmap posts nothing for this push.
                    if (bitmap != null) {
                        try {
                            // BigPictureStyle replaces the earlier big-text style. The expanded
                            // view shows the picture, with title as the big content title and msg
                            // as the summary line.
                            notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigLargeIcon(BitmapFactory.decodeResource(FCMMessagingService.this.getResources(), R.drawable.ic_notification)).bigPicture(bitmap).setBigContentTitle(title).setSummaryText(msg));
                            // The id is the time in milliseconds truncated to an int, plus a
                            // random offset up to 99998. Separate pushes therefore get distinct
                            // ids and stack rather than replace each other.
                            mNotificationManager.notify(((int) System.currentTimeMillis()) + new Random().nextInt(99999), notificationBuilder.build());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            // With no image, the app icon becomes the large icon and the notification is posted
            // straight away.
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification));
            mNotificationManager.notify(((int) System.currentTimeMillis()) + new Random().nextInt(99999), notificationBuilder.build());
        }
    }

    /**
     * Posts a notification whose content is the noti_jio RemoteViews layout, holding title,
     * message, a palette-coloured background and an optional image. The type argument serves as
     * both channel id and channel name, and the channel is created with IMPORTANCE_DEFAULT here.
     */
    public final void postCustomNotification(String title, String msg, String imgUrl, String type, Bundle extras) {
        try {
            final RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.noti_jio);
            remoteView.setTextViewText(com.appsflyer.R.id.title, title);
            remoteView.setTextViewText(R.id.msg, msg);
            try {
                // solid background in the palette colour
                int pllightcolor = ColorPalette.getColor("500");
                // The bitmap is 100 by 100 and filled with one colour, so scaling it in the
                // ImageView still shows a solid fill.
                Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                new Canvas(bitmap).drawColor(pllightcolor);
                remoteView.setImageViewBitmap(R.id.bgImg, bitmap);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            Intent runApp;
            if (App.getInstance().isLogged()) {
                runApp = new Intent(this, DashBoardActivity.class);
            } else {
                runApp = new Intent(this, SplashActivity.class);
            }
            runApp.putExtras(extras);
            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(runApp);
            // The request code and mutability flag follow the same rule as in
            // postStandardNotification.
            final PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE) : stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_ONE_SHOT);
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, type).setSmallIcon(R.drawable.ic_notification).setCustomContentView(remoteView).setOngoing(false).setAutoCancel(true).setContentIntent(pendingIntent);
            final NotificationManager notifimgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifimgr.createNotificationChannel(new NotificationChannel(type, type, NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification));
            if (imgUrl != null && imgUrl.length() > 0) {
                remoteView.setViewVisibility(R.id.img, View.VISIBLE);
                try {
                    final String resolveImg = UiUtils.resolveUrl(imgUrl);
                    AppLog.LOG.d("loadImg: " + resolveImg);
                    // The image row is hidden right after being shown. It becomes visible again
                    // only when onResourceReady supplies a bitmap, so a slow or failed load never
                    // shows an empty slot.
                    remoteView.setViewVisibility(R.id.img, View.GONE);
                    final RequestBuilder imgTmp = Glide.with(this).asBitmap().load(resolveImg).listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException error, Object model, Target target, boolean isFirstResource) {
                            // A failed image load still posts the notification, with the image row
                            // hidden.
                            try {
                                notifimgr.notify(((int) System.currentTimeMillis()) + new Random().nextInt(99999), builder.build());
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            return false;
                        }
                    });
                    imgTmp.into(new CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
                            Bitmap bitmap = (Bitmap) o;
                            try {
                                remoteView.setViewVisibility(R.id.img, View.VISIBLE);
                                remoteView.setImageViewBitmap(R.id.img, bitmap);
                                // The notify call comes after the bitmap is set because the posted
                                // notification reflects remoteView only as it stands when build()
                                // runs here.
                                notifimgr.notify(((int) System.currentTimeMillis()) + new Random().nextInt(99999), builder.build());
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                            try {
                                // This only changes the local remoteView and affects a later
                                // build(), not a notification already posted.
                                remoteView.setViewVisibility(R.id.img, View.GONE);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ex) {
                    // If URL resolution or Glide setup throws, no notification is posted for this
                    // push.
                    ex.printStackTrace();
                }
            } else {
                // With no image, the image row is hidden and the notification is posted
                // immediately.
                remoteView.setViewVisibility(R.id.img, View.GONE);
                notifimgr.notify(((int) System.currentTimeMillis()) + new Random().nextInt(99999), builder.build());
            }
        } catch (Throwable t) {
            // Any throw before a notify call, such as a missing layout view, drops the
            // notification silently.
            t.printStackTrace();
        }
    }

    /**
     * Builds a match notification in two phases. The first try block picks the layout from the
     * scores and notiType and fills teams, batting marker and sport category; any failure there,
     * such as a missing "id" key, returns without posting. The second phase sets the text, the
     * intent, the channel_prediction channel and a notification id that stays stable per fixture,
     * then posts, waiting on the team B image when there is one.
     */
    public final void postMatchNotification(String notiTitle, String notiMsg, String notiType, JSONObject data) {
        String sca;
        String scb;
        boolean isLive;
        RemoteViews remoteView;
        String fixId;
        String imgA;
        String imgB;
        try {
            AppLog.LOG.d("postMatchNoti() title: " + notiTitle);
            AppLog.LOG.d("postMatchNoti() msg: " + notiMsg);
            int layoutId;
            // The no-score branch applies when sca and scb are both null or empty. For example,
            // with sca "" and scb missing, a CPRED_MATCH push gets noti_ipl, any other type gets
            // pred_match_notification, and isLive stays false so title and message are shown.
            if ((data.isNull("sca") || data.getString("sca").length() <= 0)
                    && (data.isNull("scb") || data.getString("scb").length() <= 0)) {
                AppLog.LOG.d("postNotification(): MATCH ::");
                if ("CPRED_MATCH".equals(notiType)) {
                    layoutId = R.layout.noti_ipl;
                } else {
                    layoutId = R.layout.pred_match_notification;
                }
                sca = "00/0";
                scb = "00/0";
                isLive = false;
            } else {
                AppLog.LOG.d("postMatchNoti(): LIVE SCORE ::" + notiTitle + "\tmsg: " + notiMsg);
                // When either score is present, a missing one defaults to "00/0". Only CLIVE_SCORE
                // uses the live layout with scores; LIVE_SCORE falls through to
                // pred_match_notification and shows title and message.
                sca = !data.isNull("sca") ? data.getString("sca") : "00/0";
                scb = !data.isNull("scb") ? data.getString("scb") : "00/0";
                if ("CLIVE_SCORE".equals(notiType)) {
                    layoutId = R.layout.noti_ipl_live;
                    isLive = true;
                } else {
                    layoutId = R.layout.pred_match_notification;
                    isLive = false;
                }
            }
            remoteView = new RemoteViews(getPackageName(), layoutId);
            // getString throws JSONException when "id" is absent. The catch below then returns and
            // nothing is posted.
            fixId = data.getString("id");
            imgA = !data.isNull("ak") ? data.getString("ak") : "";
            imgB = !data.isNull("bk") ? data.getString("bk") : "";
            String teamA = !data.isNull("an") ? data.getString("an") : "";
            String teamB = !data.isNull("bn") ? data.getString("bn") : "";
            String batTeam = !data.isNull("bt") ? data.getString("bt") : "";
            String catId = !data.isNull("cid") ? data.getString("cid") : "";
            String catName = !data.isNull("cn") ? data.getString("cn") : "";
            if (teamA.length() > 0) {
                remoteView.setTextViewText(R.id.teamA, teamA);
            }
            if (teamB.length() > 0) {
                remoteView.setTextViewText(R.id.teamB, teamB);
            }
            // A "bt" value of "a" or "b" shows the batting marker beside that team. Any other
            // value, including empty, hides both markers.
            if (batTeam.equals("a")) {
                remoteView.setViewVisibility(R.id.batA, View.VISIBLE);
                remoteView.setViewVisibility(R.id.batB, View.GONE);
            } else if (batTeam.equals("b")) {
                remoteView.setViewVisibility(R.id.batA, View.GONE);
                remoteView.setViewVisibility(R.id.batB, View.VISIBLE);
            } else {
                remoteView.setViewVisibility(R.id.batA, View.GONE);
                remoteView.setViewVisibility(R.id.batB, View.GONE);
            }
            // An empty "cid" hides the category row. Unlisted ids such as "1" or "3" fall to the
            // cricket icon, and "5" and "11" share the ice hockey icon.
            if (catId.length() <= 0) {
                remoteView.setViewVisibility(R.id.layCat, View.GONE);
            } else {
                remoteView.setViewVisibility(R.id.layCat, View.VISIBLE);
                int catIcon;
                switch (catId) {
                    case "2":
                        catIcon = R.drawable.pred_noti_football;
                        break;
                    case "4":
                        catIcon = R.drawable.pred_noti_basketball;
                        break;
                    case "5":
                    case "11":
                        catIcon = R.drawable.pred_noti_ice_hockey;
                        break;
                    case "7":
                        catIcon = R.drawable.pred_noti_rugby;
                        break;
                    case "8":
                        catIcon = R.drawable.pred_noti_baseball;
                        break;
                    case "10":
                        catIcon = R.drawable.pred_noti_softball;
                        break;
                    case "12":
                        catIcon = R.drawable.pred_noti_vollyball;
                        break;
                    case "13":
                        catIcon = R.drawable.pred_noti_tennis;
                        break;
                    default:
                        catIcon = R.drawable.pred_noti_cricket;
                        break;
                }
                remoteView.setImageViewResource(R.id.catImg, catIcon);
                remoteView.setTextViewText(R.id.catName, catName);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return;
        }
        try {
            try {
                // Live layouts get only the two scores, and every other layout gets only title and
                // message.
                if (isLive) {
                    remoteView.setTextViewText(R.id.scoreA, sca);
                    remoteView.setTextViewText(R.id.scoreB, scb);
                } else {
                    remoteView.setTextViewText(com.appsflyer.R.id.title, notiTitle);
                    remoteView.setTextViewText(R.id.msg, notiMsg);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            Intent notifyIntent;
            if (App.getInstance().isLogged()) {
                notifyIntent = new Intent(this, DashBoardActivity.class);
                // Only the logged-in path carries fixture_id. This method never attaches the
                // payload Bundle built in onMessageReceived.
                notifyIntent.putExtra("fixture_id", fixId);
            } else {
                notifyIntent = new Intent(this, SplashActivity.class);
            }
            final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntentWithParentStack(notifyIntent);
            final PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_MUTABLE) : stackBuilder.getPendingIntent((int) System.currentTimeMillis(), PendingIntent.FLAG_ONE_SHOT);
            // The same string serves as channel id and channel name, created with IMPORTANCE_HIGH.
            String channelId = getString(R.string.channel_prediction);
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_notification).setCustomContentView(remoteView).setOngoing(false).setAutoCancel(true).setColorized(true).setColor(Color.WHITE).setContentIntent(pendingIntent);
            final NotificationManager notifimgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notifimgr.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.channel_prediction), NotificationManager.IMPORTANCE_HIGH));
            }
            // one notification id per fixture, so later updates replace the earlier notification
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // getInt returns 0 for a missing key, so 0 means no id is stored yet. For example, the
            // first push for fixture "842" stores the truncated time under key "842". Later pushes
            // for that fixture read it back, so an updated score replaces the earlier notification
            // instead of stacking.
            boolean exist = sharedPreferences.getInt(fixId, 0) != 0;
            final int NOTI_ID = exist ? sharedPreferences.getInt(fixId, 0) : (int) System.currentTimeMillis();
            if (!exist) {
                sharedPreferences.edit().putInt(fixId, NOTI_ID).apply();
            }
            AppLog.LOG.d("POST NOTI: " + fixId + " -> " + NOTI_ID);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification));
            // The team A bitmap is placed into remoteView but no notify happens here. It reaches
            // the notification only if it arrives before the notify triggered by team B, or before
            // the immediate notify when there is no team B image.
            if (imgA.length() > 0) {
                try {
                    final String resolve = UiUtils.teamImageUrl(imgA);
                    AppLog.LOG.d("loadImg: " + resolve);
                    remoteView.setViewVisibility(R.id.teamAImg, View.GONE);
                    // Both listener methods return false and post nothing, so a failed team A load
                    // simply leaves teamAImg hidden.
                    RequestBuilder requestA = Glide.with(this).asBitmap().load(resolve).listener(new RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException error, Object model, Target target, boolean isFirstResource) {
                            return false;
                        }
                    });
                    requestA.into(new CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            try {
                                String str = "loadImg: onResourceReady: " + resolve;
                                AppLog.LOG.d(str);
                                remoteView.setViewVisibility(R.id.teamAImg, View.VISIBLE);
                                remoteView.setImageViewBitmap(R.id.teamAImg, (Bitmap) resource);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            try {
                                remoteView.setViewVisibility(R.id.teamAImg, View.GONE);
                                String str = "loadImg: onLoadCleared: " + resolve;
                                AppLog.LOG.d(str);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                remoteView.setViewVisibility(R.id.teamAImg, View.GONE);
            }
            // With no team B image, the notification is posted at once, so a team A image that
            // loads afterwards is not shown.
            if (imgB.length() <= 0) {
                remoteView.setViewVisibility(R.id.teamBImg, View.GONE);
                notifimgr.notify(NOTI_ID, builder.build());
                return;
            }
            try {
                final String teamBImageUrl = UiUtils.teamImageUrl(imgB);
                AppLog.LOG.d("loadImg: " + teamBImageUrl);
                remoteView.setViewVisibility(R.id.teamBImg, View.GONE);
                // With a team B image, posting waits for its load: success and failure each notify
                // once using NOTI_ID.
                RequestBuilder requestB = Glide.with(this).asBitmap().load(teamBImageUrl).listener(new RequestListener() {
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException error, Object model, Target target, boolean isFirstResource) {
                        try {
                            notifimgr.notify(NOTI_ID, builder.build());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                        return false;
                    }
                });
                requestB.into(new CustomTarget(Integer.MIN_VALUE, Integer.MIN_VALUE) {
                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        try {
                            String str = "loadImg: onResourceReady: " + teamBImageUrl;
                            AppLog.LOG.d(str);
                            remoteView.setViewVisibility(R.id.teamBImg, View.VISIBLE);
                            remoteView.setImageViewBitmap(R.id.teamBImg, (Bitmap) resource);
                            notifimgr.notify(NOTI_ID, builder.build());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        try {
                            remoteView.setViewVisibility(R.id.teamBImg, View.GONE);
                            String str = "loadImg: onLoadCleared: " + teamBImageUrl;
                            AppLog.LOG.d(str);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex2) {
                // If URL resolution or setup for team B throws, nothing is posted for this push.
                ex2.printStackTrace();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Copies every entry of rm.getData() into a Bundle for the opened activity, casting each value to
     * String. A non-empty map takes the routed path below. An empty one posts only when rm.getNotification().getBody()
     * is set.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage rm) {
        Bundle bundle = new Bundle();
        try {
            // Each value is stored under its own key as a String, so the opened activity receives
            // the raw payload fields.
            for (String key : rm.getData().keySet()) {
                AppLog.LOG.v("key: " + key + "\tvalue: " + rm.getData().get(key));
                bundle.putString(key, rm.getData().get(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rm.getData().size() > 0) {
            AppLog.LOG.v("Message data payload: " + rm.getData());
            // JSONObject built from the map; isNull is true for absent keys, which drives every
            // fallback below.
            JSONObject data = new JSONObject(rm.getData());
            AppLog.LOG.d("JSON OBJECT: " + data);
            try {
                // coins still needed to reach the next balance milestone
                int myCr = 0;
                // myCr stays 0 when the user is logged out or the balance lookup throws.
                if (App.getInstance().isLogged()) {
                    try {
                        int balance = App.getInstance().getSavedUser().getBalance();
                        // Milestones are 500, 1000, 5000, 10000, 15000, 30000 and 50000. Traced:
                        // balance 200 gives 300, 750 gives 250, 3000 gives 2000, 7000 gives 3000,
                        // 12000 gives 3000, 20000 gives 10000 and 40000 gives 10000.
                        if (balance < 500 || balance >= 1000) {
                            if (balance >= 1000 && balance < 5000) {
                                myCr = 5000 - balance;
                            } else if (balance < 5000 || balance >= 10000) {
                                if (balance >= 10000 && balance < 15000) {
                                    myCr = 15000 - balance;
                                } else if (balance < 15000 || balance >= 30000) {
                                    if (balance >= 30000 && balance < 50000) {
                                        myCr = 50000 - balance;
                                    } else {
                                        myCr = 500 - balance;
                                    }
                                } else {
                                    myCr = 30000 - balance;
                                }
                            } else {
                                myCr = 10000 - balance;
                            }
                        } else {
                            myCr = 1000 - balance;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                String title = getResources().getString(R.string.more_cash);
                String msg = getResources().getString(R.string.notification_msg);
                // Title comes from the "title" key, then rm.getNotification().getTitle(), then the more_cash string. Body
                // comes from "body", then "msg", then rm.getNotification().getBody(), then notification_msg.
                if (!data.isNull("title")) {
                    title = data.getString("title");
                } else if (rm.getNotification() != null) {
                    title = rm.getNotification().getTitle();
                }
                // Title and message are both filled with the same myCr.
                String filledTitle = replacePlaceholders(title, myCr);
                AppLog.LOG.v("title: " + filledTitle);
                if (!data.isNull("body")) {
                    msg = data.getString("body");
                } else if (!data.isNull("msg")) {
                    msg = data.getString("msg");
                } else if (rm.getNotification() != null) {
                    msg = rm.getNotification().getBody();
                }
                AppLog.LOG.v("msg: " + rm.getNotification());
                String filledMsg = replacePlaceholders(msg, myCr);
                // A missing "type" becomes "", which matches no case below. The push then takes
                // channel_main, no action button and the standard route.
                String notiType = !data.isNull("type") ? data.getString("type") : "";
                String imageUrl = !data.isNull("image") ? data.getString("image") : "";
                String actionString = "";
                // notiChannel holds a string resource id, resolved with getString only when
                // routing.
                int notiChannel = R.string.channel_main;
                // This switch picks only the button label and the channel. C-prefixed types are
                // not listed here, so they keep channel_main and an empty label.
                switch (notiType) {
                    case "CLAIM":
                        actionString = "Claim Now";
                        notiChannel = R.string.channel_ticket;
                        break;
                    case "EXTERNAL_LINK":
                        actionString = "Claim Now";
                        break;
                    case "FEEDBACK":
                        actionString = "Rate Now";
                        notiChannel = R.string.channel_main;
                        break;
                    case "LINK":
                        actionString = "Claim Now";
                        break;
                    case "LIVE_SCORE":
                        actionString = getString(R.string.view_scoreboard);
                        notiChannel = R.string.channel_prediction;
                        break;
                    case "LOGOUT":
                        actionString = "Login Now";
                        notiChannel = R.string.channel_main;
                        break;
                    case "MATCH":
                        actionString = "Predict Now";
                        notiChannel = R.string.channel_prediction;
                        break;
                    case "MATCH_PLAY":
                        actionString = "Predict Now";
                        notiChannel = R.string.channel_prediction;
                        break;
                    case "MUSIC":
                        actionString = "Listen Now";
                        notiChannel = R.string.channel_music;
                        break;
                    case "MUSIC_FAV":
                        actionString = "Listen Now";
                        notiChannel = R.string.channel_music;
                        break;
                    case "MUSIC_LIST":
                        actionString = "Listen Now";
                        notiChannel = R.string.channel_music;
                        break;
                    case "MUSIC_RADIO":
                        actionString = "Listen Now";
                        notiChannel = R.string.channel_music;
                        break;
                    case "MUSIC_RADIO_PLAY":
                        actionString = "Listen Now";
                        notiChannel = R.string.channel_music;
                        break;
                    case "MY_TICKET":
                        actionString = "View Tickets";
                        notiChannel = R.string.channel_ticket;
                        break;
                    case "NEWS":
                        notiChannel = R.string.channel_news;
                        break;
                    case "PLAY":
                        actionString = "Play Now";
                        notiChannel = R.string.channel_quiz;
                        break;
                    case "PRED_MATCH":
                        notiChannel = R.string.channel_prediction;
                        break;
                    case "PRED_REWARD":
                        actionString = "Predict Now";
                        notiChannel = R.string.channel_prediction;
                        break;
                    case "QD":
                        actionString = "Let's See";
                        notiChannel = R.string.channel_quiz;
                        break;
                    case "QUIZ_PLAY":
                        actionString = "Play Now";
                        notiChannel = R.string.channel_quiz;
                        break;
                    case "QUIZ_TOPIC":
                        actionString = "Let's See";
                        notiChannel = R.string.channel_quiz;
                        break;
                    case "REFER":
                        actionString = "Refer Now";
                        notiChannel = R.string.channel_main;
                        break;
                    case "REFER_SHARE":
                        actionString = "Refer Now";
                        notiChannel = R.string.channel_main;
                        break;
                    case "TICKET":
                        actionString = "Buy Now";
                        notiChannel = R.string.channel_ticket;
                        break;
                    case "WINNERS":
                        actionString = "View Winners";
                        notiChannel = R.string.channel_ticket;
                        break;
                    case "WITHDRAW":
                        actionString = "Continue Playing";
                        notiChannel = R.string.channel_main;
                        break;
                    case "WITHDRAW_ACCEPT":
                        actionString = "See History";
                        notiChannel = R.string.channel_main;
                        break;
                    case "WITHDRAW_REJECTED":
                        actionString = "See History";
                        notiChannel = R.string.channel_main;
                        break;
                }
                AppLog.LOG.d("actionString: " + actionString);
                // The four match types go to postMatchNotification, which uses its own channel and
                // ignores both the label and the bundle. The custom types go to
                // postCustomNotification with the channel name as its type. Everything else goes
                // to the standard path: "MUSIC" posts on channel_music with "Listen Now", while
                // "NEWS" posts on channel_news with no button.
                switch (notiType) {
                    case "LIVE_SCORE":
                    case "PRED_MATCH":
                    case "CLIVE_SCORE":
                    case "CPRED_MATCH":
                        postMatchNotification(filledTitle, filledMsg, notiType, data);
                        return;
                    case "CPLAY":
                    case "CQUIZ_PLAY":
                    case "CTICKET":
                    case "CSCRATCH":
                        postCustomNotification(filledTitle, filledMsg, imageUrl, getString(notiChannel), bundle);
                        return;
                    default:
                        postStandardNotification(filledTitle, filledMsg, imageUrl, actionString, getString(notiChannel), bundle);
                        return;
                }
            } catch (Throwable t) {
                // Any throw here, such as a JSONException, drops the push with no notification.
                t.printStackTrace();
            }
        } else if (rm.getNotification() != null && rm.getNotification().getBody() != null) {
            String notiTitle = rm.getNotification().getTitle();
            String notiMsg = rm.getNotification().getBody();
            AppLog.LOG.v("Notification Message Title " + notiTitle);
            AppLog.LOG.v("Notification Message Body: " + notiMsg);
            // This path skips placeholder replacement and posts on channel_main with no image, no
            // action button and the empty bundle.
            postStandardNotification(notiTitle, notiMsg, "", "", getString(R.string.channel_main), bundle);
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        AppLog.LOG.i("Refreshed token received");
        // The token is saved under "TOKEN" before any network call, whether or not a user is
        // logged in.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("TOKEN", s).apply();
        // For a logged-out user the token is only stored locally.
        if (App.getInstance().isLogged()) {
            try {
                // The token goes as the "token" form parameter of a POST to the profile update
                // endpoint.
                Request apiRequest = new PostRequest<>(ApiEndpoints.profileUpdateUrl);
                apiRequest.params("token", s);
                apiRequest.execute(new BaseCallback<ResObject<User>>() {
                    @Override
                    public void onSuccess(Response<ResObject<User>> apiResponse) {
                        // The saved user is replaced only when the HTTP call succeeded, the body
                        // reports success and carries data. Otherwise the stored user is left
                        // unchanged.
                        if (apiResponse.isSuccessful() && apiResponse.body().isSuccess() && apiResponse.body().getData() != null) {
                            App.getInstance().saveUser(apiResponse.body().getData());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
