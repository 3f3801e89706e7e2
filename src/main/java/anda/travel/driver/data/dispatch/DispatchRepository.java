package anda.travel.driver.data.dispatch;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.utils.Logger;

import com.amap.api.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.schedulers.Schedulers;

/**
 * 调度: the current dispatch and its navigation state, in memory.
 */
@Singleton
public class DispatchRepository {

    private final OrderRepository mOrderRepository;
    private DispatchVO mDispatch;
    private LatLng mCurrentLatLng;
    private Integer mRetainDistance;
    private Integer mRetainTime;
    private double mTotalDistance;
    private boolean mIsDispatchDisplay;

    @Inject
    public DispatchRepository(OrderRepository orderRepository) {
        mOrderRepository = orderRepository;
    }

    /** A new dispatch (pushed by the platform); its navigation state starts over. */
    public void setDispatch(DispatchVO dispatch) {
        mDispatch = dispatch;
        destoryNavi();
    }

    public DispatchVO getDispatch() {
        return mDispatch;
    }

    /** A navigation update on the way to the dispatch's place. */
    public void updateNavi(LatLng current, Integer retainDistance, Integer retainTime, double totalDistance) {
        mCurrentLatLng = current;
        mRetainDistance = retainDistance;
        mRetainTime = retainTime;
        mTotalDistance = totalDistance;
    }

    public void destoryNavi() {
        mCurrentLatLng = null;
        mRetainDistance = null;
        mRetainTime = null;
        mTotalDistance = 0;
    }

    public LatLng getDispatchCurrentLatLng() {
        return mCurrentLatLng;
    }

    public Integer getRetainDistance() {
        return mRetainDistance;
    }

    public Integer getRetainTime() {
        return mRetainTime;
    }

    public double queryTotalDistance() {
        return mTotalDistance;
    }

    public void setIsDispatchDisplay(boolean isDispatchDisplay) {
        mIsDispatchDisplay = isDispatchDisplay;
    }

    /**
     * The driver took an order during a dispatch: tells the server, ends the dispatch and posts
     * DispatchEvent(2), which closes the dispatch screen.
     */
    public void dispatchComplete(String orderUuid) {
        if (mDispatch == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("dispatchUuid", mDispatch.getUuid());
        params.put("orderUuid", orderUuid);
        mOrderRepository.dispatchComplete(params)
                .subscribeOn(Schedulers.io())
                .subscribe(s -> { }, e -> Logger.e("dispatchComplete: " + e.getMessage()));
        mDispatch = null;
        destoryNavi();
        EventBus.getDefault().post(new DispatchEvent(2));
    }
}
