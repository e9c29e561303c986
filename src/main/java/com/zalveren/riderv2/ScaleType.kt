/*
 * Maps a stored ordinal back to FIT_CENTER or CENTER_CROP, throwing NoSuchElementException when no
 * constant matches.
 */
package com.zalveren.riderv2

enum class ScaleType {
	FIT_CENTER,
	CENTER_CROP;

	companion object {
		@JvmStatic
		fun fromOrdinal(ordinal: Int): ScaleType {
			return values().first { it.ordinal == ordinal }
		}
	}
}
