/*
 * Lists offline map cities and forwards taps to the injected presenter. Dagger fills in the
 * presenter in onAttach, before onCreateView uses it to wire the list. onResume calls start2 each
 * time, and onDestroyView detaches the presenter. The presenter calls back through the contract's
 * View methods, where showCityList refills the adapter and sets which bulk buttons are selected.
 * The bulk buttons act only while selected. The switch label asks the hosting activity, over the
 * event bus, to show page 1.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.CityList;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.driver.module.offline.dagger.DaggerOfflineDownloadComponent;
import anda.travel.driver.module.offline.dagger.OfflineDownloadModule;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OfflineDownloadFragment extends BaseFragment implements OfflineDownloadContract.View {
    @BindView(R.id.tv_updateall)
    TextView mTvUpdateall;
    @BindView(R.id.layout_updateall)
    LinearLayout mLayoutUpdateall;
    @BindView(R.id.tv_downloadall)
    TextView mTvDownloadall;
    @BindView(R.id.layout_downloadall)
    LinearLayout mLayoutDownloadall;
    @BindView(R.id.tv_pauseall)
    TextView mTvPauseall;
    @BindView(R.id.layout_pauseall)
    LinearLayout mLayoutPauseall;
    @BindView(R.id.tv_switch)
    TextView mTvSwitch;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    @Inject
    OfflineDownloadPresenter presenter;
    OfflineDownloadAdapter adapter;
    /**
     * City of the last tapped row, kept so the delete dialog's later callback knows which city to
     * delete.
     */
    OfflineMapCity selectedCity;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_offline_download, container, false);
        ButterKnife.bind(this, mView);

        adapter = new OfflineDownloadAdapter(mView.getContext());
        adapter.setOnItemViewClickListener(R.id.layout_item, (position, view, item) -> {
            // Taps rejected by isFastClick are dropped before selectedCity changes.
            if (isFastClick()) return;
            selectedCity = item;
            // act according to the offline map state of the city
            switch (item.getState()) {
                // Tapping an UNZIP row does nothing.
                case OfflineMapStatus.UNZIP:
                    break;

                case OfflineMapStatus.LOADING:
                case OfflineMapStatus.WAITING:
                    presenter.downloadCity(item.getCity());
                    break;

                case OfflineMapStatus.NEW_VERSION:
                    presenter.updateCity(item.getCity());
                    break;

                // SUCCESS asks for confirmation before deleting; the city comes from selectedCity.
                case OfflineMapStatus.SUCCESS:
                    OfflineDeleteDialog dialog = new OfflineDeleteDialog(getContext(), this::onDeleteClick);
                    dialog.show();
                    break;

                // Other states pause the city only when its row lies in the in-progress section; a
                // finished row in such a state is ignored.
                default:
                    if (position < adapter.getDownloadingCount()) {
                        presenter.pauseCity(item.getCity());
                    }
                    break;
            }
        });
        // The empty layout is handed to the adapter, which decides when it is shown.
        adapter.setEmptyView(mLayoutEmpty);
        mRecyclerView.setAdapter(adapter);
        // Called on each view creation, after the adapter is ready to receive data.
        presenter.registerBus();
        return mView;
    }

    /**
     * Runs for both dialog buttons. Only a delete tap with a remembered city deletes; cancel does
     * nothing beyond the dismiss the dialog already did.
     */
    private void onDeleteClick(View view) {
        if (view.getId() == R.id.tv_delete && selectedCity != null) {
            presenter.deleteCity(selectedCity.getCity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on first display.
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
        // Injection must finish here, before onCreateView uses presenter; the module receives this
        // fragment as the contract's View.
        DaggerOfflineDownloadComponent.builder()
                .setAppComponent(Application.getAppComponent())
                .setModule(new OfflineDownloadModule(this))
                .build()
                .inject(this);
    }

    /**
     * The selected state of each label, set by showCityList, acts as its enabled flag: a tap on an
     * unselected bulk button does nothing.
     */
    @OnClick({R.id.layout_updateall, R.id.layout_downloadall, R.id.layout_pauseall, R.id.tv_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_updateall:
                if (mTvUpdateall.isSelected()) {
                    presenter.updateAll();
                }
                break;

            case R.id.layout_downloadall:
                if (mTvDownloadall.isSelected()) {
                    presenter.downloadAll();
                }
                break;

            case R.id.layout_pauseall:
                if (mTvPauseall.isSelected()) {
                    presenter.pauseAll();
                }
                break;

            case R.id.tv_switch:
                // ask the activity to show page 1
                EventBus.getDefault().post(new OfflineEvent(1, Integer.valueOf(1)));
                break;
        }
    }

    @Override
    public void setUpdateAllSelected(boolean isSelected) {
        mTvUpdateall.setSelected(isSelected);
    }

    @Override
    public void setDownloadAllSelected(boolean isSelected) {
        mTvDownloadall.setSelected(isSelected);
    }

    @Override
    public void setPauseAllSelected(boolean isSelected) {
        mTvPauseall.setSelected(isSelected);
    }

    @Override
    public void showCityList(CityList data) {
        adapter.updateData(data.list, data.downloadingCount);
        // Update all is selected only for a non-null, non-empty update list; an empty list leaves
        // it unselected.
        setUpdateAllSelected(data.updataList != null && data.updataList.size() > 0);
        setDownloadAllSelected(data.hasPausing);
        setPauseAllSelected(data.hasLoading);
    }
}
