/*
 * Filters only the inserted range [start, end) of each edit and keeps the characters for which
 * Character.isLetter is true, which includes CJK ideographs. For example, pasting "ab1c" is
 * replaced by "abc".
 */
package anda.travel.driver.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入字母（含汉字），去掉数字和符号
 */
public class OnlyLetterFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder letters = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c)) {
                letters.append(c);
            }
        }
        // null keeps the input as typed
        return letters.length() == end - start ? null : letters;
    }
}
