package anda.travel.driver.module.vo;

/**
 * The home page's day figures.
 */
public class HomePageVO {

    public Double income;
}
