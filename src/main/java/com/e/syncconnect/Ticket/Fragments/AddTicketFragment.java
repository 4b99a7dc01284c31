/*
 * Lets a user raise a ticket: it loads categories and subcategories from the server, fills three
 * spinners, takes an optional image from the camera or gallery or a PDF document, and submits the
 * chosen IDs, the remarks and the attachment through TicketViewModel. Creating the view starts the
 * category request. Its success handler fills the department and category spinners, and each
 * category selection filters the subcategory list, so the IDs sent at submit come from the latest
 * spinner selections. The attachment state (currentPhotoPath, filenName, FileContentType,
 * PdfToBase64) is shared by the pickers, the preview click and submit, and each picker overwrites
 * it. An optional FragmentListener receives the open ticket count and the submit status, and
 * category and subcategory IDs given to the constructor are reselected once the lists arrive.
 */
package com.e.syncconnect.Ticket.Fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.e.syncconnect.CommanData.Base64PdfHandler;
import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.CommanData.DateFormatter;
import com.e.syncconnect.CommanData.DialogUtils;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Adapter.CategoryAdapter;
import com.e.syncconnect.Ticket.Adapter.DepartmentDropDownTicketRaiseAdapter;
import com.e.syncconnect.Ticket.Adapter.SubCategoryAdatper;
import com.e.syncconnect.Ticket.Models.CategoryData;
import com.e.syncconnect.Ticket.Models.CategorySubResponse;
import com.e.syncconnect.Ticket.Models.DepartmentList;
import com.e.syncconnect.Ticket.Models.FragmentListener;
import com.e.syncconnect.Ticket.Models.SubCategoryData;
import com.e.syncconnect.Ticket.Models.UploadFileRequest;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.databinding.FragmentAddTicketBinding;
import com.e.syncconnect.pojo.AttendanceCategory;
import com.e.syncconnect.util.Validator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

/**
 * Serves as the item-selected listener for all three spinners and tells them apart by view id in
 * onItemSelected.
 */
public class AddTicketFragment extends Fragment implements  AdapterView.OnItemSelectedListener  {
    private TicketViewModel ticketViewModel;
    private CategoryAdapter<CategoryData> categoryAdapter;
    private SubCategoryAdatper<CategoryData> subCategoryAdatper;
    private SubCategoryAdatper<SubCategoryData> subCategoryDataSubCategoryAdatper;

    private FragmentAddTicketBinding fragmentAddTicketBinding;
    private SessionManager sessionManager;
    private PbDialog pbDialog;
    double wayLatitude ;
    double wayLongitude ;
   private final String TAG=AddTicketFragment.class.getSimpleName();
    Integer ImagPostion = 0;
    private DepartmentDropDownTicketRaiseAdapter<CategoryData> departmentDropDownAdapter;
    /**
     * Set only by a subcategory spinner selection and checked by Validator before submit; it stays
     * null until the first subcategory selection callback.
     */
    private String SubCategoryID;
    /**
     * Set by a category spinner selection; besides being validated and submitted,
     * filtersubCategory compares it against each subcategory's category ID.
     */
    private String CategoryID;
    private String FileContentType = "";
    /**
     * Spinner positions index straight into this list and into subCategoryDataArrayListfinal,
     * because each adapter is built over the same list object.
     */
    private ArrayList<CategoryData> categoryDataArrayList = new ArrayList<>();
    private ArrayList<DepartmentList> departmentListArrayList = new ArrayList<>();
    /**
     * Holds every subcategory from the server; subCategoryDataArrayListfinal keeps only those of
     * the selected category, behind a placeholder at index 0.
     */
    private ArrayList<SubCategoryData> subCategoryDataArrayList = new ArrayList<>();
    private ArrayList<SubCategoryData> subCategoryDataArrayListfinal = new ArrayList<>();
    /**
     * Null when the no-argument constructor is used; every call on it is guarded by a null check.
     */
    private FragmentListener fragmentListenerdatapass;
    Uri imageUri;

    File meGalleryFile;
    private String filenName="";
    /**
     * Base64 text of the last picked PDF, decoded again when the attachment is previewed; null
     * when reading the document failed.
     */
    private String PdfToBase64="";
    private AttendanceCategory.AttendanceType attendanceType;
    /**
     * Local path of the current attachment and the file path handed to the upload; an empty string
     * means nothing is attached.
     */
    private String currentPhotoPath="";
    public String employeeName;
    public String PolicyNo;
    public String anniversary_date;
    public String blood_group;
    public String confirmation_date;
    public String corporatelogin;
    public String dob;
    public String doj;
    public String eCardLogin;
    public String email;
    public String employeeMobile;
    public String marital_status;
    public String notice_period;
    public String panelNetworkHospitalList;
    public String probation_period;
    public String profilePhotoDoc;
    /**
     * IDs to reselect once the lists load; when they are null, equals never matches, so the index
     * lookups fall back to the placeholder at position 0.
     */
    private String SelectedCategoryID;
    private String SelectedSubCategoryID;
    /**
     * Leaves the listener and both preselected IDs null, so no count or history callbacks are sent
     * and the spinners start on their placeholders.
     */
    public AddTicketFragment() {
        // Required empty public constructor
    }
    /**
     * The listener and IDs are kept in plain fields and are only used after the category request
     * succeeds.
     */
    public AddTicketFragment(FragmentListener fragmentListenerdatapass, String CategoryID, String SubCategoryID){
        this.fragmentListenerdatapass=fragmentListenerdatapass;
        this.SelectedCategoryID = CategoryID;
        this.SelectedSubCategoryID = SubCategoryID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentAddTicketBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_ticket,
                container, false);
        // The session token is sent as a Bearer header in both requests; pbDialog is shown while a
        // request runs and dismissed on either SUCCESS or ERROR.
        sessionManager = new SessionManager(requireActivity());
        pbDialog = new PbDialog(requireActivity());
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        // Arguments are optional; Bundle.getDouble returns 0.0 for a missing key, and employeeName
        // becomes null when its key is absent.
        if (getArguments() != null) {
           wayLatitude = getArguments().getDouble("wayLatitude");
          wayLongitude = getArguments().getDouble("wayLongitude");
            employeeName = getArguments().getString("employeeName");
        }
        // All three spinners report to onItemSelected; the department spinner's id matches neither
        // branch there, so its selection is never stored.
        fragmentAddTicketBinding.spinnerDepartmentcrate.setOnItemSelectedListener(this);
        fragmentAddTicketBinding.spinnerCategory.setOnItemSelectedListener(this);
        fragmentAddTicketBinding.spinnerSubCategory.setOnItemSelectedListener(this);
        Date currentDateTime = new Date();
        fragmentAddTicketBinding.textCurentDatetime.setText(String.valueOf(DateFormatter.formatDateTime(currentDateTime)));
        fragmentAddTicketBinding.imageAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        // Both request fields are sent as empty strings; the spinners stay empty until this
        // response arrives.
        TicketCategoryRequestApI("","");
        fragmentAddTicketBinding.imageviewDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty path means nothing is attached, so only a toast is shown.
                if (!currentPhotoPath.equals("")) {
                    // Images are previewed from the local file: decoded, recompressed as JPEG at
                    // quality 50 and passed to the dialog as bytes.
                    if (FileContentType.equals("image/*")) {

                        File attendanceImgFile = new File(currentPhotoPath);
                        try {
                            if (attendanceImgFile.exists()) {
                                Bitmap bitmap = BitmapFactory.decodeFile(attendanceImgFile.getPath());
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                String imageBase64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                                // Decoding the string just encoded gives back the same bytes as
                                // baos.toByteArray(); trimming only removes whitespace that Base64
                                // decoding ignores.
                                byte[] imageBytes = Base64.decode(imageBase64.trim(), Base64.DEFAULT);
                                Log.e("base64" ,Arrays.toString(imageBytes));
                                DialogUtils.showImageBase64AlertDialog(requireActivity(),imageBytes);
                            }
                        } catch (NullPointerException e) {
                            System.out.println(e);
                        }
                    }
                    else {
                        // The PDF branch never reads currentPhotoPath; it hands PdfToBase64 from
                        // the document picker and the name "Ticket" to Base64PdfHandler, 200 ms
                        // later on the main thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Base64PdfHandler base64PdfHandler = new Base64PdfHandler(getActivity());
                                File pdfFile = base64PdfHandler.decodeBase64ToPdf(PdfToBase64, "Ticket");
                                base64PdfHandler.openPdf(pdfFile);
                            }
                        }, 200);
                    }
                } else {
                    Toast.makeText(getActivity(), "Please attach image ", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Validation runs in order category, subcategory, remarks, and the first failure shows its
        // toast and stops; no attachment is required.
        fragmentAddTicketBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Validator.isValidCategoryId(CategoryID)) {
                    if (Validator.isValidSubCategory(SubCategoryID)) {
                        if (Validator.isValidRemarks(fragmentAddTicketBinding.textRemarks.getText().toString())) {
                            // The request is built 100 ms later on the main thread, so remarks are
                            // read at that moment; TicketId "0" and StarRating "0.0" are fixed
                            // values, and file name and content type come from the last
                            // attachment, empty when none.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                UploadFileRequest uploadFileRequest= new UploadFileRequest();
                                uploadFileRequest.setTicketCategID(CategoryID);
                                uploadFileRequest.setTicketSubCategID(SubCategoryID);
                                uploadFileRequest.setTicketRemarks(fragmentAddTicketBinding.textRemarks.getText().toString());
                                uploadFileRequest.setUploadFileName(filenName);
                                uploadFileRequest.setFileContentType(FileContentType);
                                uploadFileRequest.setTicketId("0");
                                uploadFileRequest.setStarRating("0.0");
                                submitTicketDataAPI(currentPhotoPath, uploadFileRequest);
                            }, 100);
                        }else {
                            Toast.makeText(requireActivity(), "Please enter description", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireActivity(), "Please select valid subcategory ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(requireActivity(), "Please select valid category ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return fragmentAddTicketBinding.getRoot();
    }
    /**
     * Reads the whole document into memory in 1 KB chunks and Base64-encodes it; any exception,
     * including one thrown by getFileSize, is printed and makes the method return null.
     */
    private String convertPdfToBase64(Uri pdfUri) {
        try {
            // Get the size of the file
            long fileSize = getFileSize(pdfUri);
            // Integer division truncates: 3,500,000 bytes gives 3,500,000 / 1,048,576 = 3.
            long sizeMB = fileSize / (1024 * 1024);
            InputStream inputStream = requireActivity().getContentResolver().openInputStream(pdfUri);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            inputStream.close();
            byte[] pdfBytes = byteArrayOutputStream.toByteArray();
            return Base64.encodeToString(pdfBytes, Base64.DEFAULT); // Convert bytes to Base64 string
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of the provider's answer; it expects a row
     * with that column, and any failure surfaces as an exception to the caller.
     */
    private long getFileSize(Uri uri) {
        Cursor cursor = requireActivity().getContentResolver().query(uri, null, null, null, null);
        int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
        cursor.moveToFirst();
        long size = cursor.getLong(sizeIndex);
        cursor.close();
        return size;
    }



    /**
     * Returns the DISPLAY_NAME of the first row, or null when the URI is null (after a toast), the
     * query returns no cursor or the cursor has no row.
     */
    private String getFileNameFromURI(Uri uri) {
        String fileName = null;
        if (uri != null) {
            String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = requireActivity().getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(projection[0]);
                fileName = cursor.getString(index);
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            Toast.makeText(getActivity(), "Invalid URI", Toast.LENGTH_SHORT).show();
        }
        return fileName;
    }

    /**
     * The two arguments become the request's RefNo and Id, and the only caller passes empty
     * strings. The result is observed on the fragment view's lifecycle.
     */
    private void TicketCategoryRequestApI(String ContactFullMobile, String RefMobileNo) {
        pbDialog.startpbDialog();
        CommanRequest commanRequest = new CommanRequest();
        commanRequest.setRefNo(ContactFullMobile);
        commanRequest.setId(RefMobileNo);
        ticketViewModel.getTicketCategoryRequest("Bearer " + sessionManager.getToken(), commanRequest).observe(getViewLifecycleOwner(), Response -> {
            // A null Response is ignored, and a status other than SUCCESS or ERROR matches no case
            // and leaves the progress dialog showing.
            if (Response != null) {
                switch (Response.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        CategorySubResponse response = Response.data;
                        // The server signals success with status "1"; any other value shows the
                        // server's message and leaves the spinners unfilled.
                        Boolean responsestatus = response.getStatus().equals("1");
                        if (Objects.requireNonNull(responsestatus)) {
                            if (fragmentListenerdatapass != null)
                                fragmentListenerdatapass.onDataPass(response.getOpenTicketCount());
                            // Departments are bound first; categoryAdapterbind then sets the
                            // category selection, which in turn builds the subcategory list.
                            deparmentAdapterbind(response);
                            categoryAdapterbind(response);
                        } else {
                            Toast.makeText(requireActivity(), "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ERROR:
                        pbDialog.dialogdismiss();
                        String message = Response.message;
                        // A null message would throw here before the toast is shown.
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), "" + message, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

        });
    }

    /**
     * Uploads the attachment path together with the request; on status "1" the listener is told to
     * show ticket history with that status and the server message is shown.
     */
    private void submitTicketDataAPI(String filePath, UploadFileRequest uploadFileRequest) {
        pbDialog.startpbDialog();
        // filePath may be an empty string when nothing is attached, and it is passed through
        // unchanged.
        ticketViewModel.uploadFileMultippart("Bearer " + sessionManager.getToken(), filePath, uploadFileRequest).observe(getViewLifecycleOwner(), Response -> {
            if (Response != null) {
                switch (Response.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        CommanResponse serverResponse = Response.data;
                        Boolean responsestatus = serverResponse.getStatus().equals("1");
                        if (Objects.requireNonNull(responsestatus)) {
                            if (serverResponse.getStatus().equals("1")) {
                                if (fragmentListenerdatapass != null)
                                    fragmentListenerdatapass.callTickectHisotryFragment(serverResponse.getStatus());
                                Toast.makeText(requireActivity(), "" + serverResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(requireActivity(), "" + serverResponse.getMsg(), Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(requireActivity(), "" + serverResponse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ERROR:
                        pbDialog.dialogdismiss();
                        String message = Response.message;
                        Log.e("message", message.toString());
                        Toast.makeText(requireActivity(), "" + message, Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
    }
    /**
     * The department list is built from two fixed entries and does not read the response; the
     * first, ID "0", is the placeholder shown as "Department".
     */
    private void deparmentAdapterbind(CategorySubResponse response) {
        DepartmentList departmentList =new DepartmentList();
        departmentList.setDepartmentName("Department");
   departmentList.setDepartmentID("0");
   departmentListArrayList.add(departmentList);
        DepartmentList departmentLists =new DepartmentList();
        departmentLists.setDepartmentName("Human Resource");
        departmentLists.setDepartmentID("6");
        departmentListArrayList.add(departmentLists);
        departmentDropDownAdapter = new DepartmentDropDownTicketRaiseAdapter<>(getActivity(), departmentListArrayList);
        fragmentAddTicketBinding.spinnerDepartmentcrate.setAdapter(departmentDropDownAdapter);
        departmentDropDownAdapter.notifyDataSetChanged();

    }
    /**
     * Replaces both lists with the response's lists and puts a placeholder with ID "0" at index 0,
     * so spinner position p is list index p; for server categories A (ID 5) and B (ID 7) the list
     * is [Category(0), A, B], and a preselected ID "7" gives position 2.
     */
    private void categoryAdapterbind(CategorySubResponse response) {
        categoryDataArrayList.clear();
        subCategoryDataArrayList.clear();
        categoryDataArrayList=(ArrayList<CategoryData>) response.getLstCategory();
        subCategoryDataArrayList = (ArrayList<SubCategoryData>) response.getLstSubCategory();
        CategoryData categoryData =new CategoryData();
        categoryData.setCategoryName("Category");
        categoryData.setCategoryID("0");
        categoryDataArrayList.add(0,categoryData);
        categoryAdapter = new CategoryAdapter<CategoryData>(getActivity(), categoryDataArrayList);
        fragmentAddTicketBinding.spinnerCategory.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        // The selection callback that follows sets CategoryID and calls filtersubCategory, which
        // rebuilds the subcategory spinner.
        int prevselectedcategoryID=getPreviousSelectedCategoryIndex();
        fragmentAddTicketBinding.spinnerCategory.setSelection(prevselectedcategoryID);
    }
    /**
     * A new adapter is built over the filtered list every time the category changes, and the
     * preselected subcategory is restored only if it belongs to the new category; otherwise the
     * placeholder at 0 is selected.
     */
    private void subCategoryAdatperbind() {
        subCategoryAdatper = new SubCategoryAdatper<CategoryData>(getActivity(), subCategoryDataArrayListfinal);
        fragmentAddTicketBinding.spinnerSubCategory.setAdapter(subCategoryAdatper);
        subCategoryAdatper.notifyDataSetChanged();
        int prevselectedsubcategoryID=getPreviousSelectedSubCategoryIndex();
        fragmentAddTicketBinding.spinnerSubCategory.setSelection(prevselectedsubcategoryID);
    }
    /**
     * Linear search by ID; returns 0, the placeholder, when the ID is absent or null.
     */
    private int getPreviousSelectedCategoryIndex() {
        for (int i = 0; i < categoryDataArrayList.size(); i++) {
            if (categoryDataArrayList.get(i).getCategoryID().equals(SelectedCategoryID)) {
                return i;
            }
        }
        return 0; // Default to the first item if SelectedCategoryID is not found
    }
    /**
     * Same lookup over the filtered subcategories, so a subcategory from another category also
     * yields 0.
     */
    private int getPreviousSelectedSubCategoryIndex() {
        for (int i = 0; i < subCategoryDataArrayListfinal.size(); i++) {
            if (subCategoryDataArrayListfinal.get(i).getSubCategoryID().equals(SelectedSubCategoryID)) {
                return i;
            }
        }
        return 0; // Default to the first item if SelectedSubCategoryID is not found
    }

    /**
     * Offers Camera, Gallery, Document and Cancel; Camera needs the CAMERA permission first,
     * Gallery needs READ_MEDIA_IMAGES on API 33 and above, and Document opens the picker whatever
     * the API level or permission state.
     */
    private void selectImage() {
        final CharSequence[] items = {"Camera", "Gallery", "Document", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Camera")) {
                if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // When the request is granted, the result callback opens the camera, so the
                    // user does not have to choose again.
                    requestPermissionLaunchercammera.launch(new String[]{android.Manifest.permission.CAMERA});
                } else {
                    openCamera();
                }

            } else if (items[item].equals("Gallery")) {
                // This checks the device's running API level (33 and above), not the app's target
                // SDK.
                if (isSdk33OrHigher()) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                    } else {
                        openGallery();
                    }
                } else {
                    // Below API 33 the gallery is opened without any permission check.
                    openGallery();
                }
            } else if (items[item].equals("Document")) {
                if (isSdk33OrHigher()) {
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        openDocumentPicker();
                    } else {
                        openDocumentPicker();
                    }
                } else {
                    openDocumentPicker();
                }
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * True when the device runs API level 33 (TIRAMISU) or higher.
     */
    private boolean isSdk33OrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Opens the camera only when the result map holds CAMERA with a true value; any other result
     * shows the denial toast.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLaunchercammera = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                if (permissions.containsKey(Manifest.permission.CAMERA) && permissions.get(Manifest.permission.CAMERA)) {
                    openCamera();
                } else {
                    // Permission denied, show a message
                    Toast.makeText(requireContext(), "Camera permission denied. Cannot open camera.", Toast.LENGTH_SHORT).show();
                }
            }
    );

    /**
     * Opens the gallery only if no requested permission was denied; an empty result map leaves
     * allGranted true and also opens it.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                boolean allGranted = true;
                for (String key : permissions.keySet()) {
                    if (!permissions.get(key)) {
                        allGranted = false;
                        break;
                    }
                }
                if (!allGranted) {
                    Toast.makeText(requireContext(), "Permission denied. Cannot pick image.", Toast.LENGTH_SHORT).show();
                } else {
                    openGallery();
                }
            }
    );

    /**
     * On RESULT_OK with data, the picked image is copied into app storage by getRealPathFromURI
     * and that copy's path becomes the attachment; a cancelled pick leaves the previous attachment
     * unchanged.
     */
    private final ActivityResultLauncher<Intent> pickGalleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                    FileContentType = "image/*";
                    imageUri = data.getData();
                    currentPhotoPath = getRealPathFromURI(requireActivity(), imageUri);
                    // getRealPathFromURI returns null when the copy failed or the scheme was
                    // neither content nor file, so the attachment name is not updated.
                    if (currentPhotoPath == null) {
                        Toast.makeText(requireContext(), "Please check image not attached", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    meGalleryFile = new File(getRealPathFromURI(requireActivity(), imageUri));
                    // The shown name is the copied file's name, which has a millisecond timestamp
                    // prefix, for example "<millis>_IMG_1.jpg".
                    filenName = meGalleryFile.getName();
                    fragmentAddTicketBinding.textFileName.setText(filenName);

                }
            }
    );


    /**
     * On RESULT_OK the image is already in the file passed through EXTRA_OUTPUT, so only the label
     * and content type change here. On failure the attachment is cleared, so nothing is attached.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int resultCode = result.getResultCode();
                if (resultCode == Activity.RESULT_OK) {
                    // filenName still holds the prefix set by createImageFile, such as
                    // "JPEG_yyyyMMdd_HHmmss_", so the label lacks the random digits and ".jpg"
                    // that createTempFile added to the file in currentPhotoPath.
                    fragmentAddTicketBinding.textFileName.setText(filenName);
                    FileContentType = "image/*";
                    Toast.makeText(requireContext(), "Image captured successfully", Toast.LENGTH_SHORT).show();
                } else {
                    currentPhotoPath = "";
                    filenName = "";
                    FileContentType = "";
                    fragmentAddTicketBinding.textFileName.setText(filenName);
                    Toast.makeText(requireContext(), "Camera capture failed", Toast.LENGTH_SHORT).show();
                }
            }
    );
    /**
     * Returns a local path for a content URI by copying its data into the app's external Pictures
     * directory as "<millis>_<display name>", returns the path itself for a file URI, returns ""
     * with a toast for a null URI, and returns null for other schemes or a failed copy.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        if (contentUri == null) {
            Toast.makeText(context, "Please check image not attached", Toast.LENGTH_SHORT).show();
            return "";
        }
        String result = null;
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
            if (cursor != null) {
                int nameColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
                cursor.moveToFirst();
                // getName keeps only the last path segment of the display name, and String.valueOf
                // turns a null name into the text "null".
                String fileName = new File(String.valueOf(cursor.getString(nameColumnIndex))).getName();
                cursor.close();
                // Build the file path in the app's private directory
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_" + fileName);

                // Copy the content from the URI to the file
                try {
                    InputStream inputStream = context.getContentResolver().openInputStream(contentUri);
                    FileOutputStream outputStream = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    int length;
                    // Copies in 1 KB chunks until read returns -1 at end of stream; the result
                    // path is set only after the whole copy completes.
                    while ((length = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    outputStream.close();
                    result = file.getAbsolutePath();
                } catch (IOException e) {
                    Log.e("File Conversion", "Error: " + e.getMessage());
                }
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            result = contentUri.getPath();
        }
        return result;
    }

    /**
     * ACTION_PICK over external images; the chosen URI comes back to pickGalleryLauncher.
     */
    public void openGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        pickGalleryLauncher.launch(pickPhoto);
    }

    /**
     * On RESULT_OK, the document URI is read twice: first into PdfToBase64 for the preview, then
     * copied into app storage for the upload path; the label uses the provider's display name
     * rather than the copy's timestamped name.
     */
    private final ActivityResultLauncher<Intent> pickDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                if (resultCode == Activity.RESULT_OK && data != null) {
                FileContentType = "application/pdf";
                  imageUri = data.getData();
                 PdfToBase64 = convertPdfToBase64(imageUri);
                 currentPhotoPath = getRealPathFromURI(requireActivity(), imageUri);
                filenName = getFileNameFromURI(imageUri);
                fragmentAddTicketBinding.textFileName.setText(filenName);
                }
            }
            );

    private void openDocumentPicker() {
        Intent pickDocument = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        pickDocument.addCategory(Intent.CATEGORY_OPENABLE);
        pickDocument.setType("*/*");

        String[] mimeTypes = {"application/pdf"};
        pickDocument.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        pickDocumentLauncher.launch(pickDocument);
    }

    /**
     * Launches the camera only when an app can handle the intent and the temp file was created;
     * otherwise nothing happens and no message is shown.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority string must match the FileProvider authority declared for the app,
                // or getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        "com.e.syncconnect.provider",
                        photoFile);
                // The camera app writes the photo into the temp file, whose path createImageFile
                // already stored in currentPhotoPath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Besides creating an empty .jpg in the app's external Pictures directory, it overwrites
     * filenName and currentPhotoPath, so a camera attempt replaces any earlier attachment even
     * before capture.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        filenName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                filenName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
    /**
     * Each position indexes the same list its spinner's adapter was built from, and index 0 is
     * always the placeholder with ID "0".
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinnerId = parent.getId();
        if (spinnerId == R.id.spinnerCategory) {
            // Handle selection for the category spinner
            CategoryID=categoryDataArrayList.get(position).getCategoryID();
            filtersubCategory();
        } else if (spinnerId == R.id.spinnerSubCategory) {
            // Handle selection for the sub category spinner
            SubCategoryID=subCategoryDataArrayListfinal.get(position).getSubCategoryID();
        }

    }
    /**
     * Keeps subcategories whose category ID equals CategoryID, then inserts the placeholder at
     * index 0; for CategoryID "5" and subcategories (cat 5, id 11), (cat 7, id 12), (cat 5, id 13)
     * the result is [placeholder 0, 11, 13].
     */
    private void filtersubCategory() {
      if (subCategoryDataArrayList!=null){
          subCategoryDataArrayListfinal.clear();
          for (int i = 0; i < subCategoryDataArrayList.size(); i++) {
              // CategoryID is set just before this call by the category selection, so it is not
              // null here.
              if (CategoryID.equals(subCategoryDataArrayList.get(i).getCategoryID())) {
                  SubCategoryData subcategory = subCategoryDataArrayList.get(i);
                  subCategoryDataArrayListfinal.add(subcategory);
              }
          }
      }
        SubCategoryData subCategoryData=new SubCategoryData();
        subCategoryData.setCategoryID("0");
        subCategoryData.setSubCategoryName("Sub Category");
        subCategoryData.setSubCategoryID("0");
        subCategoryDataArrayListfinal.add(0,subCategoryData);
        subCategoryAdatperbind();
    }

    /**
     * Does nothing, so CategoryID and SubCategoryID keep their last selected values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
