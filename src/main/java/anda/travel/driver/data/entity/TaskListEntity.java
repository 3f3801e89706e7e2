package anda.travel.driver.data.entity;

/**
 * status 0 not started, 1 running, 2 ended.
 */
public class TaskListEntity {

    public String uuid;
    public String title;
    public String duration;
    public Integer status;
}
