/*
 * Turns date spinner labels or stored tokens into SimpleDateFormat patterns and shows the current
 * time in them, and places AdMob banners into frames. getFormat maps a label to a token through
 * FORMATS, with a special case for date. setdate formats the current time with that token through
 * getDate, and getDate swaps ddth for a quoted ordinal day before formatting. The two ad methods
 * each replace a frame's content with a new AdView and start a load.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CommonFunction {

    /**
     * Pattern token for the text before '(' of a spinner label, or for a whole text without '('.
     * Stored tokens and separators map to themselves. "date" is not here: getFormat tells dd from
     * ddth. Headers, CLEAR, CLEAR ALL and "" are absent and give "".
     */
    private static final Map<String, String> FORMATS = new HashMap<>();

    static {
        // Each of these maps to itself, so a stored pattern token round-trips through getFormat; a
        // token missing here formats as "".
        for (String token : new String[]{"E", "EEEE", "EEE", "dd", "ddth", "MM", "MMM", "MMMM", "yy", "yyyy",
                "HH", "hh", "mm", "ss", "a", ":", "/", ",", ".", "-", " "}) {
            FORMATS.put(token, token);
        }
        // The key has a leading space and must match the label exactly.
        FORMATS.put(" Hour", "HH");
        FORMATS.put("hour", "hh");
        FORMATS.put("Minute", "mm");
        FORMATS.put("second", "ss");
        FORMATS.put("SPACE", " ");
    }

    /**
     * Formats millis with the pattern in the default locale. The token ddth gives the day of month
     * with its ordinal suffix, for example 1st, 12th, 22nd.
     */
    public String getDate(long millis, String pattern) {
        if (pattern.contains("ddth")) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            // Calendar and SimpleDateFormat both use the default time zone, so this day matches
            // the rest of the formatted date.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // ddth must be replaced before formatting, because 't' is not a pattern letter and
            // SimpleDateFormat would throw. Quoting makes the day literal: on the 22nd, "ddth MMM"
            // becomes "'22nd' MMM", which gives "22nd Dec" in December.
            pattern = pattern.replace("ddth", "'" + day + getDaySuffix(day) + "'");
        }
        // A new formatter on each call, so none is shared between threads; an invalid pattern
        // throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private String getDaySuffix(int day) {
        // 11, 12 and 13 end in 1, 2 and 3 but take th: 11th, 12th, 13th.
        if (day >= 11 && day <= 13) {
            return "th";
        }
        // The last digit decides the rest: 21 gives st, 23 gives rd, 30 gives th.
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Preview text of one slot, from a spinner label or a stored token: the current time in that
     * token, or the separator or space itself, or "" for a header or clear row.
     */
    public String setdate(String label) {
        String format = getFormat(label);
        // Returns "" for header or clear rows without reading the clock.
        if (format.isEmpty()) {
            return "";
        }
        return getDate(System.currentTimeMillis(), format);
    }

    /**
     * Pattern token of a spinner label such as "MMM(Dec)" or "date(15th)", or of a stored token.
     */
    public String getFormat(String label) {
        // open > 0 means a label with no '(' or one starting with '(' is used whole as the key.
        int open = label.indexOf('(');
        String key = open > 0 ? label.substring(0, open) : label;
        // A bare "date" with no parentheses also reaches here; its second-to-last char is 't', so
        // it yields ddth.
        if (key.equals("date")) {
            // "date(15th)" ends in the suffix letters, "date(15)" in a digit.
            return Character.isLetter(label.charAt(label.length() - 2)) ? "ddth" : "dd";
        }
        // Unknown keys give "", which setdate turns into an empty preview.
        String format = FORMATS.get(key);
        return format != null ? format : "";
    }

    /**
     * Puts a banner ad into the frame and loads it.
     */
    public void refreshAd(Activity activity, FrameLayout frameLayout) {
        // Each call builds a new AdView and replaces whatever the frame held.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.banner_ad_id));
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        // No listener is set, so nothing here reacts to the load result.
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Puts a medium rectangle ad into the frame. The card shows once it loads and is hidden when it
     * fails.
     */
    public void bigbannerrefreshAd(Activity activity, final ProgressBar progressBar, FrameLayout frameLayout,
                                   final CardView cardView, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adUnitId);
        // Only success hides the progress bar; a failure hides the card and leaves the bar as it
        // was.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                progressBar.setVisibility(View.GONE);
                cardView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                cardView.setVisibility(View.GONE);
            }
        });
        // The old content is removed before the new AdView goes in, so repeated calls never stack
        // ads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
