/*
 * Fragment that inflates the fragment_income layout, keeps the root in the inherited mView field
 * and returns it.
 */
package anda.travel.driver.module.main.mine.income;

import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ldcx.ldcx.driver.R;

public class IncomeFragment extends BaseFragment {
	@Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		mView = inflater.inflate(R.layout.fragment_income, container, false);

		return mView;
	}
}
