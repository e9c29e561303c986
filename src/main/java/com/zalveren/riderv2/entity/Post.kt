/*
 * Holds a post's identifiers, slug, HTML body, image, URL and excerpt; no field may be null.
 */
package com.zalveren.riderv2.entity

import java.util.UUID

data class Post(
    val id: String,
    val uuid: UUID,
    val title: String,
    val slug: String,
    val html: String,
    val comment_id: String,
    val feature_image: String,
    val url: String,
    val excerpt:String
)
