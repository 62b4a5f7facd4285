package com.cyvebex.lib_base.http.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyvebex.lib_base.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every request carries the headers added with addHeader. Bodies are
 * read and written with Gson; fastjson JSONObject/JSONArray values are handed to fastjson.
 * When the system property {@value #HOST_PROPERTY} is set (e.g. http://127.0.0.1:8080), it
 * replaces the scheme, host and port of every base URL.
 */
public class NetWorkManager {

    public static final String HOST_PROPERTY = "wrj.host";

    private static final NetWorkManager INSTANCE = new NetWorkManager();

    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(JSONObject.class, new FastJsonAdapter<JSONObject>(text -> JSON.parseObject(text)))
            .registerTypeAdapter(JSONArray.class, new FastJsonAdapter<JSONArray>(text -> JSON.parseArray(text)))
            .create();
    private volatile OkHttpClient client;

    private NetWorkManager() {
    }

    public static NetWorkManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param interceptor an extra interceptor for every request, or null
     * @param log         log each request line and response code
     */
    public void initClient(Interceptor interceptor, boolean log) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        if (log) {
            builder.addInterceptor(chain -> {
                okhttp3.Response response = chain.proceed(chain.request());
                LogUtils.e(chain.request().method() + " " + chain.request().url() + " -> " + response.code());
                return response;
            });
        }
        client = builder.build();
        retrofits.clear();
    }

    /**
     * Adds (or replaces) headers sent with every request from now on.
     */
    public void addHeader(Map<String, String> map) {
        headers.putAll(map);
    }

    /**
     * Stops sending the header name from now on.
     */
    public void removeHeader(String name) {
        headers.remove(name);
    }

    public static <S> S getService(Class<S> service, String baseUrl) {
        return INSTANCE.retrofit(applyHostSetting(baseUrl)).create(service);
    }

    /**
     * Returns url with its scheme, host and port taken from the {@value #HOST_PROPERTY} system
     * property when that is set; the path is kept. Without the property url is returned as is.
     */
    public static String applyHostSetting(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        HttpUrl target = host == null || host.isEmpty() ? null : HttpUrl.parse(host);
        HttpUrl source = HttpUrl.parse(url);
        if (target == null || source == null) {
            return url;
        }
        String result = source.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
        // HttpUrl always writes a path; a URL given without one (a host prefix) stays without it.
        if (!url.endsWith("/") && result.endsWith("/") && source.encodedPath().equals("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    private Retrofit retrofit(String baseUrl) {
        if (client == null) {
            initClient(null, false);
        }
        return retrofits.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build());
    }

    /**
     * Lets Gson hand a fastjson JSONObject/JSONArray subtree to fastjson, in both directions.
     */
    private static final class FastJsonAdapter<J> extends TypeAdapter<J> {
        private final Function<String, J> parser;

        FastJsonAdapter(Function<String, J> parser) {
            this.parser = parser;
        }

        @Override
        public void write(JsonWriter out, J value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.jsonValue(JSON.toJSONString(value));
            }
        }

        @Override
        public J read(JsonReader in) throws IOException {
            JsonElement element = JsonParser.parseReader(in);
            return element.isJsonNull() ? null : parser.apply(element.toString());
        }
    }
}
