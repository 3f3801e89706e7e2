/*
 * Fragment that only inflates the fragment_null layout and has no other behavior; newInstance
 * takes no arguments and sets none.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ldcx.ldcx.driver.R;

/**
 * 空的fragment，占位用
 */
public class NullFragment extends BaseFragment {

    public static NullFragment newInstance() {
        return new NullFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stores the view in BaseFragment's rootView before returning it, as DebugMessageFragment
        // does.
        rootView = inflater.inflate(R.layout.fragment_null, container, false);
        return rootView;
    }
}
