package anda.travel.network;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the server's envelope {"code":200,"msg":…,"data":…} with fastjson: a code other than 200
 * throws RequestError(code, msg); otherwise data becomes the declared type (a String gets the data
 * as text: a string as it is, anything else as its JSON text, none as "").
 */
public class EnvelopeConverterFactory extends Converter.Factory {

    public static final int CODE_OK = 200;

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, Object>) body -> {
            try {
                JSONObject envelope = JSON.parseObject(body.string());
                int code = envelope.getIntValue("code");
                if (code != CODE_OK) {
                    throw new RequestError(code, envelope.getString("msg"));
                }
                Object data = envelope.get("data");
                if (type == String.class) {
                    if (data == null) return "";
                    return data instanceof String ? data : JSON.toJSONString(data);
                }
                return data == null ? null : JSON.parseObject(JSON.toJSONString(data), type);
            } finally {
                body.close();
            }
        };
    }
}
