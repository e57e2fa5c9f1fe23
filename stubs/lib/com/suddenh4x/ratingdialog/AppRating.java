// Stand-in for the rating dialog library (com.suddenh4x.ratingdialog.AppRating): counts launches and days, then asks for a rating in a plain AlertDialog.
package com.suddenh4x.ratingdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.suddenh4x.ratingdialog.preferences.RatingThreshold;

/**
 * Asks the user for a rating once the app has been launched often enough over enough days.
 * <p>
 * Each {@link Builder#showIfMeetsConditions()} call counts one launch. The first dialog shows
 * once the launches reach the minimum and the days since the first launch reach the minimum.
 * "Later" starts a new count, after which the dialog shows again once the "to show again"
 * minimums are reached. "Rate" (stars at or above the threshold open the store page) and
 * "Never" end it for good. State lives in the SharedPreferences file {@link #PREFS}; days are
 * counted with {@link System#currentTimeMillis()} (a test moves them with
 * {@link #backdateForTest}).
 */
public final class AppRating {

    /** SharedPreferences file of the stand-in. */
    public static final String PREFS = "rating_dialog_standin";
    /** Launches counted since the first launch, or since "Later". */
    public static final String KEY_LAUNCH_TIMES = "launch_times";
    /** Time (ms) of the first launch, or of the last "Later". */
    public static final String KEY_SINCE = "since";
    /** True after "Later" was chosen once. */
    public static final String KEY_LATER = "later";
    /** True after "Rate" or "Never". */
    public static final String KEY_DONE = "done";

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private AppRating() {
    }

    /**
     * Test hook: moves the start of the day count {@code days} days back, as if that much time
     * had passed (starting the count now when there is none yet).
     */
    public static void backdateForTest(Context context, int days) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long since = prefs.getLong(KEY_SINCE, System.currentTimeMillis());
        prefs.edit().putLong(KEY_SINCE, since - days * DAY_MS).apply();
    }

    /**
     * Configures and shows the rating dialog.
     */
    public static final class Builder {
        private final Activity activity;
        private int minimumLaunchTimes = 5;
        private int minimumDays = 3;
        private int minimumLaunchTimesToShowAgain = 5;
        private int minimumDaysToShowAgain = 14;
        private RatingThreshold ratingThreshold = RatingThreshold.THREE;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMinimumLaunchTimes(int launchTimes) {
            this.minimumLaunchTimes = launchTimes;
            return this;
        }

        public Builder setMinimumDays(int days) {
            this.minimumDays = days;
            return this;
        }

        public Builder setMinimumLaunchTimesToShowAgain(int launchTimes) {
            this.minimumLaunchTimesToShowAgain = launchTimes;
            return this;
        }

        public Builder setMinimumDaysToShowAgain(int days) {
            this.minimumDaysToShowAgain = days;
            return this;
        }

        public Builder setRatingThreshold(RatingThreshold ratingThreshold) {
            this.ratingThreshold = ratingThreshold;
            return this;
        }

        /**
         * Counts this launch and shows the dialog when the conditions are met.
         *
         * @return true when the dialog was shown
         */
        public boolean showIfMeetsConditions() {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long now = System.currentTimeMillis();
            if (!prefs.contains(KEY_SINCE)) {
                prefs.edit().putLong(KEY_SINCE, now).apply();
            }
            int launchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1;
            prefs.edit().putInt(KEY_LAUNCH_TIMES, launchTimes).apply();
            if (prefs.getBoolean(KEY_DONE, false) || activity.isFinishing()) {
                return false;
            }
            boolean later = prefs.getBoolean(KEY_LATER, false);
            long days = (now - prefs.getLong(KEY_SINCE, now)) / DAY_MS;
            boolean met = later
                    ? launchTimes >= minimumLaunchTimesToShowAgain && days >= minimumDaysToShowAgain
                    : launchTimes >= minimumLaunchTimes && days >= minimumDays;
            if (met) {
                show(prefs);
            }
            return met;
        }

        private void show(SharedPreferences prefs) {
            RatingBar ratingBar = new RatingBar(activity);
            ratingBar.setNumStars(5);
            ratingBar.setStepSize(1f);
            // A dialog's view is stretched to its width, and a stretched RatingBar shows more stars.
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            new AlertDialog.Builder(activity)
                    .setTitle("Rate this app")
                    .setMessage("Do you enjoy the app? Please rate it.")
                    .setView(frame)
                    .setPositiveButton("Rate", (dialog, which) -> {
                        prefs.edit().putBoolean(KEY_DONE, true).apply();
                        if (ratingBar.getRating() >= ratingThreshold.getStars()) {
                            openStorePage();
                        }
                    })
                    .setNeutralButton("Later", (dialog, which) -> prefs.edit()
                            .putBoolean(KEY_LATER, true)
                            .putInt(KEY_LAUNCH_TIMES, 0)
                            .putLong(KEY_SINCE, System.currentTimeMillis())
                            .apply())
                    .setNegativeButton("Never", (dialog, which) ->
                            prefs.edit().putBoolean(KEY_DONE, true).apply())
                    .setCancelable(false)
                    .show();
        }

        private void openStorePage() {
            String id = activity.getPackageName();
            for (String page : new String[] {"market://details?id=" + id,
                    "https://play.google.com/store/apps/details?id=" + id}) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
                    return;
                } catch (ActivityNotFoundException e) {
                    // try the next address
                }
            }
        }
    }
}
