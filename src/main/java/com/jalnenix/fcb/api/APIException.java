/*
 * Defines an unchecked API error hierarchy: one base type with nested subclasses for unknown,
 * schema, recoverable network, unrecoverable network and null-field failures. Because they extend
 * RuntimeException, they pass through Rx streams and callbacks without checked declarations. A
 * caller can catch the base type or a narrower subclass.
 */
package com.jalnenix.fcb.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class APIException extends RuntimeException {

    public APIException(@Nullable Throwable cause) {
        super(cause);
    }
    public APIException(@Nullable String message) {
        super(message);
    }

    public APIException(@Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
    }

    public static class UnknownException extends APIException{

        public UnknownException(@NonNull Throwable cause) {
            super(cause);
        }
    }

    public static class IncorrectSchemaException extends APIException{

        public IncorrectSchemaException(@NonNull Throwable cause) {
            super(cause);
        }
    }
    public static class UnrecoverableNetworkException extends APIException{
        public UnrecoverableNetworkException(@NonNull Throwable cause) {
            super(cause);
        }

        public UnrecoverableNetworkException(@Nullable String message, @Nullable Throwable cause) {
            super(message, cause);
        }
    }

    public static class RecoverableNetworkException extends APIException{

        public RecoverableNetworkException(@NonNull Throwable cause) {
            super(cause);
        }
    }

    public static class NullFieldException extends APIException{

        public NullFieldException(@NonNull Throwable cause) {
            super(cause);
        }

        public NullFieldException(@NonNull String message) {
            super(message);
        }

        public NullFieldException(@Nullable String message, @Nullable Throwable cause) {
            super(message, cause);
        }
    }
    /**
     * Stores the server's error body as the exception message, so getMessage() returns that body
     * text.
     */
    public static class EndavoNetworkException extends UnrecoverableNetworkException{

        public EndavoNetworkException(@NonNull String errorBody, @NonNull Throwable cause) {
            super(errorBody, cause);
        }
    }
    /**
     * Extends both EndavoNetworkException and UnrecoverableNetworkException, so a catch for either
     * parent also catches this login failure.
     */
    public static class EndavoInvalidOrNonExistentLoginException extends EndavoNetworkException{

        public EndavoInvalidOrNonExistentLoginException(@NonNull String errorBody, @NonNull Throwable cause) {
            super(errorBody, cause);
        }
    }
}
