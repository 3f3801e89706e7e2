/*
 * Holds the view given at construction and supplies that same object whenever the component asks
 * for PwdModifyContract$View.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.module.account.modify.PwdModifyContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class PwdModifyModule {
    private PwdModifyContract$View view;

    public PwdModifyModule(PwdModifyContract$View view) {
        this.view = view;
    }

    @Provides
    PwdModifyContract$View providePwdModifyContractView() {
        return view;
    }
}
