package anda.travel.driver.socket.utils;

import anda.travel.driver.data.entity.DriverEntity;

/**
 * Who is logged in on the socket: set when the server accepts the LOGIN frame, cleared when the link
 * drops. No client uuid means no location upload (LocUtils.buildUploadMessage).
 */
public class InfoUtils {

    private static InfoUtils instance;

    private String clientUuid;
    private String userUuid;
    private String phone;
    private int policy;
    private int billingType;

    private InfoUtils() {
    }

    public static InfoUtils getInstance() {
        if (instance == null) {
            synchronized (InfoUtils.class) {
                if (instance == null) {
                    instance = new InfoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * The LOGIN reply's policy and billing type (0 when it has none) go with every upload.
     */
    public void login(String clientUuid, DriverEntity driver, int policy, int billingType) {
        this.clientUuid = clientUuid;
        this.userUuid = driver.uuid;
        this.phone = driver.mobile;
        this.policy = policy;
        this.billingType = billingType;
    }

    public void logout() {
        clientUuid = null;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getPhone() {
        return phone;
    }

    public int getPolicy() {
        return policy;
    }

    public int getBillingType() {
        return billingType;
    }
}
