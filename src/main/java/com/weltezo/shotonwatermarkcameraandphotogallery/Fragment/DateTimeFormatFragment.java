package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import androidx.fragment.app.Fragment;

import com.weltezo.shotonwatermarkcameraandphotogallery.model.DateTime;

import java.util.ArrayList;

/**
 * Holds what HorizontalCustomDate writes when it saves a pattern or finds a duplicate.
 */
public class DateTimeFormatFragment extends Fragment {
    public static ArrayList<DateTime> singleItemListModels = new ArrayList<>();
    public static String DATETIMEAVAILABLEHORIZONTAL = "";
    public static boolean ISDATETIMEAVAILABLEHORIZONTAL;
}
