package anda.travel.driver.common.dagger;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.order.local.OrderLocalSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity_MembersInjector;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.driver.module.main.debug.DebugMessageFragment_MembersInjector;
import anda.travel.driver.module.launch.LaunchActivity_MembersInjector;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<SP> provideSPProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<DriverApi> provideDriverApiProvider;
  private Provider<OfflineApi> provideOfflineApiProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<DutyRepository> dutyRepositoryProvider;
  private Provider<DispatchRepository> dispatchRepositoryProvider;
  private Provider<AnalyzeRepository> analyzeRepositoryProvider;
  private Provider<OfflineRepository> offlineRepositoryProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private MembersInjector<LaunchActivity> launchActivityMembersInjector;
  private MembersInjector<FirstLoginActivity> firstLoginActivityMembersInjector;

  DaggerAppComponent(DaggerAppComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerAppComponent$Builder builder() {
    return new DaggerAppComponent$Builder();
  }

  /**
   * Every binding is @Singleton, so each provider is wrapped in DoubleCheck and built once, on
   * first use. Order matters: a provider exists before those that read it.
   */
  private void initialize(final DaggerAppComponent$Builder builder) {
    final AppModule module = builder.appModule;
    this.provideSPProvider = DoubleCheck.provider(module::provideSP);
    this.provideRetrofitProvider =
        DoubleCheck.provider(() -> module.provideRetrofit(provideSPProvider.get()));
    this.provideDriverApiProvider =
        DoubleCheck.provider(() -> module.provideDriverApi(provideRetrofitProvider.get()));
    this.provideOfflineApiProvider =
        DoubleCheck.provider(() -> module.provideOfflineApi(provideRetrofitProvider.get()));
    this.userRepositoryProvider =
        DoubleCheck.provider(
            () -> new UserRepository(provideDriverApiProvider.get(), provideSPProvider.get()));
    this.orderRepositoryProvider =
        DoubleCheck.provider(
            () ->
                new OrderRepository(
                    new OrderLocalSource(), new OrderRemoteSource(provideDriverApiProvider.get())));
    this.dutyRepositoryProvider =
        DoubleCheck.provider(
            () -> new DutyRepository(provideDriverApiProvider.get(), provideSPProvider.get()));
    this.dispatchRepositoryProvider =
        DoubleCheck.provider(() -> new DispatchRepository(orderRepositoryProvider.get()));
    this.analyzeRepositoryProvider = DoubleCheck.provider(AnalyzeRepository::new);
    this.offlineRepositoryProvider =
        DoubleCheck.provider(
            () ->
                new OfflineRepository(
                    userRepositoryProvider.get(),
                    provideOfflineApiProvider.get(),
                    provideSPProvider.get()));
    this.messageRepositoryProvider = DoubleCheck.provider(MessageRepository::new);
    this.launchActivityMembersInjector =
        LaunchActivity_MembersInjector.create(userRepositoryProvider, provideSPProvider);
    this.firstLoginActivityMembersInjector =
        FirstLoginActivity_MembersInjector.create(userRepositoryProvider);
  }

  @Override
  public SP sp() {
    return provideSPProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepositoryProvider.get();
  }

  @Override
  public OrderRepository orderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public OrderRepository getOrderRepository() {
    return orderRepositoryProvider.get();
  }

  @Override
  public DutyRepository dutyRepository() {
    return dutyRepositoryProvider.get();
  }

  @Override
  public DispatchRepository dispatchRepository() {
    return dispatchRepositoryProvider.get();
  }

  @Override
  public AnalyzeRepository analyzeRepository() {
    return analyzeRepositoryProvider.get();
  }

  @Override
  public OfflineRepository offlineRepository() {
    return offlineRepositoryProvider.get();
  }

  @Override
  public MessageRepository getMessageRepository() {
    return messageRepositoryProvider.get();
  }

  @Override
  public void inject(LaunchActivity activity) {
    launchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DebugMessageFragment fragment) {
    DebugMessageFragment_MembersInjector.create(messageRepositoryProvider).injectMembers(fragment);
  }

  @Override
  public void inject(FirstLoginActivity activity) {
    firstLoginActivityMembersInjector.injectMembers(activity);
  }
}
