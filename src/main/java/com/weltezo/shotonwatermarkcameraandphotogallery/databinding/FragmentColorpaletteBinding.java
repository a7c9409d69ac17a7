/*
 * View binding for fragment_colorpalette. inflate builds the layout unattached and hands its root
 * to bind. bind looks up the ad frame, the 21 swatches and the toolbar include by id in a fixed
 * order, stopping at the first one missing, and binds the include through FragmentToolbarBinding.
 * The private constructor then stores every reference once, and getRoot hands back the
 * LinearLayout root.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.component.RoundImageView;

/**
 * Holds the views of fragment_colorpalette, whose root is a LinearLayout: the included toolbar,
 * the 21 swatches and the banner frame. Every field is non-null, since only bind builds an
 * instance.
 */
public final class FragmentColorpaletteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First id bind checks, so a layout without framelayout_home_ads fails before any swatch is
   * looked up.
   */
  @NonNull
  public final FrameLayout framelayoutHomeAds;

  /**
   * Swatch fields sort as text, so rivColor10 to rivColor19 sit between rivColor1 and rivColor2.
   * The constructor and bind keep that same order.
   */
  @NonNull
  public final RoundImageView rivColor1;

  @NonNull
  public final RoundImageView rivColor10;

  @NonNull
  public final RoundImageView rivColor11;

  @NonNull
  public final RoundImageView rivColor12;

  @NonNull
  public final RoundImageView rivColor13;

  @NonNull
  public final RoundImageView rivColor14;

  @NonNull
  public final RoundImageView rivColor15;

  @NonNull
  public final RoundImageView rivColor16;

  @NonNull
  public final RoundImageView rivColor17;

  @NonNull
  public final RoundImageView rivColor18;

  @NonNull
  public final RoundImageView rivColor19;

  @NonNull
  public final RoundImageView rivColor2;

  @NonNull
  public final RoundImageView rivColor20;

  @NonNull
  public final RoundImageView rivColor21;

  @NonNull
  public final RoundImageView rivColor3;

  @NonNull
  public final RoundImageView rivColor4;

  @NonNull
  public final RoundImageView rivColor5;

  @NonNull
  public final RoundImageView rivColor6;

  @NonNull
  public final RoundImageView rivColor7;

  @NonNull
  public final RoundImageView rivColor8;

  @NonNull
  public final RoundImageView rivColor9;

  /**
   * A nested binding for the included toolbar layout, not a View. Reach the toolbar's own views
   * through this object.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  /**
   * Arguments are positional and nearly all the same type, so a swap still compiles and silently
   * binds the wrong swatch. The order must match the call in bind exactly.
   */
  private FragmentColorpaletteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutHomeAds, @NonNull RoundImageView rivColor1,
      @NonNull RoundImageView rivColor10, @NonNull RoundImageView rivColor11,
      @NonNull RoundImageView rivColor12, @NonNull RoundImageView rivColor13,
      @NonNull RoundImageView rivColor14, @NonNull RoundImageView rivColor15,
      @NonNull RoundImageView rivColor16, @NonNull RoundImageView rivColor17,
      @NonNull RoundImageView rivColor18, @NonNull RoundImageView rivColor19,
      @NonNull RoundImageView rivColor2, @NonNull RoundImageView rivColor20,
      @NonNull RoundImageView rivColor21, @NonNull RoundImageView rivColor3,
      @NonNull RoundImageView rivColor4, @NonNull RoundImageView rivColor5,
      @NonNull RoundImageView rivColor6, @NonNull RoundImageView rivColor7,
      @NonNull RoundImageView rivColor8, @NonNull RoundImageView rivColor9,
      @NonNull FragmentToolbarBinding toolbar) {
    // No null checks here; bind has already rejected every missing view.
    this.rootView = rootView;
    this.framelayoutHomeAds = framelayoutHomeAds;
    this.rivColor1 = rivColor1;
    this.rivColor10 = rivColor10;
    this.rivColor11 = rivColor11;
    this.rivColor12 = rivColor12;
    this.rivColor13 = rivColor13;
    this.rivColor14 = rivColor14;
    this.rivColor15 = rivColor15;
    this.rivColor16 = rivColor16;
    this.rivColor17 = rivColor17;
    this.rivColor18 = rivColor18;
    this.rivColor19 = rivColor19;
    this.rivColor2 = rivColor2;
    this.rivColor20 = rivColor20;
    this.rivColor21 = rivColor21;
    this.rivColor3 = rivColor3;
    this.rivColor4 = rivColor4;
    this.rivColor5 = rivColor5;
    this.rivColor6 = rivColor6;
    this.rivColor7 = rivColor7;
    this.rivColor8 = rivColor8;
    this.rivColor9 = rivColor9;
    this.toolbar = toolbar;
  }

  /**
   * The root to place in the view hierarchy; all the fields are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes are not applied by the inflater.
   */
  @NonNull
  public static FragmentColorpaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorpaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the layout root rather than the parent. Attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_colorpalette, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static FragmentColorpaletteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Lookup order is the ad frame, then the swatches in text order, then the toolbar, so only
      // the first missing id of that order is reported.
      id = R.id.framelayout_home_ads;
      // findChildViewById searches rootView's children, not rootView itself, and yields null when
      // rootView is not a ViewGroup. The generic result is cast on assignment, so a view of
      // another class throws ClassCastException.
      FrameLayout framelayoutHomeAds = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutHomeAds == null) {
        break missingId;
      }

      id = R.id.riv_color1;
      RoundImageView rivColor1 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor1 == null) {
        break missingId;
      }

      id = R.id.riv_color10;
      RoundImageView rivColor10 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor10 == null) {
        break missingId;
      }

      id = R.id.riv_color11;
      RoundImageView rivColor11 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor11 == null) {
        break missingId;
      }

      id = R.id.riv_color12;
      RoundImageView rivColor12 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor12 == null) {
        break missingId;
      }

      id = R.id.riv_color13;
      RoundImageView rivColor13 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor13 == null) {
        break missingId;
      }

      id = R.id.riv_color14;
      RoundImageView rivColor14 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor14 == null) {
        break missingId;
      }

      id = R.id.riv_color15;
      RoundImageView rivColor15 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor15 == null) {
        break missingId;
      }

      id = R.id.riv_color16;
      RoundImageView rivColor16 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor16 == null) {
        break missingId;
      }

      id = R.id.riv_color17;
      RoundImageView rivColor17 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor17 == null) {
        break missingId;
      }

      id = R.id.riv_color18;
      RoundImageView rivColor18 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor18 == null) {
        break missingId;
      }

      id = R.id.riv_color19;
      RoundImageView rivColor19 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor19 == null) {
        break missingId;
      }

      id = R.id.riv_color2;
      RoundImageView rivColor2 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor2 == null) {
        break missingId;
      }

      id = R.id.riv_color20;
      RoundImageView rivColor20 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor20 == null) {
        break missingId;
      }

      id = R.id.riv_color21;
      RoundImageView rivColor21 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor21 == null) {
        break missingId;
      }

      id = R.id.riv_color3;
      RoundImageView rivColor3 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor3 == null) {
        break missingId;
      }

      id = R.id.riv_color4;
      RoundImageView rivColor4 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor4 == null) {
        break missingId;
      }

      id = R.id.riv_color5;
      RoundImageView rivColor5 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor5 == null) {
        break missingId;
      }

      id = R.id.riv_color6;
      RoundImageView rivColor6 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor6 == null) {
        break missingId;
      }

      id = R.id.riv_color7;
      RoundImageView rivColor7 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor7 == null) {
        break missingId;
      }

      id = R.id.riv_color8;
      RoundImageView rivColor8 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor8 == null) {
        break missingId;
      }

      id = R.id.riv_color9;
      RoundImageView rivColor9 = ViewBindings.findChildViewById(rootView, id);
      if (rivColor9 == null) {
        break missingId;
      }

      // Looked up as a plain View because the include's id sits on the root of the included
      // layout, which is what FragmentToolbarBinding.bind expects.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the include can throw on its own if a view inside the toolbar layout is missing.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      // The cast to LinearLayout runs only after every child is found, so a missing id is reported
      // before a wrong root type.
      return new FragmentColorpaletteBinding((LinearLayout) rootView, framelayoutHomeAds, rivColor1,
          rivColor10, rivColor11, rivColor12, rivColor13, rivColor14, rivColor15, rivColor16,
          rivColor17, rivColor18, rivColor19, rivColor2, rivColor20, rivColor21, rivColor3,
          rivColor4, rivColor5, rivColor6, rivColor7, rivColor8, rivColor9, binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in
    // id/riv_color7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
