// Stands in for Marker of Google Maps (play-services-maps), which Robolectric's device lacks: a marker
// on a map kept in memory, made from a copy of its options.
package com.google.android.gms.maps.model;

import java.util.Collection;

/**
 * Unlike the Maps Marker, this stub gives no getters for position, title, snippet or icon.
 */
public final class Marker {

    private final Collection<Marker> map;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;

    /** {@code map} is the map's collection of markers, which {@link #remove()} takes it out of. */
    public Marker(MarkerOptions options, Collection<Marker> map) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
        this.icon = options.getIcon();
    }

    public void remove() {
        map.remove(this);
    }
}
