/*
 * Shows the meeting layout as is; the fragment holds no state and sets no click handlers.
 */
package com.e.syncconnect.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.e.syncconnect.R;

public class MeetingsFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container.
        View root = inflater.inflate(R.layout.meeting_layout, container, false);
        return root;
    }
}
