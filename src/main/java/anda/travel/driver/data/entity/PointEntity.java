/*
 * A track point with position, heading, speed, accuracy, fix time and a match status, each with a
 * getter and a setter. lat and lon are primitives, so an unset point reads 0,0. The class only
 * carries these values; nothing here checks their ranges or gives matchStatus a meaning.
 */
package anda.travel.driver.data.entity;

public class PointEntity {

    public double lat;
    /**
     * The field is named lon here, where LocationEntity uses lng.
     */
    public double lon;
    public float bearing;
    public float speed;
    public float accuracy;
    public long loctime;
    public int matchStatus;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getLoctime() {
        return loctime;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setLoctime(long loctime) {
        this.loctime = loctime;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }
}
