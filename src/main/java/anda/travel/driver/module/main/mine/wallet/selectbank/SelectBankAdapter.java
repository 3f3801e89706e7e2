/*
 * Adapts bank entries to rows built from item_select_bank, starting from an empty list that the
 * activity later replaces. Each row loads the bank's logo URL into its image with Glide and shows
 * the bank name as text.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.data.entity.BankEntity;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

import java.util.ArrayList;

public class SelectBankAdapter extends SuperAdapter<BankEntity> {

    public SelectBankAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_select_bank);
    }

    @Override
    public void convert(SuperViewHolder holder, int viewType, int layoutPos, BankEntity item) {
        Glide.with(getContext()).load(item.getLogoUrl()).into((ImageView) holder.getView(R.id.imgLogo));
        holder.setText(R.id.tv_bank, item.getBankName());
    }

}
