package com.velberio.android.async;

/**
 * The feed's host could not be reached or did not answer.
 */
public class HostUnavailableException extends Exception {
}
