/*
 * login returns a Single token, while logout and getToken are plain synchronous calls.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Token;

import io.reactivex.Single;

public interface AuthRepository {

    void logout();

    String getToken();

    Single<Token> login(Token token);
}
