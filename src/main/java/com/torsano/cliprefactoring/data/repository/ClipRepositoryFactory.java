/*
 * Dagger factory that builds a new ClipRepositoryImpl on every get. The repository gets six
 * dependencies: a remote data source, a local clip data source, a domain repository, local
 * storage, settings and a followable-category source. Each get pulls new values from its providers
 * and passes them to the constructor in that order.
 */
package com.torsano.cliprefactoring.data.repository;

import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSource;
import com.torsano.cliprefactoring.data.datasource.clip.ClipDataSource2;
import com.torsano.cliprefactoring.data.datasource.clip.RemoteClipDataSourceFactory;
import com.torsano.data.settings.SettingsRepository;
import com.torsano.data.storage.LocalStorage;
import com.torsano.device.userattibutes.FollowableCategoryDataSource;
import com.torsano.domain.repositories.ClipDomainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipRepositoryFactory implements Factory {
    public final RemoteClipDataSourceFactory remoteDataSourceFactory;
    public final Provider localDataSourceProvider;
    public final Provider domainRepositoryProvider;
    public final Provider storageProvider;
    public final Provider settingsProvider;
    public final Provider userAttributesProvider;

    public ClipRepositoryFactory(RemoteClipDataSourceFactory remoteDataSourceFactory, Provider localDataSourceProvider,
            Provider domainRepositoryProvider, Provider storageProvider, Provider settingsProvider,
            Provider userAttributesProvider) {
        this.remoteDataSourceFactory = remoteDataSourceFactory;
        this.localDataSourceProvider = localDataSourceProvider;
        this.domainRepositoryProvider = domainRepositoryProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.userAttributesProvider = userAttributesProvider;
    }

    @Override
    public final Object get() {
        // The remote source comes from a concrete factory, not a Provider. Its result is cast to
        // ClipDataSource2, so a factory that returns another type fails here.
        ClipDataSource2 remoteDataSource = (ClipDataSource2) this.remoteDataSourceFactory.get();
        // The providers are raw, so each cast is checked only at runtime; a provider that supplies
        // the wrong type throws ClassCastException on this get.
        ClipDataSource localDataSource = (ClipDataSource) this.localDataSourceProvider.get();
        ClipDomainRepository domainRepository = (ClipDomainRepository) this.domainRepositoryProvider.get();
        LocalStorage storage = (LocalStorage) this.storageProvider.get();
        SettingsRepository settings = (SettingsRepository) this.settingsProvider.get();
        FollowableCategoryDataSource userAttributes = (FollowableCategoryDataSource) this.userAttributesProvider.get();
        // The argument order must match the ClipRepositoryImpl constructor, which takes the remote
        // source before the local one.
        return new ClipRepositoryImpl(remoteDataSource, localDataSource, domainRepository, storage, settings, userAttributes);
    }
}
