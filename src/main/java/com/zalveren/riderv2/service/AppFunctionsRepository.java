package com.zalveren.riderv2.service;

import io.reactivex.Single;

/**
 * Emits the version result in an untyped Single.
 */
public interface AppFunctionsRepository {

    Single version();
}
