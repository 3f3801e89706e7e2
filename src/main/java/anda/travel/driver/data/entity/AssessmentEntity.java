package anda.travel.driver.data.entity;

/**
 * The driver's work statistics for a period.
 */
public class AssessmentEntity {

    public Integer finishCount;
    public Integer cancelCount;
    public Double income;
    public Long onlineMinutes;
}
