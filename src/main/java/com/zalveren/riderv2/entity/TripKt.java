/*
 * Declares an empty final class with no fields or methods, so it cannot be subclassed.
 */
package com.zalveren.riderv2.entity;

public final class TripKt {
}
