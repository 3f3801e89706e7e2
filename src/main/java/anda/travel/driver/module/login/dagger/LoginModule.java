/*
 * Keeps the login view handed in by its creator and offers it to the graph as the view dependency.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.module.login.LoginContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract$View contractView;

    public LoginModule(LoginContract$View view) {
        this.contractView = view;
    }

    /**
     * A null view here makes the factory's not-null check throw when the presenter is built.
     */
    @Provides
    LoginContract$View provideLoginContractView() {
        return contractView;
    }
}
