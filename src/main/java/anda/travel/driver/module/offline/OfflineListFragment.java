/*
 * Shows the open-city list for offline maps, with a letter-only search box that filters the list
 * as the user types. Dagger injects the presenter in onAttach; views are bound and the adapter is
 * set up in onCreateView; the presenter starts on each onResume and is detached in onDestroyView.
 * Typed text goes to presenter.searchCities and taps on a row's status go to
 * presenter.onCityClick. The presenter answers through showCityList, showSearchResult and
 * notifyOfflineChanged.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.driver.module.offline.dagger.DaggerOfflineListComponent;
import anda.travel.driver.module.offline.dagger.OfflineListModule;
import anda.travel.driver.util.AllCapTransformationMethod;
import anda.travel.driver.util.OnlyLetterFilter;
import anda.travel.utils.Logger;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflineListFragment
        extends BaseFragment
        implements OfflineListContract$View,
        TextWatcher {

    /**
     * Filled in onAttach, which runs before onCreateView uses it.
     */
    @Inject
    OfflineListPresenter presenter;

    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.img_clear)
    ImageView mImgClear;
    @BindView(R.id.layout_input)
    LinearLayout mLayoutInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    OfflineListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_offline_list, container, false);
        ButterKnife.bind(this, mView);

        adapter = new OfflineListAdapter(getContext());
        // Only the status view reacts to taps, and isFastClick drops repeated taps before the
        // presenter is called.
        adapter.setOnChildClickListener(R.id.tv_status, (v, vh, data) -> {
            if (isFastClick())
                return;

            presenter.onCityClick(data);
        });

        mRecyclerView.setAdapter(adapter);
        mEdInput.setTransformationMethod(new AllCapTransformationMethod());
        // Filtering happens before afterTextChanged runs, so searches only receive text the filter
        // lets through.
        mEdInput.setFilters(new InputFilter[]{new OnlyLetterFilter()});
        mEdInput.addTextChangedListener(this);
        // Registered on each view creation; the matching cleanup is left to presenter.detach in
        // onDestroyView.
        presenter.registerEventBus();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on every attach, building a new component around this fragment.
        DaggerOfflineListComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new OfflineListModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.img_clear)
    public void onClick() {
        mEdInput.getEditableText().clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // nothing to do
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.e("-----> s = " + s);
        // 清除按钮
        mImgClear.setVisibility(s.length()>0 ? View.VISIBLE : View.INVISIBLE);
        // 搜索
        presenter.searchCities(s.toString().trim());
    }

    @Override
    public void showSearchResult(List<OpenCityEntity> list) {
        // The empty layout appears only for search results that are null or have no entries.
        mLayoutEmpty.setVisibility(
                list==null || list.isEmpty() ?
                        View.VISIBLE : View.GONE);
        adapter.setCities(list, true);
    }

    @Override
    public void showCityList(List<OpenCityEntity> list) {
        mLayoutEmpty.setVisibility(View.GONE);
        // The full list always hides the empty layout, even when it has no entries.
        adapter.setCities(list, false);
    }

    @Override
    public void notifyOfflineChanged() {
        // 通知离线地图发生改变
        EventBus.getDefault().post(new OfflineEvent(1, 0));
    }

}
