/*
 * Holds the state behind the fare-check screen: the order, the server's cost breakdown and the
 * three fees the driver adds. loadOrder fetches the order, pushes it to the view and then fetches
 * the cost. Each cost answer recomputes the total through calculatePrice, using the fees stored
 * most recently. submitPrice sends the server fare and the fees separately, and only once a cost
 * exists. After a successful submit it clears the duty repository's has-order flag and lets the
 * view's status check decide whether to leave. Every request is added to subscriptions and reports
 * failures through showNetworkError.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import com.ldcx.ldcx.driver.R;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Fare check: the fare the server calculated, plus the highway, bridge and parking fees the
 * driver adds, submitted as the order's fare.
 */
public class PriceCheckPresenter extends BasePresenter implements PriceCheckContract.Presenter {

    PriceCheckContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    AnalyzeRepository analyzeRepository;
    DutyRepository dutyRepository;
    String orderUuid;
    OrderVO order;
    /**
     * Stays null until a cost answer arrives; getFare treats null as 0, and submitPrice refuses to
     * send without it.
     */
    OrderCostEntity cost;
    /**
     * The three fees start at 0 and keep the latest values from calculatePrice, so onCost and
     * submitPrice can reuse them.
     */
    int highway;
    int bridge;
    int parking;

    @Inject
    public PriceCheckPresenter(PriceCheckContract.View view, OrderRepository orderRepository,
                               UserRepository userRepository, AnalyzeRepository analyzeRepository,
                               DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
        this.dutyRepository = dutyRepository;
    }

    @Override
    public void loadOrder(String orderUuid) {
        this.orderUuid = orderUuid;
        subscriptions.add(orderRepository.reqOrderDetail(orderUuid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onOrderLoaded, this::onError));
    }

    private void onOrderLoaded(OrderVO order) {
        this.order = order;
        view.showOrderDetail(order);
        view.showPassengerInfo(order.passenger);
        view.showOrderTime(order);
        view.showOrderStatus(order);
        // The cost is fetched even when showOrderStatus has just sent the view away.
        refreshCost();
    }

    @Override
    public void calculatePrice(int highway, int bridge, int parking) {
        this.highway = highway;
        this.bridge = bridge;
        this.parking = parking;
        // Before the order arrives the fees are only stored. onCost later calls this method again
        // with the same values.
        if (order == null) return;
        // Example: totalFare 30.5 with highway 10, bridge 5 and parking 0 gives a tempPrice of
        // 45.5.
        order.setTempPrice(getFare() + highway + bridge + parking);
        view.showOrderFare(order);
    }

    private double getFare() {
        return cost == null ? 0 : TypeUtil.getDouble(cost.totalFare);
    }

    @Override
    public void submitPrice() {
        if (cost == null) {
            // With no cost, the slide view is reset and the cost is requested again, so the driver
            // can slide once more.
            view.dismissDialog();
            refreshCost();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderUuid", orderUuid);
        // The fare is the server total alone, and the fees go in their own keys. For example,
        // 30.5, 10, 5 and 0 are sent as "30.5", "10", "5" and "0".
        params.put("fare", String.valueOf(getFare()));
        params.put("highwayFare", String.valueOf(highway));
        params.put("bridgeFare", String.valueOf(bridge));
        params.put("parkingFare", String.valueOf(parking));
        subscriptions.add(orderRepository.reqUpdateFare(params)
                .map(OrderVO::createFrom)
                .compose(RxUtil.applySchedulers())
                .doOnSubscribe(() -> view.showLoadingView(false))
                .doAfterTerminate(view::dismissDialog)
                .subscribe(this::onSubmitted, this::onError));
    }

    private void onSubmitted(OrderVO order) {
        this.order = order;
        // The flag is cleared before the status check, because showOrderStatus may finish the
        // screen.
        dutyRepository.setHasOrder(false);
        view.showOrderStatus(order);
    }

    @Override
    public void refreshCost() {
        subscriptions.add(orderRepository.getRealtimeFare(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onCost, this::onError));
    }

    @Override
    public void loadPriceRules() {
        // The result takes the same onCost path as refreshCost, so whichever answer arrives last
        // sets the cost.
        subscriptions.add(orderRepository.reqFareItems(orderUuid)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onCost, this::onError));
    }

    private void onCost(OrderCostEntity cost) {
        this.cost = cost;
        view.showOrderCost(cost);
        // Recomputes the total with the new fare and the stored fees.
        calculatePrice(highway, bridge, parking);
    }

    private void onError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public String getBusinessUuid() {
        // Returns an empty string until an order has loaded, so the rules URL gets an empty
        // busiUuid.
        return order == null ? "" : order.getBusiUuid();
    }
}
