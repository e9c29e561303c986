/*
 * Holds an int id, route id and weight plus a poiId string, all reassignable.
 */
package com.zalveren.riderv2.entity

data class DropoffMeta(
    var id: Int,
    var poiId: String,
    var routeId: Int,
    var weight: Int,
)
