/*
 * Builds and holds the SDK configuration as a process-wide singleton. Callers get a Builder from
 * builder(context), set only the values they need, and call build(). build() swaps in a fresh
 * default Options, then the constructor copies each non-null builder value onto it, with range
 * checks on sizes and the upload interval. Options lives in a static field, so every
 * CollectOptions instance and every getOptions() caller sees the same settings until the next
 * build() replaces them. getInstance() without a builder yields an instance whose context is null.
 */
package com.evsatec.collect;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import app.core.Logger;

public class CollectOptions {
    private static CollectOptions instance = null;
    private final Context cContext;
    /**
     * Shared by all instances and replaced on each build(), so anyone still holding an earlier
     * reference keeps the old object.
     */
    private static Options options;

    private CollectOptions() {
        //default private constructor
        this.cContext = null;
    }

    public Context getContext() {
        return cContext;
    }

    public Options getOptions() {
        // Created lazily, so reads before any build() get default settings rather than null.
        if (options == null) options = new Options();
        return options;
    }

    /**
     * Requires the static options to be non-null before it runs, which getInstance(builder)
     * ensures; a null builder field means the default already in options is kept.
     */
    public CollectOptions(@NonNull Builder builder) {
        this.cContext = builder.context;

        // Copied without a null check, unlike the other fields, so an unset optOut leaves optout
        // null rather than false.
        options.optout = builder.optout;

        if (builder.apiKey != null) options.apiKey = builder.apiKey;
        if (builder.logging != null) options.logging = builder.logging;
        // batch size is clamped to [10, 50]
        if (builder.batchSize != null)
            options.batchSize =
                    Math.min(Math.max(builder.batchSize, 10),
                            50
                    );

        // The batch size is settled by now (5 becomes 10, 80 becomes 50, 25 stays 25), and the
        // cache limit is checked against it.
        if (builder.maxCacheSize != null) {
            // A given value is taken as is only when it is positive, at least the batch size and
            // at most 200; with batch 30, a value of 150 is kept.
            if (builder.maxCacheSize > 0 &&
                    options.batchSize <= builder.maxCacheSize &&
                    builder.maxCacheSize <= 200) {
                options.maxCacheSize = builder.maxCacheSize;
            } else if (options.batchSize > 100 || builder.maxCacheSize > 100) {
                // Rejected values above 100 become 200, so 500 turns into 200; rejected values of
                // 100 or less, such as 20 with batch 30, leave the previous limit, 100 by default.
                options.maxCacheSize = 200;
            }
        } else if (options.batchSize > options.maxCacheSize) {
            // With no cache size given, the limit is raised to 200 only when the batch size
            // exceeds the current limit.
            options.maxCacheSize = 200;
        }

        Logger.logInfo("set Batch Size to: " + options.batchSize);
        Logger.logInfo("set Max Cache Size to: " + options.maxCacheSize);

        if (builder.environment != null) options.environment = builder.environment;
        // Zero or negative intervals are ignored, keeping the default of 90.
        if (builder.serviceUploadInterval != null && builder.serviceUploadInterval > 0) {
            options.serviceUploadInterval = builder.serviceUploadInterval;
        }
        if (builder.useConsent != null) options.useConsent = builder.useConsent;
        if (builder.checkForCMP != null) options.checkForCMP = builder.checkForCMP;
        if(builder.userCountry != null) options.userCountry = builder.userCountry;
        if(builder.purposesForTracking != null) options.purposesForTracking = builder.purposesForTracking;
        if(builder.purposesForIdentifying != null) options.purposesForIdentifying = builder.purposesForIdentifying;
        if(builder.areIdentitiesHashed != null) options.areIdentitiesHashed = builder.areIdentitiesHashed;
        if(builder.hashIdentities != null) options.hashIdentities = builder.hashIdentities;
        if(builder.checkEvsatecVendorConsent != null) options.checkEvsatecVendorConsent = builder.checkEvsatecVendorConsent;
        // When both flags end up true, areIdentitiesHashed is kept and hashIdentities is turned
        // off, after the error is logged.
        if(options.areIdentitiesHashed && options.hashIdentities){
            Logger.logHashError();
            options.areIdentitiesHashed = true;
            options.hashIdentities = false;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * On first call before any build(), this creates an instance with a null context; a later
     * build() replaces it.
     */
    public static CollectOptions getInstance() {
        if (instance == null) {
            instance = new CollectOptions();
        }
        return instance;
    }

    /**
     * Resets options to defaults before constructing, so settings from a previous build() do not
     * carry over.
     */
    private static CollectOptions getInstance(@NonNull Builder builder) {
        options = new Options();
        instance = new CollectOptions(builder);
        return instance;
    }

    /**
     * Every field starts null, and null means the matching default in Options is left untouched.
     */
    public static class Builder {
        private final Context context;
        public String apiKey;
        private Boolean logging;
        private Boolean optout;
        private Integer batchSize;
        private Integer maxCacheSize;
        private Integer serviceUploadInterval;

        private String environment;
        private Boolean useConsent;
        private Boolean checkForCMP;
        private String userCountry;
        private List<Integer> purposesForTracking;
        private List<Integer> purposesForIdentifying;
        private Boolean areIdentitiesHashed;
        private Boolean hashIdentities;
        private Boolean checkEvsatecVendorConsent;

        private Builder(Context context) {
            this.context = context;
        }

        @NonNull
        public Builder credential(@NonNull String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        @NonNull
        public Builder enableLogging(Boolean enableLogging) {
            this.logging = enableLogging;
            return this;
        }

        @NonNull
        public Builder optOut(Boolean optOut) {
            this.optout = optOut;
            return this;
        }

        public Builder uploadBatchSize(Integer batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public Builder maxCacheSize(Integer maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder serviceUploadInterval(Integer serviceUploadInterval) {
            this.serviceUploadInterval = serviceUploadInterval;
            return this;
        }

        public Builder useConsent(Boolean useConsent) {
            this.useConsent = useConsent;
            return this;
        }

        public Builder checkForCMP(Boolean checkForCMP) {
            this.checkForCMP = checkForCMP;
            return this;
        }

        public Builder userCountry(String userCountry) {
            this.userCountry = userCountry;
            return this;
        }
        public Builder purposesForTracking(List<Integer> purposes) {
            this.purposesForTracking = purposes;
            return this;
        }
        public Builder purposesForIdentifying(List<Integer> purposes) {
            this.purposesForIdentifying = purposes;
            return this;
        }
        public Builder areIdentitiesHashed(Boolean areIdentitiesHashed) {
            Logger.logInfo("CollectOptions - areIdentitiesHashed - " + areIdentitiesHashed);
            this.areIdentitiesHashed = areIdentitiesHashed;
            return this;
        }
        public Builder hashIdentities(Boolean hashIdentities) {
            Logger.logInfo("CollectOptions - hashIdentities - " + hashIdentities);
            this.hashIdentities = hashIdentities;
            return this;
        }
        public Builder checkEvsatecVendorConsent(Boolean checkEvsatecVendorConsent){
            Logger.logInfo("CollectOptions - checkEvsatecVendorConsent - " + checkEvsatecVendorConsent);
            this.checkEvsatecVendorConsent = checkEvsatecVendorConsent;
            return this;
        }

        /**
         * Each call replaces both the singleton and the shared Options.
         */
        public CollectOptions build() {

            return CollectOptions.getInstance(this);
        }

    }
}
