package anda.travel.driver.data.entity;

/**
 * Complaint state: status 1-3 shown, 3 finished.
 */
public class ComplainResultEntity {

    public Integer status;
    public String contents;
    public String result;
}
