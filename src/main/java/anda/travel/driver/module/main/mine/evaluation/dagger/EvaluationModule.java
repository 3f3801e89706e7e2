/*
 * Holds the view passed in by the screen and supplies it to Dagger as the EvaluationContract$View,
 * returning the same stored object on each request.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.module.main.mine.evaluation.EvaluationContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluationModule {

    private EvaluationContract$View view;

    public EvaluationModule(EvaluationContract$View view) {
        this.view = view;
    }

    @Provides
    EvaluationContract$View provideView() {
        return view;
    }
}
