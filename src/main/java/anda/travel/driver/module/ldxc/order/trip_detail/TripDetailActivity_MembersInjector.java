/*
 * Sets TripDetailActivity's presenter field from a Provider. create() wraps the provider, and both
 * injectMembers() and the static injectPresenter() call get() once per injection and assign the
 * result. DaggerTripDetailComponent builds one instance of this injector and reuses it for every
 * inject() call.
 */
package anda.travel.driver.module.ldxc.order.trip_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailActivity_MembersInjector implements MembersInjector<TripDetailActivity> {
    private final Provider<TripDetailPresenter> tripDetailActivityPresenterProvider;

    public TripDetailActivity_MembersInjector(Provider<TripDetailPresenter> tripDetailActivityPresenterProvider) {
        assert tripDetailActivityPresenterProvider != null;
        this.tripDetailActivityPresenterProvider = tripDetailActivityPresenterProvider;
    }

    public static MembersInjector<TripDetailActivity> create(Provider<TripDetailPresenter> tripDetailActivityPresenterProvider) {
        return new TripDetailActivity_MembersInjector(tripDetailActivityPresenterProvider);
    }

    @Override
    public void injectMembers(TripDetailActivity tripDetailActivityTripDetailActivity) {
        // A null activity fails with NullPointerException before the provider is touched;
        // injectPresenter does no such check.
        if (tripDetailActivityTripDetailActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again, so whether two activities share a presenter
            // depends on the provider, not on this class.
            tripDetailActivityTripDetailActivity.presenter = this.tripDetailActivityPresenterProvider.get();
        }
    }



    public static void injectPresenter(TripDetailActivity instance, Provider<TripDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
