/*
 * Driver rating summary built from an EvaluateEntity: average and cumulative scores, order count,
 * per-star counts, tags and comment entries. createFrom copies the values and converts tags to
 * TagVO, while getMaxScore reads the star counts to give the largest one.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.AndaCommentEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The driver's ratings.
 */
public class EvaluationVO implements Serializable {

    public float averageScore;
    public double cumulativeScore;
    public int cumulativeOrder;
    public StarCount commonStarCountDto;
    public List<TagVO> tags = new ArrayList<>();
    public List<AndaCommentEntity> orderRateContentBeans = new ArrayList<>();

    public static class StarCount implements Serializable {
        public int score1, score2, score3, score4, score5;
    }

    public static EvaluationVO createFrom(EvaluateEntity entity) {
        if (entity == null) return null;
        EvaluationVO vo = new EvaluationVO();
        vo.averageScore = entity.averageScore;
        vo.cumulativeScore = entity.cumulativeScore;
        vo.cumulativeOrder = entity.cumulativeOrder;
        // Star counts stay null when the entity has none; getMaxScore then returns 0.
        if (entity.commonStarCountDto != null) {
            vo.commonStarCountDto = new StarCount();
            vo.commonStarCountDto.score1 = entity.commonStarCountDto.score1;
            vo.commonStarCountDto.score2 = entity.commonStarCountDto.score2;
            vo.commonStarCountDto.score3 = entity.commonStarCountDto.score3;
            vo.commonStarCountDto.score4 = entity.commonStarCountDto.score4;
            vo.commonStarCountDto.score5 = entity.commonStarCountDto.score5;
        }
        if (entity.tags != null) {
            // Each tag becomes a new TagVO in entity order; a null element would make
            // TagVO.createFrom throw.
            for (EvaluateEntity.Tag tag : entity.tags) vo.tags.add(TagVO.createFrom(tag));
        }
        // Copies the list itself but shares its AndaCommentEntity objects with the entity.
        if (entity.orderRateContentBeans != null) vo.orderRateContentBeans.addAll(entity.orderRateContentBeans);
        return vo;
    }

    /** The largest count of one star level (the bars' maximum). */
    public int getMaxScore() {
        if (commonStarCountDto == null) return 0;
        StarCount c = commonStarCountDto;
        // Nested max over five values: counts 3, 10, 7, 2, 5 give max(max(3,10), max(7,2)) = 10,
        // then max(10, 5) = 10.
        return Math.max(Math.max(Math.max(c.score1, c.score2), Math.max(c.score3, c.score4)), c.score5);
    }
}
