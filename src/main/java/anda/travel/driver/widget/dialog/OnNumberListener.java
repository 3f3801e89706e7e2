/*
 * Callback pair for a confirm-or-cancel choice where confirm returns a number as a boxed Integer,
 * which the type allows to be null.
 */
package anda.travel.driver.widget.dialog;

public interface OnNumberListener {
    void onCancel();

    void onConfirm(Integer number);
}
