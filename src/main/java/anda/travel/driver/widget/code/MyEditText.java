/*
 * A text field that reacts after the standard text context menu has acted: a paste, or the
 * keyboard-view item, is reported to the registered NoticeListener, while copy and cut only show a
 * short toast. Menu item clicks arrive through onMenuItemClick, which passes the item id on to
 * onTextContextMenuItem, so both entry points share one dispatch path.
 */
package anda.travel.driver.widget.code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

public class MyEditText extends EditText implements MenuItem.OnMenuItemClickListener {
    private static final String TAG = "MyEditText";

    private NoticeListener noticeListener;
    /**
     * Kept so the copy and cut toasts have a context to show in.
     */
    private final Context context;


    public MyEditText(Context context) {
        super(context);
        this.context = context;
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;


    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Routes menu clicks into the same id handling as the built-in context menu, so a paste
        // from a custom menu also reaches the listener.
        boolean res = onTextContextMenuItem(item.getItemId());

        return res;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The default action runs first, so when onPaste fires the pasted text is already in the
        // field; the returned flag is passed back unchanged whichever branch runs.
        boolean consumed = super.onTextContextMenuItem(id);
        // The keyboardView id is handled like a paste and notifies the listener rather than going
        // through the switch.
        if (id != android.R.id.keyboardView) {
            switch (id) {
                case android.R.id.paste:
                    // onPaste is called without a null check, so setNoticeListenerListener must be
                    // called before the user can paste.
                    noticeListener.onPaste();
                    break;
                case android.R.id.copy:
                    //复制
                    showCopyNotice();
                    break;
                case android.R.id.cut:
                    //剪切
                    showCutNotice();
                    break;
            }
        } else {
            noticeListener.onPaste();
        }
        return consumed;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);


    }

    /**
     * 剪切提示事件
     */
    public void showCutNotice() {
        Toast.makeText(context, "剪贴!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 复制提示事件
     */
    public void showCopyNotice() {
        Toast.makeText(context, "拷贝!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 剪贴板事件监听接口
     */
    public interface NoticeListener {
        void onPaste();
    }

    /**
     * 设置剪贴板事件监听
     *
     * @param noticeListener 事件监听接口
     */
    public void setNoticeListenerListener(NoticeListener noticeListener) {
        this.noticeListener = noticeListener;
    }
}
