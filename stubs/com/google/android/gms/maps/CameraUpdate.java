/* Stand-in for Google Maps (play-services-maps), which no registry serves for android.support hosts: a plain renderer that keeps its state. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move: turns the map's current camera (and its viewport) into the next one. */
public final class CameraUpdate {

    interface Move {
        CameraPosition apply(CameraPosition current, Projection projection);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition apply(CameraPosition current, Projection projection) {
        return move.apply(current, projection);
    }
}
