/*
 * Declares no members; the evaluation contract types are EvaluationContract$Presenter and
 * EvaluationContract$View.
 */
package anda.travel.driver.module.main.mine.evaluation;

public interface EvaluationContract {
}
