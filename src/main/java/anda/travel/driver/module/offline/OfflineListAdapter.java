/*
 * Binds open-city rows for the offline list, showing the name, the formatted size and a downloaded
 * status, plus a section tag above some rows. In full-list mode a tag appears on the first row and
 * wherever isCurrent changes from the row before, labelling the group as current or open. In
 * search mode only the first row gets the search tag. setCities sets the mode and replaces the
 * rows together.
 */
package anda.travel.driver.module.offline;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.OpenCityEntity;
import anda.travel.utils.SizeUtils;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.offlinemap.OfflineMapStatus;
import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineListAdapter extends SuperAdapter<OpenCityEntity> {
    /**
     * Read by convert for every row and set only through setCities.
     */
    boolean searchMode;

    public OfflineListAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_offline_list);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, OpenCityEntity data) {
        holder.setText(R.id.tv_name, data.cityName);

        // Only SUCCESS and UNZIP get the 已下载 prefix and a selected tv_status.
        if (data.state == OfflineMapStatus.SUCCESS
                || data.state == OfflineMapStatus.UNZIP) {
            holder.setText(R.id.tv_status, "已下载 " + SizeUtils.formatSize(data.size));
            // tv_status is selected only for downloaded states and deselected otherwise, because
            // recycled holders keep the earlier state.
            holder.getView(R.id.tv_status).setSelected(true);
        } else {
            holder.setText(R.id.tv_status, SizeUtils.formatSize(data.size));
            holder.getView(R.id.tv_status).setSelected(false);
        }

        if (searchMode) {
            View tvTag = holder.getView(R.id.tv_tag);
            // Visibility is set both ways on every bind because holders are reused.
            tvTag.setVisibility(layoutPosition == 0 ? View.VISIBLE : View.GONE);
            holder.setTextRes(R.id.tv_tag, R.string.offline_list_search);
        } else {
            int visibility = View.GONE;
            // Example: rows current A, open B and open C tag A as current and B as open, and hide
            // C's tag; rows must be grouped by isCurrent to get one tag per group.
            if (layoutPosition == 0 || mData.get(layoutPosition-1).isCurrent != data.isCurrent) {
                visibility = View.VISIBLE;
            }
            View tvTag = holder.getView(R.id.tv_tag);
            tvTag.setVisibility(visibility);
            holder.setTextRes(R.id.tv_tag,
                    data.isCurrent?R.string.offline_list_current:R.string.offline_list_open);
        }
    }

    /**
     * 设置城市信息
     * @param dataList
     * @param isSearch true 表示搜索结果，false 表示全部
     */
    public void setCities(List<OpenCityEntity> dataList, boolean isSearch) {
        // The mode is set before replaceAll, so any binding that follows uses the new mode.
        searchMode = isSearch;
        replaceAll(dataList);
    }

}
