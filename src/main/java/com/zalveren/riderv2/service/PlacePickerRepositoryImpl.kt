/*
 * Implements PlacePickerService by passing place searches and place-detail lookups, with their
 * session token, straight to PlacePickerApi and returning its Single unchanged.
 */
package com.zalveren.riderv2.service

import com.zalveren.riderv2.entity.POI
import io.reactivex.Single

internal class PlacePickerRepositoryImpl(private val placePickerApi: PlacePickerApi) : PlacePickerService {
    override fun placeDetails(placeId: String, sessionToken: String): Single<POI> =
            placePickerApi.placeDetails(placeId, sessionToken)


    override fun searchPlace(q: String, loc: String, sessionToken: String): Single<List<POI>> =
            placePickerApi.searchPlace(q, loc, sessionToken)

}
