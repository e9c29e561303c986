/*
 * Declares one Retrofit GET on the version path that emits a single Version.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Version;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface AppFunctionsApi {

    @GET("version")
    Single<Version> version();
}
