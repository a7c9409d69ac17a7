// Local stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (not the real
// library). Both callbacks come on the main thread.
package com.google.android.gms.ads;

/**
 * This stub has only two callbacks; the real AdListener also has onAdClicked, onAdClosed,
 * onAdImpression and onAdOpened.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
