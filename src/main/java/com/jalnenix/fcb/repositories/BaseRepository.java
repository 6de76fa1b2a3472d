/*
 * Base for repositories that wraps each network Single in a shared error policy. handleErrors adds
 * a timeout per attempt, maps every failure to an APIException through mapThrowable, and
 * resubscribes on recoverable errors up to a retry limit. When the device is offline, the request
 * is registered with RetryHandler and resubscribed when that handler signals a retry; a successful
 * emission removes it again. Subclasses choose the timeout and retry count through the constructor
 * and can change how non-recoverable 4xx responses are mapped.
 */
package com.jalnenix.fcb.repositories;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalnenix.fcb.api.APIException;
import com.jalnenix.fcb.api.APIException.IncorrectSchemaException;
import com.jalnenix.fcb.api.APIException.NullFieldException;
import com.jalnenix.fcb.api.APIException.RecoverableNetworkException;
import com.jalnenix.fcb.api.APIException.UnknownException;
import com.jalnenix.fcb.api.APIException.UnrecoverableNetworkException;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.reuse.utils.NetworkUtils;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Single;

import timber.log.Timber;

public abstract class BaseRepository {

    /**
     * Defaults used by the two-argument constructor: a 15 second timeout per attempt and 3
     * retries.
     */
    private static final int DEF_RETRY_TIMEOUT_SECONDS = 15;
    private static final int DEF_RETRY_MAX_COUNT = 3;

    private final int retryTimeoutSeconds;
    private final int retryMaxCount;
    @NonNull private final Context context;
    /**
     * Holds the requests that wait for connectivity; the undecorated source Single is the object
     * that gets added and removed.
     */
    @NonNull private RetryHandler retryHandler;


    protected BaseRepository(@NonNull Context context, int retryTimeoutSeconds, int retryMaxCount,
                             @NonNull RetryHandler retryHandler) {
        this.context = context;
        this.retryTimeoutSeconds = retryTimeoutSeconds;
        this.retryMaxCount = retryMaxCount;
        this.retryHandler = retryHandler;
    }

    protected BaseRepository(@NonNull Context context, RetryHandler retryHandler) {
        this(context, DEF_RETRY_TIMEOUT_SECONDS, DEF_RETRY_MAX_COUNT, retryHandler);
    }

    @NonNull
    private APIException mapThrowable(@NonNull final Throwable e, @Nullable String url) {

        // Every failure is reported before mapping, including failures that are already
        // APIExceptions and failures that will be retried.
        FirebaseCrashlytics.getInstance().log(url);
        FirebaseCrashlytics.getInstance().recordException(e);

        if (e instanceof APIException) {
            return (APIException) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // In the 4xx range, 409, 408, 421, 423, 429 and 418 are treated as transient and
            // retried. Any other 4xx goes to handleInvalidDataHttpException, so a 404, for
            // example, becomes an UnrecoverableNetworkException by default.
            if (httpException.code() >= 400 && httpException.code() < 500) {
                switch (httpException.code()) {
                    case HttpURLConnection.HTTP_CONFLICT:
                    case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                    case 421:
                    case 429:
                    case 423:
                        return new RecoverableNetworkException(httpException);
                    case 418: {
                        Timber.e(e, "Server is a teapot!");
                    }
                    return new RecoverableNetworkException(httpException);
                    default:
                        return handleInvalidDataHttpException(httpException);
                }
            } else if (httpException.code() >= 500) {
                // 505 (HTTP version not supported) is the only 5xx treated as permanent; a 503,
                // for example, is retried.
                if (httpException.code() == HttpURLConnection.HTTP_VERSION) {
                    return new UnrecoverableNetworkException(httpException);
                }
                return new RecoverableNetworkException(httpException);
            } else {
                // Codes below 400 that arrive as an HttpException are treated as permanent.
                Timber.e(e, "Data Manager has encountered unexpected network error");
                return new UnrecoverableNetworkException(httpException);
            }
        } else if (e instanceof TimeoutException) {
            return new RecoverableNetworkException(e);

        } else if (e instanceof UnknownHostException) {
            return new RecoverableNetworkException(e);

        } else if (e instanceof NullPointerException) {
            // A NullPointerException at this point is taken to come from parsing a response with a
            // missing field.
            Timber.e(e, "Data Manager has encountered NPE while parsing data");
            return new NullFieldException(e);

        } else if (e instanceof JsonProcessingException) {
            Timber.e(e, "Data Manager has encountered incorrect JSON schema");
            return new IncorrectSchemaException(e);

        } else {
            Timber.e(e, "Data Manager has encountered unexpected exception");
            return new UnknownException(e);
        }

    }

    /**
     * Maps a 4xx response that is not treated as recoverable. Subclasses may override it.
     */
    @NonNull
    protected UnrecoverableNetworkException handleInvalidDataHttpException(@NonNull final HttpException e) {
        return new UnrecoverableNetworkException(e);
    }

    protected <T> Single.Transformer<T, T> handleErrors() {
        return handleErrors(null);
    }

    protected <T> Single.Transformer<T, T> handleErrors(@Nullable String url) {
        // The timeout sits before retryWhen, so each resubscription gets a fresh timeout, and its
        // TimeoutException maps to a recoverable error.
        return single -> single
                .timeout(retryTimeoutSeconds, TimeUnit.SECONDS)
                .doOnSuccess(o -> retryHandler.removeRetryingObject(single))
                .retryWhen(observable -> {
                    // A new counter is created for each subscription to retryWhen, so separate
                    // requests do not share counts. With retryMaxCount 3, the values 0, 1 and 2
                    // pass, and the fourth recoverable error is emitted, which gives four attempts
                    // in total.
                    AtomicInteger attempts = new AtomicInteger();
                    return observable.map(throwable -> mapThrowable((Throwable) throwable, url))
                        .flatMap(e -> {
                            // When offline, the mapped error is dropped whatever its type and the
                            // attempt counter stays unchanged; resubscription waits for the
                            // RetryHandler's signal.
                            if (!NetworkUtils.hasInternetConnection(context)) {
                                retryHandler.addRetryingObject(single);
                                return retryHandler.observeRetryAttempts();
                            }

                            // A non-recoverable error fails at once, after the request has been
                            // removed from RetryHandler.
                            if (!(e instanceof RecoverableNetworkException)) {
                                retryHandler.removeRetryingObject(single);
                                return Observable.error(e);
                            }
                            retryHandler.removeRetryingObject(single);
                            // The counter allows retryMaxCount retries. When it reaches
                            // retryMaxCount, the mapped error is emitted instead of
                            // retrying.
                            if (attempts.getAndIncrement() >= retryMaxCount) {
                                return Observable.error(e);
                            }
                            return Observable.just(attempts.get());
                        });
                });
    }
}
