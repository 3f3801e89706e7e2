package anda.travel.driver.data.entity;

public class AssessmentEntity {

    public Integer orderCount;
    public Double income;
    public Double onlineTime;
}
