/*
 * The presenter for the driver info screen. Dagger builds it through the @Inject constructor with
 * the view and the user repository, and it keeps both in fields.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

public class DriverInfoPresenter extends BasePresenter implements DriverInfoContract$Presenter {

    DriverInfoContract$View view;
    UserRepository userRepository;

    @Inject
    public DriverInfoPresenter(DriverInfoContract$View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
