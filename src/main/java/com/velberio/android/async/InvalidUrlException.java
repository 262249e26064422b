package com.velberio.android.async;

/**
 * The feed's URL is not valid.
 */
public class InvalidUrlException extends Exception {
}
