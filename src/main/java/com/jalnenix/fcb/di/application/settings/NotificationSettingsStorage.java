package com.jalnenix.fcb.di.application.settings;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Storage that is used to store notification settings
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NotificationSettingsStorage {
}
