/*
 * Screen for picking an address. It shows stored history addresses, searches points of interest by
 * keyword in the chosen city through the injected presenter, and lets the user change city via
 * SelectCityActivity. On selection it posts the address on EventBus and closes. Views are bound
 * before Dagger injection, and the presenter is read right after injection for province, city and
 * history, so the order of steps in onCreate matters. The showingHistory flag, written by the
 * input watcher, decides whether incoming search results are displayed.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.ldxc.order.publish.address.dagger.DaggerSelectAddressComponent;
import anda.travel.driver.module.ldxc.order.publish.address.dagger.SelectAddressModule;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends BaseActivity implements SelectAddressContract$View {

    /**
     * Request code that onActivityResult matches to recognise the city picker's result.
     */
    private static final int REQUEST_CODE_CITY = 66;

    private Unbinder unbinder;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ed_input)
    EditText mEdInput;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SelectAddressPresenter presenter;

    /**
     * Package-private so that the input watcher can read it when searching.
     */
    String city; //城市
    private String province; //省份
    private int sourceType; //地址来源类型

    private SelectAddressAdapter adapter; //地址适配器
    private List<AddressVO> historyAddresses;
    /**
     * Starts true because the list opens on history with an empty input.
     */
    boolean showingHistory = true;

    /**
     * The source type travels as the int extra "PARAMS"; onCreate defaults it to 1 when it is
     * absent.
     */
    public static void start(Context context, int sourceType) {
        Intent intent = new Intent(context, SelectAddressActivity.class);
        intent.putExtra("PARAMS", sourceType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        unbinder = ButterKnife.bind(this);

        //Dagger2
        DaggerSelectAddressComponent
                .builder()
                .appComponent(getAppComponent())
                .selectAddressModule(new SelectAddressModule(this))
                .build()
                .inject(this);

        // Must follow inject, since presenter is null until then; initViews below uses city and
        // historyAddresses.
        province = presenter.getProvince();
        city = presenter.getCity();
        historyAddresses = presenter.getHistoryAddresses();

        initViews();

        // Read after initViews and passed to the presenter; the activity itself uses it to choose
        // which event code to post.
        sourceType = getIntent().getIntExtra("PARAMS", 1);

        // 设置地址来源类型
        presenter.setSourceType(sourceType);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAddressAdapter(this, R.layout.item_change_addr);
        mRecyclerView.setAdapter(adapter);
        // Only taps on the row's layout_item view select an address.
        adapter.setOnItemViewClickListener(R.id.layout_item, this::onItemClick);

        mEdInput.addTextChangedListener(new SelectAddressActivity$1(this));

        mTvCity.setOnClickListener(this::onCityClick);

        showHistory();
        showCity();
    }

    private void onItemClick(int pos, View v, AddressVO vo) {
        onAddressSelected(vo);
    }

    private void onCityClick(View v) {
        // 选择城市
        SelectCityActivity.start(this, province, city, REQUEST_CODE_CITY);
    }

    // 显示历史地址
    @Override
    public void showHistory() {
        // Replaces the list contents with the history list loaded once in onCreate, not reloaded
        // here.
        adapter.replaceAll(historyAddresses);
    }

    @Override
    public void showCity() {
        mTvCity.setText(TypeUtil.getValue(city));
    }

    @Override
    public void showSearchResults(List<AddressVO> addressVOLis) {
        // 当处于历史页下时不显示搜索结果
        if (showingHistory) return;
        adapter.replaceAll(addressVOLis);
    }

    @Override
    public void onAddressSelected(AddressVO vo) {
        // An address without coordinates cannot be used, so the screen stays open and only shows a
        // toast.
        if (vo == null || vo.getLatLng() == null) {
            toast("未获取到地址坐标");
        } else {
            // Calls save only on addresses not yet saved, so a picked search result is stored
            // before being posted without saving an entry twice.
            if (!vo.isSaved()) {
                vo.save();
            }

            //地址信息回调
            if (sourceType == 1) {
                EventBus.getDefault().post(new MapEvent(207, vo));
            } else {
                EventBus.getDefault().post(new MapEvent(208, vo));
            }

            // Finishes only after posting, so listeners receive the address before the screen
            // closes.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored and the current city is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CITY) {
                // 选择城市回调
                province = data.getStringExtra("PROVINCE");
                city = data.getStringExtra("CITY");
                showCity();

                // If a keyword is already typed, the search is repeated in the new city; with
                // empty input the history list stays.
                String keyword = mEdInput.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    presenter.searchPoi(city, keyword);
                }
            }
        }
    }


    @Override
    public boolean isSwipeEnabled() {
        // Swipe-back is turned off for this screen.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreate, so the null check covers destruction before binding
        // happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself; the presenter uses it to build its PoiSearch.
        return this;
    }
}
