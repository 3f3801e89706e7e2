/*
 * Presenter for the FAQ page; its injectable constructor keeps the view it is given, which the
 * factory obtains from the module.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.common.BasePresenter;

import javax.inject.Inject;

public class ProblemPresenter extends BasePresenter implements ProblemContract$Presenter
{
    private ProblemContract$View view;
    
    @Inject
    public ProblemPresenter(final ProblemContract$View view) {
        super();
        this.view = view;
    }
}
