package com.jalnenix.fcb.di.application.router;

/**
 * An exception thrown when the application asks for the router when the router is not initialized yet.
 */
public class RouterNotInitializedException extends RuntimeException {
}
