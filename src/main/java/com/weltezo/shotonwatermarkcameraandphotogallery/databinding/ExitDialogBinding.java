/*
 * Binds the exit_dialog layout by finding eight required child views by id under a RelativeLayout
 * root and keeping them as public final fields that callers fill and wire up. The inflate
 * overloads create the view tree and pass it to bind. Bind checks the views in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The fields are set
 * once in the constructor and never change afterwards.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;

public final class ExitDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout appInfoLinearlayout;

    @NonNull
    public final TextView exit;

    @NonNull
    public final ImageView exitBigImage;

    @NonNull
    public final Button exitBtnInstall;

    @NonNull
    public final ImageView exitImageIcon;

    @NonNull
    public final TextView exitTextViewAppDesc;

    @NonNull
    public final TextView exitTextViewAppName;

    @NonNull
    public final ProgressBar progresbar;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, so none
     * of the fields is ever null.
     */
    private ExitDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout appInfoLinearlayout, @NonNull TextView exit,
            @NonNull ImageView exitBigImage, @NonNull Button exitBtnInstall,
            @NonNull ImageView exitImageIcon, @NonNull TextView exitTextViewAppDesc,
            @NonNull TextView exitTextViewAppName, @NonNull ProgressBar progresbar) {
        this.rootView = rootView;
        this.appInfoLinearlayout = appInfoLinearlayout;
        this.exit = exit;
        this.exitBigImage = exitBigImage;
        this.exitBtnInstall = exitBtnInstall;
        this.exitImageIcon = exitImageIcon;
        this.exitTextViewAppDesc = exitTextViewAppDesc;
        this.exitTextViewAppName = exitTextViewAppName;
        this.progresbar = progresbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the returned root stays detached. Also, layout parameters on the XML root are
     * not resolved against any container.
     */
    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root, which bind
        // expects. Attaching happens only through the explicit addView call, and that call throws
        // if parent is null.
        View root = inflater.inflate(R.layout.exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id is set before each lookup, so after a break it still holds the id that failed.
        // For example, if exit_btnInstall is absent, the id is R.id.exit_btnInstall, and the three
        // views already found are dropped.
        missingId: {
            id = R.id.app_info_linearlayout;
            // The search covers views below rootView and yields null when nothing there has this
            // id. A null result ends the block without building a binding.
            LinearLayout appInfoLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (appInfoLinearlayout == null) {
                break missingId;
            }

            id = R.id.exit;
            TextView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.exit_big_image;
            ImageView exitBigImage = ViewBindings.findChildViewById(rootView, id);
            if (exitBigImage == null) {
                break missingId;
            }

            id = R.id.exit_btnInstall;
            Button exitBtnInstall = ViewBindings.findChildViewById(rootView, id);
            if (exitBtnInstall == null) {
                break missingId;
            }

            id = R.id.exit_image_icon;
            ImageView exitImageIcon = ViewBindings.findChildViewById(rootView, id);
            if (exitImageIcon == null) {
                break missingId;
            }

            id = R.id.exit_text_view_app_desc;
            TextView exitTextViewAppDesc = ViewBindings.findChildViewById(rootView, id);
            if (exitTextViewAppDesc == null) {
                break missingId;
            }

            id = R.id.exit_text_view_app_name;
            TextView exitTextViewAppName = ViewBindings.findChildViewById(rootView, id);
            if (exitTextViewAppName == null) {
                break missingId;
            }

            id = R.id.progresbar;
            ProgressBar progresbar = ViewBindings.findChildViewById(rootView, id);
            if (progresbar == null) {
                break missingId;
            }

            // This line is reached only when all eight lookups succeeded. The cast requires the
            // layout root to be a RelativeLayout.
            return new ExitDialogBinding((RelativeLayout) rootView, appInfoLinearlayout, exit,
                    exitBigImage, exitBtnInstall, exitImageIcon, exitTextViewAppDesc,
                    exitTextViewAppName, progresbar);
        }
        // The numeric id is turned into its resource name so the exception message tells which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
