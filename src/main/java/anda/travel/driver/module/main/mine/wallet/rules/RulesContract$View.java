/*
 * View side of the rules screen. Implementers receive the withdrawal rule list through showRules
 * and redraw from it.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.module.main.mine.wallet.MyWalletContract$Presenter;

import java.util.List;

/**
 * 调用子类实现
 */
public interface RulesContract$View extends IBaseView<MyWalletContract$Presenter> {
    void showRules(List<WithdrawRuleEntity> ruleEntities);
}
