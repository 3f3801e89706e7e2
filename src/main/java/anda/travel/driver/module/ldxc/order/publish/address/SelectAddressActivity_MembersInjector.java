/*
 * Dagger member injector that sets the activity's presenter field from a provider; the activity
 * runs it through its component in onCreate, after which presenter is usable.
 */
package anda.travel.driver.module.ldxc.order.publish.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements
        MembersInjector<SelectAddressActivity> {
    private final Provider<SelectAddressPresenter> presenterProvider;

    public SelectAddressActivity_MembersInjector(
            Provider<SelectAddressPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectAddressActivity> create(
            Provider<SelectAddressPresenter> presenterProvider) {
        return new SelectAddressActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectAddressActivity instance) {
        // A null instance is rejected with a message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so whether the presenter is shared depends on
        // the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant that sets only the presenter field and skips the null check.
     */
    public static void injectPresenter(
            SelectAddressActivity instance, Provider<SelectAddressPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
