/*
 * Declares the notice view, which the presenter feeds with a list of notice titles.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.impl.IBaseView;

import java.util.List;

public interface NoticeContract$View extends IBaseView<NoticeContract$Presenter> {

    void showNotices(List<String> notices);
}
