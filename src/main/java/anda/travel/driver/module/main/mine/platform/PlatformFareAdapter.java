/*
 * Binds each purchasable platform fare to one text row and remembers which fare is chosen. convert
 * builds the row's styled text and marks the row selected when its fare matches the stored
 * selection by uuid, while setSelectedFare and getSelectedFare only store and return that
 * selection.
 */
package anda.travel.driver.module.main.mine.platform;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.utils.SpannableWrap;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class PlatformFareAdapter extends SuperAdapter<PlatformFareEntity> {

    /**
     * Fare the row highlight follows; null means no row is selected. Rows compare against it by
     * uuid, so a fare object from a freshly loaded list still matches.
     */
    private PlatformFareEntity selectedFare;

    public PlatformFareAdapter(Context context) {
        // Starts with an empty list of fares.
        super(context, new ArrayList<>(), R.layout.item_platform_fare);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPosition, PlatformFareEntity item) {
        // Builds three lines in one TextView: the name; then "¥ " with the total price; then the
        // unit price with "/天".
        SpannableWrap.setText(item.getName()).textSizeSp(17, mContext)
                .textColor(ContextCompat.getColor(mContext, R.color.text_primary))
                .append("\n")
                .append("¥ ").textSizeSp(15, mContext)
                .textColor(ContextCompat.getColor(mContext, R.color.platform_fare_text))
                .append(item.getTotalPrice()).textSizeSp(30, mContext)
                .textColor(ContextCompat.getColor(mContext, R.color.platform_fare_text))
                .append("\n")
                .append(item.getUnitPrice())
                .textColor(ContextCompat.getColor(mContext, R.color.text_aid_primary))
                .append("/天").textSizeSp(17, mContext)
                .textColor(ContextCompat.getColor(mContext, R.color.text_aid_primary))
                .into((TextView) holder.getView(R.id.tv_content));

        holder.getView(R.id.tv_content)
                .setSelected(selectedFare != null && item.getUuid().equals(selectedFare.getUuid()));
    }

    public void setSelectedFare(PlatformFareEntity fareEntity) {
        // Only stores the choice; rows show the new highlight once convert binds them again.
        selectedFare = fareEntity;
    }

    public PlatformFareEntity getSelectedFare() {
        return selectedFare;
    }
}
