/*
 * Supplies the pages of a ViewPager onboarding slider, inflating one slide layout per position and
 * picking its image by index from a fixed list of four drawables. The page count follows the
 * headings array. Each page view is added to the container when created and removed when
 * destroyed. The companion records the last position built.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.weltezo.shotonwatermarkcameraandphotogallery.R

class SliderAdapter(
    private val context: Context,
    private val slideHeadings: Array<String>,
    private val slideDescriptions: Array<String>,
) : PagerAdapter() {
    private val slideImages = arrayOf(
        R.drawable.onboarding_one,
        R.drawable.onboarding_two,
        R.drawable.onboarding_three,
        R.drawable.onboarding_four
    )

    override fun getCount(): Int {
        return slideHeadings.size
    }

    /**
     * instantiateItem returns the page view itself as its key, so identity with the view is the
     * match.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater=LayoutInflater.from(context)
        val view=inflater.inflate(R.layout.slide_layout,container,false)

        val slideImageView = view.findViewById<ImageView>(R.id.iv_image_icon)
        val slideImageViewbg = view.findViewById<ImageView>(R.id.iv_image_bg)

        slideImageViewbg.visibility= View.GONE

        slideImageView.setImageResource(slideImages[position])

        positions=position

        // Position 1 gets FIT_CENTER here and then CENTER_CROP below, so it ends centre-cropped,
        // while position 3 keeps FIT_CENTER.
        if (position ==1 || position==3){
            slideImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        if (position==1){
            slideImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }

        if (position==0){
            slideImageViewbg.visibility= View.VISIBLE
        }

        if (position==3){
            slideImageView.setBackgroundResource(R.drawable.ob_bg_four)
        }



        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    companion object{
        /**
         * Holds the last position passed to instantiateItem, which need not be the page on screen,
         * since the pager may build neighbouring pages ahead.
         */
        var positions: Int =0
    }
}
