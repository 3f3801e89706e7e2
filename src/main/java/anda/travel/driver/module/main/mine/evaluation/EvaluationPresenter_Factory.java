/*
 * Builds EvaluationPresenter instances: each get() takes a repository and a view from their
 * providers, constructs a new presenter and runs the members injector over it. The providers are
 * captured once at construction and reused for every get(). create() is a static shorthand for the
 * constructor.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
  private final MembersInjector<EvaluationPresenter> membersInjector;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<EvaluationContract$View> viewProvider;

  public EvaluationPresenter_Factory(MembersInjector<EvaluationPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<EvaluationContract$View> viewProvider) {
    // These asserts check the arguments only when assertions are enabled; otherwise a null
    // provider fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public EvaluationPresenter createInstance() {
    // The providers are read in constructor argument order, repository first, each time a
    // presenter is created.
    return MembersInjectors.injectMembers(membersInjector, new EvaluationPresenter(userRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<EvaluationPresenter> create(MembersInjector<EvaluationPresenter> membersInjector, Provider<UserRepository> userRepositoryProvider, Provider<EvaluationContract$View> viewProvider) {
    return new EvaluationPresenter_Factory(membersInjector, userRepositoryProvider, viewProvider);
  }

  @Override
  public EvaluationPresenter get() {    EvaluationPresenter instance = createInstance();
    return instance;
  }
}
