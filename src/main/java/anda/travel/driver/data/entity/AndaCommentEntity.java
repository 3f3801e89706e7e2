package anda.travel.driver.data.entity;

public class AndaCommentEntity {

    public String content;
}
