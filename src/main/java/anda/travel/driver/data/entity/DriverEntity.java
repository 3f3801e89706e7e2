package anda.travel.driver.data.entity;

/**
 * The driver as login and token/user/info/detail return it. isDepend 1 = substitute (depend) driver; mileType 2 = sum the point distances.
 */
public class DriverEntity {

    public String uuid;
    public String token;
    public String mobile;
    public int isFirst;
    public Integer substitute;
    public Integer isDepend;
    public String avatar;
    public String face;
    public String name;
    public String actualName;
    public String plateNum;
    public String shortName;
    public String carColor;
    public String brandName;
    public String carType;
    public String txIdentifier;
    public String txUserSig;
    public String txSupport;
    public int doPackageStatus;
    public long doPackageEndTime;
    public Double balance;
    public Integer mileType;
}
