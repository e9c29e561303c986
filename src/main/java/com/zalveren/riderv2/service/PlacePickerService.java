package com.zalveren.riderv2.service;

import io.reactivex.Single;

/**
 * Passes session tokens through unchanged to the API.
 */
public interface PlacePickerService {

    Single searchPlace(String input, String location, String sessionToken);

    Single placeDetails(String placeId, String sessionToken);
}
