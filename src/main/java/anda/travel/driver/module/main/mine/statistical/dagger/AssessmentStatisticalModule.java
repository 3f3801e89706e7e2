/*
 * Dagger module that holds the view passed to its constructor and hands that same instance out
 * whenever the graph needs the statistics contract view.
 */
package anda.travel.driver.module.main.mine.statistical.dagger;

import anda.travel.driver.module.main.mine.statistical.AssessmentStatisticalContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class AssessmentStatisticalModule{
    private AssessmentStatisticalContract$View view;

    public AssessmentStatisticalModule(AssessmentStatisticalContract$View view) {
        this.view = view;
    }

    @Provides
    AssessmentStatisticalContract$View provideView() {
        return view;
    }
}
