package com.melsavio.diabetesdiary.utills;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.melsavio.diabetesdiary.MyApp;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.room.AppDataBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Small shared helpers: parsing, formatting, ids, the default tags, and the rate, share and
 * feedback actions.
 */
public class AppConstants {

    /**
     * The tags a fresh database starts with, and that clearing all data puts back.
     */
    private static final String[] DEFAULT_TAG_NAMES = {"Fasting", "Before meal", "After meal", "Bedtime"};
    private static final String[] DEFAULT_TAG_COLORS = {"#389AF4", "#4CAF50", "#FF9800", "#9C27B0"};

    private static final int[] EMOJI_TEXTS = {R.string.graphMoody1, R.string.graphMoody2, R.string.graphMoody3, R.string.graphMoody4, R.string.graphMoody5};

    /**
     * Text that is not a number, such as "", gives 0.
     */
    public static float parseFloatValue(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String getFormattedDate(long timeInMillis, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(timeInMillis));
    }

    /**
     * The date format the user chose in the settings, as stored now.
     */
    public static SimpleDateFormat getSimpleDateFormat() {
        return new SimpleDateFormat(AppPrefrences.getDateFormat(MyApp.context), Locale.getDefault());
    }

    public static int dipToPx(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The name of a mood, by its index into Constants.emojiArray.
     */
    public static String getEmojiText(Context context, int emoji) {
        return context.getString(EMOJI_TEXTS[emoji]);
    }

    /**
     * The default tags keep fixed ids, so a merge-restore finds a backup's default tags equal to
     * the ones already there.
     */
    public static void insertDefaultList(Context context) {
        AppDataBase appDataBase = AppDataBase.getAppDatabase(context);
        for (int i = 0; i < DEFAULT_TAG_NAMES.length; i++) {
            appDataBase.tagsDao().insert(new Tags("defaultTag" + i, DEFAULT_TAG_NAMES[i], Color.parseColor(DEFAULT_TAG_COLORS[i]), true));
        }
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void emailUs(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.APP_EMAIL_ID));
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        activity.startActivity(intent);
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n" + Constants.APP_PLAY_STORE_URL + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.drawerTitleShare)));
    }

    /**
     * Asks for a rating. Choosing to rate opens the app's store page and records that the user
     * acted, which ends the prompts on leaving the home screen.
     */
    public static void showRattingDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.drawerTitleRatting)
                .setMessage(message)
                .setPositiveButton(R.string.drawerTitleRatting, (dialog, which) -> {
                    AppPrefrences.setRateUsAction(activity, true);
                    openUrl(activity, Constants.APP_PLAY_STORE_URL + activity.getPackageName());
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The rating prompt shown again after the user saved a record.
     */
    public static void showRattingDialogAction(Activity activity, String message) {
        showRattingDialog(activity, message);
    }
}
