// Local stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (not the
// real library): a plain test ad with text only, no icon and no advertiser.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * This stub is concrete and has a public constructor; the real NativeAd is abstract and only the
 * SDK creates it.
 */
public class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;

    public NativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    // The test ad has no icon.
    public Image getIcon() {
        return null;
    }

    // The test ad has no advertiser.
    public String getAdvertiser() {
        return null;
    }

    // Nothing to release in the stand-in.
    public void destroy() {
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
