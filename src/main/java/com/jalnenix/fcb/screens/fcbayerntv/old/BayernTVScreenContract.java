/*
 * Declares four member-less marker annotations, retained at runtime so reflection can read them
 * and included in generated documentation; nested in an interface, they are implicitly public and
 * static.
 */
package com.jalnenix.fcb.screens.fcbayerntv.old;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface BayernTVScreenContract {

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface LiveVideosDataProvider {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface NewsVideosDataProvider {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface TVPlusVideosDataProvider {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @interface AllVideosDataProvider {
    }
}
