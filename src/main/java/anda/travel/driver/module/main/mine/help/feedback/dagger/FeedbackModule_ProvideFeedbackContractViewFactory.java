/*
 * Adapts the feedback module's provider method to the Factory interface. Each get() calls the
 * module again and returns the stored view, and throws NullPointerException with the quoted
 * message if the module was given null.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.module.main.mine.help.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// GENERATED CODE
public final class FeedbackModule_ProvideFeedbackContractViewFactory implements Factory<FeedbackContract.View>
{
    private final FeedbackModule module;
    
    public FeedbackModule_ProvideFeedbackContractViewFactory(final FeedbackModule module) {
        super();
        assert module != null;
        this.module = module;
    }
    
    @Override
    public FeedbackContract.View get() {
        return Preconditions.checkNotNull(this.module.provideFeedbackContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    /**
     * Static entry used by the component, equivalent to calling the constructor.
     */
    public static Factory<FeedbackContract.View> create(final FeedbackModule module) {
        return new FeedbackModule_ProvideFeedbackContractViewFactory(module);
    }
}
