/*
 * Lets the user pick a date-time format from a list, with the stored choice shown as selected. The
 * adapter reports taps through handle, which updates only currentPos, while selected keeps the
 * stored value. The select button saves currentPos and closes the screen. Back, from the toolbar
 * or through HomeActivity, asks for confirmation only when currentPos differs from selected. The
 * back handler is registered in onResume and cleared in onStop.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.DateTimeFormatAdapter;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.EventHanlder;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;
import com.weltezo.shotonwatermarkcameraandphotogallery.nativemethod.LoadClassData;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.CommonFunction;
import com.weltezo.shotonwatermarkcameraandphotogallery.utilities.ConnectionDetector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DateTimeFormat extends Fragment implements View.OnClickListener, EventHanlder {
    static {
        System.loadLibrary("Native");
    }

    View v;
    ConnectionDetector mConnectionDetector = new ConnectionDetector();
    ImageView toolbar_back, toolbar_select;
    TextView toolbar_title;
    RecyclerView mRecyclerView;
    private ArrayList<SingleItemListModel> singleItemListModels = new ArrayList<>();
    /**
     * Position most recently tapped in the adapter. It starts equal to selected.
     */
    int currentPos;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Stored position read when the view is created. It does not change afterwards and serves as
     * the baseline for the discard check.
     */
    int selected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Registered under the key "DateFormat". Any failure here, such as a host that is not
        // HomeActivity, is swallowed, and the screen then has no custom back handling.
        try {
            onBackPressedListener = new HomeActivity.OnBackPressedListener() {
                @Override
                public void doBack() {
                    if (getActivity() != null && isAdded()) {
                        confirmDialog();
                    }
                }
            };
            ((HomeActivity) getActivity()).setOnBackPressedListener(onBackPressedListener, "DateFormat");
        } catch (Exception ex) {
        }

        // The ad loads only when LoadClassData.FO and the connectivity check both pass. This uses
        // the view inflated in onCreateView.
        if (LoadClassData.FO(getActivity()) && mConnectionDetector.check_internet(getActivity())) {
            CommonFunction mCommonFunction = new CommonFunction();
            FrameLayout frameLayout = v.findViewById(R.id.framelayout_home_ads);
            mCommonFunction.refreshAd(getActivity(), frameLayout);
        }

    }

    private HomeActivity.OnBackPressedListener onBackPressedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_date_time_format, container, false);
        mRecyclerView = v.findViewById(R.id.recycler_view_single_item);

        toolbar_back = v.findViewById(R.id.toolbar_back);
        toolbar_title = v.findViewById(R.id.toolbar_title);
        toolbar_select = v.findViewById(R.id.toolbar_select);
        toolbar_select.setVisibility(View.VISIBLE);
        toolbar_back.setOnClickListener(this);
        toolbar_select.setOnClickListener(this);
        toolbar_title.setText(getResources().getString(R.string.date_formate));
        ArrayList<SingleItemListModel> model_list = new ArrayList<>();
        model_list.clear();
        List<String> datetime = Arrays.asList(getResources().getStringArray(R.array.datetime_format_arry));
        // Both positions start from the stored format, so an unchanged screen closes without a
        // dialog.
        currentPos = selected = LoadClassData.GDateF(getActivity());
        for (int i = 0; i < datetime.size(); i++) {
            // Exactly one entry, the stored index, is marked selected. An index outside the list
            // leaves every entry unselected.
            if (i == selected) {
                singleItemListModels.add(new SingleItemListModel(datetime.get(i), true));
            } else {
                singleItemListModels.add(new SingleItemListModel(datetime.get(i), false));
            }
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        DateTimeFormatAdapter mDateTimeFormatAdapter = new DateTimeFormatAdapter(getActivity(), singleItemListModels, this);
        mRecyclerView.setAdapter(mDateTimeFormatAdapter);
        // Only selections past index 3 scroll the list. A stored 6 scrolls to row 6, while a
        // stored 2 stays at the top, where it is already visible.
        if (selected > 3) {
            mRecyclerView.scrollToPosition(selected);
        } else {
            mRecyclerView.scrollToPosition(0);
        }

        return v;
    }
    @Override
    public void onStop() {
        super.onStop();
        // Undoes the onResume registration so HomeActivity stops routing back presses here once
        // the screen is no longer visible.
        onBackPressedListener = null;
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).setOnBackPressedListener(null, "DateFormat");
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                if (getActivity() != null && isAdded())
                    confirmDialog();
                break;
            case R.id.toolbar_select:
                saveData();
                break;

        }
    }

    void saveData() {
        // Stores the tapped position, not the original one, and then leaves the screen.
        LoadClassData.DateF(getActivity(), currentPos);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    void confirmDialog() {
        try {
            if (getActivity() != null && isAdded()) {
                // A dialog is shown only when the tapped position differs from the stored one.
                // setCancelable(false) forces a choice between saving (yes) and leaving without
                // saving (no).
                if (selected != currentPos) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setMessage(getContext().getResources().getString(R.string.discard_message));
                    builder.setPositiveButton(getResources().getString(R.string.yes_c_), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            saveData();
                        }
                    });
                    builder.setNegativeButton(getContext().getResources().getString(R.string.no_c_), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    });
                    AlertDialog alert11 = builder.create();
                    alert11.show();
                } else {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void handle(int pos) {
        // Called by DateTimeFormatAdapter when a row is tapped. Nothing is stored until saveData
        // runs.
        currentPos = pos;
    }
}
