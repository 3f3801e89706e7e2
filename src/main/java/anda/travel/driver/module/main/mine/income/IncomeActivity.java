/*
 * Shows the income screen by inflating the activity_income layout when the activity is created,
 * and does nothing else.
 */
package anda.travel.driver.module.main.mine.income;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ldcx.ldcx.driver.R;

public class IncomeActivity extends AppCompatActivity {
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_income);
	}
}
