/*
 * Shows a two-wheel picker for a vehicle's home region, with each wheel filled from its own string
 * array. On confirm, the two selected entries are joined and passed to the listener; tapping the
 * backdrop or cancel only closes the dialog. The constructor loads items1 and items2, which
 * getSelectedText later reads.
 */
package anda.travel.driver.module.car;

import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.WheelView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

/**
 * @Description: 车辆归属地选择器
 */

public class SelectBelongDialog extends ExSweetAlertDialog {

    WheelView wheel1;
    WheelView wheel2;

    TextView cancelText, sureText;
    String[] items1;
    String[] items2;


    SelectListener selectListener;

    public SelectBelongDialog(Context context, SelectListener selectListener) {
        super(context, R.layout.dialog_select_belong);

        // 设置宽度为屏幕宽度
        setWidth(DisplayUtil.getScreenWidth(context));
        // 设置高度为屏幕高度减去状态栏高度
        setHeight((DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context)));
        // 设置进入、退出动画
        setEnterAnim(R.anim.dialog_selecter_in);
        setExitAnim(R.anim.dialog_selecter_out);

        // onSureClick calls the listener without a null check, so a non-null listener must be
        // passed in.
        this.selectListener = selectListener;
        wheel1 = (WheelView) findViewById(R.id.wheel1);
        wheel2 = (WheelView) findViewById(R.id.wheel2);

        cancelText = (TextView) findViewById(R.id.tv_cancel);
        sureText = (TextView) findViewById(R.id.tv_sure);
        findViewById(R.id.view_bg).setOnClickListener(this::onBgClick);
        cancelText.setOnClickListener(this::onCancelClick);
        sureText.setOnClickListener(this::onSureClick);

        wheel1.setVisibleItems(5);
       items1 = context.getResources().getStringArray(R.array.car_belong_array1);
        ArrayWheelAdapter<String> adapter1 =
                new ArrayWheelAdapter<>(getContext(), items1);
        wheel1.setViewAdapter(adapter1);

        wheel2.setVisibleItems(5);
       items2 = context.getResources().getStringArray(R.array.car_belong_array2);
        ArrayWheelAdapter<String> adapter2 =
                new ArrayWheelAdapter<>(getContext(), items2);
        wheel2.setViewAdapter(adapter2);

    }

    private void onBgClick(View view) {

        dismiss();
    }

    private void onCancelClick(View view) {

        dismiss();
    }

    private void onSureClick(View view) {

        // The text is read before dismiss, while the wheels still hold the user's chosen
        // positions.
        selectListener.onSelect(getSelectedText());

        dismiss();
    }

    private String getSelectedText() {
        StringBuilder builder = new StringBuilder();
        int index1 = wheel1.getCurrentItem();
        int index2 = wheel2.getCurrentItem();
        // If an array is missing or its index is at or past the end, that part becomes empty
        // instead of throwing. For example, with wheel1 at 2 and wheel2 at 0 the result is
        // items1[2] directly followed by items2[0], with no separator.
        String str1 = (items1 != null && index1 < items1.length) ? items1[index1] : "";
        String str2 = (items2 != null && index2 < items2.length) ? items2[index2] : "";
        builder.append(str1).append(str2);
        return builder.toString();

    }

    /**
     * @Description: 选择器点击监听器
     */

    interface SelectListener {
         /**
          * Receives the joined text of both wheels; only the confirm button calls it.
          */
         void onSelect(String text);
    }
}
