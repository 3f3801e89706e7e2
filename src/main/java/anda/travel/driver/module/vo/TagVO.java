/*
 * Holds one rating tag's title copied from an EvaluateEntity.Tag, which must not be null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.EvaluateEntity;
import java.io.Serializable;

public class TagVO implements Serializable {

    public String title;

    public static TagVO createFrom(EvaluateEntity.Tag tag) {
        TagVO vo = new TagVO();
        vo.title = tag.title;
        return vo;
    }
}
