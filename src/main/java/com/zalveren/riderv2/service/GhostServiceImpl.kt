/*
 * Article source that forwards getArticles directly to the injected ghost API.
 */
package com.zalveren.riderv2.service

class GhostServiceImpl(private val ghostApi: GhostApi) : GhostService {
    override fun getArticles() = this.ghostApi.getArticles()
}
