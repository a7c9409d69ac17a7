/*
 * Wraps the inflated activity_ss layout, whose root is a RelativeLayout, and exposes only that
 * root, since this binding holds no child views. Both inflate overloads build the view tree and
 * then hand it to bind, which does the null check and the cast. Callers use getRoot to get the
 * view to show.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;

public final class ActivitySsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivitySsBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root instead of the parent;
        // the view is added to the parent by hand below. If attachToParent is true while parent is
        // null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ss, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a RelativeLayout.
        return new ActivitySsBinding((RelativeLayout) rootView);
    }
}
