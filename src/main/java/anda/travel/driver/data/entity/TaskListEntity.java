package anda.travel.driver.data.entity;

public class TaskListEntity {

    public String uuid;
    public String title;
    public String duration;
    public String status;
}
