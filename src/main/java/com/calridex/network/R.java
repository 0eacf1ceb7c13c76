package com.calridex.network;

/**
 * Placeholder resource holder.
 */
public final class R {
    private R() {}
}
