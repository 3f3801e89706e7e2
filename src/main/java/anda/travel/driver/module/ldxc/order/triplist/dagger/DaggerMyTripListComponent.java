/*
 * Wires the trip list screen's objects: initialize chains the module's view provider and the two
 * AppComponent repository providers into a presenter factory, and feeds that factory to a members
 * injector. inject uses that injector to fill a MyTripListActivity. All providers are created once
 * per component instance, in the constructor. Instances come from builder(), whose build checks
 * that the module and the AppComponent are present.
 */
package anda.travel.driver.module.ldxc.order.triplist.dagger;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListActivity;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListActivity_MembersInjector;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListContract$View;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListPresenter;
import anda.travel.driver.module.ldxc.order.triplist.MyTripListPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMyTripListComponent implements MyTripListComponent {
  private Provider<MyTripListContract$View> viewProvider;

  private Provider<OrderRepository> getOrderRepositoryProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<MyTripListPresenter> myTripListPresenterProvider;

  private MembersInjector<MyTripListActivity> myTripListActivityMembersInjector;

  DaggerMyTripListComponent(DaggerMyTripListComponent$Builder builder) {
    // Only an assert; the non-null and complete builder is already guaranteed by build, the one
    // caller shown.
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMyTripListComponent$Builder builder() {
    return new DaggerMyTripListComponent$Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMyTripListComponent$Builder builder) {

    this.viewProvider =
        MyTripListModule_ProvideOrderHallContractViewFactory.create(builder.module);

    this.getOrderRepositoryProvider = new DaggerMyTripListComponent$1(builder);

    this.getUserRepositoryProvider = new DaggerMyTripListComponent$2(builder);

    // MembersInjectors.noOp is passed because the presenter needs nothing filled in after
    // construction; the providers follow the order view, order repository, user repository.
    this.myTripListPresenterProvider =
        MyTripListPresenter_Factory.create(
            MembersInjectors.noOp(),
            viewProvider,
            getOrderRepositoryProvider,
            getUserRepositoryProvider);

    this.myTripListActivityMembersInjector =
        MyTripListActivity_MembersInjector.create(myTripListPresenterProvider);
  }

  @Override
  public void inject(MyTripListActivity activity) {
    // The constructor has already run initialize, so the injector is set before any call to this
    // method.
    myTripListActivityMembersInjector.injectMembers(activity);
  }
}
