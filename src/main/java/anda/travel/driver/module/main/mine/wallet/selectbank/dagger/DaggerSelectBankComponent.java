/*
 * Wires the select-bank screen. The builder's app component supplies the user repository, the
 * module supplies the view, and both feed the presenter factory, which in turn backs the injector
 * that fills a SelectBankActivity. Every provider is built once in the constructor, so inject
 * needs no further setup after construction.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankContract$View;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerSelectBankComponent implements SelectBankComponent
{

    private MembersInjector<SelectBankActivity> activityMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<SelectBankContract$View> selectBankViewProvider;
    private Provider<SelectBankPresenter> selectBankPresenterProvider;

    DaggerSelectBankComponent(DaggerSelectBankComponent$Builder builder)
    {
        // Java asserts run only when enabled; without them a null builder fails inside initialize
        // instead.
        assert builder != null;
        initialize(builder);
    }

    public static DaggerSelectBankComponent$Builder builder()
    {
        return new DaggerSelectBankComponent$Builder();
    }

    private void initialize(final DaggerSelectBankComponent$Builder builder)
    {

        this.userRepositoryProvider = new DaggerSelectBankComponent$1(this, builder);

        this.selectBankViewProvider = SelectBankModule_ProvideViewFactory.create(builder.selectBankModule);

        // The repository and view providers must already exist here because the presenter factory
        // captures them. The no-op injector means the presenter gets no member injection after it
        // is constructed.
        this.selectBankPresenterProvider = SelectBankPresenter_Factory.create(
                MembersInjectors.noOp(), userRepositoryProvider, selectBankViewProvider);

        this.activityMembersInjector = SelectBankActivity_MembersInjector
                .create(selectBankPresenterProvider);
    }

    @Override
    public void inject(SelectBankActivity activity)
    {
        activityMembersInjector.injectMembers(activity);
    }
}
