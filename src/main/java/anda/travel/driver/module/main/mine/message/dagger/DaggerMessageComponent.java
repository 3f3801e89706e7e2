/*
 * Wires the message screen: the module supplies the view, three small factories pull the user,
 * message and order repositories from the application component, and all four feed the presenter
 * factory. Callers get a builder, set the module and the application component, call build, then
 * call inject with the activity. Every provider is created once in initialize and reused for each
 * inject call. inject hands the activity to the members injector that was built over the presenter
 * provider.
 */
package anda.travel.driver.module.main.mine.message.dagger;

import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity_MembersInjector;
import anda.travel.driver.module.main.mine.message.MessageContract$View;
import anda.travel.driver.module.main.mine.message.MessagePresenter;
import anda.travel.driver.module.main.mine.message.MessagePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<MessageContract$View> messageContractViewProvider;

  private Provider<UserRepository> getUserRepositoryProvider;

  private Provider<MessageRepository> getMessageRepositoryProvider;

  private Provider<OrderRepository> getOrderRepositoryProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  DaggerMessageComponent(DaggerMessageComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerMessageComponent$Builder builder() {
    return new DaggerMessageComponent$Builder();
  }

  /**
   * Order matters: each provider must exist before it is passed to the presenter factory, and the
   * presenter factory before the activity's injector, otherwise a null provider is passed along.
   */
  private void initialize(final DaggerMessageComponent$Builder builder) {

    this.messageContractViewProvider =
        MessageModule_ProvideMessageContractViewFactory.create(builder.module);

    this.getUserRepositoryProvider = new DaggerMessageComponent$1(this, builder);

    this.getMessageRepositoryProvider = new DaggerMessageComponent$2(this, builder);

    this.getOrderRepositoryProvider = new DaggerMessageComponent$3(this, builder);

    // The no-op members injector means nothing further is injected into the presenter after it is
    // constructed.
    this.messagePresenterProvider =
        MessagePresenter_Factory.create(
            MembersInjectors.noOp(),
            messageContractViewProvider,
            getUserRepositoryProvider,
            getMessageRepositoryProvider,
            getOrderRepositoryProvider);

    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }
}
