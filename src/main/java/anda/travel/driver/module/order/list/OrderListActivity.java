/*
 * Activity that only inflates the activity_order_list layout in onCreate, after the superclass
 * setup.
 */
package anda.travel.driver.module.order.list;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ldcx.ldcx.driver.R;

public class OrderListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
    }
}
