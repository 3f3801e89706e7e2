/*
 * Wires the new-password screen's object graph once, in the constructor. The AppComponent's user
 * repository and the module's view feed a presenter factory, and that factory feeds the activity's
 * members injector. inject() then fills a NewPwdActivity's fields from this chain. Callers get
 * instances through builder(), whose build() has already checked both inputs.
 */
package anda.travel.driver.module.account.newpwd.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.account.newpwd.NewPwdActivity;
import anda.travel.driver.module.account.newpwd.NewPwdActivity_MembersInjector;
import anda.travel.driver.module.account.newpwd.NewPwdContract$View;
import anda.travel.driver.module.account.newpwd.NewPwdPresenter;
import anda.travel.driver.module.account.newpwd.NewPwdPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerNewPwdComponent implements NewPwdComponent {
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<NewPwdContract$View> viewProvider;
    private Provider<NewPwdPresenter> newPwdPresenterProvider;
    private MembersInjector<NewPwdActivity> newPwdActivityMembersInjector;

    DaggerNewPwdComponent(DaggerNewPwdComponent$Builder builder) {    assert builder != null;
        initialize(builder);}

    public static DaggerNewPwdComponent$Builder builder() {
        return new DaggerNewPwdComponent$Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaggerNewPwdComponent$Builder builder) {
        // Order matters: the presenter factory captures the repository and view providers, so both
        // must exist before it is created, and the injector needs the presenter provider.
        this.userRepositoryProvider = new DaggerNewPwdComponent$1(this, builder);
        this.viewProvider = NewPwdModule_ProvideViewFactory.create(builder.module);
        this.newPwdPresenterProvider =
                NewPwdPresenter_Factory.create(
                        MembersInjectors.noOp(), userRepositoryProvider, viewProvider);
        this.newPwdActivityMembersInjector = NewPwdActivity_MembersInjector.create(newPwdPresenterProvider);
    }

    @Override
    public void inject(NewPwdActivity newPwdActivity) {
        newPwdActivityMembersInjector.injectMembers(newPwdActivity);
    }
}
