/*
 * One location fix with its place code, address, time, heading, speed and accuracy.
 */
package anda.travel.driver.data.entity;

public class LocationEntity {

    public double lat;
    public double lng;
    public String adcode;
    public String address;
    public long timeStmap;
    public float angle;
    public float speed;
    public float accuracy;

    @Override
    public String toString() {
        // Prints every field, for logs.
        return "LocationEntity{lat=" + lat + ", lng=" + lng + ", adcode=" + adcode + ", address=" + address
                + ", timeStmap=" + timeStmap + ", angle=" + angle + ", speed=" + speed + ", accuracy=" + accuracy + "}";
    }
}
