/*
 * Builds the app's shared networking at startup: a Picasso singleton whose OkHttp client caches
 * images on disk, and a Retrofit instance whose client logs full bodies and adds an Api-Token
 * header to each request. The context and the Retrofit instance live in static fields, so
 * getService and getContext work only after onCreate has run.
 */
package kz.dorvotia.ordasatu;

import android.app.Application;
import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kz.dorvotia.ordasatu.Utils.Utils;
import kz.dorvotia.ordasatu.retrofit.OrdaSatuServiceAPI;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OrdaSatuApp extends Application {

    static Retrofit retrofit;

    public static final String baseUrl = "https://realty-app.example";

    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        initializePicasso();

        // Added before the token interceptor, so it logs each request without the Api-Token
        // header.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(15, TimeUnit.SECONDS);
        httpClient.writeTimeout(10, TimeUnit.SECONDS);
        httpClient.addInterceptor(interceptor);


        // Attach the stored API token to every request
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // getToken runs per request, so a token stored after startup is sent from the next
                // call on.
                Request request = chain.request().newBuilder()
                        .addHeader("Api-Token",getToken())
                        .build();

                return chain.proceed(request);
            }
        });


        // A system property named ordasatu.baseUrl, when set, replaces the default base URL.
        retrofit =  new Retrofit.Builder()
                .baseUrl(System.getProperty("ordasatu.baseUrl", baseUrl))
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static OrdaSatuServiceAPI getService() {
        // Builds a fresh service proxy on every call from the shared Retrofit instance.
        return retrofit.create(OrdaSatuServiceAPI.class);
    }

    public static Context getContext(){
        return context;
    }


    private void initializePicasso() {
        // Integer.MAX_VALUE bytes, about 2 GiB, is the size limit of the disk cache in the app
        // cache directory.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .cache(new Cache(getCacheDir(), Integer.MAX_VALUE))
                .build();

        Picasso.Builder builder = new Picasso.Builder(getApplicationContext());
        builder.downloader(new OkHttp3Downloader(client));
        // Picasso allows one singleton per process; a second call throws IllegalStateException.
        Picasso.setSingletonInstance(builder.build());
    }

    public static String getToken(){
        // Reads the stored "token" value anew on each call.
        return new Utils().getString("token");
    }
}
