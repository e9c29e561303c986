/*
 * Searches points of interest by text and location, then fetches one place by its id. Both calls
 * carry a sessiontoken query parameter that the caller supplies.
 */
package com.zalveren.riderv2.service;

import com.zalveren.riderv2.entity.POI;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacePickerApi {

    @GET("poi/search")
    Single<List<POI>> searchPlace(@Query("q") String query,
                                  @Query("loc") String location,
                                  @Query("sessiontoken") String session);

    @GET("poi/search/get_details")
    Single<POI> placeDetails(@Query("placeId") String placeId,
                             @Query("sessiontoken") String session);
}
