/*
 * Keeps a reference to the Activity passed to its constructor.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.utilities;

import android.app.Activity;

public class AK {
    private final Activity activity;

    public AK(Activity activity) {
        this.activity = activity;
    }
}
