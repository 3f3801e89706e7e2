/*
 * A feedback entry: the driver's content and the reply to it.
 */
package anda.travel.driver.data.entity;

public class FeedBackEntity {

    public String uuid;
    public String content;
    public String reply;
}
