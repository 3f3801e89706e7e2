/*
 * Binds offline map cities to list rows split into two sections by one count. The first
 * downloadingCount rows are in-progress downloads with a size, a progress bar and a percentage.
 * The remaining rows are finished and show an update or done label. updateData sets the count
 * together with the list, so the caller must order the list with in-progress cities first. The
 * first row of each section shows a heading tag.
 */
package anda.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineDownloadAdapter extends SuperAdapter<OfflineMapCity> {
    /**
     * Number of leading rows in the in-progress section; 0 makes every row a finished row.
     */
    private int downloadingCount;

    public OfflineDownloadAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_download);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int position, OfflineMapCity item) {
        holder.setText(R.id.tv_name, item.getCity());

        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        int colorId;
        String statusText;
        // Example: with 5 cities and downloadingCount 2, rows 0 and 1 are in progress and row 0
        // carries the downloading heading. Rows 2 to 4 are finished, and row 2 carries the
        // complete heading.
        if (position < downloadingCount) {
            //下载中
            if (position == 0) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setTextRes(R.id.tv_tag, R.string.offline_download_ing);
            } else {
                // Visibility is set in both branches because rows are reused and may still show a
                // tag from an earlier bind.
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            holder.setText(R.id.tv_size, SizeUtils.formatSize(item.getSize()));
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(100);
            // UNZIP always shows a full bar. Other states show getcompleteCode on the 0–100
            // scale, so 42 shows as "42%".
            int progress = item.getState() == OfflineMapStatus.UNZIP ? 100 : item.getcompleteCode();
            progressBar.setProgress(progress);
            // LOADING, UNZIP and WAITING show the bare percentage in blue; any other in-progress
            // state shows as paused with its percentage.
            if (item.getState() == OfflineMapStatus.LOADING ||
                    item.getState() == OfflineMapStatus.UNZIP ||
                    item.getState() == OfflineMapStatus.WAITING) {
                statusText = progress + "%";
                colorId = R.color.main_blue;
            } else {
                statusText = "已暂停 " + progress + "%";
                colorId = R.color.accent_color;
            }
        } else {
            if (position == downloadingCount) {
                holder.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
                holder.setTextRes(R.id.tv_tag, R.string.offline_download_complete);
            } else {
                holder.getView(R.id.tv_tag).setVisibility(View.GONE);
            }
            // The size text is cleared, not skipped, so a reused row does not keep the size from
            // an in-progress bind.
            holder.setText(R.id.tv_size, "");
            progressBar.setVisibility(View.GONE);
            // NEW_VERSION shows the update label; every other finished row shows the done label.
            if (item.getState() == OfflineMapStatus.NEW_VERSION) {
                statusText = "更新";
            } else {
                statusText = "完成";
            }
            colorId = R.color.text_primary;
        }
        tvStatus.setText(statusText);
        tvStatus.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void updateData(List<OfflineMapCity> list, int downloadingCount) {
        // The count is stored before replaceAll, so any rebinding that follows uses the new split.
        this.downloadingCount = downloadingCount;
        replaceAll(list);
    }

    public int getDownloadingCount() {
        return downloadingCount;
    }
}
