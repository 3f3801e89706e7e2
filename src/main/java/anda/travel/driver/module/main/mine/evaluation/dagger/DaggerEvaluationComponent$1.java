/*
 * Supplies the UserRepository to the evaluation component by asking the AppComponent held by the
 * builder; each get() goes back to that AppComponent, and a null result fails here instead of
 * being passed on.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
class DaggerEvaluationComponent$1 implements Factory<UserRepository> {
    DaggerEvaluationComponent$1(DaggerEvaluationComponent component, DaggerEvaluationComponent$Builder builder) {
        this.component = component;
        this.builder = builder;
        // The AppComponent is read from the builder once, so later changes to the builder do not
        // reach this provider.
        this.appComponent = builder.appComponent;
    }

    /**
     * Returns an instance of the provided type
     */
    @Override
    public UserRepository get() {
        return getUserRepository();
    }

    private final DaggerEvaluationComponent component;

    private final DaggerEvaluationComponent$Builder builder;

    private final AppComponent appComponent;

    public UserRepository getUserRepository() {
        return Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
