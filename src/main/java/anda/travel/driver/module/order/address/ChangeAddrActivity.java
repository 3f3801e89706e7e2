/*
 * Screen where the driver picks a replacement address. A header row shows the address passed in,
 * the list shows either history entries or search results, and the city label opens a city picker.
 * Typing drives the presenter's search, and its results come back through showSearchResults.
 * Picking the header row or a list entry posts a MapEvent with code 204 carrying the address on
 * the EventBus, then closes the screen. The city field is shared with the text watcher and the
 * city picker result, so every search is scoped to the city currently chosen.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.address.dagger.ChangeAddrModule;
import anda.travel.driver.module.order.address.dagger.DaggerChangeAddrComponent;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改地址
 */
public class ChangeAddrActivity extends BaseActivity implements ChangeAddrContract$View {

    /**
     * Request code for CitiesActivity; onActivityResult matches it before reading the picked
     * province and city.
     */
    private static final int REQUEST_CITY = 66;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private ChangeAddrAdapter adapter;
    /**
     * Header views, created in initRecyclerView; they must exist before showCurrentAddress runs.
     */
    ChangeAddrActivity$ViewHolder holder;
    /**
     * 当前地址
     */
    private AddressVO selectedAddress;
    /**
     * 历史地址
     */
    private List<AddressVO> historyAddresses;
    private Unbinder unbinder;

    /**
     * Package-private so the text watcher can call searchAddress; set by the Dagger inject call in
     * onCreate.
     */
    @Inject
    ChangeAddrPresenter presenter;

    /**
     * 搜索区域(省)
     */
    private String province;
    /**
     * 搜索区域(城市)
     */
    String city;

    /**
     * 输入框是否为空
     */
    boolean inputEmpty = true;

    /**
     * A null address leaves out the PARAMS extra, so selectedAddress stays null and the header row
     * is hidden.
     */
    public static void start(Context context, AddressVO address) {
        Intent intent = new Intent(context, ChangeAddrActivity.class);
        if (address != null) {
            intent.putExtra("PARAMS", address);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_addr);
        unbinder = ButterKnife.bind(this);

        // Injection must come before the presenter reads below and before initRecyclerView, whose
        // text watcher calls the presenter.
        DaggerChangeAddrComponent.builder()
                .setAppComponent(getAppComponent())
                .setModule(new ChangeAddrModule(this)).build().inject(this);

        // The presenter falls back to fixed default names when the user repository has no province
        // or city stored.
        province = presenter.getProvince();
        city = presenter.getCity();
        historyAddresses = presenter.getHistoryAddresses();

        // initParams must run first, because showCurrentAddress inside initRecyclerView reads
        // selectedAddress.
        initParams();
        initRecyclerView();
    }

    private void initParams() {
        Serializable serializable = getIntent().getSerializableExtra("PARAMS");
        if (serializable != null) {
            selectedAddress = (AddressVO) serializable;
        }
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChangeAddrAdapter(this, R.layout.item_change_addr);
        // Inflated against the RecyclerView for its layout params but not attached; the adapter
        // then shows it as the list header.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_change_addr_header, mRecyclerView, false);
        holder = new ChangeAddrActivity$ViewHolder(header);
        adapter.addHeaderView(header);
        mRecyclerView.setAdapter(adapter);

        // The header click posts the passed-in address as it is, without the coordinate check and
        // save done in onAddressPicked.
        holder.mLayoutItem.setOnClickListener(this::onLayoutItemClick);
        adapter.setOnItemViewClickListener(R.id.layout_item, this::onAdapterItemClick);

        mEdInput.addTextChangedListener(new ChangeAddrActivity$1(this));

        mTvCity.setOnClickListener(this::onCityClick);

        // 显示当前位置
        showCurrentAddress();
        // 显示历史
        showHistory();
        // 显示城市
        showCity();
    }

    private void onLayoutItemClick(View view) {
        if (selectedAddress == null) return;
        EventBus.getDefault().post(new MapEvent(204, selectedAddress));
        finish();
    }

    private void onAdapterItemClick(int position, View view, AddressVO addressVO) {
        onAddressPicked(addressVO);
    }

    private void onCityClick(View view) {
        CitiesActivity.start(this, province, city, REQUEST_CITY);
    }

    @Override
    public void showCurrentAddress() {
        if (selectedAddress == null) {
            hideViews(holder.mLayoutItem, holder.mTvTag);
        } else {
            showViews(new View[]{holder.mLayoutItem, holder.mTvTag});
            holder.mTvAddr.setText(TypeUtil.getValue(selectedAddress.getAddress()));
            holder.mTvDetail.setText(TypeUtil.getValue(selectedAddress.getAddressDetail()));
        }
    }

    @Override
    public void showHistory() {
        // Replaces the list with the history loaded once in onCreate; the text watcher calls this
        // again whenever the box is cleared.
        adapter.replaceAll(historyAddresses);
    }

    @Override
    public void showCity() {
        mTvCity.setText(TypeUtil.getValue(city));
    }

    @Override
    public void showSearchResults(List<AddressVO> addresses) {
        // A search started before the box was cleared can still complete; this guard keeps its
        // results from overwriting the history list.
        if (inputEmpty) {
            return;
        }

        adapter.replaceAll(addresses);
    }

    @Override
    public void onAddressPicked(AddressVO addr) {
        // Entries without coordinates are rejected with a toast, and the screen stays open.
        if (addr == null || addr.getLatLng() == null) {
            toast("未获取到地址坐标");
            return;
        }

        if (!addr.isSaved()) {
            addr.save();
        }

        // Same event code 204 as the header click, so both ways of picking reach receivers alike.
        EventBus.getDefault().post(new MapEvent(204, addr));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the city picker is cancelled, province, city and the current results stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CITY:
                    province = data.getStringExtra("PROVINCE");
                    city = data.getStringExtra("CITY");
                    showCity();

                    // 重新搜索
                    String input = mEdInput.getEditableText().toString().trim();
                    if (!TextUtils.isEmpty(input)) {
                        presenter.searchAddress(city, input);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the ButterKnife view references once the screen is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean isBaseFeatureEnabled() {
        return false;
    }
}
