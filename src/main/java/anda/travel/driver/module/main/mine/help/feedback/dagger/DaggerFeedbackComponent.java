/*
 * Wires the feedback screen's dependencies: initialize() builds a chain of providers from the
 * builder's module and app component, and inject() uses the last link to fill the activity's
 * injected fields. Each provider object is created once per component and is resolved only when
 * the activity is injected.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackContract;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackPresenter;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<FeedbackContract.View> feedbackContractViewProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  DaggerFeedbackComponent(DaggerFeedbackComponent$Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerFeedbackComponent$Builder builder() {
    return new DaggerFeedbackComponent$Builder();
  }

  /**
   * Order matters because each provider is built from the ones assigned above it, so moving a step
   * earlier would hand a null provider to its factory.
   */
  private void initialize(final DaggerFeedbackComponent$Builder builder) {

    this.userRepositoryProvider = new DaggerFeedbackComponent$1(this, builder);

    this.feedbackContractViewProvider =
        FeedbackModule_ProvideFeedbackContractViewFactory.create(builder.feedbackModule);

    // The presenter gets no field injection after construction, hence the no-op members injector;
    // its factory draws the user repository and the view from the two providers above.
    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(
            MembersInjectors.noOp(),
            this.userRepositoryProvider,
            this.feedbackContractViewProvider);

    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(this.feedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }
}
