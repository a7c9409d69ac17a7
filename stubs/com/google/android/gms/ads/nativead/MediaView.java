// Local stand-in for com.google.android.gms.ads.nativead.MediaView of Google Mobile Ads (not the
// real library): an empty frame, since the test ad has no media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * This stub lacks the setMediaContent and setImageScaleType methods of the real MediaView.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
