/*
 * Inflates the app's real settings layout in a Robolectric activity and checks that the SwitchView
 * in it flips on each click and tells its listener the new state, first true then false.
 */
package anda.travel.driver.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ldcx.ldcx.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void clickFlipsTheSwitchAndReportsEachState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_setting);
        SwitchView view = activity.findViewById(R.id.img_switch);
        List<Boolean> reported = new ArrayList<>();
        view.setOnSelectListener(reported::add);

        // performClick returns true only when an OnClickListener ran, so this shows the view
        // handles taps through one.
        assertTrue(view.performClick());
        view.performClick();

        assertEquals(List.of(true, false), reported);
    }
}
