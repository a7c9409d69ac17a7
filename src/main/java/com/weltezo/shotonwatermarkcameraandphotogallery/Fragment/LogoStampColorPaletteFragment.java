/*
 * Lets the user pick the watermark logo color from 19 palette swatches, a recent-color swatch or a
 * custom color picker, and saves the choice to shared preferences. onViewCreated loads the palette
 * resource and the saved state, then paints each swatch as a layered oval. onResume attaches click
 * listeners, sets the palette alpha to full, marks the saved selection and may load a banner ad.
 * onClick unmarks the old swatch, marks the new one and updates currentColor, while the picker and
 * changeRecentColor push colors into a five-entry history. The toolbar select button and the
 * back-press dialog both save through getColorFromArray, and the back listener set in onAttach
 * compares currentColor with the saved color to decide whether to ask before leaving.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.zalneno.sdb.colorselector.CustomColorPickerDialog;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.component.RoundImageView;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.databinding.FragmentColorpaletteBinding;
import com.weltezo.shotonwatermarkcameraandphotogallery.remote_config.RemoteData;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.AK;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.CommonFunction;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.ConnectionDetector;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.SP;

public class LogoStampColorPaletteFragment extends BaseFragment<FragmentColorpaletteBinding>
        implements View.OnClickListener {
    /**
     * Bundle key under which newInstance stores the section number in the fragment arguments.
     */
    private static final String ARG_SECTION_COLOR_NUMBER = "section_color_number";
    /**
     * Set when the color picker is shown and cleared by both picker callbacks, so repeated taps on
     * riv_color20 cannot stack a second picker.
     */
    boolean isDialogOpen = false;
    private int selectedNumber;
    private View view;
    /**
     * Palette loaded from the color selector library's demo_colors array; entries 0 to 18 back
     * riv_color1 to riv_color19, and setColorPlatte rewrites them in place.
     */
    private int[] colorPlate;
    private TextView mTextViewToolbarTitle;
    private ImageView mToolbarImageViewBack, mToolbarImageViewSelect;
    private ConnectionDetector mConnectionDetector = new ConnectionDetector();
    /**
     * Color the user has chosen but not yet saved; changesAny compares it with KEY_LOGO_COLOR, and
     * customDrawable also sets it whenever it draws a swatch as selected.
     */
    private int currentColor;
    /**
     * Five-entry color history persisted under KEY_LOGO_S0 to KEY_LOGO_S4, with index 0 the
     * newest; only index 0 is shown, on riv_color21.
     */
    private final int[] recentColors = new int[5];
    /**
     * Selected swatch: 0 to 18 are palette indexes and 20 means the recent swatch riv_color21; 20
     * is also the default when nothing is saved.
     */
    private int currentSelected = 20;
    private RoundImageView riv_color1, riv_color2, riv_color3, riv_color4, riv_color5,
            riv_color6, riv_color7, riv_color8, riv_color9, riv_color10, riv_color11,
            riv_color12, riv_color13, riv_color14, riv_color15, riv_color16, riv_color17,
            riv_color18, riv_color19, riv_color20, riv_color21;

    /**
     * Holds the last result of changesAny and is reset to false by getColorFromArray when the
     * choice is saved.
     */
    private boolean flag = false;
    private AK ak;
    private String name;
    private HomeActivity.OnBackPressedListener onBackPressedListener;

    static {
        // Loads the native library when the class is first loaded; if it cannot be found, class
        // loading fails with UnsatisfiedLinkError.
        System.loadLibrary("Native");
    }

    /**
     * Creates the fragment with the section number packed into its arguments bundle under
     * ARG_SECTION_COLOR_NUMBER.
     */
    public static LogoStampColorPaletteFragment newInstance(int sectionNumber) {
        LogoStampColorPaletteFragment fragment = new LogoStampColorPaletteFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_COLOR_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds a color as a "#AARRGGBB" string with a new alpha given as a percentage, keeping the
     * red, green and blue hex digits from toHexString and replacing its first two digits.
     */
    private static String addAlpha(int originalColor, int alpha) {
        String HexColor = "#00000000";
        try {
            HexColor = Integer.toHexString(originalColor);
        } catch (IllegalArgumentException ignored) {
        }
        // The percentage is scaled to 0 to 255 with integer math, for example 100 gives 25500 /
        // 100 = 255, which is "ff"; so color 0xFF123456 becomes "#ff123456".
        String Alpha = Long.toHexString(alpha != 0 ? Math.round(alpha * 255) / 100 : 0);
        // A one-digit hex alpha gets a leading "1" so the alpha part is always two characters, for
        // example alpha 5 gives 1275 / 100 = 12, which is "c", so the result is "1c".
        if (Alpha.length() == 1) {
            Alpha = "1" + Alpha;
        }
        //Alpha is inserted between "#" and the color
        return "#" + Alpha + HexColor.substring(2);
    }

    @Override
    FragmentColorpaletteBinding getLayout() {
        return FragmentColorpaletteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        ak = new AK(getActivity());
        name = SP.getStr(getActivity(), "ColorPlatte", "");


        mTextViewToolbarTitle = this.view.findViewById(R.id.toolbar_title);
        mToolbarImageViewBack = this.view.findViewById(R.id.toolbar_back);
        mToolbarImageViewSelect = this.view.findViewById(R.id.toolbar_select);
        // The select icon is shown only on this screen; tapping it saves the choice through
        // getColorFromArray.
        mToolbarImageViewSelect.setVisibility(View.VISIBLE);

        riv_color1 = this.view.findViewById(R.id.riv_color1);
        riv_color2 = this.view.findViewById(R.id.riv_color2);
        riv_color3 = this.view.findViewById(R.id.riv_color3);
        riv_color4 = this.view.findViewById(R.id.riv_color4);
        riv_color5 = this.view.findViewById(R.id.riv_color5);
        riv_color6 = this.view.findViewById(R.id.riv_color6);
        riv_color7 = this.view.findViewById(R.id.riv_color7);
        riv_color8 = this.view.findViewById(R.id.riv_color8);
        riv_color9 = this.view.findViewById(R.id.riv_color9);
        riv_color10 = this.view.findViewById(R.id.riv_color10);
        riv_color11 = this.view.findViewById(R.id.riv_color11);
        riv_color12 = this.view.findViewById(R.id.riv_color12);
        riv_color13 = this.view.findViewById(R.id.riv_color13);
        riv_color14 = this.view.findViewById(R.id.riv_color14);
        riv_color15 = this.view.findViewById(R.id.riv_color15);
        riv_color16 = this.view.findViewById(R.id.riv_color16);
        riv_color17 = this.view.findViewById(R.id.riv_color17);
        riv_color18 = this.view.findViewById(R.id.riv_color18);
        riv_color19 = this.view.findViewById(R.id.riv_color19);
        riv_color20 = this.view.findViewById(R.id.riv_color20);
        riv_color21 = this.view.findViewById(R.id.riv_color21);
        // Must run before the customDrawable calls below because it fills colorPlate and
        // recentColors, and the toolbar title view must already be found because it sets that
        // title.
        setColorToArray();
        customDrawable(riv_color1, colorPlate[0], false);
        customDrawable(riv_color2, colorPlate[1], false);
        customDrawable(riv_color3, colorPlate[2], false);
        customDrawable(riv_color4, colorPlate[3], false);
        customDrawable(riv_color5, colorPlate[4], false);
        customDrawable(riv_color6, colorPlate[5], false);
        customDrawable(riv_color7, colorPlate[6], false);
        customDrawable(riv_color8, colorPlate[7], false);
        customDrawable(riv_color9, colorPlate[8], false);
        customDrawable(riv_color10, colorPlate[9], false);
        customDrawable(riv_color11, colorPlate[10], false);
        customDrawable(riv_color12, colorPlate[11], false);
        customDrawable(riv_color13, colorPlate[12], false);
        customDrawable(riv_color14, colorPlate[13], false);
        customDrawable(riv_color15, colorPlate[14], false);
        customDrawable(riv_color16, colorPlate[15], false);
        customDrawable(riv_color17, colorPlate[16], false);
        customDrawable(riv_color18, colorPlate[17], false);
        customDrawable(riv_color19, colorPlate[18], false);
        // The recent swatch shows the newest history color; riv_color20 gets no drawable here and
        // only gets a click listener in onResume.
        customDrawable(riv_color21, recentColors[0], false);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Back-press handler registered with the host HomeActivity under the "color" key; the host
        // must be a HomeActivity or the cast below fails.
        onBackPressedListener = () -> {
            if (changesAny()) {

                discardDialog();

                // Draws the selected swatch again while the discard dialog is up, and only when
                // the fragment is resumed so the swatch views are valid.
                if (isResumed()) {
                    singleSelectionColor(currentSelected, true);
                }
            } else {
                continueExecution();
            }
        };
        ((HomeActivity) getActivity()).setOnBackPressedListener(onBackPressedListener, "color");
    }

    @Override
    void continueExecution() {
        // Pops the back stack only while attached, so a late dialog callback after detaching does
        // nothing.
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }


    public void discardDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.discard_message));
        // The positive button saves the current choice through getColorFromArray, which persists
        // it and then navigates back.
        builder.setPositiveButton(getString(R.string.yes_c_), (dialog, which) -> {
            dialog.dismiss();
            getColorFromArray();
        });
        // The negative button leaves without saving, so the stored color and history stay as they
        // were.
        builder.setNegativeButton(getString(R.string.no_c_), (dialog, which) -> {
            dialog.dismiss();
            continueExecution();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onDetach() {
        // Clears the listener and unregisters it from the activity so a back press no longer
        // reaches this detached fragment.
        onBackPressedListener = null;
        ((HomeActivity) getActivity()).setOnBackPressedListener(null, "color");
        super.onDetach();
    }

    private boolean changesAny() {
        // A missing KEY_LOGO_COLOR reads as -1, which as an ARGB int is opaque white, so choosing
        // white with nothing saved counts as no change.
        flag = currentColor != SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_COLOR, -1);
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The if without braces covers only the ConnectionDetector line; the listener setup below
        // runs on every resume.
        if (isAdded())
            mConnectionDetector = new ConnectionDetector();
        mToolbarImageViewBack.setOnClickListener(this);
        mToolbarImageViewSelect.setOnClickListener(this);
        mTextViewToolbarTitle.setText(getString(R.string.watermark_logo_color));

        riv_color1.setOnClickListener(this);
        riv_color2.setOnClickListener(this);
        riv_color3.setOnClickListener(this);
        riv_color4.setOnClickListener(this);
        riv_color5.setOnClickListener(this);
        riv_color6.setOnClickListener(this);
        riv_color7.setOnClickListener(this);
        riv_color8.setOnClickListener(this);
        riv_color9.setOnClickListener(this);
        riv_color10.setOnClickListener(this);
        riv_color11.setOnClickListener(this);
        riv_color12.setOnClickListener(this);
        riv_color13.setOnClickListener(this);
        riv_color14.setOnClickListener(this);
        riv_color15.setOnClickListener(this);
        riv_color16.setOnClickListener(this);
        riv_color17.setOnClickListener(this);
        riv_color18.setOnClickListener(this);
        riv_color19.setOnClickListener(this);
        riv_color20.setOnClickListener(this);
        riv_color21.setOnClickListener(this);
        // Runs on every resume: sets the palette alpha to full, repaints every swatch and marks
        // the saved selection, which also sets currentColor from that swatch.
        setColorPlatte(100);

        CommonFunction commonFunction = new CommonFunction();

        FrameLayout frameLayout = view.findViewById(R.id.framelayout_home_ads);

        // A banner ad is loaded into framelayout_home_ads only if remote config allows it for this
        // screen; with network type 9 the banner type must also be 1, while network type 1 loads
        // the ad straight away.
        if (RemoteData.Companion.checkLoadAds(getActivity(), RemoteData.Companion.getBN11_STAMP_LOGO_COLOR_SCREEN_BANNER())) {
            if (RemoteData.Companion.getADS_NETWORK_TYPE() == 9) {
                if (RemoteData.Companion.getBN11_STAMP_LOGO_COLOR_SCREEN_BANNER_TYPE() == 1) {
                    commonFunction.refreshAd(getActivity(), frameLayout);
                }
            } else if (RemoteData.Companion.getADS_NETWORK_TYPE() == 1) {
                commonFunction.refreshAd(getActivity(), frameLayout);
            }
        }
    }

    private void setColorToArray() {
        // Reads the palette and all saved state; a missing recent color defaults to -1, a missing
        // selection to 20 (the recent swatch), and a missing color to -1.
        colorPlate = getResources().getIntArray(com.zalneno.sdb.colorselector.R.array.demo_colors);
        recentColors[0] = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S0, -1);
        recentColors[1] = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S1, -1);
        recentColors[2] = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S2, -1);
        recentColors[3] = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S3, -1);
        recentColors[4] = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S4, -1);
        currentSelected = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_SELECTED, 20);
        currentColor = SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_COLOR, -1);
        mTextViewToolbarTitle.setText(getString(R.string.watermark_logo_color));
    }

    private void getColorFromArray() {

        flag = false;
        // A palette pick (index below 20) is first pushed into the history by changeRecentColor,
        // which also switches currentSelected to 20 before it is saved.
        if (currentSelected < 20) {
            changeRecentColor(currentColor);
        }
        // Saves the history, selection and color before navigating back, so that changesAny then
        // finds no change and the back listener pops without showing the dialog again.
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S0, recentColors[0]);
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S1, recentColors[1]);
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S2, recentColors[2]);
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S3, recentColors[3]);
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_S4, recentColors[4]);
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_SELECTED, currentSelected);
        SharedPreferenceClass.setInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_COLOR, currentColor);
        // Goes back through the activity, which calls the registered back listener and ends in
        // continueExecution.
        getActivity().onBackPressed();

    }


    /**
     * Replaces the alpha of each of the 19 palette entries by the given percentage through
     * addAlpha and Color.parseColor, then repaints all swatches and marks the current one.
     */
    private void setColorPlatte(int alpha) {

        colorPlate[0] = Color.parseColor(addAlpha(colorPlate[0], alpha));
        colorPlate[1] = Color.parseColor(addAlpha(colorPlate[1], alpha));
        colorPlate[2] = Color.parseColor(addAlpha(colorPlate[2], alpha));
        colorPlate[3] = Color.parseColor(addAlpha(colorPlate[3], alpha));
        colorPlate[4] = Color.parseColor(addAlpha(colorPlate[4], alpha));
        colorPlate[5] = Color.parseColor(addAlpha(colorPlate[5], alpha));
        colorPlate[6] = Color.parseColor(addAlpha(colorPlate[6], alpha));
        colorPlate[7] = Color.parseColor(addAlpha(colorPlate[7], alpha));
        colorPlate[8] = Color.parseColor(addAlpha(colorPlate[8], alpha));
        colorPlate[9] = Color.parseColor(addAlpha(colorPlate[9], alpha));
        colorPlate[10] = Color.parseColor(addAlpha(colorPlate[10], alpha));
        colorPlate[11] = Color.parseColor(addAlpha(colorPlate[11], alpha));
        colorPlate[12] = Color.parseColor(addAlpha(colorPlate[12], alpha));
        colorPlate[13] = Color.parseColor(addAlpha(colorPlate[13], alpha));
        colorPlate[14] = Color.parseColor(addAlpha(colorPlate[14], alpha));
        colorPlate[15] = Color.parseColor(addAlpha(colorPlate[15], alpha));
        colorPlate[16] = Color.parseColor(addAlpha(colorPlate[16], alpha));
        colorPlate[17] = Color.parseColor(addAlpha(colorPlate[17], alpha));
        colorPlate[18] = Color.parseColor(addAlpha(colorPlate[18], alpha));
        colorReferesh();

        // Marking with isAdd true also resets currentColor to the color of the selected swatch.
        singleSelectionColor(currentSelected, true);

    }

    /**
     * Draws the recent swatch and all 19 palette swatches with no check mark; riv_color20 is not
     * touched.
     */
    private void colorReferesh() {
        customDrawable(riv_color21, recentColors[0], false);
        customDrawable(riv_color1, colorPlate[0], false);
        customDrawable(riv_color2, colorPlate[1], false);
        customDrawable(riv_color3, colorPlate[2], false);
        customDrawable(riv_color4, colorPlate[3], false);
        customDrawable(riv_color5, colorPlate[4], false);
        customDrawable(riv_color6, colorPlate[5], false);
        customDrawable(riv_color7, colorPlate[6], false);
        customDrawable(riv_color8, colorPlate[7], false);
        customDrawable(riv_color9, colorPlate[8], false);
        customDrawable(riv_color10, colorPlate[9], false);
        customDrawable(riv_color11, colorPlate[10], false);
        customDrawable(riv_color12, colorPlate[11], false);
        customDrawable(riv_color13, colorPlate[12], false);
        customDrawable(riv_color14, colorPlate[13], false);
        customDrawable(riv_color15, colorPlate[14], false);
        customDrawable(riv_color16, colorPlate[15], false);
        customDrawable(riv_color17, colorPlate[16], false);
        customDrawable(riv_color18, colorPlate[17], false);
        customDrawable(riv_color19, colorPlate[18], false);
    }

    /**
     * Sets the view background to a three-layer LayerDrawable: an oval filled with the color, the
     * outer ring drawable, and either a check mark when isAdd is true or a transparent layer.
     */
    private void customDrawable(View view, int color, boolean isAdd) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.getPaint().setColor(color);
        Drawable drawable[];
        if (isAdd) {
            drawable = new Drawable[3];
            drawable[0] = oval;
            drawable[1] = ResourcesCompat.getDrawable(getResources(), R.drawable.color_platte_outer_circle, null);
            // The black check is used when the color equals the first palette entry; every other
            // color gets the ic_check drawable.
            if (colorPlate[0] == color) {
                drawable[2] = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check_black, null);
            } else {
                drawable[2] = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_check, null);
            }
            // Drawing a swatch as selected also makes its color the pending choice, which is how
            // clicks and setColorPlatte update currentColor.
            currentColor = color;
        } else {
            drawable = new Drawable[3];
            drawable[0] = oval;
            drawable[1] = ResourcesCompat.getDrawable(getResources(), R.drawable.color_platte_outer_circle, null);
            drawable[2] = ResourcesCompat.getDrawable(getResources(), R.color.colorTransparent, null);

        }
        LayerDrawable layerDrawable = new LayerDrawable(drawable);
        ViewCompat.setBackground(view, layerDrawable);

    }


    @Override
    public void onClick(View v) {
        // Unmarks the previous swatch first; isAdd false leaves currentColor unchanged here.
        singleSelectionColor(currentSelected, false);
        // Resets currentColor to the previous palette color before the new branch sets it, for
        // example from index 3 a tap on riv_color8 sets colorPlate[3], and then customDrawable
        // with index 7 sets colorPlate[7].
        if (currentSelected < 19) {
            currentColor = colorPlate[currentSelected];
        }
        int id = v.getId();
        if (id == R.id.riv_color1) {
            currentSelected = 0;
            customDrawable(riv_color1, colorPlate[0], true);
        } else if (id == R.id.riv_color2) {
            currentSelected = 1;
            customDrawable(riv_color2, colorPlate[1], true);
        } else if (id == R.id.riv_color3) {
            currentSelected = 2;
            customDrawable(riv_color3, colorPlate[2], true);
        } else if (id == R.id.riv_color4) {
            currentSelected = 3;
            customDrawable(riv_color4, colorPlate[3], true);
        } else if (id == R.id.riv_color5) {
            currentSelected = 4;
            customDrawable(riv_color5, colorPlate[4], true);
        } else if (id == R.id.riv_color6) {
            currentSelected = 5;
            customDrawable(riv_color6, colorPlate[5], true);
        } else if (id == R.id.riv_color7) {
            currentSelected = 6;
            customDrawable(riv_color7, colorPlate[6], true);
        } else if (id == R.id.riv_color8) {
            currentSelected = 7;
            customDrawable(riv_color8, colorPlate[7], true);
        } else if (id == R.id.riv_color9) {
            currentSelected = 8;
            customDrawable(riv_color9, colorPlate[8], true);
        } else if (id == R.id.riv_color10) {
            currentSelected = 9;
            customDrawable(riv_color10, colorPlate[9], true);
        } else if (id == R.id.riv_color11) {
            currentSelected = 10;
            customDrawable(riv_color11, colorPlate[10], true);
        } else if (id == R.id.riv_color12) {
            currentSelected = 11;
            customDrawable(riv_color12, colorPlate[11], true);
        } else if (id == R.id.riv_color13) {
            currentSelected = 12;
            customDrawable(riv_color13, colorPlate[12], true);
        } else if (id == R.id.riv_color14) {
            currentSelected = 13;
            customDrawable(riv_color14, colorPlate[13], true);
        } else if (id == R.id.riv_color15) {
            currentSelected = 14;
            customDrawable(riv_color15, colorPlate[14], true);
        } else if (id == R.id.riv_color16) {
            currentSelected = 15;
            customDrawable(riv_color16, colorPlate[15], true);
        } else if (id == R.id.riv_color17) {
            currentSelected = 16;
            customDrawable(riv_color17, colorPlate[16], true);
        } else if (id == R.id.riv_color18) {
            currentSelected = 17;
            customDrawable(riv_color18, colorPlate[17], true);
        } else if (id == R.id.riv_color19) {
            currentSelected = 18;
            customDrawable(riv_color19, colorPlate[18], true);
        } else if (id == R.id.riv_color20) {
            // Opens the custom picker with the saved color, or white if none is saved;
            // currentSelected is unchanged and no swatch is marked until a picker callback runs.
            showDialog(SharedPreferenceClass.getInteger(getActivity(), SharedPreferenceClass.KEY_LOGO_COLOR, Color.WHITE));
        } else if (id == R.id.riv_color21) {
            // The recent swatch is selection 20; currentColor is set directly as well as inside
            // customDrawable.
            currentSelected = 20;
            customDrawable(riv_color21, recentColors[0], true);
            currentColor = recentColors[0];
        } else if (id == R.id.toolbar_back) {
            // Goes through the activity back path, so the unsaved-change check in the listener set
            // in onAttach applies.
            getActivity().onBackPressed();
        } else if (id == R.id.toolbar_select) {
            // Saves the current choice and then leaves the screen.
            getColorFromArray();
        }
    }

    /**
     * Draws the swatch for the given index marked or unmarked; the parameter hides the field of
     * the same name, and values outside 0 to 20 draw nothing.
     */
    private void singleSelectionColor(int currentSelected, boolean isAdd) {
        switch (currentSelected) {
            case 0:
                customDrawable(riv_color1, colorPlate[0], isAdd);
                break;
            case 1:
                customDrawable(riv_color2, colorPlate[1], isAdd);
                break;
            case 2:
                customDrawable(riv_color3, colorPlate[2], isAdd);
                break;
            case 3:
                customDrawable(riv_color4, colorPlate[3], isAdd);
                break;
            case 4:
                customDrawable(riv_color5, colorPlate[4], isAdd);
                break;
            case 5:
                customDrawable(riv_color6, colorPlate[5], isAdd);
                break;
            case 6:
                customDrawable(riv_color7, colorPlate[6], isAdd);
                break;
            case 7:
                customDrawable(riv_color8, colorPlate[7], isAdd);
                break;
            case 8:
                customDrawable(riv_color9, colorPlate[8], isAdd);
                break;
            case 9:
                customDrawable(riv_color10, colorPlate[9], isAdd);
                break;
            case 10:
                customDrawable(riv_color11, colorPlate[10], isAdd);
                break;
            case 11:
                customDrawable(riv_color12, colorPlate[11], isAdd);
                break;
            case 12:
                customDrawable(riv_color13, colorPlate[12], isAdd);
                break;
            case 13:
                customDrawable(riv_color14, colorPlate[13], isAdd);
                break;
            case 14:
                customDrawable(riv_color15, colorPlate[14], isAdd);
                break;
            case 15:
                customDrawable(riv_color16, colorPlate[15], isAdd);
                break;
            case 16:
                customDrawable(riv_color17, colorPlate[16], isAdd);
                break;
            case 17:
                customDrawable(riv_color18, colorPlate[17], isAdd);
                break;
            case 18:
                customDrawable(riv_color19, colorPlate[18], isAdd);
                break;
            // Index 19 draws the same recent swatch as 20.
            case 19:
                customDrawable(riv_color21, recentColors[0], isAdd);
                break;
            case 20:
                customDrawable(riv_color21, recentColors[0], isAdd);
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new picker on each call but shows it only when none is open; it uses the platform
     * fragment manager because the picker is an android.app.DialogFragment.
     */
    private void showDialog(int color) {

        final DialogFragment ambilWarnaDialog = CustomColorPickerDialog.newInstance(
                getActivity(),
                color,
                0, new CustomColorPickerDialog.OnAmbilWarnaListener() {

                    @Override
                    public void onOk(CustomColorPickerDialog dialog, int color, int alpha) {
                        // Pushes the picked color into the history, which also selects the recent
                        // swatch and makes the picked color current.
                        changeRecentColor(color);
                        isDialogOpen = false;
                    }

                    @Override
                    public void onCancel(CustomColorPickerDialog dialog) {
                        // Cancelling marks the previous selection again, because onClick unmarked
                        // it before opening the picker.
                        dialog.dismiss();
                        singleSelectionColor(currentSelected, true);
                        isDialogOpen = false;
                    }
                });

        if (!isDialogOpen) {
            ambilWarnaDialog.show(getActivity().getFragmentManager(), "dialog");
            // Not cancelable, so the picker can only close through onOk or onCancel, which both
            // clear isDialogOpen.
            ambilWarnaDialog.setCancelable(false);
            isDialogOpen = true;
        }

    }

    /**
     * Shifts the history one place and drops the oldest entry, for example [A,B,C,D,E] plus X
     * gives [X,A,B,C,D]; duplicates are not removed, so picking the same color twice stores it
     * twice.
     */
    private void changeRecentColor(int color) {
        recentColors[4] = recentColors[3];
        recentColors[3] = recentColors[2];
        recentColors[2] = recentColors[1];
        recentColors[1] = recentColors[0];
        recentColors[0] = color;
        // Repaints every swatch unmarked and then marks the recent swatch, which now shows the new
        // color.
        colorReferesh();
        customDrawable(riv_color21, recentColors[0], true);
        currentSelected = 20;
        currentColor = color;
    }


}
