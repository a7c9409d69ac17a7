/*
 * Shows the saved horizontal date patterns and opens the editor activity for a new pattern or a
 * tapped one. onCreateView queries DateTimeDB into the static list. onResume also runs when the
 * editor activity closes; it rebuilds the adapter rows from that list, so edits made meanwhile
 * show without a new query. A tap's adapter position indexes the same list to find the row id.
 * Back is routed through HomeActivity's listener, which is set in onResume and cleared under the
 * same tag in onStop.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltezo.shotonwatermarkcameraandphotogallery.R;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HomeActivity;
import com.weltezo.shotonwatermarkcameraandphotogallery.activity.HorizontalCustomDate;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.DateTimeFormatAdapter;
import com.weltezo.shotonwatermarkcameraandphotogallery.adapter.EventHanlder;
import com.weltezo.shotonwatermarkcameraandphotogallery.database.DateTimeDB;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.DateTime;
import com.weltezo.shotonwatermarkcameraandphotogallery.model.SingleItemListModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved custom date & time patterns, newest first. Add opens HorizontalCustomDate for a new
 * pattern, a row opens it on that pattern. HorizontalCustomDate writes the new row or the
 * duplicate notice into the statics below; the list shows them when this screen resumes.
 */
public class DateTimeFormatFragment extends Fragment implements View.OnClickListener, EventHanlder {
    /**
     * Index i here is row i of the adapter, because onResume builds the rows in list order. A
     * fresh onCreateView replaces this list with a new query.
     */
    public static ArrayList<DateTime> singleItemListModels = new ArrayList<>();
    public static String DATETIMEAVAILABLEHORIZONTAL = "";
    /**
     * Raised together with DATETIMEAVAILABLEHORIZONTAL. onResume lowers it after one pass, so the
     * jump happens on a single return only.
     */
    public static boolean ISDATETIMEAVAILABLEHORIZONTAL;

    RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_date_time_format, container, false);
        mRecyclerView = v.findViewById(R.id.recycler_view_single_item);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((TextView) v.findViewById(R.id.toolbar_title)).setText(getResources().getString(R.string.add_date_time));
        v.findViewById(R.id.toolbar_back).setOnClickListener(this);
        View add = v.findViewById(R.id.date_time_add);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(this);
        // Stored in position order; reversed so the newest is first, where save() adds a new one.
        singleItemListModels = new DateTimeDB(getActivity()).getHorozontalNormal();
        Collections.reverse(singleItemListModels);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).setOnBackPressedListener(this::goBack, "DateTimeFormatFragment");

        ArrayList<SingleItemListModel> rows = new ArrayList<>();
        for (DateTime dateTime : singleItemListModels) {
            rows.add(new SingleItemListModel(dateTime.getDate_format(), false));
        }
        // A new adapter is built on each resume, with no row selected. The rows are fresh
        // SingleItemListModel objects, so tap highlights never touch the DateTime list.
        mRecyclerView.setAdapter(new DateTimeFormatAdapter(getActivity(), rows, this));
        // After a duplicate, the pattern that already exists is scrolled into view.
        if (ISDATETIMEAVAILABLEHORIZONTAL) {
            // The loop has no break, so the last equal entry wins: with [C, B, A] and a duplicate
            // B, the list scrolls to position 1.
            for (int i = 0; i < singleItemListModels.size(); i++) {
                if (singleItemListModels.get(i).getDate_format().equals(DATETIMEAVAILABLEHORIZONTAL)) {
                    mRecyclerView.scrollToPosition(i);
                }
            }
            ISDATETIMEAVAILABLEHORIZONTAL = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ((HomeActivity) getActivity()).setOnBackPressedListener(null, "DateTimeFormatFragment");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                goBack();
                break;
            case R.id.date_time_add:
                startActivity(new Intent(getActivity(), HorizontalCustomDate.class));
                break;
        }
    }

    @Override
    public void handle(int pos) {
        Intent intent = new Intent(getActivity(), HorizontalCustomDate.class);
        // The database id, not the position, tells the editor which pattern to load.
        intent.putExtra("id_of_date", singleItemListModels.get(pos).getDate_id());
        startActivity(intent);
    }

    private void goBack() {
        // getActivity() is null once the fragment is detached, so a late click or back press does
        // nothing.
        if (getActivity() != null && isAdded()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
