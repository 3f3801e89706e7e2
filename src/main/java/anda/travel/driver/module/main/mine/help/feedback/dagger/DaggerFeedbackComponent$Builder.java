/*
 * Collects the two inputs the feedback component needs, the feedback module and the app component,
 * through chained setters. build() then checks that both are present and passes this builder to
 * the component constructor, which reads the fields directly.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

// GENERATED CODE
public final class DaggerFeedbackComponent$Builder
{
    FeedbackModule feedbackModule;
    AppComponent appComponent;
    
    DaggerFeedbackComponent$Builder() {
        super();
    }
    
    /**
     * Throws IllegalStateException naming the missing input, checking the module first.
     */
    public FeedbackComponent build() {
        if (this.feedbackModule == null) {
            throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
        }
        if (this.appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new DaggerFeedbackComponent(this);
    }
    
    public DaggerFeedbackComponent$Builder feedbackModule(final FeedbackModule feedbackModule) {
        // Null is rejected with a NullPointerException, and a second call replaces the earlier
        // module.
        this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
        return this;
    }
    
    public DaggerFeedbackComponent$Builder appComponent(final AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }
}
