/*
 * Keeps the view passed in by its creator and returns that same instance whenever the graph asks
 * for a CodeContract$View.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.module.account.code.CodeContract$View;

import dagger.Module;
import dagger.Provides;

@Module
public class CodeModule {
    CodeContract$View view;

    public CodeModule(CodeContract$View view) {
        this.view = view;
    }

    @Provides
    public CodeContract$View provideView() {
        return view;
    }

}
