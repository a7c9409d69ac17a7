/*
 * Native getter and setter for the stamp text colour, held in libNative.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod;

import android.content.Context;

// Stamp text colour (default Color.WHITE), kept in the default SharedPreferences by libNative
// (src/main/c/native.c).
public class V {

    static {
        // A second load of the same library in one class loader is ignored, so loading it from
        // both V and LoadClassData is harmless.
        System.loadLibrary("Native");
    }

    /**
     * Returns the colour as an ARGB int; AdvanceTest stores 0xFF112233 with SA and reads the same
     * value back.
     */
    public static native int A(Context context);

    public static native void SA(Context context, int color);
}
