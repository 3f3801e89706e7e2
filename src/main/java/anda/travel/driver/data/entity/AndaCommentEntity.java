/*
 * One comment text; Serializable, so it can be written with Java serialization.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class AndaCommentEntity implements Serializable {

    public String content;
}
