/*
 * Binds the views of a native ad layout whose root is a NativeAdView from the Google Mobile Ads
 * SDK: media area, icon, three text lines, call-to-action button and parent row, ad-choices
 * container and ad label. inflate creates the tree and delegates to bind, which checks each
 * required id under the root in a fixed order. bind throws on the first missing id, so a returned
 * binding has every looked-up view present. The root is exposed twice, through getRoot and the
 * nativeAdView field, and both refer to the same NativeAdView.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;

public final class AdmobNativeMediumOnboardingBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final LinearLayout ctaParent;

  @NonNull
  public final ConstraintLayout flMedia;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Typed as the ads SDK MediaView rather than a plain image view; bind assigns the lookup to that
   * type, so the element with id media_view must be one or a ClassCastException follows.
   */
  @NonNull
  public final MediaView mediaView;

  /**
   * Same object as rootView: bind casts the root instead of looking up an id, so this field can
   * never send bind down the missing-view path.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final TextView tertiary;

  @NonNull
  public final RelativeLayout topParent;

  @NonNull
  public final TextView txtAd;

  private AdmobNativeMediumOnboardingBinding(@NonNull NativeAdView rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull AppCompatButton callToAction,
      @NonNull LinearLayout ctaParent, @NonNull ConstraintLayout flMedia,
      @NonNull ShapeableImageView icon, @NonNull MediaView mediaView,
      @NonNull NativeAdView nativeAdView, @NonNull TextView primary, @NonNull TextView secondary,
      @NonNull TextView tertiary, @NonNull RelativeLayout topParent, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.callToAction = callToAction;
    this.ctaParent = ctaParent;
    this.flMedia = flMedia;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.topParent = topParent;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeMediumOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeMediumOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; any attaching happens in the addView call
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.admob_native_medium_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeMediumOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Example: if the layout has every view except txt_ad, all earlier lookups succeed, id ends as
    // R.id.txt_ad, and bind throws instead of returning.
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.cta_parent;
      LinearLayout ctaParent = ViewBindings.findChildViewById(rootView, id);
      if (ctaParent == null) {
        break missingId;
      }

      id = R.id.flMedia;
      ConstraintLayout flMedia = ViewBindings.findChildViewById(rootView, id);
      if (flMedia == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // This cast runs before the primary, secondary, tertiary, top_parent and txt_ad lookups, so
      // a root that is not a NativeAdView fails here with ClassCastException even when all ids
      // exist.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.tertiary;
      TextView tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      id = R.id.top_parent;
      RelativeLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts give the same object
      // already stored in nativeAdView.
      return new AdmobNativeMediumOnboardingBinding((NativeAdView) rootView, adChoicesContainer,
          callToAction, ctaParent, flMedia, icon, mediaView, nativeAdView, primary, secondary,
          tertiary, topParent, txtAd);
    }
    // Converts the failing id into its resource name so the message shows which element the layout
    // lacks, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
