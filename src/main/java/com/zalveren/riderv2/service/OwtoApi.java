/*
 * One Retrofit GET on version returning a Version, with the same signature as AppFunctionsApi.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Version;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface OwtoApi {

    @GET("version")
    Single<Version> version();
}
