/*
 * Callbacks from SelectView: one for a tap on the row, one for a tap on its clear button.
 */
package anda.travel.driver.widget.select;

public interface SelectView$ActionListener {
    /**
     * 点击选择
     */
    void onClick(SelectView selectView);

    /**
     * 点击清除
     */
    void onClear(SelectView selectView);
}
