/*
 * Wraps the views of the activity_horizontal_custom_date layout in one object whose final fields
 * each hold a view found by id, so callers reach sixteen spinners, the text views, the ad and
 * progress containers, the scroll area and the nested toolbar binding without repeated lookups.
 * Instances come only through inflate, which builds the tree and hands its root to bind, or
 * through bind on a tree that is already inflated. bind resolves every required id in a fixed
 * order and throws on the first one absent, so each looked-up view in a returned binding is
 * non-null. Nothing is reassigned after construction.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;

public final class ActivityHorizontalCustomDateBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and mainrlHorizontal holds this same object
   * because bind casts the root instead of searching for it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner Vspinner1;

  @NonNull
  public final Spinner Vspinner10;

  @NonNull
  public final Spinner Vspinner11;

  @NonNull
  public final Spinner Vspinner12;

  @NonNull
  public final Spinner Vspinner13;

  @NonNull
  public final Spinner Vspinner14;

  @NonNull
  public final Spinner Vspinner15;

  @NonNull
  public final Spinner Vspinner16;

  @NonNull
  public final Spinner Vspinner2;

  @NonNull
  public final Spinner Vspinner3;

  @NonNull
  public final Spinner Vspinner4;

  @NonNull
  public final Spinner Vspinner5;

  @NonNull
  public final Spinner Vspinner6;

  @NonNull
  public final Spinner Vspinner7;

  @NonNull
  public final Spinner Vspinner8;

  @NonNull
  public final Spinner Vspinner9;

  @NonNull
  public final RelativeLayout adlayout;

  @NonNull
  public final TextView clearLine;

  @NonNull
  public final FrameLayout framelayoutHomeAds;

  @NonNull
  public final RelativeLayout heading;

  @NonNull
  public final ScrollView horizontalView;

  @NonNull
  public final LinearLayout horizontalViewLi;

  @NonNull
  public final RelativeLayout mainrlHorizontal;

  @NonNull
  public final RelativeLayout rlProgresslayout;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view with id toolbar and passes
   * it to FragmentToolbarBinding.bind, so the toolbar's own children are reached through this
   * field.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  @NonNull
  public final TextView tvDateString1;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so an instance exists only after bind has resolved every view; the constructor stores
   * each argument as given and performs no checks of its own.
   */
  private ActivityHorizontalCustomDateBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner Vspinner1, @NonNull Spinner Vspinner10, @NonNull Spinner Vspinner11,
      @NonNull Spinner Vspinner12, @NonNull Spinner Vspinner13, @NonNull Spinner Vspinner14,
      @NonNull Spinner Vspinner15, @NonNull Spinner Vspinner16, @NonNull Spinner Vspinner2,
      @NonNull Spinner Vspinner3, @NonNull Spinner Vspinner4, @NonNull Spinner Vspinner5,
      @NonNull Spinner Vspinner6, @NonNull Spinner Vspinner7, @NonNull Spinner Vspinner8,
      @NonNull Spinner Vspinner9, @NonNull RelativeLayout adlayout, @NonNull TextView clearLine,
      @NonNull FrameLayout framelayoutHomeAds, @NonNull RelativeLayout heading,
      @NonNull ScrollView horizontalView, @NonNull LinearLayout horizontalViewLi,
      @NonNull RelativeLayout mainrlHorizontal, @NonNull RelativeLayout rlProgresslayout,
      @NonNull FragmentToolbarBinding toolbar, @NonNull TextView tvDateString1,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.Vspinner1 = Vspinner1;
    this.Vspinner10 = Vspinner10;
    this.Vspinner11 = Vspinner11;
    this.Vspinner12 = Vspinner12;
    this.Vspinner13 = Vspinner13;
    this.Vspinner14 = Vspinner14;
    this.Vspinner15 = Vspinner15;
    this.Vspinner16 = Vspinner16;
    this.Vspinner2 = Vspinner2;
    this.Vspinner3 = Vspinner3;
    this.Vspinner4 = Vspinner4;
    this.Vspinner5 = Vspinner5;
    this.Vspinner6 = Vspinner6;
    this.Vspinner7 = Vspinner7;
    this.Vspinner8 = Vspinner8;
    this.Vspinner9 = Vspinner9;
    this.adlayout = adlayout;
    this.clearLine = clearLine;
    this.framelayoutHomeAds = framelayoutHomeAds;
    this.heading = heading;
    this.horizontalView = horizontalView;
    this.horizontalViewLi = horizontalViewLi;
    this.mainrlHorizontal = mainrlHorizontal;
    this.rlProgresslayout = rlProgresslayout;
    this.toolbar = toolbar;
    this.tvDateString1 = tvDateString1;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind; after inflate(inflater) it has no parent, so the caller is
    // responsible for attaching it.
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalCustomDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no container to build layout params for the
    // root, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalCustomDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false means LayoutInflater uses parent only to create fitting layout params;
    // attaching is decided by the addView step below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_horizontal_custom_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree passes the same missing-view check
    // as one given to bind directly.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast twice below, and it must contain every
   * id checked in this method or the method throws instead of returning.
   */
  @NonNull
  public static ActivityHorizontalCustomDateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Success returns from inside this block, and only a break reaches the lines after it.
    // Example: if every view up to horizontalView_li exists but rl_progresslayout is absent, id
    // holds R.id.rl_progresslayout, the toolbar, tvDateString1 and view_divider lookups never run,
    // and only that first gap is reported.
    missingId: {
      id = R.id.Vspinner1;
      Spinner Vspinner1 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner1 == null) {
        break missingId;
      }

      id = R.id.Vspinner10;
      Spinner Vspinner10 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner10 == null) {
        break missingId;
      }

      id = R.id.Vspinner11;
      Spinner Vspinner11 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner11 == null) {
        break missingId;
      }

      id = R.id.Vspinner12;
      Spinner Vspinner12 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner12 == null) {
        break missingId;
      }

      id = R.id.Vspinner13;
      Spinner Vspinner13 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner13 == null) {
        break missingId;
      }

      id = R.id.Vspinner14;
      Spinner Vspinner14 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner14 == null) {
        break missingId;
      }

      id = R.id.Vspinner15;
      Spinner Vspinner15 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner15 == null) {
        break missingId;
      }

      id = R.id.Vspinner16;
      Spinner Vspinner16 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner16 == null) {
        break missingId;
      }

      id = R.id.Vspinner2;
      Spinner Vspinner2 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner2 == null) {
        break missingId;
      }

      id = R.id.Vspinner3;
      Spinner Vspinner3 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner3 == null) {
        break missingId;
      }

      id = R.id.Vspinner4;
      Spinner Vspinner4 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner4 == null) {
        break missingId;
      }

      id = R.id.Vspinner5;
      Spinner Vspinner5 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner5 == null) {
        break missingId;
      }

      id = R.id.Vspinner6;
      Spinner Vspinner6 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner6 == null) {
        break missingId;
      }

      id = R.id.Vspinner7;
      Spinner Vspinner7 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner7 == null) {
        break missingId;
      }

      id = R.id.Vspinner8;
      Spinner Vspinner8 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner8 == null) {
        break missingId;
      }

      id = R.id.Vspinner9;
      Spinner Vspinner9 = ViewBindings.findChildViewById(rootView, id);
      if (Vspinner9 == null) {
        break missingId;
      }

      id = R.id.adlayout;
      RelativeLayout adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }

      id = R.id.clear_line;
      TextView clearLine = ViewBindings.findChildViewById(rootView, id);
      if (clearLine == null) {
        break missingId;
      }

      id = R.id.framelayout_home_ads;
      FrameLayout framelayoutHomeAds = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutHomeAds == null) {
        break missingId;
      }

      id = R.id.heading;
      RelativeLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      ScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.horizontalView_li;
      LinearLayout horizontalViewLi = ViewBindings.findChildViewById(rootView, id);
      if (horizontalViewLi == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as this view, so it cannot trigger the
      // missing-view path, only a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainrlHorizontal = (RelativeLayout) rootView;

      id = R.id.rl_progresslayout;
      RelativeLayout rlProgresslayout = ViewBindings.findChildViewById(rootView, id);
      if (rlProgresslayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked at this point; its children
      // are resolved by the nested binding next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so FragmentToolbarBinding.bind is never handed a
      // null view.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      id = R.id.tvDateString1;
      TextView tvDateString1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateString1 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityHorizontalCustomDateBinding((RelativeLayout) rootView, Vspinner1,
          Vspinner10, Vspinner11, Vspinner12, Vspinner13, Vspinner14, Vspinner15, Vspinner16,
          Vspinner2, Vspinner3, Vspinner4, Vspinner5, Vspinner6, Vspinner7, Vspinner8, Vspinner9,
          adlayout, clearLine, framelayoutHomeAds, heading, horizontalView, horizontalViewLi,
          mainrlHorizontal, rlProgresslayout, binding_toolbar, tvDateString1, viewDivider);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing
    // tvDateString1 gives a message ending in :id/tvDateString1; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every layout resource that R.layout.activity_horizontal_custom_date can resolve to must
    // contain each id checked above, or binding fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
