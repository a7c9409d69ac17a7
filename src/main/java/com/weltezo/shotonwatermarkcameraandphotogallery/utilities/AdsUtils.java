/*
 * Keeps one static ad-loaded flag for the whole process, set through setAdLoaded.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

public class AdsUtils {
    // Whether the last native ad request loaded.
    private static boolean adLoaded;

    public static void setAdLoaded(boolean loaded) {
        adLoaded = loaded;
    }
}
