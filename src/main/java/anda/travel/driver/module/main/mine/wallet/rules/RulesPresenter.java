/*
 * Loads withdrawal rules in two steps on each start2. Locally stored rules are shown at once if
 * present, then a remote request shows its result when it returns. Errors go to the base class's
 * network error handler.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import java.util.List;

import javax.inject.Inject;

public class RulesPresenter extends BasePresenter implements RulesContract$Presenter {

    UserRepository userRepository;

    RulesContract$View view;

    @Inject
    public RulesPresenter(UserRepository userRepository, RulesContract$View view) {
        this.userRepository = userRepository;
        this.view = view;
    }


    @Override
    public void start2() {
        super.start2();
        loadLocalRules();
        loadWithdrawRules();
    }

    private void loadLocalRules() {
        List<WithdrawRuleEntity> rules = userRepository.getWithdrawRuleFromLocal();
        // On null the view is left as it is and waits for the remote result.
        if (rules != null) {
            view.showRules(rules);
        }
    }

    @Override
    public void loadWithdrawRules() {
        // Success is routed through the same view call as the local list, so a remote result
        // replaces whatever the cached step showed.
        subscriptions.add(userRepository.withdrawRule()
                .compose(RxUtil.applySchedulers())
                .subscribe(
                        this::showRules,
                        this::handleError));
    }


    private void showRules(List<WithdrawRuleEntity> ruleEntities) {
        view.showRules(ruleEntities);
    }

    private void handleError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
