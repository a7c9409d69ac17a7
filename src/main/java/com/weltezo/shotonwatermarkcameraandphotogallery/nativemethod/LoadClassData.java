/*
 * Java entry points to the native stamp settings held in libNative. Each getter has a setter
 * partner: GP and SP for position, GFT and SFT for font, GAH and SAH for the Advance header, GSB
 * and SSB for the name, GBYTAG and BYTAG for the tag, GSBT and SSBT for its switch, GDateF and
 * DateF for the date format.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod;

import android.content.Context;

// Stamp settings (position, font, Shot-by name and tag, date format, Advance header)
// and the ads flag, kept in the default SharedPreferences by libNative (src/main/c/native.c).
public class LoadClassData {

    static {
        // Runs once when the class is first used; a missing library throws UnsatisfiedLinkError
        // before any native method can be called.
        System.loadLibrary("Native");
    }

    // true unless a remove-ads purchase is stored ("remove_ads"); nothing in this app stores one
    public static native boolean FO(Context context);

    /**
     * AdvanceTest stores 2 with SP and expects Advance to show "Top Right".
     */
    public static native int GP(Context context);

    public static native void SP(Context context, int position);

    /**
     * AdvanceTest reads 2 after the third font row, "DejaVuSansMono.ttf", is tapped.
     */
    public static native int GFT(Context context);

    public static native void SFT(Context context, int fontType);

    public static native int GSONP(Context context);

    /**
     * True once the header has been closed; Undo on the snackbar sets it back to false.
     */
    public static native boolean GAH(Context context);

    public static native void SAH(Context context, boolean closed);

    public static native String GSB(Context context);

    public static native void SSB(Context context, String name);

    public static native String GBYTAG(Context context);

    public static native void BYTAG(Context context, String tag);

    public static native boolean GSBT(Context context);

    public static native void SSBT(Context context, boolean on);

    public static native int GDateF(Context context);

    public static native void DateF(Context context, int format);
}
