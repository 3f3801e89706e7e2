package anda.travel.driver.configurl;

import anda.travel.driver.api.ApiConfig;
import anda.travel.utils.Logger;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the remote config in the background into ParseUtils.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final OkHttpClient client = new OkHttpClient();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Loads the config of the server at serverUrl. */
    public void init(String serverUrl) {
        loadConfig(serverUrl);
    }

    /** Loads the config from its address. */
    public void setConfig(String configUrl) {
        loadConfig(configUrl);
    }

    /**
     * url is the config's address or the server's (the config path is then added).
     */
    public void loadConfig(String url) {
        if (!url.endsWith(ApiConfig.CONFIG_PATH)) {
            url = (url.endsWith("/") ? url : url + "/") + ApiConfig.CONFIG_PATH;
        }
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.e("config: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    ParseUtils.getInstance().parse(response.body().string());
                } finally {
                    response.close();
                }
            }
        });
    }
}
