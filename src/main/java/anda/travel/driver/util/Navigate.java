package anda.travel.driver.util;

import anda.travel.driver.module.login.LoginActivity;
import anda.travel.driver.module.main.MainActivity;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class Navigate {

    /**
     * Extra of the login screen: the UserEvent type (4 logged out, 5 kicked out) it was opened for.
     */
    public static final String USER_EVENT = "USER_EVENT";

    public static void toMain(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void toLogin(Context context) {
        toLogin(context, 0);
    }

    /**
     * Opens the login screen on a new task, closing every other screen.
     */
    public static void toLogin(Context context, int userEvent) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(USER_EVENT, userEvent);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
