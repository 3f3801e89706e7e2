/*
 * An open city: its name, adcode, short spelling, state and size.
 */
package anda.travel.driver.data.entity;

public class OpenCityEntity {

    public String cityName;
    public String adcode;
    public String jianpin;
    public boolean isCurrent;
    public int state;
    public long size;
}
