/*
 * Operations the dispatch presenter drives on its screen; showRetain takes boxed Integers because
 * the presenter passes null for both to clear the remaining distance and time.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.DispatchVO;

import android.content.Context;

public interface DispatchContract$View extends IBaseView<DispatchContract$Presenter> {
    void showDispatch(final DispatchVO vo);
    
    void showRetain(final Integer distance, final Integer time);
    
    void setEmulatorVisible(final boolean visible);
    
    void showLoading();
    
    void hideLoading();
    
    void refreshDispatch();
    
    void finishDispatch();
    
    Context getContext();
}
