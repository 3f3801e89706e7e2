package anda.travel.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The app's Retrofit: OkHttp with the login token as header "token" on every request, the envelope
 * converter and Observable results.
 */
public class RetrofitFactory {

    public static final String HEADER_TOKEN = "token";

    /** Where the current token comes from (null or empty: none). */
    public interface TokenSource {
        String getToken();
    }

    public static Retrofit create(String baseUrl, TokenSource tokenSource) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = tokenSource.getToken();
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header(HEADER_TOKEN, token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new EnvelopeConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
