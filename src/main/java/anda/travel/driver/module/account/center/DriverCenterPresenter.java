/*
 * Presenter for the personal center. Dagger builds it through its @Inject constructor, which
 * stores the View it reports to and the UserRepository that supplies user data.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

/**
 * <p>
 * 描述：个人中心 P 层，拿到用户的信息，并提供数据操作
 * </p>
 *
 */

public class DriverCenterPresenter extends BasePresenter implements DriverCenterContract$Presenter {

    DriverCenterContract$View view;
    UserRepository userRepository;

    @Inject
    public DriverCenterPresenter(DriverCenterContract$View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void load() {

    }

    @Override
    public void refresh() {

    }


}
