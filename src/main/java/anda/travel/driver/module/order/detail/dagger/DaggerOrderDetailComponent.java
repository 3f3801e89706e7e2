package anda.travel.driver.module.order.detail.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment_MembersInjector;
import anda.travel.driver.module.order.detail.OrderDetailContract;
import anda.travel.driver.module.order.detail.OrderDetailPresenter;
import anda.travel.driver.module.order.detail.OrderDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires the order detail presenter from the view in OrderDetailModule and the repositories exposed
 * by AppComponent, then injects it into the detail fragment.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
    private Provider<OrderDetailContract.View> viewProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<OrderDetailPresenter> presenterProvider;

    private MembersInjector<AndaOrderDetailFragment> andaOrderDetailFragmentInjector;

    DaggerOrderDetailComponent(DaggerOrderDetailComponent$Builder builder) {
        // The assert only runs when assertions are enabled. build() is what keeps the module and
        // AppComponent non-null.
        assert builder != null;
        initialize(builder);
    }

    public static DaggerOrderDetailComponent$Builder builder() {
        return new DaggerOrderDetailComponent$Builder();
    }

    /**
     * Assignment order matters. presenterProvider takes the three providers by value, so they must
     * be set first. The fragment injector needs presenterProvider to be set already.
     */
    private void initialize(final DaggerOrderDetailComponent$Builder builder) {

        this.viewProvider =
                OrderDetailModule_ProvideOrderDetailContractViewFactory.create(builder.orderDetailModule);

        this.orderRepositoryProvider = new DaggerOrderDetailComponent$1(this, builder);

        this.userRepositoryProvider = new DaggerOrderDetailComponent$2(this, builder);

        this.presenterProvider =
                OrderDetailPresenter_Factory.create(
                        MembersInjectors.noOp(),
                        viewProvider,
                        orderRepositoryProvider,
                        userRepositoryProvider);

        this.andaOrderDetailFragmentInjector = AndaOrderDetailFragment_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(AndaOrderDetailFragment fragment) {
        andaOrderDetailFragmentInjector.injectMembers(fragment);
    }
}
