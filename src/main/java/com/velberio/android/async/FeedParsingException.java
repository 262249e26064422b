package com.velberio.android.async;

/**
 * The feed's XML could not be parsed.
 */
public class FeedParsingException extends Exception {
}
