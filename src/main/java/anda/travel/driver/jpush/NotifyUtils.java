/*
 * Posts a system notification that opens the given Intent when tapped. show takes an id from the
 * clock and builds the notification with a PendingIntent keyed by that id. It then posts the
 * notification through NotificationManager under the same id. Any exception along the way is only
 * logged, so callers never see a failure.
 */
package anda.travel.driver.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.ldcx.ldcx.driver.R;
import com.socks.library.KLog;

public class NotifyUtils {

    public static void show(Context context, Bundle bundle, Intent intent) {
        try {
            int notifyId = getNotifyId();
            Notification notification = buildNotification(context, intent, bundle, notifyId);

            notify(context, notification, notifyId);
        } catch (Exception e) {
            KLog.e("NotifyUtils --- 出现异常！");
        }
    }

    private static Notification buildNotification(Context context, Intent intent, Bundle bundle,
            int notifyId) {
        // Using notifyId as the request code gives each notification its own PendingIntent; if the
        // same code comes up again, FLAG_UPDATE_CURRENT replaces the extras of the earlier one.
        PendingIntent pi = PendingIntent.getActivity(context, notifyId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        String title = context.getString(R.string.app_name);
        String content = context.getString(R.string.app_name);
        long when = System.currentTimeMillis();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(when)
                .setTicker(content)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pi)
                .setDefaults(Notification.DEFAULT_SOUND);
        Notification notification = builder.build();
        // Plain assignment replaces every flag the builder set, leaving only auto-cancel, so the
        // notification is dismissed once tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        return notification;
    }

    /** 取当前毫秒时间的后 8 位作为通知 id */
    private static int getNotifyId() {
        String _id = String.valueOf(System.currentTimeMillis());
        // Keeps the last 8 digits so the value fits in an int: a time string ending in 00012345
        // gives 12345. Ids therefore repeat every 100,000,000 ms, about 27.8 hours.
        _id = _id.substring((_id.length() - 8), _id.length());
        KLog.e("NotifyUtils --- getNotifyId()： id=" + _id);
        return Integer.valueOf(_id);
    }


    private static void notify(Context context, Notification notification, int notifyId) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }
}
