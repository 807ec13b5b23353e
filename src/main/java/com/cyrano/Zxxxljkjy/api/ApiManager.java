/*
 * Lazily creates one Retrofit service proxy per API interface and caches it in a static field, so
 * later calls reuse the same proxy. All five getters pass the same default address, and
 * buildRetrofit lets the api.server system property replace it. Each build gets its own
 * OkHttpClient with request logging. Responses go to the scalars converter first and then to Gson,
 * and calls can return RxJava 2 types.
 */
package com.cyrano.Zxxxljkjy.api;

import android.support.annotation.NonNull;
import android.util.Log;

import com.cyrano.Zxxxljkjy.api.find.FindService;
import com.cyrano.Zxxxljkjy.api.home.HomeService;
import com.cyrano.Zxxxljkjy.api.person.PersonService;
import com.cyrano.Zxxxljkjy.api.prefecture.PrefectureService;
import com.cyrano.Zxxxljkjy.api.read.ReadService;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiManager {

    /**
     * Used as is when api.server is unset. Retrofit rejects a base address whose path does not end
     * in a slash when the builder is set up. So a replacement ending in /api would throw, while
     * one ending in /api/ would be accepted.
     */
    private static final String SERVER_URL="https://api.reader.example";
    private static final String HTTP_HEAD="https://api.reader.example/open_api/rest2.php";
    //头像上传
    private static final String UPLOAD_AVATAR_ADDRESS="203.0.113.10/uploadheadpic/avatar.php";
    /**
     * Each field stays null until its getter first runs, and after that the same proxy is returned
     * every time. Setting api.server after a service has been built does not change that service.
     */
    private static PersonService sPersonService;
    private static ReadService sReadService;
    private static FindService sFindService;
    private static HomeService sHomeService;
    private static PrefectureService sPrefectureService;

    public static PersonService getPersonService() {
        if (sPersonService == null) {
            sPersonService = buildRetrofit(SERVER_URL).create(PersonService.class);
        }

        return sPersonService;
    }

    public static ReadService getReadService() {
        if (sReadService == null) {
            sReadService = buildRetrofit(SERVER_URL).create(ReadService.class);
        }

        return sReadService;
    }
    public static FindService getFindService() {
        if (sFindService == null) {
            sFindService = buildRetrofit(SERVER_URL).create(FindService.class);
        }

        return sFindService;
    }
    public static HomeService getHomeService() {
        if (sHomeService == null) {
            sHomeService = buildRetrofit(SERVER_URL).create(HomeService.class);
        }

        return sHomeService;
    }
    public static PrefectureService getPrefectureService() {
        if (sPrefectureService == null) {
            sPrefectureService = buildRetrofit(SERVER_URL).create(PrefectureService.class);
        }

        return sPrefectureService;
    }


    /**
     * Every call makes a new Retrofit and, through getOkHttpClient, a new client, so services
     * built here share no client or connection pool. Retrofit asks converter factories in the
     * order they were added. The scalars factory takes String and primitive bodies, and every
     * other type falls through to Gson.
     */
    @NonNull
    public static Retrofit buildRetrofit(String url) {
        /**
         * 配置REST请求的服务器地址, 设置数据解析器
         */
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(System.getProperty("api.server", url)) // the server address is a setting; url is its default
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    /**
     * Returns a new client on each call, with the logging interceptor as its only addition and
     * OkHttp defaults, such as timeouts, for everything else.
     */
    public static OkHttpClient getOkHttpClient() {
        // Only the request line, its param query included, and the response status are logged
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Each line is written at error level under one fixed tag, whatever it reports.
                Log.e("Zxxxljkjy", message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .addInterceptor(interceptor).build();
    }
}
