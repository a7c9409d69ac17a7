// Local stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads (not the real
// library). A request carries nothing here.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
