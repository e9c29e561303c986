/*
 * Exchanges one Token for another by POSTing it to users/token/exchange, emitting the result once.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Token;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    @POST("users/token/exchange")
    Single<Token> login(@Body Token token);
}
