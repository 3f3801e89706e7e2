/*
 * Binds each feedback entry to an expandable row. The title and the body both show the content,
 * and the reply line and status label are filled only when a reply exists. At most one row is
 * shown open, because selectedPosition names the last clicked row and each bind closes every other
 * row.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.module.vo.FeedbackVO;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class FeedbackAdapter extends SuperAdapter<FeedbackVO> {
    /**
     * 被打开详情的子条目
     */
    int selectedPosition=RecyclerView.NO_POSITION;

    /**
     * 初始化
     */
    public FeedbackAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_feedback);
    }

    /**
     * 个性化设置
     */
    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final FeedbackVO vo) {
        holder.setText(R.id.tv_title, vo.content);
        holder.setText(R.id.tv_content, vo.content);
        holder.setText(R.id.tv_reply, vo.reply);
        final TextView tv_statue=(TextView) holder.getView(R.id.tv_statue);//状态
        TextView tv_reply=(TextView) holder.getView(R.id.tv_reply);//回复内容
        final RelativeLayout rl=(RelativeLayout) holder.getView(R.id.rl);
        final LinearLayout ll=(LinearLayout) holder.getView(R.id.ll);

        //针对状态进行i映射
        if(!TextUtils.isEmpty(vo.reply)){
            tv_statue.setText(getContext().getResources().getString(R.string.raplyed));
            tv_reply.setVisibility(View.VISIBLE);
            // The reply string resource is placed before the reply text.
            String template=getContext().getResources().getString(R.string.reply)+vo.reply;
            tv_reply.setText(template);
        }else {
            tv_statue.setText("");
            tv_reply.setVisibility(View.GONE);
            tv_reply.setText("");
        }

        //获取要显示的箭头
        final ImageView right_img=(ImageView) holder.getView(R.id.iv_nav);

        //判断当前显示的还是关闭的
        if(selectedPosition==position&&vo.isOpen){
            // The selected row shows the open state set by its clicks. Every other row is
            // closed and its isOpen reset.
            ll.setVisibility(View.VISIBLE);
            right_img.setRotation(-90);
        }else{
            ll.setVisibility(View.GONE);
            right_img.setRotation(90);
            vo.isOpen=false;
        }

        //点击展开或收起详情
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a different row always opens it, and clicking the selected row toggles
                // it. With row 2 open, clicking row 2 gives false and closes it, while clicking
                // row 5 opens row 5 and the rebind closes row 2.
                vo.isOpen = selectedPosition != position || !vo.isOpen;
                selectedPosition =position;
                // Rebinds every row, so the previously selected row goes through the closing
                // branch above.
                notifyDataSetChanged();
            }
        });
    }
}
