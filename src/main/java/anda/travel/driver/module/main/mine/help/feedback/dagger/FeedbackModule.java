/*
 * Holds the feedback view passed in at construction and exposes it to the dependency graph, so the
 * presenter can be given that same view object.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.module.main.mine.help.feedback.FeedbackContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule
{
    private FeedbackContract.View feedbackContractView;
    
    public FeedbackModule(final FeedbackContract.View feedbackContractView) {
        super();
        this.feedbackContractView = feedbackContractView;
    }
    
    @Provides
    FeedbackContract.View provideFeedbackContractView() {
        return this.feedbackContractView;
    }
}
