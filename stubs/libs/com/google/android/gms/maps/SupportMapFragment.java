// Stands in for SupportMapFragment of Google Maps (play-services-maps), which Robolectric's device lacks
// (there, getMapAsync never calls back): a fragment, usable from a layout's <fragment> tag, whose view
// is an empty frame and whose map (a GoogleMap kept in memory) is handed over on the main looper.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        // Callable off the main thread here; the library throws.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
