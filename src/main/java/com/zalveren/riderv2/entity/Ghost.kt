/*
 * Pairs a reassignable id with a fixed, read-only list of Post values.
 */
package com.zalveren.riderv2.entity

data class Ghost(var id: String, val posts: List<Post>)
