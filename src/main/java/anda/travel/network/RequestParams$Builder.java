/*
 * Each value is stored as its String.valueOf text. build copies the fields into a new map on every
 * call, so later putParam calls never change maps that were already built.
 */
package anda.travel.network;

/**
 * Collects form fields; null values are left out.
 */
public class RequestParams$Builder {

    private final RequestParams params = new RequestParams();

    public RequestParams$Builder putParam(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public RequestParams build() {
        RequestParams result = new RequestParams();
        result.putAll(params);
        return result;
    }
}
