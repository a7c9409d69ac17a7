/*
 * Binds the views of a bottom sheet layout to typed fields so callers can reach its buttons
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a root that
 * was inflated elsewhere. bind finds each required child by ID and throws if any is absent, so a
 * returned binding holds only non-null views. The root view is stored twice, as rootView and as
 * layout_2.
 */
package com.nguyenhoanglam.imagepicker.databinding;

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

import com.nguyenhoanglam.imagepicker.R;

public final class ManageImageBottomsheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout changeSetting;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout layout_2;

  @NonNull
  public final LinearLayout selectImage;

  private ManageImageBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout changeSetting, @NonNull ImageView close,
      @NonNull CoordinatorLayout layout2, @NonNull LinearLayout selectImage) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.changeSetting = changeSetting;
    this.close = close;
    this.layout_2 = layout2;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageImageBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so root is the inflated layout
    // rather than the parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.manage_image_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageImageBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID,
    // which is turned into a resource name for the exception below.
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

      // The root is cast rather than looked up, so a root that is not a CoordinatorLayout fails
      // with ClassCastException instead of the missing-view error.
      CoordinatorLayout layout2 = (CoordinatorLayout) rootView;

      id = R.id.select_image;
      LinearLayout selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ManageImageBottomsheetBinding((CoordinatorLayout) rootView, cancel, changeSetting,
          close, layout2, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
