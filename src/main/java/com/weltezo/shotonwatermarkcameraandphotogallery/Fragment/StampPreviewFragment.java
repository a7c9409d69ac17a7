/*
 * Draws a sample stamp with the stored name, tag, size, font and colour, and in position mode lets
 * the user choose where it sits. newInstance packs the start position and the mode into arguments.
 * onCreateView builds the text and applies style and gravity; in position mode it also fills a
 * single-choice list. Each tap in that list moves the stamp, stores the position and writes it
 * back into the arguments. Back goes through HomeActivity's listener, which is set in onResume and
 * cleared in onPause.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.V;

/**
 * The stamp drawn on a placeholder photo with the stored size, font and colour. In position mode
 * it also lists the positions; a tap moves the stamp and stores the position.
 */
public class StampPreviewFragment extends Fragment {
    private static final String ARG_POSITION = "position";
    private static final String ARG_POSITION_MODE = "position_mode";
    // Same order as R.array.font_position.
    private static final int[] POSITION_GRAVITY = {
            Gravity.BOTTOM | Gravity.END,
            Gravity.BOTTOM | Gravity.START,
            Gravity.TOP | Gravity.END,
            Gravity.TOP | Gravity.START,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL};

    private TextView mTextViewStamp;

    /**
     * position must index POSITION_GRAVITY (0 to 5), or setStampPosition throws.
     */
    public static StampPreviewFragment newInstance(int position, boolean positionMode) {
        StampPreviewFragment fragment = new StampPreviewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putBoolean(ARG_POSITION_MODE, positionMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stamp_preview, container, false);
        ((TextView) v.findViewById(R.id.toolbar_title)).setText(getString(R.string.stamp_preview));
        v.findViewById(R.id.toolbar_back).setOnClickListener(view -> goBack());
        mTextViewStamp = v.findViewById(R.id.text_stamp);

        // Opened from ShortByFragment the stamp shows the name and tag not saved yet.
        String name, tag;
        // The default is false, so the saved name and tag show unless ShortByFragment set the
        // flag.
        if (SharedPreferenceClass.getBoolean(getActivity(), "isFromShotBy", false)) {
            // Falls back to the saved name when no draft name is stored.
            name = SharedPreferenceClass.getString(getActivity(), "newShotBy", LoadClassData.GSB(getActivity()));
            // Must be non-null, because tag.equals is called below.
            tag = ShortByFragment.shotbystaticTag;
        } else {
            name = LoadClassData.GSB(getActivity());
            tag = LoadClassData.GBYTAG(getActivity());
        }
        // A name X with tag Y gives two lines, "Shot by X" and "Y". NONE, the tag seeded at first
        // start, gives only the first line.
        mTextViewStamp.setText(tag.equals("NONE") ? "Shot by " + name : "Shot by " + name + "\n" + tag);
        // Uses the same +7 offset as the size list, so a stored 0 shows 7 sp.
        mTextViewStamp.setTextSize(SharedPreferenceClass.getInteger(getActivity(), "GFS") + 7);
        // The index GFT returns picks a file name from R.array.font_format, so it must lie inside
        // that array.
        String font = getResources().getStringArray(R.array.font_format)[LoadClassData.GFT(getActivity())];
        mTextViewStamp.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + font));
        mTextViewStamp.setTextColor(V.A(getActivity()));
        int position = getArguments().getInt(ARG_POSITION);
        setStampPosition(position);

        ListView mListViewPosition = v.findViewById(R.id.list_font_position);
        if (getArguments().getBoolean(ARG_POSITION_MODE)) {
            mListViewPosition.setAdapter(new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_list_item_single_choice,
                    getResources().getStringArray(R.array.font_position)));
            // Ticks the start position in the single-choice list.
            mListViewPosition.setItemChecked(position, true);
            mListViewPosition.setOnItemClickListener((parent, view, pos, id) -> {
                setStampPosition(pos);
                LoadClassData.SP(getActivity(), pos);
                // Kept in the arguments, so a re-created view draws the chosen position.
                getArguments().putInt(ARG_POSITION, pos);
            });
        } else {
            // Outside position mode, the stamp stays where newInstance put it.
            mListViewPosition.setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The opener's listener may still be current (AdvaceFragment's does nothing while it is on
        // the back stack), so this screen registers its own.
        ((HomeActivity) getActivity()).setOnBackPressedListener(this::goBack, "preview");
    }

    @Override
    public void onPause() {
        super.onPause();
        ((HomeActivity) getActivity()).setOnBackPressedListener(null, "preview");
    }

    private void setStampPosition(int position) {
        // The stamp's parent must be a FrameLayout for this cast, and setting the params again
        // makes the new gravity take effect. Example: 3 gives TOP | START, the top-left corner in
        // a left-to-right layout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTextViewStamp.getLayoutParams();
        params.gravity = POSITION_GRAVITY[position];
        mTextViewStamp.setLayoutParams(params);
    }

    private void goBack() {
        // getActivity() is null once the fragment is detached.
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
