/*
 * Callback pair for a confirm-or-cancel choice that carries no value.
 */
package anda.travel.driver.widget.dialog;

public interface OnDefaultListener {
    void onCancel();

    void onConfirm();
}
