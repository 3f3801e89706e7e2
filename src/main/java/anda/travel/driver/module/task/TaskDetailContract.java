/*
 * Declares no members; the screen's presenter and view contracts are separate interfaces.
 */
package anda.travel.driver.module.task;

public interface TaskDetailContract {
}
