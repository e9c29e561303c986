/*
 * Decides whether a map point lies inside any polygon from six bundled GeoJSON resources, tested
 * in a fixed order. It logs the result at debug level and returns it.
 */
package com.zalveren.riderv2.entity

import android.content.Context
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.data.geojson.GeoJsonLayer
import com.google.maps.android.data.geojson.GeoJsonPolygon
import com.zalveren.riderv2.R

/**
 * Holds no state, so each call parses the raw resources again and cost grows with every region
 * checked.
 */
object ServiceArea {

    // Checks the point against each region's GeoJSON boundary in turn until one contains it.
    fun isWithinAllowedArea(point: LatLng, context: Context): Boolean {
        // Once set to true it stays true, and every later block is skipped.
        var match = false

        // The loop has no break, so every feature in a layer is tested even after a match; only
        // the later layers are skipped.
        for (feature in GeoJsonLayer(null, R.raw.g, context).getFeatures()) {
            // Every feature must have a polygon geometry; any other or missing geometry makes this
            // cast throw.
            val polygon = feature.getGeometry() as GeoJsonPolygon
            // Index 0 is the outer ring, so holes are ignored; true makes edges geodesic.
            if (PolyUtil.containsLocation(point, polygon.getCoordinates()[0], true)) match = true
        }

        // This is the same test for the next resource, reached only while no earlier one matched.
        if (!match) {
            for (feature in GeoJsonLayer(null, R.raw.e, context).getFeatures()) {
                val polygon = feature.getGeometry() as GeoJsonPolygon
                if (PolyUtil.containsLocation(point, polygon.getCoordinates()[0], true)) match = true
            }
        }

        if (!match) {
            for (feature in GeoJsonLayer(null, R.raw.f, context).getFeatures()) {
                val polygon = feature.getGeometry() as GeoJsonPolygon
                if (PolyUtil.containsLocation(point, polygon.getCoordinates()[0], true)) match = true
            }
        }

        if (!match) {
            for (feature in GeoJsonLayer(null, R.raw.h, context).getFeatures()) {
                val polygon = feature.getGeometry() as GeoJsonPolygon
                if (PolyUtil.containsLocation(point, polygon.getCoordinates()[0], true)) match = true
            }
        }

        if (!match) {
            for (feature in GeoJsonLayer(null, R.raw.d, context).getFeatures()) {
                val polygon = feature.getGeometry() as GeoJsonPolygon
                if (PolyUtil.containsLocation(point, polygon.getCoordinates()[0], true)) match = true
            }
        }

        if (!match) {
            for (feature in GeoJsonLayer(null, R.raw.i, context).getFeatures()) {
                val polygon = feature.getGeometry() as GeoJsonPolygon
                if (PolyUtil.containsLocation(point, polygon.getCoordinates()[0], true)) match = true
            }
        }

        Log.d("isWithinAllowedLocation", match.toString())
        return match
    }
}
