/*
 * Declares the presenter side of notices: beyond the base presenter, it can be asked to load
 * notices.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.impl.IBasePresenter;

public interface NoticeContract$Presenter extends IBasePresenter {

    void loadNotices();

}
