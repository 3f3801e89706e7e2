package anda.travel.driver.data.entity;

public class OrderCostItemEntity {

    public String item;
    public Double cost;
}
