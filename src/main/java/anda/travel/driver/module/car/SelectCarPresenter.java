/*
 * Reads driver info straight from the repository's local copy. bindCar sends the chosen car to the
 * repository; on success the view shows a toast and closes, and on failure a network error is
 * shown.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import com.ldcx.ldcx.driver.R;

import javax.inject.Inject;

public class SelectCarPresenter extends BasePresenter implements SelectCarContract.Presenter {

    SelectCarContract.View view;

    UserRepository userRepository;

    @Inject
    public SelectCarPresenter(SelectCarContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }


    @Override
    public DriverEntity getDriverInfo() {
        return userRepository.getUserInfoFromLocal();
    }

    @Override
    public void bindCar(String carId) {
        // The request is added to the inherited subscriptions collection, so it is held together
        // with the presenter's other requests.
        subscriptions.add(userRepository.selectCar(carId)
                .compose(RxUtil.applySchedulers())
                .subscribe(this::onBindSuccess, this::onBindError)
        );
    }

    /**
     * The returned string is ignored, since only success matters. The toast is issued before
     * finishPage, while the view is still open.
     */
    private void onBindSuccess(String car) {

        view.toast("车辆绑定成功");
        view.finishPage();
    }

    private void onBindError(Throwable throwable) {
        // Error display is handed to the base class, together with the network error string
        // resource.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
