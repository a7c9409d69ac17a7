/*
 * Holds the views of the activity_onboarding layout: a view pager, the dots and navigation
 * containers, the heading and next texts, two progress views, and an ad card area with its
 * call-to-action button. inflate builds the tree and passes its root to bind, which looks up
 * twelve ids under that root in declaration order. It constructs the binding only when all twelve
 * are found, and otherwise throws an exception naming the first missing id. The fields are final,
 * so a binding stays tied to one tree.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Not found by id like the other fields: it is the view passed to bind, cast to LinearLayout, so
   * the layout's top element must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final RelativeLayout ads;

  /**
   * Typed as TextView because bind assigns the lookup result to that type; if the element with id
   * btn_next were another kind of view, the assignment would throw ClassCastException.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatButton callToActionn;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RelativeLayout fullDot;

  @NonNull
  public final RelativeLayout navigationContainer;

  @NonNull
  public final ProgressBar pbNative;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ViewPager slideViewpager;

  @NonNull
  public final TextView tvHeading;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull CardView adCard,
      @NonNull FrameLayout adFrame, @NonNull RelativeLayout ads, @NonNull TextView btnNext,
      @NonNull AppCompatButton callToActionn, @NonNull LinearLayout dotsLayout,
      @NonNull RelativeLayout fullDot, @NonNull RelativeLayout navigationContainer,
      @NonNull ProgressBar pbNative, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull ViewPager slideViewpager, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adFrame = adFrame;
    this.ads = ads;
    this.btnNext = btnNext;
    this.callToActionn = callToActionn;
    this.dotsLayout = dotsLayout;
    this.fullDot = fullDot;
    this.navigationContainer = navigationContainer;
    this.pbNative = pbNative;
    this.progressIndicator = progressIndicator;
    this.slideViewpager = slideViewpager;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Lookups follow field order. Example: with both adCard and tv_heading missing, id stops at
    // R.id.adCard on the first break, and the exception names only that id.
    missingId: {
      id = R.id.adCard;
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ads;
      RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.call_to_actionn;
      AppCompatButton callToActionn = ViewBindings.findChildViewById(rootView, id);
      if (callToActionn == null) {
        break missingId;
      }

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.fullDot;
      RelativeLayout fullDot = ViewBindings.findChildViewById(rootView, id);
      if (fullDot == null) {
        break missingId;
      }

      id = R.id.navigation_container;
      RelativeLayout navigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigationContainer == null) {
        break missingId;
      }

      id = R.id.pbNative;
      ProgressBar pbNative = ViewBindings.findChildViewById(rootView, id);
      if (pbNative == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.slide_viewpager;
      ViewPager slideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewpager == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast then succeeds only if
      // the root is a LinearLayout.
      return new ActivityOnboardingBinding((LinearLayout) rootView, adCard, adFrame, ads, btnNext,
          callToActionn, dotsLayout, fullDot, navigationContainer, pbNative, progressIndicator,
          slideViewpager, tvHeading);
    }
    // Turns the id into its resource name for the message; this throw and the return inside the
    // block are the only two ways out of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
