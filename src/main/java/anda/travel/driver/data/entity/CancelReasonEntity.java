/*
 * One cancel reason to choose from: its uuid and the tag shown.
 */
package anda.travel.driver.data.entity;

public class CancelReasonEntity {

    public String uuid;
    public String tagName;
}
