/*
 * Shows a popup for one incoming order with the addresses, tip and remark, and turns the driver's
 * taps into grab, accept or refuse actions. onCreateView reads the arguments written by
 * newInstance, builds the presenter by hand, renders the order, then starts the presenter and its
 * speech. From then on the presenter drives the view through the contract callbacks (countdown
 * labels, failure panel, success), and each path ends in closePopup, which removes the fragment.
 * The fragment and the presenter share the view state: taps and countdown ticks are ignored while
 * the presenter reports a request in flight.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.TypeUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;


import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.internal.MembersInjectors;
import rx.schedulers.Schedulers;

/**
 * 新订单弹层：地址、距离、倒计时；抢单（或指派订单的接单）成功后打开订单
 */
public class OrderPopupFragment extends BaseFragment implements OrderPopupContract.View {

    SlidingUpPanelLayout mSliding;
    ImageView mImgBackground;
    TextView mTvGrab;
    ImageView mImgTriangle;
    FrameLayout mLayoutMap;
    TextView mTvTitle;
    TextView mTvStart;
    TextView mTvStartDetail;
    TextView mTvEnd;
    TextView mTvEndDetail;
    TextView mTvTagOthers;
    TextView mTvTagPrice;
    LinearLayout mLayoutMore;
    TextView mTvMessage;
    View mLayoutPopupPanel;
    ImageView mImgPanel;
    TextView mTvPanel;
    TextView mTvFail;
    LinearLayout mLayoutFail;
    TextView mTvFailTitle;

    /**
     * Built in onCreateView rather than injected, and used only from then until onDestroyView.
     */
    OrderPopupPresenter presenter;

    private Unbinder unbinder;

    /**
     * LOOPS and LOOP_CNT are stored as Serializable so that a null Integer survives the round
     * trip, which putInt could not carry. onCreateView casts them back.
     */
    public static OrderPopupFragment newInstance(String orderUuid, OrderVO order, boolean isDispatch,
                                                 boolean isChangeDispatch, Integer loops, Integer loopCnt,
                                                 String remark) {
        Bundle args = new Bundle();
        args.putString("ORDER_UUID", orderUuid);
        args.putSerializable("ORDER_VO", order);
        args.putBoolean("IS_DISPATCH", isDispatch);
        args.putBoolean("IS_CHANGE_DISPATCH", isChangeDispatch);
        args.putSerializable("LOOPS", loops);
        args.putSerializable("LOOP_CNT", loopCnt);
        args.putString("REMARK", remark);
        OrderPopupFragment fragment = new OrderPopupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_order_popup, container, false);
        unbinder = ButterKnife.bind(this, mView);
        AppComponent app = getAppComponent();
        // The factory gets a no-op members injector and lambda providers. The view provider
        // returns this fragment and each repository comes from AppComponent, so get() builds one
        // presenter bound to this instance.
        presenter = OrderPopupPresenter_Factory.create(MembersInjectors.noOp(), () -> this,
                app::orderRepository, app::userRepository, app::dispatchRepository, app::dutyRepository).get();

        Bundle args = getArguments();
        OrderVO order = (OrderVO) args.getSerializable("ORDER_VO");
        String remark = args.getString("REMARK");
        presenter.setOrderUuid(args.getString("ORDER_UUID"));
        // ORDER_VO must be present: showOrder dereferences the order with no null check.
        showOrder(order, remark);
        presenter.init(args.getBoolean("IS_DISPATCH"), args.getBoolean("IS_CHANGE_DISPATCH"),
                (Integer) args.getSerializable("LOOPS"), (Integer) args.getSerializable("LOOP_CNT"));
        presenter.playNewOrderSpeech(order, remark);
        return mView;
    }

    private void showOrder(OrderVO order, String remark) {
        // A null typeTime counts as real-time. Any value other than 1 shows the appointment title
        // followed by the departure time.
        boolean realtime = order.typeTime == null || order.typeTime == 1;
        mTvTitle.setText(realtime ? "实时单" : "预约单 " + order.getStrDepartTime());
        mTvStart.setText(TypeUtil.getValue(order.originAddress));
        mTvStartDetail.setText(TypeUtil.getValue(order.originAddressDetail));
        mTvEnd.setText(TypeUtil.getValue(order.destAddress));
        mTvEndDetail.setText(TypeUtil.getValue(order.destAddressDetail));
        mTvTagOthers.setText(TypeUtil.getValue(remark));
        // A null, zero or negative tip leaves the price tag empty. A positive tip puts getStrTip's
        // text between the tip prefix and the yuan unit.
        mTvTagPrice.setText(order.tip == null || order.tip <= 0 ? "" : "小费" + order.getStrTip() + "元");
        mTvMessage.setText(TypeUtil.getValue(order.remark));
        // TextUtils.isEmpty treats a null remark as empty, so the remark block is hidden in both
        // cases.
        mLayoutMore.setVisibility(TextUtils.isEmpty(order.remark) ? View.GONE : View.VISIBLE);
        // The failure panel starts hidden, and only showFail makes it visible.
        mLayoutFail.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped and detached before the views are unbound, so no late callback
        // reaches a view that has been released.
        presenter.onDestroy();
        presenter.detach();
        unbinder.unbind();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_grab:
                // Taps are dropped while a request is running or while the presenter reports
                // status 2, so one tap cannot start a second request.
                if (presenter.isRequesting() || presenter.getStatus() == 2) return;
                presenter.onAccept(true);
                break;
            case R.id.img_close:
                // 司机拒绝这个订单
                getAppComponent().orderRepository().refuseOrder(presenter.buildParams())
                        .subscribeOn(Schedulers.io())
                        .subscribe(s -> { }, e -> { });
                closePopup();
                break;
        }
    }

    @Override
    public void showGrabCountdown(int sec) {
        mTvGrab.setText("抢单中 " + sec + "s");
    }

    @Override
    public void showCountdown(int sec, boolean dispatchPhase, boolean isDispatch) {
        // While a request is in flight, a countdown tick does not overwrite the button label.
        if (presenter.isRequesting()) return;
        // Example with sec 10: isDispatch gives "接单 10s", dispatchPhase alone gives "抢单 10s", and
        // neither gives "10s".
        mTvGrab.setText((isDispatch ? "接单 " : dispatchPhase ? "抢单 " : "") + sec + "s");
    }

    @Override
    public void dismissPopup(boolean refused) {
        // The refused flag is ignored, so both outcomes close the popup the same way.
        closePopup();
    }

    @Override
    public void closePopup() {
        // getFragmentManager is null once the fragment is detached. commitAllowingStateLoss lets
        // the removal go ahead even after the state has been saved, where commit would throw
        // IllegalStateException.
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void showFail(int sec, String msg, boolean isDispatch) {
        mLayoutFail.setVisibility(View.VISIBLE);
        mTvFailTitle.setText(isDispatch ? "接单失败" : "抢单失败");
        mTvFail.setText(msg);
        mTvGrab.setText(sec + "s");
    }

    @Override
    public void showOrderSuccess(String orderUuid, OrderVO order, boolean isDispatch) {
        // The has-order flag is set before navigating. A null order skips navigation, but the
        // popup still closes.
        presenter.setHasOrder(true);
        if (order != null) Navigate.openOrder(getContext(), order);
        closePopup();
    }
}
