/*
 * Declares the place search and place-detail calls, each tied to a session id and returning one Rx
 * result.
 */
package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.POI

import io.reactivex.Single

/**
 * Passes session tokens through unchanged to the API.
 */
interface PlacePickerService {

    fun searchPlace(query: String, coordinates: String, sessionId: String): Single<List<POI>>

    fun placeDetails(id: String, sessionId: String): Single<POI>
}
