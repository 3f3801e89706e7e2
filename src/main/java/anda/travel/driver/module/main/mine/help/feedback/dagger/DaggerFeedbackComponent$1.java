/*
 * Supplies the user repository to the feedback graph by asking the app component each time get()
 * is called. The app component is read from the builder once, at construction, so changing the
 * builder afterwards does not affect this provider.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// GENERATED CODE
class DaggerFeedbackComponent$1 implements Factory<UserRepository>
{
    private final AppComponent appComponent;
    final DaggerFeedbackComponent component;
    final DaggerFeedbackComponent$Builder builder;
    
    DaggerFeedbackComponent$1(final DaggerFeedbackComponent component, final DaggerFeedbackComponent$Builder builder) {
        super();
        this.component = component;
        this.builder = builder;
        this.appComponent = this.builder.appComponent;
    }
    
    @Override
    public UserRepository get() {
        return Preconditions.checkNotNull(this.appComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
}
