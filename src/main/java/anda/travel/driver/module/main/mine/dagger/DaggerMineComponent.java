/*
 * Wires a MineFragment's presenter: the view comes from the MineModule, the user repository comes
 * from the parent AppComponent, and both feed a MinePresenter factory whose output is injected
 * into the fragment. Callers go through newBuilder(), set both inputs, call build(), then
 * inject(fragment).
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.mine.MineContract$View;
import anda.travel.driver.module.main.mine.MineFragment;
import anda.travel.driver.module.main.mine.MineFragment_MembersInjector;
import anda.travel.driver.module.main.mine.MinePresenter;
import anda.travel.driver.module.main.mine.MinePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMineComponent implements MineComponent
{
	private MembersInjector<MineFragment> mineFragmentInjector;

	private Provider<MineContract$View> viewProvider;

	private Provider<UserRepository> userRepositoryProvider;

	private Provider<MinePresenter> minePresenterProvider;

	DaggerMineComponent(DaggerMineComponent$Builder builder)
	{
		assert builder != null;
		initialize(builder);
	}

	public static DaggerMineComponent$Builder newBuilder()
	{
		return new DaggerMineComponent$Builder();
	}

	/**
	 * Order matters: the view and repository providers must exist before the presenter factory
	 * captures them, and that factory must exist before the fragment injector is built from it.
	 */
	private void initialize(final DaggerMineComponent$Builder builder)
	{

		this.viewProvider = MineModule_ProvideMineContractViewFactory.create(builder.mineModule);

		this.userRepositoryProvider = new DaggerMineComponent$1(this, builder);

		// The no-op members injector means nothing is injected into MinePresenter after
		// construction; its dependencies arrive only through the two providers.
		this.minePresenterProvider =
				MinePresenter_Factory.create(MembersInjectors.noOp(), viewProvider, userRepositoryProvider);

		this.mineFragmentInjector = MineFragment_MembersInjector.create(minePresenterProvider);
	}

	@Override
	public void inject(MineFragment target)
	{
		mineFragmentInjector.injectMembers(target);
	}
}
