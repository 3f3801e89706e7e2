package anda.travel.driver.data.entity;

public class ProblemEntity {

    public String title;
    public String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
