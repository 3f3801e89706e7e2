/*
 * A comment text as the server sends it.
 */
package anda.travel.driver.data.entity;

public class CommentEntity {

    public String content;
}
