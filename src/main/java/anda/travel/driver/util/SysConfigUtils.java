/*
 * Singleton that holds the system config sent by the platform and answers service-phone and
 * navigation-retry questions from it, with a built-in default for each field. setSysConfig
 * replaces the whole entity. Each getter checks only its own field, so a config that carries some
 * values still falls back to the defaults for the rest. contactService builds on getServicePhone
 * and shows a toast instead of dialling when no number is found.
 */
package anda.travel.driver.util;

import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.text.TextUtils;

import com.ldcx.ldcx.driver.R;

/**
 * 系统配置：客服电话、导航重试参数（登录后由平台下发，到达前用下面的默认值）
 */
public class SysConfigUtils {
    private static final SysConfigUtils INSTANCE = new SysConfigUtils();

    /**
     * 导航连续失败多少次后提示
     */
    private int naviRetryFailThreshold = 2;
    /**
     * 导航重试间隔（秒）
     */
    private int naviRetryInterval = 60;
    /**
     * Starts as an empty entity so that every getter falls back to its default before setSysConfig
     * is first called.
     */
    private SysConfigEntity config = new SysConfigEntity();

    public static SysConfigUtils getInstance() {
        return INSTANCE;
    }

    public void setSysConfig(SysConfigEntity config) {
        this.config = config;
    }

    /**
     * 拨打客服电话
     */
    public void contactService(Context context) {
        String phone = getServicePhone(context);
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("未获取到客服信息");
            return;
        }
        PhoneUtil.call(context, phone);
    }

    /**
     * 客服电话：平台下发的，未下发时用资源里的
     */
    public String getServicePhone(Context context) {
        // Both null and empty count as not sent; in that case the service_phone string resource is
        // used.
        return TextUtils.isEmpty(config.servicePhone) ? context.getString(R.string.service_phone) : config.servicePhone;
    }

    public int getNaviRetryFailThreshold() {
        // The config field is a boxed Integer, and null means it was not sent. A missing value
        // returns the default 2, while a sent 0 is returned as 0.
        return config.naviRetryFailThreshold == null ? naviRetryFailThreshold : config.naviRetryFailThreshold;
    }

    public int getNaviRetryInterval() {
        // Same rule as above: null gives the default of 60 seconds.
        return config.naviRetryInterval == null ? naviRetryInterval : config.naviRetryInterval;
    }
}
