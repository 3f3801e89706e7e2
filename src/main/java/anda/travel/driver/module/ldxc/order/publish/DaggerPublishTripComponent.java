/*
 * Wires the publish-trip screen. initialize builds providers for the view, the two repositories
 * and the presenter. inject then sets the presenter on a PublishTripActivity through the members
 * injector. Get an instance through builder(), which takes the module and the AppComponent.
 */
package anda.travel.driver.module.ldxc.order.publish;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPublishTripComponent implements PublishTripComponent {
  private Provider<PublishTripContract$View> viewProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PublishTripPresenter> presenterProvider;

  private MembersInjector<PublishTripActivity> publishTripActivityMembersInjector;

  DaggerPublishTripComponent(DaggerPublishTripComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerPublishTripComponent$Builder builder() {
    return new DaggerPublishTripComponent$Builder();
  }

  /**
   * Order matters here. The presenter factory takes the view and repository providers, and the
   * activity injector takes the presenter provider, so each provider must exist before the next
   * one is built.
   */
  private void initialize(final DaggerPublishTripComponent$Builder builder) {
    this.viewProvider =
        PublishTripModule_ProvideOrderHallContractViewFactory.create(builder.publishTripModule);
    this.orderRepositoryProvider = new DaggerPublishTripComponent$1(this, builder);
    this.userRepositoryProvider = new DaggerPublishTripComponent$2(this, builder);
    // With noOp, the presenter gets no member injection after its constructor runs.
    this.presenterProvider =
        PublishTripPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            orderRepositoryProvider,
            userRepositoryProvider);
    this.publishTripActivityMembersInjector =
        PublishTripActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PublishTripActivity activity) {
    publishTripActivityMembersInjector.injectMembers(activity);
  }
}
