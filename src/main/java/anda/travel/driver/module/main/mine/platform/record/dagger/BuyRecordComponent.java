package anda.travel.driver.module.main.mine.platform.record.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.platform.record.BuyRecordActivity;

import dagger.Component;

/**
 * 购买记录组件
 */
@FragmentScrop
@Component(modules = BuyRecordModule.class,
        dependencies = AppComponent.class)
public interface BuyRecordComponent {
    /**
     *  注入
     * @param buyRecordActivity 购买记录界面
     */
    void inject(BuyRecordActivity buyRecordActivity);
}
