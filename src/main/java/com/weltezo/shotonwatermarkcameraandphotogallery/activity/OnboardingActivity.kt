/*
 * Runs an onboarding slider with four dot indicators and, once it is completed, records a flag in
 * shared preferences and opens HomeActivity, optionally showing a native ad next to the slides.
 * onCreate binds the views, installs the ViewPager adapter and page listener, and requests the ad
 * when there is a connection and the remote settings allow it. Each page change goes through
 * viewListener, which rebuilds the dots, stores mCurrentPage, switches the visible button and ad
 * container, and sets the progress bar. Both buttons route to onClick, which reads buttonNext's
 * label to either advance one page or finish. The loaded ad is kept in mNativeAd and released in
 * onDestroy.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.weltezo.shotonwatermarkcameraandphotogallery.R
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.SliderAdapter
import com.weltezo.shotonwatermarkcameraandphotogallery.remote_config.RemoteData
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.AdsUtils
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.ConnectionDetector

/**
 * Acts as its own click listener, so buttonNext and callToAction share a single onClick handler.
 */
class OnboardingActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var mSlideViewPager: ViewPager
    private lateinit var mDotsLayout: LinearLayout
    /**
     * Replaced with four new TextViews on every call to addDotsIndicator, so its size is always 4
     * once the first page has been drawn.
     */
    private lateinit var mDots: Array<TextView>
    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var buttonNext: TextView
    private lateinit var ads: RelativeLayout
    private lateinit var tvHeading: TextView
    private lateinit var callToAction: AppCompatButton
    /**
     * Index of the selected slide. It is written only in onPageSelected and read by
     * updateUIVisibility, the progress steps and onClick.
     */
    private var mCurrentPage: Int = 0
    private lateinit var slideHeadings: Array<String>
    private lateinit var slideDescriptions: Array<String>
    private lateinit var adFrame: FrameLayout
    private lateinit var pbNative: ProgressBar
    private lateinit var progressIndicator: LinearProgressIndicator


    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        setContentView(R.layout.activity_onboarding)

        mSlideViewPager = findViewById(R.id.slide_viewpager)
        mDotsLayout = findViewById(R.id.dots_layout)
        buttonNext = findViewById(R.id.btn_next)
        adFrame = findViewById(R.id.adFrame)
        pbNative = findViewById(R.id.pbNative)
        ads = findViewById(R.id.ads)
        tvHeading = findViewById(R.id.tv_heading)
        callToAction = findViewById(R.id.call_to_actionn)
        progressIndicator = findViewById(R.id.progressIndicator)
// With a maximum of 100, the progress values set later act as percentages of the four steps.
progressIndicator.max=100
        slideHeadings = resources.getStringArray(R.array.onboarding_head)
        slideDescriptions = resources.getStringArray(R.array.onboarding_disc)

        // Initialize the ViewPager adapter

        sliderAdapter = SliderAdapter(this, slideHeadings, slideDescriptions)
        // getOrNull returns null when the array has fewer entries than the index, so the heading
        // becomes empty instead of throwing.
        tvHeading.text = slideHeadings.getOrNull(mCurrentPage) ?: ""

        mSlideViewPager.adapter = sliderAdapter
        // Draws the dots before any page event arrives, with the first dot highlighted to match
        // the starting page.
        addDotsIndicator(0)

        // Add listener for page changes
        mSlideViewPager.addOnPageChangeListener(viewListener)

        // Handle button clicks
        buttonNext.setOnClickListener(this)



        callToAction.setOnClickListener(this)


        // The native unit id comes from string resources. The fallback unit id comes from
        // RemoteData instead.
        val IDON_NATIVE = resources.getString(R.string.onboarding_native_id)

        // Check for internet and ad settings
        val internetAccess = ConnectionDetector.check_internet(this)
        // No ad is requested without a connection or when RemoteData.checkLoadAds rejects the
        // onboarding native slot. The progress bar and ad frame then keep their layout state.
        if (internetAccess && RemoteData.checkLoadAds(this, RemoteData.ONBOARDING_NATIVE)) {
            // Network type 9 loads the ad only when ONBOARDING_NATIVE_TYPE is 1. Type 1 loads it
            // unconditionally. Any other network type requests no ad here.
            if (RemoteData.ADS_NETWORK_TYPE == 9) {
                if (RemoteData.ONBOARDING_NATIVE_TYPE == 1) {
                    loadOnboardingNative(this, IDON_NATIVE, adFrame, pbNative)
                }
            } else if (RemoteData.ADS_NETWORK_TYPE == 1) {
                loadOnboardingNative(this, IDON_NATIVE, adFrame, pbNative)
            }
        }

        // Applies the page-0 layout at startup, because onPageSelected is not called for the
        // initial page.
        updateUIVisibility()
        // mCurrentPage is still 0 at this point, so only the first branch runs and the bar starts
        // at 25.
        if (mCurrentPage == 0) {
            progressIndicator.progress = 25
        }
        if (mCurrentPage == 1) {
            progressIndicator.progress = 50
        }
        if (mCurrentPage == 2) {
            progressIndicator.progress = 75
        }
        if (mCurrentPage == 3) {
            progressIndicator.progress = 100
        }
    }

    // Function to add dot indicators for the ViewPager
    private fun addDotsIndicator(position: Int) {
        // Every call builds new views and clears the layout first, so the dots are never added
        // twice.
        mDots = Array(4) { TextView(this) }
        mDotsLayout.removeAllViews()

        for (i in mDots.indices) {
            mDots[i].text = Html.fromHtml("&#8226;")
            mDots[i].textSize = 36f
            mDots[i].setTextColor(resources.getColor(R.color.dot_gray, theme))
            mDotsLayout.addView(mDots[i])
        }

        if (mDots.isNotEmpty()) {
            // Colours only the dot at position blue. For position 2 the row reads gray, gray,
            // blue, gray.
            mDots[position].setTextColor(resources.getColor(R.color.Dot_blue, theme))
        }
    }

    // ViewPager page change listener
    private val viewListener = object : ViewPager.OnPageChangeListener {
        @SuppressLint("SetTextI18n")
        override fun onPageSelected(position: Int) {
            // Runs before mCurrentPage is updated. It depends only on the position argument, not
            // on the field.
            addDotsIndicator(position)
            mCurrentPage = position
            // Has to follow the assignment above, because updateUIVisibility reads mCurrentPage.
            updateUIVisibility()
            // Maps the page to progress in steps of 25: page 0 gives 25, page 1 gives 50, page 2
            // gives 75 and page 3 gives 100.
            if (mCurrentPage == 0) {
                progressIndicator.progress = 25
            }
            if (mCurrentPage == 1) {
                progressIndicator.progress = 50
            }
            if (mCurrentPage == 2) {
                progressIndicator.progress = 75
            }
            if (mCurrentPage == 3) {
                progressIndicator.progress = 100
            }
            tvHeading.text = slideHeadings.getOrNull(position) ?: ""
            // Update button text for the last slide
            buttonNext.text =
                if (position == mDots.size - 1) getString(R.string.start) else getString(R.string.finish)



        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Empty implementation - no action needed
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun onClick(v: View) {
        when (v.id) {
            // Both buttons act the same way. Which one is visible depends on the page, as set by
            // updateUIVisibility.
            R.id.btn_next, R.id.call_to_actionn -> {
                // The label is compared case-insensitively with the finish string. A match means
                // the user is not on the last page yet.
                if (buttonNext.text.toString()
                        .equals(getString(R.string.finish), ignoreCase = true)
                ) {
                    // Setting currentItem triggers onPageSelected, which updates mCurrentPage, the
                    // dots, the label and the progress.
                    mSlideViewPager.currentItem = mCurrentPage + 1
                } else {
                    val setting =
                        getSharedPreferences("MyPrefsOnboarding", MODE_PRIVATE).edit()
                    // Stores true under the key MyPrefsOnboarding in the preferences file of the
                    // same name. apply writes it asynchronously.
                    setting.putBoolean("MyPrefsOnboarding", true).apply()
                    startActivity(Intent(this@OnboardingActivity, HomeActivity::class.java))
                    // Finishing the activity removes onboarding from the back stack, so Back from
                    // HomeActivity does not return here.
                    finish()
                }
            }
        }
    }

    // Function to update UI visibility based on the current page
    private fun updateUIVisibility() {
        // Pages 0 and 2 hide the ad container and buttonNext and show callToAction. Every other
        // page does the reverse.
        if (mCurrentPage == 0 || mCurrentPage == 2) {
            ads.visibility = View.GONE
            buttonNext.visibility = View.GONE
            callToAction.visibility = View.VISIBLE
        } else {
            ads.visibility = View.VISIBLE
            callToAction.visibility = View.GONE
            buttonNext.visibility = View.VISIBLE
        }
    }

    // Native ad loading functionality
    var mNativeAd: NativeAd? = null
    fun loadOnboardingNative(
        context: Context,
        adId: String,
        frameLayout: FrameLayout,
        pbNative: ProgressBar
    ) {
        if (mNativeAd == null) {
            val adLoader =
                AdLoader.Builder(context, adId)
                    .forNativeAd {
                        // A fresh NativeAdView is inflated for each delivered ad and its asset
                        // views are registered before it is populated.
                        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val adView = inflater.inflate(
                            R.layout.admob_native_medium_onboarding,
                            null
                        ) as NativeAdView
                        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)
                        adView.headlineView = adView.findViewById(R.id.primary)
                        adView.bodyView = adView.findViewById(R.id.secondary)
                        adView.callToActionView = adView.findViewById(R.id.call_to_action)
                        adView.advertiserView = adView.findViewById(R.id.tertiary)
                        adView.iconView = adView.findViewById(R.id.icon)
                        // Destroys the previously held ad before the new one replaces it in
                        // mNativeAd.
                        mNativeAd?.destroy()
                        mNativeAd = it
                        if (mNativeAd != null) {
                            populateUnifiedNativeAdView(adView, mNativeAd!!)
                        }
                        frameLayout.visibility = View.VISIBLE
                        // Clears the frame so that only the newest ad view is shown.
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(p0: LoadAdError) {
                            // If the primary unit fails, the fallback unit is tried only when
                            // SHOW_ADAX is 1 and a fallback id is set. Otherwise the frame and
                            // spinner are hidden and the loaded flag is cleared.
                            if (RemoteData.SHOW_ADAX == 1 && RemoteData.ADAX_NATIVE_ID.isNotEmpty()) {
                                RemoteData.firebaseEvent(context, "adx_native_request")
                                // mNativeAd is still null after a failure, so the null guard in
                                // the fallback method allows the request.
                                loadOnboardingNativeAdAx(context, RemoteData.ADAX_NATIVE_ID, frameLayout, pbNative)
                            } else {
                                frameLayout.visibility = View.GONE
                                pbNative.visibility = View.GONE
                                AdsUtils.setAdLoaded(false)
                            }
                        }

                        // The progress bar is hidden here after a successful load, and above when
                        // no ad will show.
                        override fun onAdLoaded() {
                            AdsUtils.setAdLoaded(true)
                            pbNative.visibility = View.GONE
                        }
                    })
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    fun loadOnboardingNativeAdAx(
        context: Context,
        adId: String,
        frameLayout: FrameLayout,
        pbNative: ProgressBar
    ) {
        // Same flow as loadOnboardingNative, but on a different unit id, with analytics events on
        // request, failure and show, and with no further fallback.
        if (mNativeAd == null) {
            val adLoader =
                AdLoader.Builder(context, adId)
                    .forNativeAd {
                        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val adView = inflater.inflate(
                            R.layout.admob_native_medium_onboarding,
                            null
                        ) as NativeAdView
                        adView.mediaView = adView.findViewById<MediaView>(R.id.media_view)
                        adView.headlineView = adView.findViewById(R.id.primary)
                        adView.bodyView = adView.findViewById(R.id.secondary)
                        adView.callToActionView = adView.findViewById(R.id.call_to_action)
                        adView.advertiserView = adView.findViewById(R.id.tertiary)
                        adView.iconView = adView.findViewById(R.id.icon)
                        mNativeAd?.destroy()
                        mNativeAd = it
                        if (mNativeAd != null) {
                            populateUnifiedNativeAdView(adView, mNativeAd!!)
                        }
                        frameLayout.visibility = View.VISIBLE
                        frameLayout.removeAllViews()
                        frameLayout.addView(adView)
                    }
                    .withAdListener(object : AdListener() {
                        // A failure of the fallback unit is only logged and hides the frame and
                        // the progress bar. No further unit is tried.
                        override fun onAdFailedToLoad(p0: LoadAdError) {

                            // Records the fallback failure before hiding the frame and progress
                            // bar.
                            RemoteData.firebaseEvent(context, "adx_native_fail")
                            frameLayout.visibility = View.GONE
                            pbNative.visibility = View.GONE
                            AdsUtils.setAdLoaded(false)

                        }

                        override fun onAdLoaded() {

                            // Logs a show event, sets the shared loaded flag and hides the
                            // spinner. The ad view itself is attached in forNativeAd.
                            RemoteData.firebaseEvent(context, "adx_native_show")
                            AdsUtils.setAdLoaded(true)
                            pbNative.visibility = View.GONE
                        }
                    })
                    .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onDestroy() {
        // Releases the held native ad before the activity is torn down.
        mNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * Copies the ad's assets into the registered views. Headline, body and call-to-action are
     * force-cast and dereferenced, while icon and advertiser are null-checked.
     */
    private fun populateUnifiedNativeAdView(
        adView: NativeAdView,
        nativeAd: NativeAd
    ) {
        (adView.headlineView as TextView?)!!.text = nativeAd.headline
        (adView.bodyView as TextView?)!!.text = nativeAd.body
        (adView.callToActionView as TextView?)!!.text = nativeAd.callToAction
        val icon = nativeAd.icon
        if (icon == null) {
            if (adView.iconView != null) {
                // INVISIBLE keeps the icon's space in the layout, so the other views keep their
                // positions.
                adView.iconView!!.visibility = View.INVISIBLE
            }
        } else {
            if (adView.iconView != null) {
                (adView.iconView as ImageView?)!!.setImageDrawable(icon.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }
        }
        // Advertiser text is set only when present. When it is missing, the view is hidden but
        // still takes its space.
        if (nativeAd.advertiser == null) {
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            }
        } else {
            (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
            if (adView.advertiserView != null) {
                adView.advertiserView!!.visibility = View.VISIBLE
            }
        }
        // Called last so the ad is bound to the view only after every asset view has been filled.
        adView.setNativeAd(nativeAd)
    }
}
