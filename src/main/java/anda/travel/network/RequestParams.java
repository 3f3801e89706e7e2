package anda.travel.network;

import java.util.HashMap;

/**
 * Form fields of a request (sent as a Retrofit @FieldMap).
 */
public class RequestParams extends HashMap<String, String> {
}
