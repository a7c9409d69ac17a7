/*
 * Shows a single-choice list handed in through arguments and saves the tapped index as the stamp's
 * font size or font type. newInstance turns the list into Gson text. onCreateView reads it back,
 * marks the stored index selected, binds an adapter subclass that previews each row and scrolls to
 * the choice. handle stores the index for the list type and pops the back stack at once.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.DateTimeFormatAdapter;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.EventHanlder;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.SharedPreferenceClass;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;

import java.util.ArrayList;

/**
 * Font size (type "3") or font type (type "4") list opened from AdvaceFragment. A tap stores the
 * row index and goes back. The fragment's tag is the toolbar title.
 */
public class SingleItemListFragment extends Fragment implements EventHanlder {
    private static final String ARG_LIST = "item_list";
    private static final String ARG_TYPE = "item_type";

    /**
     * Rebuilt from the argument text in every onCreateView, so selection flags never outlive the
     * view.
     */
    private ArrayList<SingleItemListModel> mItemList;
    /**
     * Only "3" is tested for; any other value takes the font type path.
     */
    private String mItemType;

    public static SingleItemListFragment newInstance(ArrayList<SingleItemListModel> list, String itemType) {
        SingleItemListFragment fragment = new SingleItemListFragment();
        Bundle args = new Bundle();
        // SingleItemListModel is not Parcelable, so the list travels as Gson text.
        args.putString(ARG_LIST, new Gson().toJson(list));
        args.putString(ARG_TYPE, itemType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_date_time_format, container, false);
        mItemList = new Gson().fromJson(getArguments().getString(ARG_LIST),
                new TypeToken<ArrayList<SingleItemListModel>>() {
                }.getType());
        mItemType = getArguments().getString(ARG_TYPE);

        ((TextView) v.findViewById(R.id.toolbar_title)).setText(getTag());
        v.findViewById(R.id.toolbar_back).setOnClickListener(view -> goBack());

        // The stored index must lie inside mItemList, or get() below throws.
        int selected = mItemType.equals("3")
                ? SharedPreferenceClass.getInteger(getActivity(), "GFS")
                : LoadClassData.GFT(getActivity());
        mItemList.get(selected).setSelected(true);

        RecyclerView mRecyclerView = v.findViewById(R.id.recycler_view_single_item);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Subclassed in place so that title, colour and tap handling stay in the base adapter.
        mRecyclerView.setAdapter(new DateTimeFormatAdapter(getActivity(), mItemList, this) {
            @Override
            public void onBindViewHolder(DateTimeFormatAdapter.ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // Each row previews its own choice: the size it stands for, or its font.
                if (mItemType.equals("3")) {
                    // setTextSize takes sp: row 0 is drawn at 7 and row 3 at 10.
                    holder.single_item_text.setTextSize(position + 7);
                } else {
                    // Each title must be a file name under assets/fonts. The typeface is loaded
                    // again on every bind.
                    holder.single_item_text.setTypeface(Typeface.createFromAsset(getActivity().getAssets(),
                            "fonts/" + mItemList.get(position).getTitle()));
                }
            }
        });
        // Brings the stored choice into view in a long list.
        mRecyclerView.scrollToPosition(selected);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // AdvaceFragment's listener stays current while it is on the back stack, and it does nothing
        // there, so this screen registers its own.
        ((HomeActivity) getActivity()).setOnBackPressedListener(this::goBack, "singleitem");
    }

    @Override
    public void onPause() {
        // Uses the same tag as onResume, so HomeActivity ignores this call if another screen has
        // registered since.
        super.onPause();
        ((HomeActivity) getActivity()).setOnBackPressedListener(null, "singleitem");
    }

    @Override
    public void handle(int pos) {
        // pos is the adapter position, which is the same index as in mItemList. It is stored even
        // if unchanged.
        if (mItemType.equals("3")) {
            // AdvaceFragment shows this value plus 7.
            SharedPreferenceClass.setInteger(getActivity(), "GFS", pos);
        } else {
            LoadClassData.SFT(getActivity(), pos);
        }
        goBack();
    }

    private void goBack() {
        // getActivity() is null once the fragment is detached, so a late tap does nothing.
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
