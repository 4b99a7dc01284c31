/*
 * Collects a site survey for an enquiry: the user picks a city from locations passed in the
 * fragment arguments, picks a suitability type and fills five image slots from the gallery. Each
 * slot's click starts a gallery pick with request code 1 to 5, and onActivityResult stores that
 * slot's file and decoded bitmap in fields. On submit, handlePickingImageReq compresses and
 * Base64-encodes the five files into a PickingImagePojo with session, coordinate and spinner
 * values, and callPickingImageReq hands it to the view model and observes the reply. A reply with
 * data swaps this screen for BdeEnquiryFragment inside the bdeFrame container. Slots must be
 * picked before submit, because submit reads the fields the pick results fill.
 */
package com.e.syncconnect.bdeEnquiry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetCreateCheckInResponse;
import com.e.syncconnect.bdeEnquiry.responsemodel.GetEnquiryLocationByResponse;
import com.e.syncconnect.bdeEnquiry.viewmodel.PickingImageViewModel;
import com.e.syncconnect.databinding.FragmentImageCollectionBinding;
import com.e.syncconnect.pojo.PickingImagePojo;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static android.app.Activity.RESULT_OK;

/**
 * Fragment whose fields are shared between the spinner listeners, the image pick results and the
 * submit path, so state set in one callback is read later by another.
 */
public class PickingImageFragment extends Fragment {
    private final String TAG = PickingImageFragment.class.getSimpleName();

    private FragmentImageCollectionBinding fragmentImageCollectionBinding;
    private PickingImageViewModel pickingImageViewModel;
    private SessionManager sessionManager;
    private PbDialog pbDialog;

    /**
     * Request codes kept as fields; of these, only STORAGE_PERMISSION is passed anywhere in this
     * class, when asking for write-storage access.
     */
    private int MY_LOCATION_PERMISSION = 1001;
    private int GALLERY_PICK = 1;
    private int CAMERA_PERMISSION = 2;
    private int REQUEST_CHECK_SETTINGS_GPS = 1002;
    private int STORAGE_PERMISSION = 3;
    /**
     * URI of the most recent pick from any slot, overwritten by each pick; handlePickingImageReq
     * tests it before encoding each of the five images.
     */
    private Uri ImageUri;
    private ImageView ImgEnquiry, ImgEnquiry1, ImgEnquiry2, ImgEnquiry3, ImgEnquiry4;
    /**
     * Decoded bitmaps for slots 1 to 5; submit is refused while any is null, and decodeFile
     * returns null for a file it cannot decode, so such a slot keeps submit blocked.
     */
    private Bitmap img1, img2, img3, img4, img5;
    private KProgressHUD kProgressHUD;
    /**
     * Files for slots 1 to 5 built from the path resolved by getRealPathFromURI; these, not the
     * bitmaps, are what handlePickingImageReq compresses and sends.
     */
    private File file;
    private File file1;
    private File file2;
    private File file3;
    private File file4;
    /**
     * Suitability as a string: "1", "0" or the text "null", set by the type spinner listener.
     */
    private String selectedType;
    /**
     * Location id matching the city spinner position; "0" while the placeholder is selected.
     */
    private String locID;
    private String lat;
    private String lng;
    private String EnquiryId;
    /**
     * Path of the last picked image, reused by every slot branch of onActivityResult.
     */
    private String filePath = "no file";
    /**
     * Order matters: position 0 is the placeholder that submit rejects, and the listener maps the
     * entries by their text.
     */
    String[] values = {"-SELECT TYPE-", "SUITABLE", "NOT SUITABLE"};
    /**
     * Parallel lists: index i of the names and index i of the ids describe the same location,
     * which the city listener relies on.
     */
    private ArrayList<String> locationIdList = new ArrayList<>();
    private ArrayList<String> locationNameList = new ArrayList<>();
    /**
     * Starts as an empty list so the loop in onCreateView runs zero times when no arguments are
     * given.
     */
    private List<GetEnquiryLocationByResponse.EnquiryByLocatoinDataList> thumbs = new ArrayList<>();
    private byte[] imageByte = null;

    public PickingImageFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentImageCollectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_collection, container, false);
        // The view model is scoped to this fragment; its response LiveData is observed in
        // callPickingImageReq.
        pickingImageViewModel = ViewModelProviders.of(this).get(PickingImageViewModel.class);
        fragmentImageCollectionBinding.setPickingImageViewModel(pickingImageViewModel);
        fragmentImageCollectionBinding.setLifecycleOwner(this);
        sessionManager = new SessionManager(getActivity());
        pbDialog = new PbDialog(getActivity());

        // Arguments supply the location list under "EnquiryIdList" plus the enquiry id and
        // coordinates copied into the request.
        if (getArguments() != null) {
            thumbs = (List<GetEnquiryLocationByResponse.EnquiryByLocatoinDataList>) getArguments().getSerializable("EnquiryIdList");
            EnquiryId = getArguments().getString("enquiryId");
            lat = getArguments().getString("lat");
            lng = getArguments().getString("lng");

            Log.i(TAG, "thumbs" + thumbs);
            Log.i(TAG, "data_bundle" + lat + " " + lng + " ");
        }

        // onCreateView can run again for the same fragment instance, whose lists keep their old
        // entries; clearing stops them doubling and the placeholder being added twice.
        locationNameList.clear();
        locationIdList.clear();


        // Fills both lists in the same order so their indexes stay aligned.
        for (int i = 0; i < thumbs.size(); i++) {

            locationIdList.add(thumbs.get(i).getLocationID());
            locationNameList.add(thumbs.get(i).getLocationName());
        }
        Log.i(TAG, "locationIdList" + locID + " " + sessionManager.getEmpId());

        // The placeholder goes in at index 0 of both lists to keep them aligned; with locations A
        // (id "7") and B (id "9"), names become [placeholder, A, B] and ids ["0", "7", "9"], so
        // choosing B at position 2 gives locID "9".
        locationNameList.add(0, "- Select City -");
        locationIdList.add(0, "0");

        // Take the ArrayAdapter from the location name list

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.support_simple_spinner_dropdown_item, locationNameList);

        // Set the layout resource to create the drop down views
        dataAdapter.setDropDownViewResource(R.layout.textview_for_spinner);

        // Attach the adapter to the spinner
        fragmentImageCollectionBinding.SpinnerCity.setAdapter(dataAdapter);

        // The adapter is never empty because of the placeholder, so getSelectedItem has a value
        // here, the placeholder at position 0.
        Log.i(TAG, "data_chck" + fragmentImageCollectionBinding.SpinnerCity.getSelectedItem().toString());
        fragmentImageCollectionBinding.SpinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i of the spinner indexes the id list directly; selecting the
                // placeholder sets locID to "0".
                locID = locationIdList.get(i);
                Log.i(TAG, "locID" + locID);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> Adapter = new ArrayAdapter<>(getActivity(),
                R.layout.support_simple_spinner_dropdown_item, values);

        // Set the layout resource to create the drop down views
        Adapter.setDropDownViewResource(R.layout.textview_for_spinner);

        // Attach the adapter to the spinner
        fragmentImageCollectionBinding.SpinnerSuitable.setAdapter(Adapter);

        fragmentImageCollectionBinding.SpinnerSuitable.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                String item = String.valueOf(parent.getItemAtPosition(position));

                // Matching is by display text: the placeholder gives "null", "NOT SUITABLE" gives
                // "0", and any other entry, here only "SUITABLE", gives "1".
                if (item.equals("-SELECT TYPE-")) {

                    selectedType = "null";
                } else if (item.equals("NOT SUITABLE")) {

                    selectedType = "0";
                } else {

                    selectedType = "1";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Runs once while the view is built, so it logs the value at that moment rather than any
        // later choice.
        Log.i(TAG, "selectedType" + selectedType);


        // Checks run in order city, type, then all five bitmaps; the request is built only after
        // every check passes, and each failure shows its own toast.
        fragmentImageCollectionBinding.btnSubmit.setOnClickListener(view -> {
            if (fragmentImageCollectionBinding.SpinnerCity.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), "Select  City", Toast.LENGTH_LONG).show();
            } else if (fragmentImageCollectionBinding.SpinnerSuitable.getSelectedItemPosition() == 0) {
                Toast.makeText(getContext(), "Select  Type", Toast.LENGTH_LONG).show();
            } else if (img1 == null || img2 == null || img3 == null || img4 == null || img5 == null) {
                Toast.makeText(getContext(), "please upload all the pics", Toast.LENGTH_LONG).show();

            } else {
                callPickingImageReq();


            }


        });
        // -1 is the value of PackageManager.PERMISSION_DENIED; when access is denied the click
        // only asks for permission and returns, so the user must tap the slot again to open the
        // gallery.
        fragmentImageCollectionBinding.ImgEnquiry.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);

                return;

            } else {
                // Request code 1 tells onActivityResult to fill the first slot, ImgEnquiry, file
                // and img1.
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);

            }

        });
        fragmentImageCollectionBinding.ImgEnquiry1.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);

                return;

            } else {
                // Request code 2 routes the result to ImgEnquiry1, file1 and img2.
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);

            }

        });

        fragmentImageCollectionBinding.ImgEnquiry2.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);

                return;

            } else {
                // Request code 3 routes the result to ImgEnquiry2, file2 and img3.
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 3);

            }

        });
        fragmentImageCollectionBinding.ImgEnquiry3.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);

                return;

            } else {
                // Request code 4 routes the result to ImgEnquiry3, file3 and img4.
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 4);

            }

        });
        fragmentImageCollectionBinding.ImgEnquiry4.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);

                return;

            } else {
                // Request code 5 routes the result to ImgEnquiry4, file4 and img5.
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 5);

            }

        });
        // Runs after the binding is inflated, since it sets fonts on bound views.
        setCustomFont();
        return fragmentImageCollectionBinding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (requestCode == 1 && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            ImageUri = imageReturnedIntent.getData();
            // The picked path is resolved twice: once here into the slot's File, which submit
            // compresses, and again through the cursor below into filePath, which feeds the
            // preview and the stored bitmap.
            file = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG, "imgUri" + imageReturnedIntent.getData() + "---->" + file.getAbsolutePath());
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ImageUri, filePathColumn, null, null, null);
            // Reads the DATA column of the first row, which holds the picked image's file path.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            Log.i(TAG, "imgUri" + filePath);
            // The file is decoded twice, once for the preview and once for the bitmap that submit
            // checks for null.
            fragmentImageCollectionBinding.ImgEnquiry.setImageBitmap(BitmapFactory.decodeFile(filePath));
            img1 = BitmapFactory.decodeFile(filePath);
            Log.i(TAG, "img1" + img1);
            cursor.close();
        } else if (requestCode == 2 && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            ImageUri = imageReturnedIntent.getData();

            // Slot 2: same steps as slot 1, writing file1, ImgEnquiry1 and img2.
            file1 = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG, "imgUri1" + imageReturnedIntent.getData() + "---->" + file1.getAbsolutePath());
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ImageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            fragmentImageCollectionBinding.ImgEnquiry1.setImageBitmap(BitmapFactory.decodeFile(filePath));
            img2 = BitmapFactory.decodeFile(filePath);
            cursor.close();
        } else if (requestCode == 3 && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            ImageUri = imageReturnedIntent.getData();
            // Slot 3: writes file2, ImgEnquiry2 and img3.
            file2 = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG, "imgUri2" + imageReturnedIntent.getData() + "---->" + file2.getAbsolutePath());
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ImageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            fragmentImageCollectionBinding.ImgEnquiry2.setImageBitmap(BitmapFactory.decodeFile(filePath));
            img3 = BitmapFactory.decodeFile(filePath);
            cursor.close();
        } else if (requestCode == 4 && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            ImageUri = imageReturnedIntent.getData();
            // Slot 4: writes file3, ImgEnquiry3 and img4.
            file3 = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG, "imgUri3" + imageReturnedIntent.getData() + "---->" + file3.getAbsolutePath());
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ImageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            fragmentImageCollectionBinding.ImgEnquiry3.setImageBitmap(BitmapFactory.decodeFile(filePath));
            img4 = BitmapFactory.decodeFile(filePath);
            cursor.close();
        } else if (requestCode == 5 && resultCode == RESULT_OK && imageReturnedIntent != null && imageReturnedIntent.getData() != null) {
            ImageUri = imageReturnedIntent.getData();
            // Slot 5: writes file4, ImgEnquiry4 and img5.
            file4 = new File(getRealPathFromURI(ImageUri));
            Log.i(TAG, "imgUri4" + imageReturnedIntent.getData() + "---->" + file4.getAbsolutePath());
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(ImageUri, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            filePath = cursor.getString(columnIndex);
            fragmentImageCollectionBinding.ImgEnquiry4.setImageBitmap(BitmapFactory.decodeFile(filePath));
            img5 = BitmapFactory.decodeFile(filePath);
            cursor.close();
        }
    }

    private void callPickingImageReq() {
        // The progress dialog opened here is closed in handlePickingImagelistResponse when the
        // view model emits a response.
        pbDialog.startpbDialog();
        pickingImageViewModel.setPickingImageRequestData(handlePickingImageReq());
        // The observer is added only when none is active, so repeated submits do not stack
        // observers that would each handle the same response; it is tied to the activity's
        // lifecycle, not the fragment's.
        if (!pickingImageViewModel.getFetchPickingImageResponse().hasActiveObservers()) {
            pickingImageViewModel.getFetchPickingImageResponse().observe(getActivity(), new Observer<GetCreateCheckInResponse>() {
                @Override
                public void onChanged(GetCreateCheckInResponse checkInReponse) {
                    handlePickingImagelistResponse(checkInReponse);
                }
            });
        }
    }


    /**
     * Builds the request in a fixed order of five blocks, mapping file to front, file1 to back,
     * file2 to inside, file3 to docs and file4 to compound. Each block shrinks the file with
     * Compressor to at most 100 by 100 pixels at quality 75, decodes it, re-encodes it as JPEG at
     * quality 30 and Base64-encodes the bytes. A field stays "" when its block is skipped.
     */
    private PickingImagePojo handlePickingImageReq() {
        PickingImagePojo imageRequest = new PickingImagePojo();
        String base64Image = "";
        String base64Image1 = "";
        String base64Image2 = "";
        String base64Image3 = "";
        String base64Image4 = "";
        Log.i(TAG, "selected"+ selectedType+sessionManager.getCheckInId());
        // Employee id and, below, check-in id come from the session, not from this screen.
        imageRequest.setCreatedBy(sessionManager.getEmpId());
        imageRequest.setEnquiryID(EnquiryId);
        imageRequest.setWCode("0");
        imageRequest.setLocationID(locID);
        imageRequest.setLatitude(lat);
        imageRequest.setLongitude(lng);

        //sessionFrontImage
        if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
            File compressedImageFile = null;
            try {
                // Compressor writes a compressed copy and returns it; on IOException the variable
                // stays null, and requireNonNull below then throws NullPointerException.
                compressedImageFile = new Compressor(getActivity()).setQuality(75).setMaxHeight(100).setMaxWidth(100).compressToFile(new File(Objects.requireNonNull(file.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            /** gets file size in bytes **/
            long fileSizeInBytes = Objects.requireNonNull(compressedImageFile).length();
            /** gets file size in kilobytes **/
            final long fileSizeInKB = fileSizeInBytes / 1024;

            Bitmap reducedSizeBitmap = BitmapFactory.decodeFile(compressedImageFile.getPath());
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // A second JPEG pass at quality 30 on the already shrunk image sets the final byte
            // size.
            reducedSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
            byte[] byteArray = stream.toByteArray();
            // Base64.DEFAULT inserts line breaks into the output, so the string sent contains
            // newlines.
            base64Image = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
            Log.i(TAG, "fileSizeInBytes" + fileSizeInKB);
            Log.i(TAG, "base64Image" + base64Image);
            System.out.println("Image Base64" + base64Image);
        } else {
            Toast.makeText(getActivity(), "Please Upload File!", Toast.LENGTH_SHORT).show();
        }

        imageRequest.setFrontImage(base64Image);
        // The length fields are fixed strings, not computed from the encoded data.
        imageRequest.setFrontImageLength("6");
        imageRequest.setFrontContentType(".jpg");

        if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
            File compressedImageFile1 = null;
            try {
                // Same steps as the front image, using file1 for the back image.
                compressedImageFile1 = new Compressor(getActivity()).setQuality(75).setMaxHeight(100).setMaxWidth(100).compressToFile(new File(Objects.requireNonNull(file1.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap reducedSizeBitmap = BitmapFactory.decodeFile(compressedImageFile1.getPath());
            Log.i(TAG, "check" + BitmapFactory.decodeFile(compressedImageFile1.getPath()));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            reducedSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
            byte[] byteArray = stream.toByteArray();
            base64Image1 = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
            Log.i(TAG, "base64Image1" + base64Image1);
            System.out.println("Image Base64" + base64Image);
        } else {
            Toast.makeText(getActivity(), "Please Upload File!", Toast.LENGTH_SHORT).show();
        }

        imageRequest.setBackImage(base64Image1);
        imageRequest.setBackImageLength("6");
        imageRequest.setBackContentType(".jpg");

        if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
            File compressedImageFile2 = null;
            try {
                // Same steps using file2 for the inside image.
                compressedImageFile2 = new Compressor(getActivity()).setQuality(75).setMaxHeight(100).setMaxWidth(100).compressToFile(new File(Objects.requireNonNull(file2.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap reducedSizeBitmap = BitmapFactory.decodeFile(compressedImageFile2.getPath());
            Log.i(TAG, "check" + BitmapFactory.decodeFile(compressedImageFile2.getPath()));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            reducedSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
            byte[] byteArray = stream.toByteArray();
            base64Image2 = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
            Log.i(TAG, "base64Image2" + base64Image2);
            System.out.println("Image Base64" + base64Image);
        } else {
            Toast.makeText(getActivity(), "Please Upload File!", Toast.LENGTH_SHORT).show();
        }

        imageRequest.setInsideImage(base64Image2);
        // The inside image sends "5" as its length where the other four send "6".
        imageRequest.setInsideImageLength("5");
        imageRequest.setInsideContentType(".jpg");

        if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
            File compressedImageFile3 = null;
            try {
                // Same steps using file3 for the docs image.
                compressedImageFile3 = new Compressor(getActivity()).setQuality(75).setMaxHeight(100).setMaxWidth(100).compressToFile(new File(Objects.requireNonNull(file3.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap reducedSizeBitmap = BitmapFactory.decodeFile(compressedImageFile3.getPath());
            Log.i(TAG, "check" + BitmapFactory.decodeFile(compressedImageFile3.getPath()));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            reducedSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
            byte[] byteArray = stream.toByteArray();
            base64Image3 = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
            Log.i(TAG, "base64Image3" + base64Image3);
            System.out.println("Image Base64" + base64Image);
        } else {
            Toast.makeText(getActivity(), "Please Upload File!", Toast.LENGTH_SHORT).show();
        }

        imageRequest.setDocsImage(base64Image3);
        imageRequest.setDocsImageLength("6");
        imageRequest.setDocsContentType(".jpg");

///Compound
        if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
            File compressedImageFile4 = null;
            try {
                // Same steps using file4 for the compound image.
                compressedImageFile4 = new Compressor(getActivity()).setQuality(75).setMaxHeight(100).setMaxWidth(100).compressToFile(new File(Objects.requireNonNull(file4.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap reducedSizeBitmap = BitmapFactory.decodeFile(compressedImageFile4.getPath());
            Log.i(TAG, "check" + BitmapFactory.decodeFile(compressedImageFile4.getPath()));
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            reducedSizeBitmap.compress(Bitmap.CompressFormat.JPEG, 30, stream);
            byte[] byteArray = stream.toByteArray();
            base64Image4 = android.util.Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
            Log.i(TAG, "base64Image4" + base64Image4);
            System.out.println("Image Base64" + base64Image);
        } else {
            Toast.makeText(getActivity(), "Please Upload File!", Toast.LENGTH_SHORT).show();
        }


        imageRequest.setCompoundImage(base64Image4);
        imageRequest.setCompoundImageLength("6");
        imageRequest.setCompoundContentType(".jpg");
        // Sends selectedType as stored: "1", "0" or the text "null", though submit blocks the
        // placeholder.
        imageRequest.setiSSuitableFlag(selectedType);
        imageRequest.setCheckInID(sessionManager.getCheckInId());


        Log.i(TAG, "base64Image" + base64Image);
        Gson gson = new Gson();

        // Serialized only for the log; the caller receives the pojo object, not this JSON.
        String JsonData = gson.toJson(imageRequest);
        Log.i(TAG, "Data Link===>" + JsonData);
        return imageRequest;
    }

    private void handlePickingImagelistResponse(GetCreateCheckInResponse checkInReponse) {
        // The dialog closes first, so it also closes when the response is null, in which case
        // nothing else is shown.
        pbDialog.dialogdismiss();

        if (checkInReponse != null) {
            if (checkInReponse.getData() != null) {

                // Non-null data counts as success: its text is shown and BdeEnquiryFragment
                // replaces the content of the bdeFrame container.
                Toast.makeText(getActivity(), "" + checkInReponse.getData(), Toast.LENGTH_LONG).show();
                BdeEnquiryFragment successfragment = new BdeEnquiryFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.bdeFrame, successfragment);
                transaction.commit();
            } else {
                // Reached only when getData is null, so the toast text ends with "null".
                Toast.makeText(getContext(), "Something went wrong!!" + checkInReponse.getData(), Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void progressDialog() {
        kProgressHUD = new KProgressHUD(getActivity());
        // Non-cancellable spinner with a half-dimmed background; it stays until dismissDialog is
        // called.
        kProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    private void dismissDialog() {
        // Does nothing if progressDialog never created the HUD.
        if (kProgressHUD != null) {
            kProgressHUD.dismiss();
        }
    }

    private void initgatePendingDashboardlistView(List<GetCreateCheckInResponse> getCreateCheckInResponses) {
    }

    /**
     * Returns the DATA column of the first row for a content URI; MediaStore.Audio.Media.DATA is
     * the same "_data" column name the image tables use. For a null URI or an empty result it
     * toasts an error and returns "", which makes the caller's File an empty path.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Audio.Media.DATA};

        if (contentUri != null) {
            Cursor cursor = Objects.requireNonNull(getActivity()).getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj[0]);
                return cursor.getString(column_index);
            } else {
                Toast.makeText(getActivity(), "Error!!!!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
        }
        // something went wrong
        return "";
    }

    /**
     * Compresses the bitmap to JPEG at quality 80 into a local stream and returns 0 in every case,
     * so callers get no image bytes from it.
     */
    public byte getFileDataFromDrawable(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return 0;
    }

    /**
     * Inserts the bitmap into the device media store titled "Title" and returns the URI string
     * that call reports, parsed into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        Log.i(TAG, "imgpath" + path);
        return Uri.parse(path);
    }

    /**
     * Queries all columns for the URI and returns the DATA value of the first row, closing the
     * cursor; returns "" when there is no content resolver or the query gives no cursor.
     */
    public String getRealPathFromCapturedImage(Uri uri) {
        if (getActivity().getContentResolver() != null) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String path = cursor.getString(idx);
                Log.i(TAG, "img" + path);

                cursor.close();
                return path;
            }
        }
        return "";
    }

    /**
     * Loads three typefaces from assets on each call and applies the medium one to the title, the
     * warehouse photo label and the submit button.
     */
    private void setCustomFont() {
        Typeface tf, raleway_reg, raleway_bold;
        tf = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Medium.ttf");
        raleway_reg = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Regular.ttf");
        raleway_bold = Typeface.createFromAsset(getActivity().getAssets(), "Raleway_Bold.ttf");
        fragmentImageCollectionBinding.mainTitle.setTypeface(tf);
        fragmentImageCollectionBinding.txtWarehousephoto.setTypeface(tf);
        fragmentImageCollectionBinding.btnSubmit.setTypeface(tf);
    }

}
