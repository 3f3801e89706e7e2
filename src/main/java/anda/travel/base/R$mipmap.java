/*
 * Holds the launcher icon's integer resource identifier as one constant.
 */
package anda.travel.base;

public final class R$mipmap {
    public static final int ic_launcher = 2131558401;

    private R$mipmap() {
    }
}
