/*
 * Fetches content posts once, with a fixed key written into the path's query string.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Ghost;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface GhostApi {

    @GET("content/posts?key=GHOST_CONTENT_API_KEY")
    Single<Ghost> getArticles();
}
