/*
 * The driver's rating summary: average and cumulative scores, order count, counts per star level,
 * tags and comment texts.
 */
package anda.travel.driver.data.entity;

import java.util.List;

public class EvaluateEntity {

    public float averageScore;
    public double cumulativeScore;
    public int cumulativeOrder;
    public StarCount commonStarCountDto;
    public List<Tag> tags;
    public List<AndaCommentEntity> orderRateContentBeans;

    /**
     * One count per star level, from score1 to score5.
     */
    public static class StarCount {
        public int score1, score2, score3, score4, score5;
    }

    public static class Tag {
        public String title;
    }
}
