/*
 * Builds the HTTP and Retrofit stack for magazine downloads and provides a helper that streams a
 * response body into a file. Each getInstance call builds a client. Its application interceptors
 * add Basic credentials and then the SSO-Auth and User-Agent headers. Its network interceptors
 * rewrite Cache-Control based on connectivity and report progress to the given listener. The
 * generated service, read through apiService, parses JSON with a Gson that handles Date fields.
 * WriteToDiskTask runs the file writer off the main thread.
 */
package de.dradatec.miasanmia.magazine.data.download;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.dradatec.miasanmia.magazine.EMagazineConfig;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Date;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadAPI {

    /**
     * Holds the instance from the most recent getInstance call; each call replaces it.
     */
    private static DownloadAPI downloadAPI;
    private FCB_PMDownloadApiService retroApiService;

    private static HttpLoggingInterceptor loggingInterceptor()
    {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    // Private constructor
    private DownloadAPI(DownloadProgressListener progressListener, String ssoToken)
    {
        // The Observable adapter
        RxJava2CallAdapterFactory adapterFactory = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());

        // A progress interceptor to show download progress
        DownloadProgressInterceptor progressInterceptor = new DownloadProgressInterceptor(progressListener);

        // build the OkHTTP client
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder().followRedirects(true);
        // Application interceptors run in the order added, so this runs first on every call.
        // header() replaces any Authorization value the request already had.
        clientBuilder.addInterceptor(new BasicAuthInterceptor("fcb_magazine_app", "<password>"));

        // we set the SSO token always
        clientBuilder.addInterceptor(chain -> {
            // The token is captured once per instance, so a changed token needs a new getInstance
            // call. addHeader appends rather than replaces, and OkHttp rejects a null header
            // value, so ssoToken must not be null.
            okhttp3.Request original = chain.request();

            // Request customization: add request headers
            okhttp3.Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("SSO-Auth", ssoToken)
                    .addHeader("User-Agent", "FCBFanAppAndroid");

            okhttp3.Request request = requestBuilder.build();
            return chain.proceed(request);
        });

        // Network interceptors run after the application ones and again for each redirect hop. On
        // the way back, the progress interceptor (added later) sees the response before the
        // Cache-Control rewrite does.
        clientBuilder.addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR);
        clientBuilder.addNetworkInterceptor(progressInterceptor);

        OkHttpClient client = clientBuilder.build();

        // Figure out the correct base URL, using staging if configured
        String baseUrl = EMagazineConfig.INSTANCE.getStaging() ? FCB_PMDownloadApiService.BASE_URL_STAGING : FCB_PMDownloadApiService.BASE_URL;

        // Date fields go through DateTypeDeserializer. serializeNulls makes request bodies include
        // fields whose value is null.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateTypeDeserializer())
                .serializeNulls()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(adapterFactory)
                .build();
        // Every call made through this service shares the client above and its interceptors.
        retroApiService = retrofit.create(FCB_PMDownloadApiService.class);
    }

    // Creates a new instance of DownloadAPI with the given listener and SSO token
    public synchronized static DownloadAPI getInstance(final DownloadProgressListener progressListener, String ssoToken) {
        // Builds a fresh client and service on every call, even when one already exists.
        downloadAPI = new DownloadAPI(progressListener, ssoToken);
        return downloadAPI;
    }

    public FCB_PMDownloadApiService apiService() {
        return retroApiService;
    }

    /**
     * Rewrites the Cache-Control header of responses depending on the network state.
     */
    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            // Connectivity is checked per response, after the request has completed.
            // EMagazineConfig.mApplication must be set before the first request, or this line
            // fails.
            ConnectivityManager cm = (ConnectivityManager)EMagazineConfig.mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                // 60 * 60 * 6 = 21600 seconds.
                int maxAge = 60 * 60 * 6; // read from cache for 6 hour
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                // 60 * 60 * 24 * 5 = 432000 seconds.
                int maxStale = 60 * 60 * 24 * 5; // tolerate 5-days stale
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
        }
    };

    /**
     * Basic Auth for the server.
     */
    public static class BasicAuthInterceptor implements Interceptor {

        private String credentials;

        private BasicAuthInterceptor(String user, String password) {
            // Encoded once into a complete "Basic ..." header value, then reused for every
            // request.
            credentials = Credentials.basic(user, password);
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request authenticatedRequest = request.newBuilder()
                    .header("Authorization", credentials).build();
            return chain.proceed(authenticatedRequest);
        }

    }

    /**
     * A simple async task to write the downloaded file to disk.
     */
    public static class WriteToDiskTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * A weak reference lets the activity be collected while the write is still running.
         */
        private WeakReference<Activity> activityReference;
        private ResponseBody responseBody;
        private String localFilePath;

        public WriteToDiskTask(Activity mainActivity, @NonNull String filepath, ResponseBody body) {
            activityReference = new WeakReference<>(mainActivity);
            this.responseBody = body;
            this.localFilePath = filepath;
        }


        @Override
        protected Boolean doInBackground(Void... params) {
            // Runs on a background thread; the returned flag is handed to onPostExecute on the
            // main thread.
            return writeResponseBodyToDisk(this.responseBody, this.localFilePath);
        }


        @Override
        protected void onPostExecute(Boolean success) {
            Activity activity = activityReference.get();
            // Returns early when the activity has been collected or is finishing.
            if (activity == null || activity.isFinishing()) return;
        }
    }


    /**
     * Writes the downloaded response body to the disk.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String filePath)
    {
        try {
            File downloadedFile = new File(filePath);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Each read fills at most 4096 bytes. For example, a 10000-byte body could arrive
                // as 4096, 4096 and 1808 bytes, and then read returns -1.
                byte[] fileReader = new byte[4096];
                body.contentLength();
                inputStream = body.byteStream();
                // Opening the stream truncates an existing file at this path. A missing parent
                // directory throws an IOException, which is caught below and yields false.
                outputStream = new FileOutputStream(downloadedFile);
                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                }
                outputStream.flush();
                // The finally block still runs after this return. If a close throws there, the
                // outer catch turns the result into false.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches IOExceptions thrown while closing the streams in the finally block.
            return false;
        }
    }
}
