/*
 * A notice with a title and content; Serializable, so it can be written with Java serialization.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {

    public String uuid;
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
