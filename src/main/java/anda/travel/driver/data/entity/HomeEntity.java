package anda.travel.driver.data.entity;

public class HomeEntity {

    public Integer orderCount;
    public Double income;
    public Double onlineTime;
}
