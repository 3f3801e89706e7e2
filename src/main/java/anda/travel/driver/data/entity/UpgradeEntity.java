package anda.travel.driver.data.entity;

/**
 * needUpgrade 1 = a newer version; isForce 1 = it must be installed.
 */
public class UpgradeEntity {

    public String version;
    public String url;
    public String content;
    public int isForce;
    public int needUpgrade;
}
