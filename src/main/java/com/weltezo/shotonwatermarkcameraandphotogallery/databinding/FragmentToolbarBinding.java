/*
 * View binding for fragment_toolbar: a back image, a select image and a title text under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, and bind looks up
 * the three children in order before building the instance. Other bindings call bind directly on
 * the view of their toolbar include.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;

/**
 * Holds the views of fragment_toolbar, whose root is a RelativeLayout. Screens include this layout
 * with the id toolbar and reach it through their own binding. Every field is non-null, since only
 * bind builds an instance.
 */
public final class FragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The back image at the toolbar's start.
   */
  @NonNull
  public final ImageView toolbarBack;

  /**
   * Tapping this on the colour palette screen stores the ticked colour and returns to Advance, as
   * AdvanceTest shows.
   */
  @NonNull
  public final ImageView toolbarSelect;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Both images share a type, so swapping toolbarBack and toolbarSelect in a call still compiles;
   * bind passes them in declaration order.
   */
  private FragmentToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView toolbarBack,
      @NonNull ImageView toolbarSelect, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarSelect = toolbarSelect;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the toolbar's own root. Attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root of an inflated fragment_toolbar, such as the view an include with the id
   * toolbar gives. Throws NullPointerException naming the first missing id, and
   * ClassCastException if rootView is not a RelativeLayout.
   */
  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Checked in the order back, select, title; the first missing one is named.
      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_select;
      ImageView toolbarSelect = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelect == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a missing child is reported first.
      return new FragmentToolbarBinding((RelativeLayout) rootView, toolbarBack, toolbarSelect,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
