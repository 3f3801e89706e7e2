/*
 * Filters edits to a numeric text field so that it holds at most one decimal point, a value no
 * larger than maxValue, and at most maxDecimalDigits digits after the point. filter runs on each
 * edit. Returning null accepts the typed text, returning "" drops it, and returning the replaced
 * span of dest leaves the field unchanged. A value refused for being over the limit also shows a
 * toast.
 */
package anda.travel.driver.util;

import anda.travel.utils.ToastUtil;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//通过正则表达式（pattern）进行输入长度、输入浮点数校验

public class EditInputFilter implements InputFilter {
    /**
     * 最大数字，超过部分不允许输入
     */
    public float maxValue = 999f;
    /**
     * 小数点后的位数
     */
    public int maxDecimalDigits = 2;
    /**
     * Matches runs of digits only, and is applied to the inserted text, not to the whole field.
     */
    Pattern pattern;

    /**
     * 默认最大数是999.设置小娄点后位数显示，默认2位
     */
    public EditInputFilter() {
        pattern = Pattern.compile("[0-9]*");
    }

    /**
     * 设置最大数，与小数点后的位数显示
     * @param maxDecimalDigits
     * @param maxValue
     */
    public EditInputFilter(int maxDecimalDigits,float maxValue) {
        this.maxDecimalDigits = maxDecimalDigits;
        this.maxValue = maxValue;
        pattern = Pattern.compile("[0-9]*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //输入已有的内容
        String vOld = dest.toString();
        System.out.println(vOld);
        //如果删除的是小数点，则可以删除
        if("".equals(source.toString())){
            // An empty source is a pure deletion and is accepted with no further checks.
            return null;
        }
        Matcher matcher = pattern.matcher(source);
        //判断输入数据的格式
        if (vOld.contains(".")) {
            // Once the field has a point, only digits may be inserted, so a second "." is dropped.
            if (!matcher.matches() ) {
                return "";
            }
        } else {
            //只能输入一个小数点
            if (!matcher.matches() && !(source.equals("."))) {
                return null;
            }
        }

        if(!source.toString().equals("") ){
            double inputDigit;
            try {
                // Checks the text that would result from the edit: "99" + "9" = 999 passes, while
                // "999" + "1" = 9991 is refused. A lone "." gives NaN, which fails both
                // comparisons.
                inputDigit = Double.parseDouble(vOld.substring(0, dstart) + source.toString() + vOld.substring(dend));
            } catch (NumberFormatException e) {
                // 例如只输入了小数点，无法解析为数字时不做大小校验
                inputDigit = Double.NaN;
            }
            if(inputDigit > maxValue){
                ToastUtil.getInstance().showToast("输入的最大金额不能大于"+maxValue);
                return dest.subSequence(dstart, dend);
            }else if(inputDigit == maxValue){
                if(source.toString().equals(".")){
                    ToastUtil.getInstance().showToast("输入的最大金额不能大于"+maxValue);
                    return dest.subSequence(dstart, dend);
                }
            }
        }

        //限制小数点后的位数
        if(vOld.contains(".")){
            // Counts from the point to the caret. With "12.34" and the caret at the end (dend 5),
            // 5 - 2 = 3 > 2, so a third decimal is refused. With the caret at 1, 1 - 2 = -1, so
            // digits before the point are still accepted.
            int digits = dend - vOld.indexOf(".");
            if(digits > maxDecimalDigits){
                return dest.subSequence(dstart, dend);
            }
        }

        return null;
    }
}
