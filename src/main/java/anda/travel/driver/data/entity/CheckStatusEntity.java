package anda.travel.driver.data.entity;

public class CheckStatusEntity {

    public Integer status;
    public String msg;
}
