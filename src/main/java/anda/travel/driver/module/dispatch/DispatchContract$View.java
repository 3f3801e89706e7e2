package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;

public interface DispatchContract$View extends IBaseView<DispatchContract$Presenter> {
    void showDispatch(final DispatchVO p0);
    
    /**
     * Remaining distance and time; both may be null, which DispatchPresenter sends to clear the
     * display.
     */
    void showRetain(final Integer p0, final Integer p1);
    
    void setEmulatorVisible(final boolean p0);
    
    void showLoading();
    
    void hideLoading();
    
    void refreshDispatch();
    
    void finishDispatch();
    
    Context getContext();
}
