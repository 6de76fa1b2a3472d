/*
 * Unchecked IllegalStateException that carries a fixed message about an uninitialized localization
 * component.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

public class LocalizationNotInitializedException extends IllegalStateException
{
    public LocalizationNotInitializedException()
    {
        super("Localization Component wasn't initialized!");
    }
}
