/*
 * Shows a driver's order detail screen as a RecyclerView whose header holds the time, route,
 * passenger avatar, status texts and price, and whose rows are action buttons. Dagger injects the
 * presenter in onAttach, before onCreateView binds the views, builds the adapter and hands the
 * order id, the passed order and the refresh flag from the arguments to the presenter. The
 * presenter then calls back into the view methods here, such as showOrderDetail, showPrice,
 * showDepartConfirm and startNavigation. showOrderDetail maps mainStatus and subStatus to status
 * texts, price visibility and a headerStatus code, which buildButtons turns into the button list.
 * Button taps come back through handleButtonAction. The presenter subscribes in onResume,
 * unsubscribes in onPause and is destroyed in onDestroyView.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import anda.travel.driver.module.order.detail.dagger.OrderDetailModule;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.vo.OrderBtnVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单详情
 */
public class AndaOrderDetailFragment extends BaseFragment implements OrderDetailContract.View, View.OnClickListener {
    /**
     * Filled in onAttach, so it is already set when onCreateView first uses it.
     */
    @Inject
    OrderDetailPresenter presenter;
    /**
     * This and mRecyclerView are bound from the fragment layout by ButterKnife.bind in
     * onCreateView.
     */
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Wraps the list header view, and is the only route by which showOrderDetail and the other
     * methods reach the header widgets.
     */
    ViewHolder viewHolder;
    /**
     * Holds the header view, the footer view and the current button rows; showOrderDetail replaces
     * the rows on every update.
     */
    AndaOrderAdapter adapter;
    /**
     * 联系客服
     */
    private final int actionContact = 1;
    /**
     * 投诉
     */
    private final int actionComplain = 2;
    /**
     * 取消订单
     */
    private final int actionCancel = 3;
    /**
     * 催乘客付款
     */
    private final int actionHurry = 4;
    /**
     * 收到现金支付
     */
    private final int actionReceiveCash = 5;
    /**
     * 出发去接乘客
     */
    private final int actionDepart = 6;

    /**
     * The three argument keys written here must match the keys read back in onCreateView. The
     * order is stored as a Serializable, so OrderVO must stay serializable.
     */
    public static AndaOrderDetailFragment newInstance(String orderId, OrderVO orderVO, boolean refresh) {
        AndaOrderDetailFragment fragment = new AndaOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_UUID", orderId);
        bundle.putSerializable("ORDER_VO", orderVO);
        bundle.putBoolean("REFRESH", refresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is kept because later dialogs take their Context from it.
        mView = inflater.inflate(R.layout.fragment_anda_order_detail, container, false);
        // Binding must come before initViews, because initViews uses mRecyclerView.
        ButterKnife.bind(this, mView);
        initViews(inflater, container);
        // The presenter is started before it receives the order id and order, and before any
        // refresh is requested.
        presenter.onCreate();
        presenter.setOrderUuid(getArguments().getString("ORDER_UUID"));
        presenter.setOrderVO((OrderVO) getArguments().getSerializable("ORDER_VO"));
        // A missing flag reads as false, so no refresh is requested.
        boolean needRefreshOrder = getArguments().getBoolean("REFRESH", false);
        // A refresh is requested only when the caller asked for one; otherwise the presenter keeps
        // the order passed in the arguments.
        if (needRefreshOrder) {
            //刷新订单详情
            presenter.refreshOrderDetail();
        }
        return mView;
    }

    /**
     * The header and footer are inflated against the container only for layout params
     * (attachToRoot is false). The adapter owns them from then on.
     */
    private void initViews(LayoutInflater inflater, ViewGroup container) {
        adapter = new AndaOrderAdapter(getContext());
        View headerView = inflater.inflate(R.layout.layout_order_detail_header, container, false);
        View footerView = inflater.inflate(R.layout.layout_order_detail_footer, container, false);
        viewHolder = new ViewHolder(headerView);
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        // Only taps on the view with id tv inside a button row are handled, and they pass through
        // to handleButtonAction.
        adapter.setOnClickListener(R.id.tv, (position, view, vo) -> onOrderButtonClick(position, view, vo));
        // The phone icon, the price and the price-detail link all share onClick and are told apart
        // by view id.
        viewHolder.mIvPhone.setOnClickListener(this);
        viewHolder.mTvPrice.setOnClickListener(this);
        viewHolder.mTvPriceDetail.setOnClickListener(this);
    }

    /**
     * Only the action type and the disabled flag of the tapped button are used.
     */
    private void onOrderButtonClick(int position, View view, OrderBtnVO vo) {
        handleButtonAction(vo.type, vo.isDisable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // OrderDetailModule receives this fragment, so the presenter built by the component talks
        // back to this instance as its View.
        DaggerOrderDetailComponent
                .builder()
                .setAppComponent(getAppComponent())
                .setOrderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions last only while the fragment is resumed, and each onResume/onPause pair
        // subscribes and unsubscribes once.
        presenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view lifecycle, matching presenter.onCreate in onCreateView.
        presenter.onDestroy();
    }

    @Override
    public void showOrderDetail(OrderVO orderVO) {
        // A null order leaves the screen unchanged. The avatar is loaded only when passenger data
        // is present.
        if (orderVO == null) {
            return;
        }
        if (orderVO.passenger != null) {
            Glide.with(getContext()).load(TypeUtil.getString(orderVO.passenger.face)).into(viewHolder.mIvAvatar);
        }
        // Time and addresses are filled before the status check, so they still show when the
        // status is missing and the method stops early.
        viewHolder.mTvTime.setText(orderVO.getStrDepartTime());
        viewHolder.mTvStart.setText(TypeUtil.getString(orderVO.originAddress));
        viewHolder.mTvEnd.setText(TypeUtil.getString(orderVO.destAddress));

        // Without both status codes, the buttons, the price and the extra info are left as they
        // were.
        if (orderVO.mainStatus == null || orderVO.subStatus == null) {
            toast("订单状态异常");
            return;
        }
        // Defaults: empty texts, selected status style, price shown, and headerStatus 2, which
        // gives only the contact and complain buttons.
        String statusText = "";
        String statusNoticeText = "";
        boolean price = true;
        boolean showPrice = true;
        int headerStatus = 2;
        switch (orderVO.mainStatus) {
            case 90:
                //订单行程已取消
                if (orderVO.subStatus == 90301) {
                    statusText = "已关闭";
                } else {
                    statusText = "已取消";
                }
                if (TextUtils.isEmpty(orderVO.cancelReason)) {
                    statusNoticeText = orderVO.getCancelObject() + statusText + "该订单";
                } else {
                    statusNoticeText = orderVO.getCancelObject() + statusText + "该订单，原因：" + orderVO.cancelReason;
                }

                // Example: drvTotalFare 25.0 with payStatus 200 gives status "未支付", an unselected
                // style, headerStatus 4 (hurry and cash buttons) and a price of 25. A null
                // payStatus breaks out early and keeps the defaults with the price shown.
                if (orderVO.drvTotalFare != null && orderVO.drvTotalFare > 0d) {
                    if (orderVO.payStatus == null) {
                        //显示价格
                        showPrice = true;
                        break;
                    }
                    if (orderVO.payStatus == 200) {
                        headerStatus = 4;
                        price = false;
                        statusText = "未支付";
                        showPrice = true;
                    } else if (orderVO.payStatus == 400) {
                        //不显示价格
                        showPrice = false;
                    } else {
                        showPrice = true;
                    }
                } else {
                    // With no fare or a zero fare, the price views are hidden.
                    price = true;
                    showPrice = false;
                }
                break;
            // headerStatus 4 adds the hurry-pay and cash-received buttons.
            case 30:
                //显示价格
                showPrice = true;
                price = false;
                //催款、收到现金支付按钮
                headerStatus = 4;
                statusText = "未支付";
                statusNoticeText = "行程已完成，费用已确认";
                break;
            // Keeps the default headerStatus 2 and the selected style, so only contact and
            // complain are offered.
            case 40:
                //显示价格
                showPrice = true;
                //行程已支付
                statusText = "已支付";
                statusNoticeText = "行程已完成，费用已支付";
                break;
            default:
                // For every other mainStatus the price is hidden and headerStatus starts at 3, the
                // only code that can add a cancel button. Subcodes 20100 and 20300 keep 3. 20200,
                // 20400, 20500 and unknown subcodes drop to 2. Unknown subcodes also leave both
                // texts empty.
                headerStatus = 3;
                price = false;
                showPrice = false;
                switch (orderVO.subStatus) {
                    case 20100:
                        //订单未开始
                        statusText = "未开始";
                        statusNoticeText = getDepartCountdownText(orderVO);
                        break;
                    case 20200:
                        //订单进行中
                        headerStatus = 2;
                        statusText = "进行中";
                        statusNoticeText = "已出发去接乘客，未到达上车地点";
                        break;
                    case 20300:
                        //扫小程序码出发的订单
                        if (orderVO.isScanCode == 1) {
                            statusText = "待出发";
                            statusNoticeText = "确认信息，准备出发";
                        } else {
                            statusText = "进行中";
                            statusNoticeText = "已到达上车地点，等待乘客上车";
                        }
                        break;
                    case 20400:
                        //订单进行中
                        headerStatus = 2;
                        statusText = "进行中";
                        statusNoticeText = "乘客已上车，正在前往目的地";
                        break;
                    case 20500:
                        //订单进行中
                        headerStatus = 2;
                        statusText = "进行中";
                        statusNoticeText = "已到达目的地，费用未确认";
                        break;
                    default:
                        headerStatus = 2;
                        break;
                }
                break;
        }
        // The selected state carries the price flag, so a layout state selector can style paid and
        // unpaid orders differently.
        viewHolder.mTvStatus.setText(statusText);
        viewHolder.mTvStatus.setSelected(price);
        viewHolder.mTvStatusNotice.setText(statusNoticeText);
        // Rebuilds the whole button list, so buttons left over from the previous status disappear.
        adapter.setAll(buildButtons(headerStatus, orderVO));
        updateMoreInfo(orderVO);
        if (showPrice) {
            // TypeUtil.getDouble converts the boxed fare before it is shown.
            showPrice(TypeUtil.getDouble(orderVO.drvTotalFare));
        } else {
            hideViews(viewHolder.mTvPrice, viewHolder.mTvPriceDetail);
        }
    }


    /**
     * Also called directly by the presenter. It always makes both price views visible again,
     * undoing an earlier hide.
     */
    @Override
    public void showPrice(double totalFee) {
        showViews(viewHolder.mTvPrice, viewHolder.mTvPriceDetail);
        viewHolder.mTvPrice.setText(NumberUtil.format(totalFee) + "元");
    }

    @Override
    public void showDepartConfirm() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getContext(), 0);
        sweetAlertDialog.setTitleText("现在出发去接乘客吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog1 -> sweetAlertDialog1.dismiss())
                .setConfirmClickListener(sweetAlertDialog1 -> {
                    // The dialog is dismissed before depart is requested, so it does not stay open
                    // while the request runs.
                    sweetAlertDialog1.dismiss();
                    presenter.depart();
                }).show();
    }

    @Override
    public void startNavigation(String lonlat, OrderVO orderVO) {
        // When the origin address is empty, the spoken prompt falls back to "出发地".
        String originAddress = TextUtils.isEmpty(orderVO.originAddress) ? "出发地" : orderVO.originAddress;
        SpeechUtil.speak(getContext(), getString(R.string.speech_order_begin, originAddress));
        Navigate.openOrderNavigation(getContext(), lonlat, orderVO, true);
        //关闭当前页面
        getActivity().finish();
    }

    @Override
    public void showPayConfirm() {
        // The resource title is used unless isPumping is 2 or 3. For those values the cash amount
        // is stated, then optional deduction and subsidy clauses. With only a positive pumpinFare,
        // the text is the cash sentence, then "确认后", the deduction clause and "。". With both
        // amounts the clauses are joined by "，".
        String title = getResources().getString(R.string.order_pay_title_notice);
        OrderVO orderVO = presenter.getOrderVO();
        int isPumpIn = 0;
        if (orderVO != null && orderVO.isPumping != null) {
            isPumpIn = orderVO.isPumping;
            StringBuilder titleBuilder = new StringBuilder();
            switch (orderVO.isPumping) {
                case 2:
                case 3:
                    titleBuilder.append("乘客需支付现金" + NumberUtil.format(orderVO.totalFare) + "元，请确认收足款项后再点击确认！");
                    boolean pump = orderVO.pumpinFare != null && orderVO.pumpinFare > 0d;
                    boolean subsidy = orderVO.subsidyFare != null && orderVO.subsidyFare > 0d;
                    if (pump || subsidy) {
                        titleBuilder.append("确认后");
                    }
                    if (pump) {
                        titleBuilder.append("将从余额扣除抽成" + NumberUtil.format(orderVO.pumpinFare) + "元");
                    }
                    if (pump && subsidy) {
                        titleBuilder.append("，");
                    }
                    if (subsidy) {
                        titleBuilder.append("发放补贴" + NumberUtil.format(orderVO.subsidyFare) + "元");
                    }
                    if (pump || subsidy) {
                        titleBuilder.append("。");
                    }
                    title = titleBuilder.toString();
                    break;
            }
        }

        // isPumpIn is assigned twice and so cannot be captured by the lambda; this copy is
        // effectively final.
        int isPumping = isPumpIn;
        new SweetAlertDialog(getContext(), 3)
                .setTitleText(title)
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss())
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    //点击确认收款
                    if (isPumping != 1) {
                        presenter.confirmReceiveCash(isPumping);
                    } else {
                        //打开支付页面
                        OrderPayActivity.start(getContext(),
                                presenter.getOrderUuid(), presenter.getOrderVO().totalFare);
                    }
                }).show();
    }

    @Override
    public void openPay(String orderId, double totalFee) {
        OrderPayActivity.startPay(getContext(), orderId, totalFee, true);
    }

    @Override
    public void onCancelSuccess() {
        toast("取消成功");
        // After a successful cancel, the order is reloaded so the screen shows its new status.
        presenter.refreshOrder(true);
    }

    /**
     * 构建跟订单状态匹配的按钮信息
     */
    private List<OrderBtnVO> buildButtons(int headerStatus, OrderVO orderVO) {
        // Contact and complain come first in every list. Only headerStatus 3 and 4 add more
        // buttons, and any other value returns just these two.
        List<OrderBtnVO> buttons = new ArrayList<>();
        buttons.add(new OrderBtnVO(actionContact, "联系客服"));
        buttons.add(new OrderBtnVO(actionComplain, "投诉"));
        switch (headerStatus) {
            case 3:
                // A scan-code order at 20300 always gets the short "取消" button. Other orders get
                // "取消订单" only when showCancelBtn allows it.
                if (orderVO.subStatus == 20300 && orderVO.isScanCode == 1) {
                    buttons.add(new OrderBtnVO(actionCancel, "取消"));
                } else if (orderVO.showCancelBtn()) {
                    buttons.add(new OrderBtnVO(actionCancel, "取消订单"));
                }
                break;
            case 4:
                OrderBtnVO hurryPayBtn;
                boolean isDisableHurry;
                // A null canHurryPay counts as not allowed. The button is still added, but
                // disabled.
                if (orderVO.canHurryPay != null && orderVO.canHurryPay == 1) {
                    isDisableHurry = false;
                } else {
                    isDisableHurry = true;
                }
                hurryPayBtn = new OrderBtnVO(actionHurry, "催乘客付款", isDisableHurry);
                buttons.add(hurryPayBtn);
                buttons.add(new OrderBtnVO(actionReceiveCash, "收到现金支付"));
                break;
        }
        return buttons;
    }

    /**
     * The action constants are final ints with constant initializers, so they can serve as case
     * labels. An unknown type does nothing.
     */
    private void handleButtonAction(int action, boolean isDisableBtn) {
        switch (action) {
            case actionContact:
                SysConfigUtils.getInstance().contactService(getContext());
                break;
            case actionComplain:
                OrderComplainActivity.start(getContext(), presenter.getOrderUuid());
                break;
            case actionCancel:
                // Scan-code orders are cancelled here, after a dialog, with an empty reason. Every
                // other order opens the cancel page and passes its subStatus.
                if (presenter.getOrderVO().subStatus == 20300 &&
                        presenter.getOrderVO().isScanCode == 1) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mView.getContext(), 0);
                    sweetAlertDialog.setTitleText(" 此订单通过扫描小程序码指派给您，若您不知是谁下的订单，可取消。")
                            .setCancelText("点错了")
                            .setConfirmText("确认取消")
                            .showCancelButton(true)
                            .setCancelClickListener(sweetAlertDialog1 -> sweetAlertDialog1.dismiss())
                            .setConfirmClickListener(sweetAlertDialog12 -> {
                                onCancelOrderConfirmed(sweetAlertDialog12);
                            }).show();
                } else {
                    OrderCancelActivity.start(getContext(),
                            presenter.getOrderUuid(), presenter.getOrderVO().subStatus);
                }
                break;
            case actionHurry:
                // A disabled hurry button still gets taps, and answers them with a toast instead
                // of a request.
                if (isDisableBtn) {
                    toast("超过10分钟未支付，才能向乘客催款");
                } else {
                    presenter.hurryPay();
                }
                break;
            case actionReceiveCash:
                //收到现金支付
                showPayConfirm();
                break;
            case actionDepart:
                //出发
                showDepartConfirm();
                break;
        }
    }

    private void onCancelOrderConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Sends an empty reason, because the scan-code path asks for no reason.
        presenter.cancelOrder("");
    }

    /**
     * 处理附加信息
     */
    private void updateMoreInfo(OrderVO orderVO) {
        // The extra-info block is visible when the tip is positive or the remark is non-empty, and
        // each of its two lines is shown or hidden on its own. Example: tip 5 with no remark shows
        // only the "调度费…元" line.
        if ((orderVO.tip != null && orderVO.tip > 0d) || !TextUtils.isEmpty(orderVO.remark)) {
            viewHolder.mLayoutMore.setVisibility(View.VISIBLE);
            if (orderVO.tip != null && orderVO.tip > 0d) {
                viewHolder.mTvMore1.setVisibility(View.VISIBLE);
                viewHolder.mTvMore1.setText("调度费" + orderVO.getStrTip() + "元");
            } else {
                viewHolder.mTvMore1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(orderVO.remark)) {
                viewHolder.mTvMore2.setVisibility(View.VISIBLE);
                viewHolder.mTvMore2.setText(orderVO.remark);
            } else {
                viewHolder.mTvMore2.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mLayoutMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // Once overTime is 1 the passenger is not called directly; the dialog offers
                // customer service instead.
                if (presenter.getOrderVO().overTime == 1) {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mView.getContext(), 0);
                    sweetAlertDialog.setTitleText("不能联系乘客了")
                            .setContentText("乘客已下车多时，不能直接联系乘客了，若有需要请联系客服。")
                            .setCancelText("取消")
                            .setConfirmText("联系客服")
                            .showCancelButton(true)
                            .setCancelClickListener(sweetAlertDialog1 -> sweetAlertDialog1.dismiss())
                            .setConfirmClickListener(sweetAlertDialog1 -> onCallCustomerServiceConfirmed(sweetAlertDialog1)).show();
                } else {
                    PhoneUtil.call(getContext(), presenter.getPassengerPhone());
                }
                break;
            case R.id.tv_price:
            case R.id.tv_price_detail:
                // Both price views open the same detail page. The last argument is false only when
                // isRural is 1.
                PriceDetailActivity.startWithCost(getContext(),
                        presenter.getOrderUuid(),
                        presenter.getFareItems(),
                        presenter.mOrderVO.getBusiUuid(),
                        presenter.mOrderVO.isRural != 1);
                break;
        }
    }

    /**
     * Dismisses the dialog before contacting service, so it does not stay on screen.
     */
    private void onCallCustomerServiceConfirmed(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        SysConfigUtils.getInstance().contactService(getContext());
    }

    /**
     * A missing depart time gives a plain reminder. Otherwise the whole minutes left pick the
     * text: 45 gives minutes only, 150 gives "2小时30分钟", and 1500 gives "1天" with the leftover
     * hours dropped.
     */
    private String getDepartCountdownText(OrderVO orderVO) {
        if (orderVO.departTime == null) {
            return "请准时接驾";
        }
        long depart = orderVO.departTime;
        // Dividing the long difference truncates toward zero, so 30 seconds left counts as 0 and
        // falls into the time-reached branch.
        int diffMin = (int) ((depart - System.currentTimeMillis()) / (1000 * 60));
        if (diffMin <= 0) {
            return "预约时间已到，请尽快接驾";
        } else {
            int diffHour = diffMin / 60;
            if (diffHour <= 0) {
                return "距离出发时间还有" + diffMin + "分钟，请准时接驾";
            }
            int diffDay = diffHour / 24;
            if (diffDay > 0) {
                return "距离出发时间还有" + diffDay + "天，请准时接驾";
            }
            StringBuilder countdownTime = new StringBuilder();
            countdownTime.append("距离出发时间还有" + diffHour + "小时");
            int min = diffMin % 60;
            // A whole number of hours, such as 120 minutes, omits the minutes part.
            if (min > 0) {
                countdownTime.append(min + "分钟");
            }
            countdownTime.append("，请准时接驾");
            return countdownTime.toString();
        }
    }

}
