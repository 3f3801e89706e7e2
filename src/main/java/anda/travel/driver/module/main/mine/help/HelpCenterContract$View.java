/*
 * Lets the presenter push FAQ results to the help center screen through showFaqs and get a Context
 * from it.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ProblemEntity;

import android.content.Context;

import java.util.List;

/**
 * des:帮助中心 视图层接口
 */
public interface HelpCenterContract$View extends IBaseView<HelpCenterContract$Presenter> {

    /**
     * 显示常见问题
     */
    void showFaqs(List<ProblemEntity> problems);

    Context getContext();
}
