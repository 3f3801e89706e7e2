/*
 * Shows a booked order waiting to start and lets the driver begin the pickup, cancel, call the
 * passenger or work the map. onCreateView builds the Dagger component, injects the presenter and
 * hands it the order id and OrderVO from the arguments; onResume then calls start2. The presenter
 * answers through showOrder, showPickUpSuccess, showNotice or showEmptyOrder. Map actions are not
 * calls on the host: they go out as MapEvent posts on the default EventBus.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.begin.dagger.DaggerOrderBeginComponent;
import anda.travel.driver.module.order.begin.dagger.OrderBeginModule;
import anda.travel.driver.module.order.ongoing.OrderOngoingActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A booked order not yet started (sub-status 20100): its time and addresses; the slide sets off
 * to the passenger, tv_cancel cancels it.
 */
public class OrderBeginFragment extends BaseFragment implements OrderBeginContract.View {

    HeadView mHeadView;
    TextView mTvTime;
    CircleImageView mIvAvatar;
    TextView mTvStart;
    TextView mTvEnd;
    TextView mTvCancel;
    LinearLayout mLayoutInfo;
    FrameLayout mLayoutOrderInfo;
    SlideView mSlideView;
    FrameLayout mLayoutOrderSlide;
    View mViewDisable;
    ImageView ivTraffic;

    @Inject
    OrderBeginPresenter presenter;
    private Unbinder unbinder;
    /**
     * Traffic flag that starts on. Each iv_traffic tap flips it and posts the new value, so the
     * first tap sends false.
     */
    boolean trafficOn = true;

    /**
     * Stores the id under ORDER_UUID and the order under ORDER_VO. onCreateView reads the same
     * keys, so renaming one means renaming both.
     */
    public static OrderBeginFragment newInstance(String orderUuid, OrderVO orderVO) {
        OrderBeginFragment fragment = new OrderBeginFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderUuid);
        bundle.putSerializable("ORDER_VO", orderVO);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_begin, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // presenter stays null until inject returns, and attachOrder below calls it directly.
        DaggerOrderBeginComponent.builder()
                .appComponent(getAppComponent())
                .orderBeginModule(new OrderBeginModule(this))
                .build()
                .inject(this);
        mHeadView.getLeftView().setOnClickListener(v -> getActivity().onBackPressed());
        mSlideView.setContent("出发去接乘客");
        mSlideView.setOnSlideListener(() -> presenter.pickUpPassenger());
        // Passes the values from newInstance's bundle before the first onResume reaches start2.
        presenter.attachOrder(getArguments().getString("ORDER_UUID"), (OrderVO) getArguments().getSerializable("ORDER_VO"));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so start2 repeats each time the fragment comes
        // back to the front.
        presenter.start2();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached and the slide released before unbind, because unbind clears
        // the bound view fields and release needs mSlideView still set.
        presenter.detach();
        mSlideView.release();
        unbinder.unbind();
    }

    /**
     * Dispatches by view id. tv_cancel and iv_phone go through the presenter; iv_traffic and
     * iv_location only post MapEvents.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                presenter.cancelOrder();
                break;
            case R.id.iv_traffic:
                trafficOn = !trafficOn;
                EventBus.getDefault().post(new MapEvent(101, Boolean.valueOf(trafficOn)));
                break;
            case R.id.iv_phone:
                // For anonymous orders a dialog first explains the masked number and dials only on
                // confirm. The break stops the direct call below from also running.
                if (presenter.checkAnonymousOrder()) {
                    new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("匿名联系")
                            .setContentText("为保护双方隐私，您与乘客将通过匿名小号联系，无法得知对方真实号码")
                            .setCancelText("取消")
                            .setConfirmText("拨号")
                            .showCancelButton(true)
                            .setCancelClickListener(SweetAlertDialog::dismiss)
                            .setConfirmClickListener(dialog -> {
                                dialog.dismiss();
                                PhoneUtil.call(getContext(), presenter.getPassengerPhone());
                            })
                            .show();
                    break;
                }
                // Other orders dial at once, with whatever number the presenter returns.
                PhoneUtil.call(getContext(), presenter.getPassengerPhone());
                break;
            case R.id.iv_location:
                EventBus.getDefault().post(new MapEvent(103));
                break;
            default:
                break;
        }
    }

    /**
     * close() finishes the host activity, so the whole screen goes, not just this fragment.
     */
    @Override
    public void showEmptyOrder() {
        toast("订单不存在");
        close();
    }

    @Override
    public void showOrder(OrderVO order) {
        // A null order is handled like a missing one and closes the screen.
        if (order == null) {
            showEmptyOrder();
            return;
        }
        // 订单已不是待出发（已出发、已取消等）：交给对应界面
        if (!order.isOrderWaitBegin()) {
            // An order that is now ongoing switches the host to its ongoing view in place. Any
            // other state opens the order detail and finishes this activity.
            if (order.isOrderOngoing()) {
                showPickUpSuccess(order.uuid, order);
            } else {
                Navigate.toOrderDetail(getContext(), order.uuid, order);
                close();
            }
            return;
        }
        mTvTime.setText(order.getStrDepartTime());
        mTvStart.setText(TypeUtil.getValue(order.originAddress));
        mTvEnd.setText(TypeUtil.getValue(order.destAddress));
        // The cancel link is GONE unless the order allows it, so onClick's tv_cancel case only
        // runs when cancelling is allowed.
        mTvCancel.setVisibility(order.showCancelBtn() ? View.VISIBLE : View.GONE);
        // MapEvent code 106 carries the origin and destination coordinates and the order uuid, and
        // is left for whichever subscriber handles it.
        EventBus.getDefault().post(new MapEvent(106, order.getOriginLatLng(), order.getDestLatLng(), order.uuid));
    }

    /**
     * Casts the host activity, so this fragment works only inside OrderOngoingActivity; any other
     * host throws ClassCastException.
     */
    @Override
    public void showPickUpSuccess(String orderId, OrderVO order) {
        ((OrderOngoingActivity) getActivity()).showOrderOngoing(orderId, order);
    }

    @Override
    public void showNotice(String notice) {
        toast(notice);
        close();
    }

    @Override
    public void close() {
        getActivity().finish();
    }
}
