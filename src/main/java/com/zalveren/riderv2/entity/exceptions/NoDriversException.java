/*
 * Signals that no driver is available, as a checked Throwable with a fixed message.
 */
package com.zalveren.riderv2.entity.exceptions;

public final class NoDriversException extends Throwable {
    public NoDriversException() {
        super("No drivers exception.");
    }
}
