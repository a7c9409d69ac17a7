/*
 * Binds the views of the manage_permission_bottomsheet layout: a close icon plus cancel,
 * change-setting and select-image rows under a CoordinatorLayout root. inflate creates the tree
 * and passes its root to bind. bind finds the four ids in order, returns a binding only if all
 * exist, and otherwise throws naming the first absent one. The root doubles as layout_2.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;

public final class ManagePermissionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout changeSetting;

  @NonNull
  public final ImageView close;

  /**
   * Same object as getRoot(); bind casts the root instead of searching for an id, so this field
   * cannot cause the missing-view exception.
   */
  @NonNull
  public final CoordinatorLayout layout_2;

  @NonNull
  public final LinearLayout selectImage;

  private ManagePermissionBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout changeSetting, @NonNull ImageView close,
      @NonNull CoordinatorLayout layout_2, @NonNull LinearLayout selectImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changeSetting = changeSetting;
    this.close = close;
    this.layout_2 = layout_2;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePermissionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePermissionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_permission_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePermissionBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Example: if change_setting is absent, cancel is found, id becomes R.id.change_setting, and
    // the close and select_image lookups are skipped.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.change_setting;
      LinearLayout changeSetting = ViewBindings.findChildViewById(rootView, id);
      if (changeSetting == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CoordinatorLayout, before select_image
      // is even checked.
      CoordinatorLayout layout2 = (CoordinatorLayout) rootView;

      id = R.id.select_image;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ManagePermissionBottomsheetBinding((CoordinatorLayout) rootView, cancel,
          changeSetting, close, layout2, selectImage);
    }
    // Names the first missing id in package:type/entry form, so the message points at the layout
    // element to add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
