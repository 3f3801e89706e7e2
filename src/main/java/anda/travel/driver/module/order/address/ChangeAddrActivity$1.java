/*
 * Watches the address input and, after each edit, either restores the history list when the
 * trimmed text is empty or asks the presenter to search that text in the activity's current city.
 */
package anda.travel.driver.module.order.address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class ChangeAddrActivity$1 implements TextWatcher {
	final ChangeAddrActivity	activity;
	
	ChangeAddrActivity$1(ChangeAddrActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable e) {
		String input = e.toString().trim();
		// The flag is stored on the activity so that showSearchResults can drop results that
		// arrive after the box was cleared.
		activity.inputEmpty = TextUtils.isEmpty(input);
		if (activity.inputEmpty) {
			activity.showHistory();
		} else {
			activity.presenter.searchAddress(activity.city, input);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
	}
}
