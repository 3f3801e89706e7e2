package anda.travel.driver.configurl;

import anda.travel.network.EnvelopeConverterFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

/**
 * Holds the remote config once loaded (null until then).
 */
public class ParseUtils {

    private static final ParseUtils INSTANCE = new ParseUtils();

    private volatile MyConfig config;

    public static ParseUtils getInstance() {
        return INSTANCE;
    }

    public MyConfig getConfig() {
        return config;
    }

    /**
     * Parses the server's envelope; a code other than 200 keeps the config there is.
     */
    public void parse(String json) {
        JSONObject envelope;
        try {
            envelope = JSON.parseObject(json);
        } catch (JSONException e) {
            return;
        }
        if (envelope == null || envelope.getIntValue("code") != EnvelopeConverterFactory.CODE_OK
                || envelope.get("data") == null) return;
        config = JSON.parseObject(JSON.toJSONString(envelope.get("data")), MyConfig.class);
    }
}
