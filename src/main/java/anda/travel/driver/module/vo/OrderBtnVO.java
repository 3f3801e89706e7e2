/*
 * Plain holder of a button's type, text and disabled flag.
 */
package anda.travel.driver.module.vo;

/**
 * A button of the order detail.
 */
public class OrderBtnVO {

    public int type;
    public String content;
    public boolean isDisable;

    public OrderBtnVO(int type, String content) {
        // Buttons made without the flag are enabled.
        this(type, content, false);
    }

    public OrderBtnVO(int type, String content, boolean isDisable) {
        this.type = type;
        this.content = content;
        this.isDisable = isDisable;
    }
}
