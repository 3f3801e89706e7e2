package anda.travel.driver.data.entity;

public class UpgradeEntity {

    public String version;
    public String url;
    public String content;
    public boolean force;
}
