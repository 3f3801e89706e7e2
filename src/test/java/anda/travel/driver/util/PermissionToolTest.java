/*
 * Drives the permission tool through Robolectric's ShadowActivity: grants and denials set on the
 * shadow act as the system's answers, and the requests and activities the tool starts are read
 * back from it. The test hands request results and activity results to the tool itself, as the
 * hosting screen would. The listener writes each outcome into one list, so every assertion checks
 * the full sequence of callbacks so far, not only the last one. A permission request appears only
 * after confirmNotice has clicked the notice dialog.
 */
package anda.travel.driver.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.ldcx.ldcx.driver.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start-up permission flow (notice dialog, request 1026, app settings 1027) as LaunchActivity
 * and PermissionPageActivity run it: the activity forwards its results to the tool.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionToolTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Activity activity;
    private ShadowActivity shadowActivity;
    /**
     * Each entry is "granted" or "denied " plus the still-denied permissions joined by commas;
     * JUnit makes a new test instance per test, so the list starts empty in each.
     */
    private final List<String> outcomes = new ArrayList<>();
    private PermissionUtil$PermissionTool tool;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowActivity = shadowOf(activity);
        tool = PermissionUtil.createTool(new PermissionUtil$PermissionListener() {
            @Override
            public void onPermissionsGranted() {
                outcomes.add("granted");
            }

            @Override
            public void onPermissionsDenied(String... permissions) {
                outcomes.add("denied " + String.join(",", permissions));
            }
        });
    }

    private void confirmNotice() {
        // Used for both dialogs the tool shows, the notice before the request and the one before
        // the settings page; idling the main looper lets work posted by the click run before the
        // test reads the shadow.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.findViewById(R.id.dialog_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksOnlyForDeniedPermissionsAfterTheNoticeAndReportsTheGrant() {
        // With all three already granted, the tool reports at once and shows no notice and asks
        // nothing.
        shadowActivity.grantPermissions(PHONE, LOCATION, STORAGE);
        tool.requestPermissions(activity, PHONE, LOCATION, STORAGE);
        assertEquals(List.of("granted"), outcomes);
        assertNull(shadowActivity.getLastRequestedPermission());

        // Only LOCATION changes; PHONE and STORAGE stay granted from the line above, so the
        // request below holds LOCATION alone.
        shadowActivity.denyPermissions(LOCATION);
        tool.requestPermissions(activity, PHONE, LOCATION, STORAGE);
        assertNull("nothing is asked before the notice is confirmed", shadowActivity.getLastRequestedPermission());
        confirmNotice();

        ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();
        assertEquals(PermissionUtil.REQUEST_PERMISSIONS_CODE, request.requestCode);
        assertArrayEquals(new String[]{LOCATION}, request.requestedPermissions);

        // The shadow is granted as well as the result array, so the tool sees the grant whichever
        // of the two it reads.
        shadowActivity.grantPermissions(LOCATION);
        tool.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("granted", "granted"), outcomes);
    }

    @Test
    public void denialOpensAppSettingsAndReportsWhatIsStillDeniedOnReturn() {
        // Two of the three are denied, so the request is expected to hold PHONE and STORAGE,
        // matching the two result codes passed below.
        shadowActivity.denyPermissions(PHONE, STORAGE);
        shadowActivity.grantPermissions(LOCATION);
        tool.requestPermissions(activity, PHONE, LOCATION, STORAGE);
        confirmNotice();
        ShadowActivity.PermissionsRequest request = shadowActivity.getLastRequestedPermission();

        tool.onRequestPermissionsResult(activity, request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A denial leads to a second notice, not to the listener; the denied callback comes only
        // after the return from settings.
        assertTrue("a denial is not reported before the settings page", outcomes.isEmpty());
        confirmNotice();

        // The settings page is opened for a result, and its request code is what the test passes
        // back on return.
        ShadowActivity.IntentForResult settings = shadowActivity.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());

        // the driver allows the phone state in settings and comes back
        shadowActivity.grantPermissions(PHONE);
        // RESULT_CANCELED is what the settings page gives back, so the tool must check the
        // permissions again rather than trust the result code; PHONE is granted by now, so only
        // STORAGE is reported.
        tool.onActivityResult(activity, settings.requestCode, Activity.RESULT_CANCELED);
        assertEquals(List.of("denied " + STORAGE), outcomes);

        // A second return with the same request code is still handled, and with nothing left
        // denied it reports granted.
        shadowActivity.grantPermissions(STORAGE);
        tool.onActivityResult(activity, settings.requestCode, Activity.RESULT_CANCELED);
        assertEquals(List.of("denied " + STORAGE, "granted"), outcomes);
    }
}
