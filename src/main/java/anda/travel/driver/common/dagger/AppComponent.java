package anda.travel.driver.common.dagger;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.firstlogin.FirstLoginActivity;
import anda.travel.driver.module.launch.LaunchActivity;
import anda.travel.driver.module.main.debug.DebugMessageFragment;
import anda.travel.utils.SP;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's graph: SP, the Retrofit APIs and the repositories, each a singleton. Callers use two
 * names for the user and order repositories; both give the same instance.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    SP sp();

    UserRepository userRepository();

    UserRepository getUserRepository();

    OrderRepository orderRepository();

    OrderRepository getOrderRepository();

    DutyRepository dutyRepository();

    DispatchRepository dispatchRepository();

    AnalyzeRepository analyzeRepository();

    OfflineRepository offlineRepository();

    MessageRepository getMessageRepository();

    void inject(LaunchActivity activity);

    void inject(DebugMessageFragment fragment);
    void inject(FirstLoginActivity activity);
}
