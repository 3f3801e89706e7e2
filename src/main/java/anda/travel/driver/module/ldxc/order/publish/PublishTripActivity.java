/*
 * Screen where a driver enters a trip's departure time, origin, destination and seat price, then
 * publishes it. Dagger injects the PublishTripPresenter in onCreate. The time and the addresses
 * are pushed into the presenter as they are chosen, while the price stays in the edit text and is
 * exposed through getSeatPrice. Addresses also arrive as MapEvents on the EventBus. Every change
 * to the four fields re-checks whether the submit button is enabled. When the screen is started
 * with a TripInfoEntity, the fields are pre-filled from it.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.ldxc.order.publish.address.SelectAddressActivity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.util.EditInputFilter;
import anda.travel.driver.widget.dialog.TimeSelectorDialog;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTripActivity extends BaseActivity implements PublishTripContract$View,
        TextWatcher {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.price)
    TextView mPrice;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @Inject
    PublishTripPresenter presenter;
    private Unbinder unbinder;
    /**
     * Last chosen departure time. It seeds the time dialog and is mirrored into the presenter, and
     * it stays 0 until the intent or the dialog sets it.
     */
    private long departTime;

    /**
     * Opens the screen pre-filled from a trip. The entity travels as a Serializable extra under
     * "PARAMS", which onCreate reads back.
     */
    public static void start(Context context, TripInfoEntity tripInfoEntity) {
        Intent intent = new Intent(context, PublishTripActivity.class);
        intent.putExtra("PARAMS", tripInfoEntity);
        context.startActivity(intent);
    }

    /**
     * Opens an empty form. Without the extra, onCreate skips the pre-fill.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublishTripActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_trip);
        // Injection must come before the presenter is used below, and ButterKnife binding must
        // come before listeners are added to the views.
        DaggerPublishTripComponent.builder().appComponent(getAppComponent()).publishTripModule(new
                PublishTripModule(this)).build().inject(this);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // All four fields share this activity as their TextWatcher, so any edit re-runs
        // afterTextChanged.
        mTvTime.addTextChangedListener(this);
        mEtPrice.addTextChangedListener(this);
        mTvStart.addTextChangedListener(this);
        mTvEnd.addTextChangedListener(this);
        mEtPrice.setFilters(new InputFilter[]{new EditInputFilter()});

        TripInfoEntity entity = (TripInfoEntity) getIntent().getSerializableExtra
                ("PARAMS");
        // The presenter state is set directly. The text views are filled after the watchers are
        // attached, so filling them also updates the submit button.
        if (entity != null) {
            departTime = entity.getDepartTime();
            presenter.setDepartTime(departTime);
            mTvTime.setText(DateUtil.format(departTime));

            AddressVO start = new AddressVO();
            start.setAdcode(entity.getOriginAdcode());
            start.setCity(entity.getOriginCity());
            start.setAddress(entity.getOriginAddress());
            start.setAddressDetail(entity.getOriginAddressDetail());
            start.setLat(entity.getOriginLat());
            start.setLng(entity.getOriginLng());
            presenter.setOrigin(start);
            showOrigin(start.getAddress());

            AddressVO dest = new AddressVO();
            dest.setAdcode(entity.getDestAdcode());
            dest.setCity(entity.getDestCity());
            dest.setAddress(entity.getDestAddress());
            dest.setAddressDetail(entity.getDestAddressDetail());
            dest.setLat(entity.getDestLat());
            dest.setLng(entity.getDestLng());
            presenter.setDestination(dest);
            showDestination(dest.getAddress());

            // Each setText here fires the watcher. After the price is set, all four fields hold
            // text if the entity supplied them.
            mEtPrice.setText(entity.getSeatPrice());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with detach in onPause and onStop, so start2 runs again each time the screen
        // returns to the foreground.
        presenter.start2();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.detach();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register call in onCreate, so MapEvents stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_time, R.id.tv_start, R.id.tv_end, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The dialog opens at the current departTime and reports the pick to
                // onDepartTimeSelected.
                new TimeSelectorDialog(this, "请选择出发时间", departTime, this::onDepartTimeSelected)
                        .show();
                break;
            case R.id.tv_start:
                // Both address fields open SelectAddressActivity with a different int argument: 1
                // for the start field and 2 for the end field.
                SelectAddressActivity.start(PublishTripActivity.this,
                        1);
                break;
            case R.id.tv_end:
                SelectAddressActivity.start(PublishTripActivity.this,
                        2);
                break;
            case R.id.tv_submit:
                // Publishing needs a confirmation. Only the confirm button reaches the presenter;
                // cancel just dismisses the dialog.
                new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText("确认发布")
                        .setContentText("是否发布该行程")
                        .setCancelText("否")
                        .setConfirmText("是")
                        .showCancelButton(true)
                        .setCancelClickListener(SweetAlertDialog::dismiss)
                        .setConfirmClickListener(this::onPublishConfirmed)
                        .show();

                break;
        }
    }

    /**
     * Keeps the field, the presenter and the label in step, so reopening the dialog starts from
     * the last pick.
     */
    private void onDepartTimeSelected(long timeStamp) {
        departTime = timeStamp;
        presenter.setDepartTime(departTime);
        mTvTime.setText(DateUtil.format(departTime));
    }

    private void onPublishConfirmed(SweetAlertDialog sweetAlertDialog) {
        // The dialog is dismissed before publishTrip runs, so it is gone before the request
        // starts.
        sweetAlertDialog.dismiss();
        presenter.publishTrip();
    }

    /**
     * Delivered on the main thread, so views can be updated directly; a null data is ignored, and
     * any other data must be an AddressVO or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapEvent(MapEvent event) {
        // Type 207 sets the origin and type 208 sets the destination. Any other type is ignored.
        switch (event.type) {
            case 207:// 起点
                if (event.data == null) {
                    return;
                }
                AddressVO origin = (AddressVO) event.data;
                presenter.setOrigin(origin);
                showOrigin(origin.getAddress());
                break;
            case 208: // 终点
                if (event.data == null) {
                    return;
                }
                AddressVO destination = ((AddressVO) event.data);
                presenter.setDestination(destination);
                showDestination(destination.getAddress());
                break;
        }
    }

    private void showDestination(String destination) {
        mTvEnd.setText(TypeUtil.getValue(destination));
    }

    private void showOrigin(String origin) {
        mTvStart.setText(TypeUtil.getValue(origin));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Submit is enabled only when time, price, origin and destination all hold non-empty text.
        // For example, clearing the price disables the button again even when the other three are
        // set.
        boolean btnEnable = !TextUtils.isEmpty(mTvTime.getText().toString()) &&
                !TextUtils.isEmpty(mEtPrice.getText().toString()) &&
                !TextUtils.isEmpty(mTvStart.getText().toString()) &&
                !TextUtils.isEmpty(mTvEnd.getText().toString());
        mTvSubmit.setEnabled(btnEnable);
    }

    @Override
    public String getSeatPrice() {
        return mEtPrice.getText().toString();
    }

    @Override
    public void onPublishSuccess() {
        toast("创建成功");
        finish();
    }

    @Override
    public boolean isActive() {
        return false;
    }

}
