/*
 * A single switch: whether something is shown.
 */
package anda.travel.driver.data.entity;

public class ToggleConfigEntity {

    public boolean show;
}
