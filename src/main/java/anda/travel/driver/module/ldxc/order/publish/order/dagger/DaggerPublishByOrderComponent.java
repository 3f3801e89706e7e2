/*
 * Wires the publish-by-order screen. initialize() turns the builder's module and AppComponent into
 * providers, chains them into a presenter provider, and wraps that in a members injector; inject()
 * then uses the injector on the activity. The steps in initialize() must keep their order, because
 * the view provider and both repository providers are passed into the presenter factory, which is
 * in turn passed into the injector. To use it, call builder(), set both inputs, call build() and
 * then inject().
 */
package anda.travel.driver.module.ldxc.order.publish.order.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderActivity;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderActivity_MembersInjector;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderContract$View;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderPresenter;
import anda.travel.driver.module.ldxc.order.publish.order.PublishByOrderPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPublishByOrderComponent implements PublishByOrderComponent {
    private Provider<PublishByOrderContract$View> viewProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<PublishByOrderPresenter> presenterProvider;

    private MembersInjector<PublishByOrderActivity> activityMembersInjector;

    DaggerPublishByOrderComponent(DaggerPublishByOrderComponent$Builder builder) {
        // This assert runs only when assertions are enabled; the null checks in the builder's
        // build() are what guard the inputs.
        assert builder != null;
        initialize(builder);
    }

    public static DaggerPublishByOrderComponent$Builder builder() {
        return new DaggerPublishByOrderComponent$Builder();
    }

    private void initialize(final DaggerPublishByOrderComponent$Builder builder) {

        this.viewProvider = PublishByOrderModule_ProvideOrderHallContractViewFactory.create(builder.module);

        this.orderRepositoryProvider = new DaggerPublishByOrderComponent$1(this, builder);

        this.userRepositoryProvider = new DaggerPublishByOrderComponent$2(this, builder);

        // MembersInjectors.noOp() is the members injector given to the presenter factory, so no
        // field injection is done on the presenter beyond these three providers.
        this.presenterProvider =
                PublishByOrderPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider);

        this.activityMembersInjector = PublishByOrderActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PublishByOrderActivity activity) {
        // This delegates to the injector set in initialize(), which the constructor has already
        // run.
        activityMembersInjector.injectMembers(activity);
    }
}
