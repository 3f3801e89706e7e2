/*
 * Warns the driver that the app's network is restricted. notifyIfRestricted checks the current
 * state and then calls showNetLimitNotification. That builds a notification opening either the
 * configured solution page or the main screen, then vibrates and plays an alert sound through
 * SoundUtils.
 */
package anda.travel.driver.socket.utils;

import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.configurl.MyConfig;
import anda.travel.driver.configurl.ParseUtils;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.sound.VibratorUtil;
import anda.travel.utils.BackgroundUtil;
import anda.travel.utils.NetworkUtil;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

public class NetLimitUtils {
    /**
     * The fixed id makes a repeated alert replace the earlier notification instead of adding
     * another.
     */
    public static final int NOTIFICATION_ID = 2001;

    public static void notifyIfRestricted(Context context, UserRepository userRepository, DutyRepository dutyRepository) {

        // Skips the alert when there is no network, or no login, or the driver is neither on duty
        // nor on an ongoing order. It also skips when the app is in the background with the screen
        // unlocked, so it shows only in the foreground or on a locked screen.
        if(!NetworkUtil.isNetworkAvailable(context)
                || !userRepository.isLogin()
                || (dutyRepository.getIsOnDuty()!=DutyStatus.ON_DUTY_INT && !dutyRepository.getIsOrderOngoing())
                || (BackgroundUtil.isAppInBackground(context) && !BackgroundUtil.isScreenLocked(context))) {
            return;
        }
        showNetLimitNotification(context);
    }
    /**
     * 显示网络受限通知
     */
    public static void showNetLimitNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle("应用网络受限");
        builder.setContentText("点击打开应用");
        builder.setAutoCancel(true);

        MyConfig myConfig = ParseUtils.getInstance().getConfig();
        // A non-empty solution URL from the parsed config opens in WebActivity titled 说明;
        // otherwise the tap opens MainActivity.
        Intent contentIntent = myConfig != null && !TextUtils.isEmpty(myConfig.getSolution())?WebActivity.createIntent(context, myConfig.getSolution(),"说明"):new Intent(context, MainActivity.class);

        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0,
                contentIntent,
                0);

        builder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(NOTIFICATION_ID,builder.build());

        VibratorUtil.vibrate(context,4);
        // Plays only if SoundUtils has already bound its service; otherwise it logs an error and
        // the alert stays silent.
        SoundUtils.getInstance().play(R.raw.network_limit);
    }
}
