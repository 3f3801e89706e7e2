/*
 * Declares no members; the task list presenter and view contracts stand separately.
 */
package anda.travel.driver.module.task;

public interface TaskListContract {
}
