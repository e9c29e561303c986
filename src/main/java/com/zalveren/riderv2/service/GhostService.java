package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.Ghost;

import io.reactivex.Single;

/**
 * Emits the article list.
 */
public interface GhostService {

    Single<Ghost> getArticles();

}
