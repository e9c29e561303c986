package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Version;

import io.reactivex.Single;

/**
 * Emits the version result in a Single.
 */
public interface AppFunctionsRepository {

    Single<Version> version();
}
