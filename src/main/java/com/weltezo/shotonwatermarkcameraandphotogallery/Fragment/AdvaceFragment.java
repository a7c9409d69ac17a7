/*
 * Shows the advanced stamp-settings screen: current font position, size, type and colour, with
 * rows that open the matching picker or preview screen in the activity's frame_container. onAttach
 * and onDetach register and clear a back handler with HomeActivity. onCreateView binds the views
 * and fills in the current values. onResume loads ads, wires the click listeners and builds the
 * undo action for the dismissable header. onClick sends each row to one of three helpers, each of
 * which replaces the container and adds a back-stack entry.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.component.RoundImageView;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.V;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.CommonFunction;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.ConnectionDetector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdvaceFragment extends Fragment implements View.OnClickListener {
    static {
        // Runs once, when the class is first initialised. If the library cannot be found, this
        // throws UnsatisfiedLinkError before any instance can exist.
        System.loadLibrary("Native");
    }

    private ConnectionDetector mConnectionDetector = new ConnectionDetector();
    private CommonFunction mCommonFunction = new CommonFunction();
    private RelativeLayout mRelativeAdvanceHeader, mRelativeProgressBarAds;
    public ProgressDialog mProgressDialog;
    private LinearLayout mLinearViewFontPosition,
            mLinearViewFontSize,
            mLinearViewFontType,
            mLinearViewFontColor;
    /**
     * Undo action for the header-close Snackbar. It is built in onResume, which is also where the
     * click listeners are attached, so it exists before any close click can arrive.
     */
    private View.OnClickListener mOnClickListener;
    private TextView mTextViewFontSizeValue,
            mTextViewFontTypeValue,
            mTextViewFontPositionValue,
            mTextViewToolbarTitle;
    private ImageView mToolbarImageViewBack, mImageViewAdvanceHeaderClose;
    private RoundImageView mRoundImageViewcolor21;
    private View v;
    private FloatingActionButton fab;

    private HomeActivity.OnBackPressedListener onBackPressedListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Back presses routed through HomeActivity pop the top back-stack entry. The checks stop
        // the pop once the fragment has lost its activity.
        onBackPressedListener = new HomeActivity.OnBackPressedListener() {
            @Override
            public void doBack() {
                if (getActivity() != null && isAdded()) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        };
        ((HomeActivity) getActivity()).setOnBackPressedListener(onBackPressedListener, "advance");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onBackPressedListener = null;
        // Clears the registration made in onAttach so HomeActivity keeps no handler for a detached
        // fragment.
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).setOnBackPressedListener(null, "advance");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_advance, container, false);
        mRelativeAdvanceHeader = v.findViewById(R.id.relative_advance_header);
        mImageViewAdvanceHeaderClose = v.findViewById(R.id.image_close);
        mTextViewToolbarTitle = v.findViewById(R.id.toolbar_title);
        mToolbarImageViewBack = v.findViewById(R.id.toolbar_back);
        mLinearViewFontPosition = v.findViewById(R.id.linear_font_position);
        mLinearViewFontSize = v.findViewById(R.id.linear_font_size);
        mLinearViewFontType = v.findViewById(R.id.linear_font_type);
        mLinearViewFontColor = v.findViewById(R.id.linear_font_color);
        mRoundImageViewcolor21 = v.findViewById(R.id.riv_color21);
        mTextViewFontPositionValue = v.findViewById(R.id.text_font_position_value);
        mTextViewFontSizeValue = v.findViewById(R.id.text_font_size_value);
        mTextViewFontTypeValue = v.findViewById(R.id.text_font_type_value);
        fab = v.findViewById(R.id.fab);
        mConnectionDetector = new ConnectionDetector();
        // The floating button opens the stamp preview with the value from LoadClassData.GP and
        // false. The font-position row opens the same screen with true.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFragmentPreview(
                        StampPreviewFragment.newInstance(LoadClassData.GP(getActivity()), false),
                        getContext().getResources().getString(R.string.stamp_preview)
                );
            }
        });
        setText();
        return v;
    }


    private void setText() {
        List<String> fontposition = Arrays.asList(getActivity().getResources().getStringArray(R.array.font_position));
        String[] fontsize = getActivity().getResources().getStringArray(R.array.font_size);
        List<String> fontsizerry = Arrays.asList(fontsize);
        List<String> fontsrry = Arrays.asList(getActivity().getResources().getStringArray(R.array.font_format));
        // Looks up the stored font index in the font_format array and removes the ".ttf", ".TTF"
        // or ".otf" suffix, so "Roboto.ttf" is shown as "Roboto". An index outside the array
        // throws IndexOutOfBoundsException.
        String fontname = fontsrry.get(LoadClassData.GFT(getActivity())).replace(".ttf", "").replace(".TTF", "").replace(".otf", "");
        customDrawable(mRoundImageViewcolor21, V.A(getActivity()), true);
        LoadClassData.GSONP(getActivity());
        // The same stored value that is passed to the preview screen is used here as an index into
        // the font_position names.
        mTextViewFontPositionValue.setText(fontposition.get(LoadClassData.GP(getActivity())));
        // The shown size is the stored "GFS" integer plus 7; a stored 5 displays "12". The
        // empty-string prefix turns the int into text.
        mTextViewFontSizeValue.setText("" + (SharedPreferenceClass.getInteger(getActivity(), "GFS") + 7));
        mTextViewFontTypeValue.setText(fontname);
    }

    /**
     * Builds a swatch by stacking two layers: an oval filled with the given colour, with the
     * outer-circle drawable drawn over it. The view's existing background is replaced.
     */
    private void customDrawable(View view, int color, boolean isPlate) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(color);
        Drawable[] layers = new Drawable[]{oval,
                ResourcesCompat.getDrawable(getResources(), R.drawable.color_platte_outer_circle, null)};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        view.setBackgroundDrawable(layerDrawable);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Guards against running after the fragment has been removed, because everything below
        // uses getActivity() and the inflated view.
        if (isAdded()) {
            mConnectionDetector = new ConnectionDetector();

            // Ads load only when both the LoadClassData.FO check and the connectivity check pass.
            // Otherwise the native ad card is hidden, so no empty card is left on screen.
            if (LoadClassData.FO(getActivity()) && mConnectionDetector.check_internet(getContext())) {
                FrameLayout frameLayout = v.findViewById(R.id.framelayout_home_ads);
                ProgressBar mProgressBar = v.findViewById(R.id.progressbar);
                FrameLayout footer = v.findViewById(R.id.big_banner_framelayout_detail_ads);
                CardView native_cardView = v.findViewById(R.id.native_Ads_card);
                mCommonFunction.refreshAd(getActivity(), frameLayout);
                mCommonFunction.bigbannerrefreshAd(getActivity(),
                        mProgressBar,
                        footer,
                        native_cardView,
                        "ca-app-pub-0000000000000000/0000000000");
            } else {
                v.findViewById(R.id.native_Ads_card).setVisibility(View.GONE);
            }
            // These listeners are set again on every resume. setOnClickListener replaces the
            // previous listener, so a click never runs twice.
            mToolbarImageViewBack.setOnClickListener(this);
            mLinearViewFontPosition.setOnClickListener(this);
            mLinearViewFontSize.setOnClickListener(this);
            mLinearViewFontType.setOnClickListener(this);
            mLinearViewFontColor.setOnClickListener(this);
            mImageViewAdvanceHeaderClose.setOnClickListener(this);
            mTextViewToolbarTitle.setText(getString(R.string.home_advace));

            // Shows the header only when LoadClassData.GAH is false. A true value leaves the
            // layout's own visibility in place.
            if (!LoadClassData.GAH(getActivity())) {
                mRelativeAdvanceHeader.setVisibility(View.VISIBLE);
            }
            mOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Undo reverses the close action: it stores false through SAH and shows the
                    // header again.
                    LoadClassData.SAH(getActivity(), false);
                    mRelativeAdvanceHeader.setVisibility(View.VISIBLE);
                }
            };
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_close:
                // The Snackbar is attached to the font-position text view, which Snackbar uses to
                // find a parent to show in. Closing stores true through SAH, and the Undo action
                // reverses that.
                Snackbar.make(mTextViewFontPositionValue, getContext()
                        .getResources().getString(R.string.alert_Rate_header_dialoge_msg), Snackbar.LENGTH_SHORT)
                        .setAction("Undo", mOnClickListener).setActionTextColor(Color.YELLOW).show();
                LoadClassData.SAH(getActivity(), true);
                mRelativeAdvanceHeader.setVisibility(View.GONE);
                break;
            case R.id.toolbar_back:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.linear_font_position:
                callFragmentPreview(
                        StampPreviewFragment.newInstance(LoadClassData.GP(getActivity()), true),
                        getContext().getResources().getString(R.string.stamp_preview)
                );
                break;
            case R.id.linear_font_size:
                // Types "3" and "4" choose both the list that setItemDataList builds and the mode
                // passed to SingleItemListFragment. The title string doubles as the fragment tag.
                showFragment("3", getActivity().getResources().getString(R.string.home_font_size));
                break;
            case R.id.linear_font_type:
                showFragment("4", getActivity().getResources().getString(R.string.home_font_type));
                break;
            case R.id.linear_font_color:
                // Unlike the other rows, the colour picker goes through callFragment, which uses
                // getFragmentManager() rather than the activity's support manager.
                callFragment(new StampColorPlatteFragment(), "ColorplatteFragment");
                break;
        }
    }

    private void showFragment(String itemType, String tag) {
        try {
            SingleItemListFragment singleItemListFragment =
                    SingleItemListFragment.newInstance(setItemDataList(itemType, getActivity()),
                            itemType);
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentManager.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit);
            // Replacing the container and adding a back-stack entry lets the back button bring
            // this screen back. commitAllowingStateLoss still commits after the activity has saved
            // its state, and such a commit can be lost if the state is later restored.
            fragmentManager.replace(R.id.frame_container, singleItemListFragment, tag);
            fragmentManager.addToBackStack(null);
            fragmentManager.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e("showFragment", "showFragment: " + e.getMessage());
        }
    }

    private void callFragment(Fragment fragment, String mTitle) {
        try {
            FragmentTransaction fragmentManager = getFragmentManager().beginTransaction();
            fragmentManager.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentManager.replace(R.id.frame_container, fragment, mTitle);
            fragmentManager.addToBackStack(null);
            fragmentManager.commitAllowingStateLoss();
        } catch (Exception e) {
        }

    }

    /**
     * Builds unselected entries for type "2" (position names), "3" (24 copies of the app-name
     * string) and "4" (font file names). Any other type returns an empty list. If an exception
     * occurs, the entries added so far are returned.
     */
    private ArrayList<SingleItemListModel> setItemDataList(String type, FragmentActivity act) {
        ArrayList<SingleItemListModel> model_list = new ArrayList<>();
        try {

            model_list.clear();
            List<String> fontposition;
            switch (type) {
                case "2":
                    fontposition = Arrays.asList(act.getResources().getStringArray(R.array.font_position));
                    for (String s : fontposition) {
                        model_list.add(new SingleItemListModel(s, false));
                    }
                    break;
                case "3":
                    model_list = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        model_list.add(new SingleItemListModel(getResources().getString(R.string.app_name), false));
                    }
                    break;
                case "4":
                    fontposition = Arrays.asList(act.getResources().getStringArray(R.array.font_format));
                    for (String fontposition_list : fontposition) {
                        model_list.add(new SingleItemListModel(fontposition_list, false));
                    }
                    break;
            }
        } catch (Exception ex) {
            Log.e("setItemDataList", "setItemDataList: "+ex.getMessage());
        }
        return model_list;
    }

    /**
     * Works the same way as showFragment but takes a ready-made fragment. Exceptions are logged
     * under the "callFragment" tag.
     */
    private void callFragmentPreview(Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentManager = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentManager.setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit);
            fragmentManager.replace(R.id.frame_container, fragment, tag);
            fragmentManager.addToBackStack(null);
            fragmentManager.commitAllowingStateLoss();
        } catch (Exception ex) {
            Log.e("callFragment", "callFragmentPreview: " + ex.getMessage());
        }
    }

}
