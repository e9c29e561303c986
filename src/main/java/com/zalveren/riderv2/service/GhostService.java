package com.zalveren.riderv2.service;

import io.reactivex.Single;

/**
 * Emits the article list in an untyped Single.
 */
public interface GhostService {

    Single getArticles();

}
