package com.batch.android;

/**
 * Stand-in for the Batch push SDK's in-app message (see Batch).
 */
public class BatchMessage {
}
