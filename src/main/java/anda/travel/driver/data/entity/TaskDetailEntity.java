/*
 * A task's details; progress and target are primitives, so absent values read 0.
 */
package anda.travel.driver.data.entity;

public class TaskDetailEntity {

    public String uuid;
    public String name;
    public String describe;
    public String require;
    public String award;
    public Long startTime;
    public Long endTime;
    public Integer status;
    public int progress;
    public int target;
}
