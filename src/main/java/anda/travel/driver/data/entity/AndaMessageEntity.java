/*
 * A message of the local inbox, stored as a LitePal row because it extends DataSupport.
 * MessageRepository sets status and sorts the rows by pushTime, so these two fields drive the
 * inbox list. The other fields are only carried for display.
 */
package anda.travel.driver.data.entity;

import org.litepal.crud.DataSupport;

/**
 * A message of the local inbox; status 1 = unread, 2 = read.
 */
public class AndaMessageEntity extends DataSupport {

    public String uuid;
    public String typeStr;
    public String content;
    public String linkUrl;
    public String orderUuid;
    public String title;
    /**
     * Boxed, so a message without a push time stays null; MessageRepository sorts on this field,
     * newest first.
     */
    public Long pushTime;
    public Integer type;
    /**
     * A primitive, so a new entity holds 0; MessageRepository.saveMessage turns 0 into unread
     * before saving.
     */
    public int status;

    public String getUuid() {
        return uuid;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getContent() {
        return content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getTitle() {
        return title;
    }

    public Long getPushTime() {
        return pushTime;
    }

    public Integer getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPushTime(Long pushTime) {
        this.pushTime = pushTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Changes only the field; the stored row changes when save is called, as readMessage does.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints every field for logs; a null field prints as "null".
        return "AndaMessageEntity{uuid=" + uuid + ", type=" + type + ", typeStr=" + typeStr + ", title=" + title
                + ", content=" + content + ", linkUrl=" + linkUrl + ", orderUuid=" + orderUuid
                + ", pushTime=" + pushTime + ", status=" + status + "}";
    }
}
