/*
 * Drives the app's activities and services under Robolectric for the flow tests. launch and follow
 * open screens through ActivityController and set current, which find, type, click, texts and shot
 * then use, with a showing dialog's views found before the screen's; closeFinished and closeAll
 * tear screens down. waitFor advances the main looper in 50 ms steps, starts requested services
 * and sleeps briefly so background threads can answer, while stub and qrText talk to StubServer or
 * a served image directly. Tests call closeAll when done and build a new Screens per test so the
 * SP singleton is reset.
 */
package anda.travel.driver.module.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Drives the app under Robolectric as the device would: starts each Activity the app starts,
 * runs the main looper (with its delays) while io threads finish, and reads or draws what shows.
 */
public class Screens {

    /**
     * One shared client for every stub call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * The activity the view helpers act on; tests may set it back to an earlier screen.
     */
    public Activity current;
    /**
     * Controllers of screens still alive, in opening order, for closeFinished and closeAll.
     */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /**
     * A new test is a new install: SP.getInstance keeps the first app's store in a static, which
     * would carry one test's settings into the next.
     */
    public Screens() {
        try {
            // Clears SP's private static instance by reflection; a missing field becomes an
            // IllegalStateException.
            java.lang.reflect.Field field = anda.travel.utils.SP.class.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity launch(Class<? extends Activity> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private Activity open(Intent intent) {
        try {
            // The class comes from the Intent's component name, so an Intent without one throws;
            // setup runs create, start and resume before the screen becomes current.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            open.add(controller);
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the next Activity the app started, if any; finished ones are destroyed. */
    public Activity follow() {
        Intent next = nextInApp();
        if (next == null) {
            return null;
        }
        Activity activity = open(next);
        // Runs after the new screen is current, so a screen that finished while starting it is
        // destroyed but the new one is kept.
        closeFinished();
        return activity;
    }

    /** The next Activity started in the app; what the system handles (permission requests) is skipped. */
    private Intent nextInApp() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Waits (main looper and its delayed posts running) until the app starts another screen. */
    public Activity followWithin(long millis) {
        // An array holds the found Intent because the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextInApp()) != null, millis);
        if (next[0] == null) {
            return null;
        }
        Activity activity = open(next[0]);
        closeFinished();
        return activity;
    }

    private void closeFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
            // The current screen is never destroyed here even if finishing.
            if (c.get().isFinishing() && c.get() != current) {
                c.pause().stop().destroy();
                open.remove(c);
            }
        }
    }

    /** Creates and starts each Service the app asked for, as the system would. */
    public void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                // Each service is created and started with the next start id, 1 for the first; the
                // loop drains every queued start.
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, services.size() + 1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The driver allows what the screen asked for; the system hands the result back. */
    public void grantRequestedPermissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
        // Grants the permissions of the last request, then delivers an all-granted result to the
        // screen and runs the looper; with no request made, the null request throws.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public void closeAll() {
        for (ServiceController<? extends Service> c : services) {
            c.destroy();
        }
        services.clear();
        for (ActivityController<? extends Activity> c : open) {
            // Screens already destroyed by closeFinished are skipped; services are destroyed
            // first.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        open.clear();
    }

    /** Runs the main looper (advancing its clock) until the condition holds or the time is up. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        // The deadline is wall time; each pass advances the looper by 50 ms, starts queued
        // services, tests the condition, then sleeps 20 ms so io threads progress, and the
        // condition gets one last check after the deadline before false is returned.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runStartedServices();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption ends the wait as a failure, keeping the interrupt flag set.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after 5 s. */
    public static void waitFor(BooleanSupplier ok) {
        // Unlike the other waitFor, idle runs only what is due and does not move the clock, so
        // delayed posts stay pending; the final assertion fails the test if time ran out.
        long end = System.currentTimeMillis() + 5000;
        while (!ok.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        org.junit.Assert.assertTrue(ok.getAsBoolean());
    }

    /** Posts a form (fields as name, value; null values left out) to the stand-in server; its answer. */
    public static JSONObject stub(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields are name, value pairs, and an odd count throws ArrayIndexOutOfBoundsException;
        // for example stub("stub/sms", "mobile", phone) posts one field.
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null) form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.DEFAULT_PORT + "/" + path)
                .post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            // The body must be a JSON object; network failures become IllegalStateException.
            return JSON.parseObject(response.body().string());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void click(int id) {
        View view = find(id);
        view.performClick();
        // The looper is run after each click so its immediate posts are handled.
        idle();
    }

    public void type(int id, String text) {
        ((EditText) find(id)).setText(text);
    }

    public View find(int id) {
        Dialog dialog = dialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        // A showing dialog is searched first, so an id present in both resolves to the dialog's
        // view.
        return view != null ? view : current.findViewById(id);
    }

    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog counts, and only while it shows.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The text of the last toast shown (ToastUtil draws its own view), or null. */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) {
            // Toast views are not attached, so collection does not require them to be shown.
            collect(toast.getView(), texts, false);
        }
        // With no text views inside, falls back to Robolectric's recorded toast text; several
        // texts are joined by spaces.
        return texts.isEmpty() ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts);
    }

    /** The texts a driver sees: the screen's, then a showing dialog's. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts, true);
        Dialog dialog = dialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts, true);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (shownOnly && !view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An empty field shows its hint in brackets, and a password field's text is masked, so
            // abc becomes three bullets.
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            } else if (tv.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod) {
                text = text.toString().replaceAll(".", "•");
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, shownOnly);
            }
        }
    }

    /** The text of the QR code in the PNG served at the URL. */
    public static String qrText(String url) throws Exception {
        BufferedImage png = ImageIO.read(new URL(url));
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        // PURE_BARCODE tells the reader the image holds only the code, so it does not search for
        // it.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** Draws the screen (and a showing dialog over it) into target/NAME.png. */
    public File shot(String name) throws Exception {
        View root = current.getWindow().getDecorView();
        // At least 1 by 1, since a screen not yet laid out has zero size and an empty bitmap
        // cannot be made.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // Dims the screen with black at alpha 96 of 255, then draws the dialog centred over
            // it.
            canvas.drawARGB(96, 0, 0, 0);
            canvas.save();
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        // The target directory must exist, or opening the stream throws.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
