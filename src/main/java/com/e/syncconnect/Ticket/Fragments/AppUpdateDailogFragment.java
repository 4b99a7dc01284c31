/*
 * Shows a full-screen, title-less dialog that asks the user to update the app, lists the update
 * points and opens the app's store listing when the update area is tapped. newInstance puts the
 * version string and the response, serialized to JSON with Gson, into the arguments Bundle.
 * onCreateDialog reads them back, deserializes the response and falls back to
 * AdminPermision.getAllUpdatePoint() when no response can be read. It then builds the dialog,
 * binds the list and title, and wires the tap. onStart runs after the dialog exists and stretches
 * its window to fill the screen.
 */
package com.e.syncconnect.Ticket.Fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.e.syncconnect.CommanData.AdminPermision;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Adapter.UpdatePointAdapter;
import com.e.syncconnect.Ticket.Models.UpdatePointModel;
import com.e.syncconnect.Ticket.Models.UpdatePointResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateDailogFragment extends DialogFragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateDialog, which reads them;
     * both must use the same constants.
     */
    private static final String ARG_VERSION = "version";
    private static final String ARG_VERSION_UPDATE = "update_point";

    private Dialog dialog;

    private RecyclerView recyclerView;
    private TextView txtSrNo, txtUpdateVersion;
    private LinearLayout layout_Update;
    private UpdatePointAdapter adapter;
    /**
     * Replaced in onCreateDialog by either the API list or the local fallback list, so the initial
     * empty list is never shown.
     */
    private List<UpdatePointModel> pointList = new ArrayList<>();
    private UpdatePointResponse updatePointResponse;
    private SessionManager sessionManager;
    private String version = "";

    // Factory method
    public static AppUpdateDailogFragment newInstance(String version, UpdatePointResponse updatePointResponse) {
        // The response goes into the arguments as a JSON string, so only a String is stored and it
        // is restored when the system recreates the fragment. A null response becomes the text
        // null, which fromJson turns back into null, so the fallback list is used.
        AppUpdateDailogFragment fragment = new AppUpdateDailogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VERSION, version);
        args.putString(ARG_VERSION_UPDATE, new Gson().toJson(updatePointResponse)); // Store JSON
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Setting both dimensions to MATCH_PARENT here overrides the size from the dialog's
            // layout, because the window exists only once the dialog has been created.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setGravity(Gravity.CENTER);
        }
    }

    @SuppressLint("MissingInflatedId")
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Get arguments safely
        if (getArguments() != null) {
            version = getArguments().getString(ARG_VERSION);
            String json = getArguments().getString(ARG_VERSION_UPDATE);
            if (json != null && !json.isEmpty()) {
                try {
                    // If the stored text is malformed, Gson throws JsonSyntaxException; the
                    // response then stays null and the list below falls back to the local update
                    // points.
                    updatePointResponse = new Gson().fromJson(json, UpdatePointResponse.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    updatePointResponse = null; // fallback to default
                }
            }
        }

        // Dialog setup
        dialog = new Dialog(requireActivity(), R.style.TransparentDialogFragment);
        // Android requires the no-title feature to be requested before setContentView, or it
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.app_update_layout);
        sessionManager = new SessionManager(getActivity());
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(lp);

        sessionManager = new SessionManager(getActivity());

        // Bind UI
        txtUpdateVersion = dialog.findViewById(R.id.txt_update_title);
        txtSrNo = dialog.findViewById(R.id.txt_sr);
        recyclerView = dialog.findViewById(R.id.recyclerView);
        layout_Update = dialog.findViewById(R.id.layoutUpdate);

        // Populate list (prefer API data if available)
        if (updatePointResponse != null) {
            // The API list is used as given, even when empty; the fallback applies only when the
            // whole response is null.
            pointList = updatePointResponse.getUpdateList();
        } else {
            pointList = AdminPermision.getAllUpdatePoint(); // fallback
        }

        adapter = new UpdatePointAdapter(pointList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // Set version in title
        txtUpdateVersion.setText("Update your \napplication to \nthe latest version " + version);

        // Only touches outside the dialog are ignored; the back button can still cancel it,
        // because the fragment stays cancelable.
        dialog.setCanceledOnTouchOutside(false);

        // Redirect to Play Store
        layout_Update.setOnClickListener(v -> {
            // The store link uses the running app's own package name, so it opens this app's
            // listing.
            final String appPackageName = getActivity().getApplication().getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPackageName));
            // NEW_TASK with CLEAR_TASK starts the store screen in a fresh task and clears any
            // activities already in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no installed app handles market: URIs, the same listing is opened as an
                // https page; if nothing handles that either, the exception is not caught.
                Intent webIntent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                );
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(webIntent);
            }
        });

        return dialog;
    }
}
