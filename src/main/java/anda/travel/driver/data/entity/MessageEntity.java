/*
 * A message as the server sends it; pushTime and type may be null.
 */
package anda.travel.driver.data.entity;

public class MessageEntity {

    public String uuid;
    public String title;
    public String content;
    public Long pushTime;
    public Integer type;
}
