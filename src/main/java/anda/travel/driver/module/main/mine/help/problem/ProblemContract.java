/*
 * Empty holder type; the page's roles are ProblemContract$View and $Presenter.
 */
package anda.travel.driver.module.main.mine.help.problem;

public interface ProblemContract
{
}
