/*
 * Shows one image filling the activity_barcode layout's ImageView, loaded with Glide from the URL
 * that actionStart passed in.
 */
package anda.travel.driver.module.barcode;

import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ldcx.ldcx.driver.R;

/**
 * 二维码全屏显示
 */
public class BarCodeActivity extends BaseActivity {

    /**
     * Intent extra key shared by actionStart and onCreate, so the URL written on one side is read
     * on the other.
     */
    private static final String URL = "URL";

    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, BarCodeActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        Glide.with(this).load(getIntent().getStringExtra(URL)).into((ImageView) findViewById(R.id.iv_code));
    }
}
