/*
 * Gives subclasses a view binding without their own onCreateView: the binding getLayout() builds
 * is kept in binding, and its root becomes the fragment's view, so subclasses can use binding from
 * onViewCreated on.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view is the root of the binding getLayout() gives. continueExecution is where a
 * subclass leaves the screen.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Null before onCreateView runs.
     */
    T binding;

    abstract T getLayout();

    abstract void continueExecution();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = getLayout();
        return binding.getRoot();
    }
}
