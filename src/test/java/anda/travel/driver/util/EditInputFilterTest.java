package anda.travel.driver.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditInputFilterTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private EditText field(EditInputFilter filter) {
        EditText editText = new EditText(activity);
        editText.setFilters(new InputFilter[]{filter});
        return editText;
    }

    /** Types one key at a time, as the keyboard does. */
    private String type(EditText editText, String keys) {
        for (char key : keys.toCharArray()) {
            editText.getText().append(String.valueOf(key));
        }
        return editText.getText().toString();
    }

    @Test
    public void defaultFilterStopsAboveNineHundredNinetyNine() {
        assertEquals("999", type(field(new EditInputFilter()), "9991"));
        assertEquals("99.5", type(field(new EditInputFilter()), "99.5"));
        // at exactly the maximum no decimal point may follow
        assertEquals("999", type(field(new EditInputFilter()), "999.5"));
    }

    @Test
    public void decimalsAreLimitedToTheGivenDigits() {
        assertEquals("12.34", type(field(new EditInputFilter()), "12.345"));
        assertEquals("12.3", type(field(new EditInputFilter(1, 100f)), "12.34"));
        assertEquals("1.2", type(field(new EditInputFilter()), "1.2."));
    }

    /** An edit inside the text is checked on the text it makes, and typing over a selection replaces it. */
    @Test
    public void editsInsideTheTextAreCheckedOnTheResult() {
        EditText editText = field(new EditInputFilter());
        type(editText, "99.5");
        editText.getText().insert(0, "9");
        assertEquals("99.5", editText.getText().toString());
        editText.getText().replace(0, 2, "1");
        assertEquals("1.5", editText.getText().toString());
    }

    @Test
    public void eachFilterKeepsItsOwnLimits() {
        // the fare screen's filter must not change the limits of a price field opened later
        assertEquals("5000", type(field(new EditInputFilter(2, 9999.99f)), "5000"));
        assertEquals("500", type(field(new EditInputFilter()), "5000"));
    }
}
