package com.zalveren.riderv2.entity;

/**
 * A named place with a Coord position.
 */
public interface Location {

    String getName();

    Coord getLoc();

}
