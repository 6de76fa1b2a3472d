/*
 * Declares four runtime-retained marker annotations, nested in an interface, that label the all,
 * news, TV-plus and live video data providers.
 */
package com.jalnenix.fcb.screens.fcbayerntv;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BayernTVScreenContract {
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface AllVideosDataProvider {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface NewsVideosDataProvider {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface TVPlusVideosDataProvider {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    @interface LiveVideosDataProvider {
    }
}
