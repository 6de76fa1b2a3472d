/*
 * Fetches the bootstrap configuration through the injected API and runs it through the base
 * repository's error handling. It then stores each successful result through BootstrapStorage. The
 * retry timeout and count go to the BaseRepository constructor, and handleErrors comes from that
 * base class.
 */
package com.jalnenix.fcb.api;

import android.content.Context;

import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.repositories.BaseRepository;
import com.jalnenix.fcb.settings.BootstrapStorage;

import rx.Single;
import rx.schedulers.Schedulers;

public class BootstrapRepository extends BaseRepository {

    /**
     * Both retry values are used only by the BaseRepository constructor; what they govern lives
     * there.
     */
    private static final int RETRY_TIMEOUT_SECONDS = 10;
    private static final int RETRY_MAX_COUNT = 3;

    private final BootstrapAPI api;
    private final String bootstrapPath;
    private final BootstrapStorage storage;

    public BootstrapRepository(Context context, BootstrapAPI api, String bootstrapPath, BootstrapStorage storage, RetryHandler retryHandler) {
        super(context, RETRY_TIMEOUT_SECONDS, RETRY_MAX_COUNT, retryHandler);
        this.api = api;
        this.bootstrapPath = bootstrapPath;
        this.storage = storage;
    }

    /**
     * Nothing runs until subscription. The request is made on the io scheduler, and saveBootstrap
     * is called only after handleErrors has passed a value on, so nothing is stored when the fetch
     * fails.
     */
    public Single<Bootstrap> loadBootstrapConfiguration() {
        return api.getBootstrap(bootstrapPath)
                .subscribeOn(Schedulers.io())
                .compose(handleErrors(bootstrapPath))
                .doOnSuccess(storage::saveBootstrap);
    }
}
