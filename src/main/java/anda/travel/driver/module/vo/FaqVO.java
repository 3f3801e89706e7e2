/*
 * Copies an FAQ entry's title, read via getTitle, and its link_url; a null entity throws
 * NullPointerException.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.ProblemEntity;
import java.io.Serializable;

public class FaqVO implements Serializable {

    public String title;
    public String link_url;

    public static FaqVO createFrom(ProblemEntity entity) {
        FaqVO vo = new FaqVO();
        vo.title = entity.getTitle();
        vo.link_url = entity.link_url;
        return vo;
    }
}
