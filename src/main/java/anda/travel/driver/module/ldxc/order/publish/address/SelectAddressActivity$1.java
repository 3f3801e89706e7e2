/*
 * Text watcher on the address input that switches the activity between its history list and a
 * keyword POI search each time the text changes.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SelectAddressActivity$1 implements TextWatcher {
  final SelectAddressActivity activity;

  SelectAddressActivity$1(SelectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Trimming means input made only of spaces counts as empty and brings the history back.
    String keyword = s.toString().trim();
    // The flag is set before a search starts, so results arriving after the box is cleared are
    // dropped by showSearchResults.
    activity.showingHistory = TextUtils.isEmpty(keyword);
    if (activity.showingHistory) {
      activity.showHistory(); // 显示历史地址
    } else {
      // 按关键字搜索
      activity.presenter.searchPoi(activity.city, keyword);
    }
  }
}
