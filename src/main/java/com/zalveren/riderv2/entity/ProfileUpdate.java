/*
 * Declares an empty marker interface with no methods for implementers to provide.
 */
package com.zalveren.riderv2.entity;

public interface ProfileUpdate {

}
