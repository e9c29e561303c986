/*
 * Maps the Home, Work and Favorite kinds to integer codes and back.
 */
package com.zalveren.riderv2.entity.savedplaces

import android.content.res.Resources

enum class SavedPlaceType(val value: Int) {
    Home(0),
    Work(1),
    Favorite(2);

    companion object {
        /**
         * Scans the entries in order; an unknown code such as 3 throws Resources.NotFoundException
         * instead of returning null.
         */
        fun valueOf(value: Int): SavedPlaceType {
            for (entry in values())
                if (entry.value == value) return entry

            throw Resources.NotFoundException("Could not find SavedPlaceType with value: $value")
        }
    }
}
