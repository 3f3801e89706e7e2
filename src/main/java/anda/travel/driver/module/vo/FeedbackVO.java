/*
 * Copies a feedback's content and reply from a non-null entity; createFrom does not set isOpen, so
 * it stays false.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.FeedBackEntity;

public class FeedbackVO {

    public String content;
    public String reply;
    public boolean isOpen;

    public static FeedbackVO createFrom(FeedBackEntity entity) {
        FeedbackVO vo = new FeedbackVO();
        vo.content = entity.content;
        vo.reply = entity.reply;
        return vo;
    }
}
