/*
 * Drives a help screen where the user browses departments, categories and subcategories, reads the
 * questions returned for a subcategory, optionally attaches a photo or PDF, and submits a ticket.
 * On startup it fetches the ticket dashboard and shows the categories of the first department.
 * Category and subcategory taps store CategoryID and SubCategoryID, and a subcategory tap also
 * fetches its question list. The camera, gallery and document pickers fill the shared fields
 * currentPhotoPath, filenName and FileContentType. The send button later reads all of these
 * fields, uploads them through TicketViewModel, and on success opens TicketActivity on its history
 * view.
 */
package com.e.syncconnect.Ticket.View;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.e.syncconnect.CommanData.CommanRequest;
import com.e.syncconnect.CommanData.CommanResponse;
import com.e.syncconnect.CommanData.PhotoPickerHelper;
import com.e.syncconnect.CommanData.WebServiceResource;
import com.e.syncconnect.PbDialog;
import com.e.syncconnect.R;
import com.e.syncconnect.SessionManager;
import com.e.syncconnect.Ticket.Adapter.DepartmentCategoryAdapter;
import com.e.syncconnect.Ticket.Adapter.DepartmentDropDownAdapter;
import com.e.syncconnect.Ticket.Adapter.DepartmentSubCategoryAdapter;
import com.e.syncconnect.Ticket.Adapter.FAQAdapter;
import com.e.syncconnect.Ticket.Models.CategoryList;
import com.e.syncconnect.Ticket.Models.DepartmentList;
import com.e.syncconnect.Ticket.Models.LstQuestionnaire;
import com.e.syncconnect.Ticket.Models.OnChildClickListener;
import com.e.syncconnect.Ticket.Models.QuestionnaireResponse;
import com.e.syncconnect.Ticket.Models.SubCategoryList;
import com.e.syncconnect.Ticket.Models.TicketDashboardResponse;
import com.e.syncconnect.Ticket.Models.UploadFileRequest;
import com.e.syncconnect.Ticket.Models.clickonQuestion;
import com.e.syncconnect.Ticket.ViewModel.TicketViewModel;
import com.e.syncconnect.databinding.FaqsectionActivityBinding;
import com.e.syncconnect.util.Validator;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Adapters call back into the activity through the listener fields, which hold this same instance.
 * The spinner reports selections through the AdapterView listener.
 */
public class FAQSectionActivity extends AppCompatActivity implements OnChildClickListener, clickonQuestion, AdapterView.OnItemSelectedListener {

    private final String TAG = FAQSectionActivity.class.getSimpleName();
    private PbDialog pbDialog;
    /**
     * Base64 text from the launching intent. It is null when the extra is absent, and it is
     * forwarded unchanged to every TicketActivity this screen opens.
     */
    public String profilePhotoDoc;
    private TicketViewModel ticketViewModel;
    /**
     * Set to this in onCreate and handed to the category and subcategory adapters so their taps
     * reach the overridden click methods below.
     */
    private OnChildClickListener childClickListener;
    /**
     * Set to this in onCreate and given to each FAQAdapter built for the question list.
     */
    private clickonQuestion clickonQuestion;
    private DepartmentCategoryAdapter departmentCategoryAdapter;
    private FAQAdapter faqAdapter;
    private DepartmentSubCategoryAdapter departmentSubCategoryAdapter;
    private DepartmentDropDownAdapter departmentDropDownAdapter;
    /**
     * Cleared at the start of every questionnaire request. On success it is replaced by the list
     * returned from the response.
     */
    private ArrayList<LstQuestionnaire> lstQuestionnairelist = new ArrayList<>();
    private ArrayList<LstQuestionnaire> AnswerListView = new ArrayList<>();
    private FaqsectionActivityBinding mFAQSectionBinding;
    private SessionManager sessionManager;
    private String FileContentType = "";
    /**
     * Name shown under the attach icon and sent as UploadFileName. Each picker fills it
     * differently, so it does not always match the file at currentPhotoPath.
     */
    private String filenName = "";
    /**
     * Last URI returned by the gallery or document pickers. It is read right away to copy the
     * content and derive the path and name.
     */
    Uri imageUri;
    File meGalleryFile;
    /**
     * Both IDs stay empty until the user taps a category or subcategory. The send button checks
     * them with Validator before building a request.
     */
    private String CategoryID = "";
    private String SubCategoryID = "";
    PhotoPickerHelper pickerHelper;
    Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any later line touches mFAQSectionBinding, so this call
        // stays first after super.onCreate.
        mFAQSectionBinding =
                DataBindingUtil.setContentView(FAQSectionActivity.this, R.layout.faqsection_activity);
        // ViewModelProvider scopes the ViewModel to this activity. The same instance is returned
        // after a configuration change.
        ticketViewModel = new ViewModelProvider(this).get(TicketViewModel.class);
        sessionManager = new SessionManager(this);
        pbDialog = new PbDialog(this);
        childClickListener = this;
        clickonQuestion = this;
        pickerHelper = new PhotoPickerHelper( this,this);

        // If the extra is missing, profilePhotoDoc stays null and the image block below is
        // skipped, leaving the layout's default image.
        if (getIntent() != null) {
            profilePhotoDoc = getIntent().getStringExtra("profilePhotoDoc");
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorheader));
        if (profilePhotoDoc != null) {
            try {
                // Base64.decode throws IllegalArgumentException on malformed input. The catch only
                // logs it, and the circle image keeps its default.
                byte[] imageBytes = Base64.decode(profilePhotoDoc, Base64.DEFAULT);
                // Load the decoded image bytes into Glide
                Glide.with(this)
                        .load(imageBytes)
                        .into(mFAQSectionBinding.imgCircle);
            } catch (Exception e) {
                e.printStackTrace();  // Handle the exception in case of invalid data
            }

        }

        mFAQSectionBinding.imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Sets the starting colours of both navigation buttons. The click handlers reapply the
        // same styles.
        mFAQSectionBinding.btnRaiseTicket.setBackground(getResources().getDrawable(R.drawable.rounded_green_button));
        mFAQSectionBinding.textRaiseTicket.setTextColor(getResources().getColor(R.color.white));
        mFAQSectionBinding.btnTicketHistory.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_button));
        mFAQSectionBinding.textTicketHistory.setTextColor(getResources().getColor(R.color.white));

        // Every spinner selection runs onItemSelected, which indexes DepartmentList by the chosen
        // position.
        mFAQSectionBinding.spinnerDepartment.setOnItemSelectedListener(this);

        // Runs the dashboard request with an empty refNo and id. When the department list is
        // non-empty, its success branch fills the category row from the first department.
        TicketCategoryRequestApI("", "");

        mFAQSectionBinding.imagAttached.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        // Opens TicketActivity with ViewType "RaiseTicket" and forwards the IDs as they are now,
        // which may still be empty strings.
        mFAQSectionBinding.btnRaiseTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFAQSectionBinding.btnRaiseTicket.setBackground(getResources().getDrawable(R.drawable.rounded_green_button));
                mFAQSectionBinding.textRaiseTicket.setTextColor(getResources().getColor(R.color.white));
                mFAQSectionBinding.btnTicketHistory.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_button));
                mFAQSectionBinding.textTicketHistory.setTextColor(getResources().getColor(R.color.white));
                Intent intent = new Intent(FAQSectionActivity.this, TicketActivity.class);
                intent.putExtra("profilePhotoDoc", profilePhotoDoc);
                intent.putExtra("ViewType", "RaiseTicket");
                intent.putExtra("Category_ID", CategoryID);
                intent.putExtra("SubCategory_ID", SubCategoryID);
                startActivity(intent);
            }
        });

        // Checks run in order: category, then subcategory, then remarks. The first failure shows a
        // toast and stops, so only one message appears per tap.
        mFAQSectionBinding.btnsendData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validate category, subcategory and remarks before submitting
                if (!Validator.isValidCategoryId(CategoryID)) {
                    Toast.makeText(FAQSectionActivity.this, "Please select valid category ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Validator.isValidSubCategory(SubCategoryID)) {
                    Toast.makeText(FAQSectionActivity.this, "Please select valid subcategory ", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!Validator.isValidRemarks(mFAQSectionBinding.textcomment.getText().toString())) {
                    Toast.makeText(FAQSectionActivity.this, "Could you please share the query details?", Toast.LENGTH_SHORT).show();
                    return;
                }
                 // The request is built inside the delayed runnable, 100 ms later on the main
                 // thread. It therefore reads the fields and remark text as they are at that
                 // moment, not at tap time. currentPhotoPath is passed as is and is "" when
                 // nothing was attached.
                 new Handler(Looper.getMainLooper()).postDelayed(() -> {
                     UploadFileRequest request = new UploadFileRequest();
                     request.setTicketCategID(CategoryID);
                     request.setTicketSubCategID(SubCategoryID);
                     request.setTicketRemarks(mFAQSectionBinding.textcomment.getText().toString());
                     request.setUploadFileName(filenName);
                     request.setFileContentType(FileContentType);
                     // TicketId "0" and StarRating "0.0" are fixed values on every submission from
                     // this screen.
                     request.setTicketId("0");
                     request.setStarRating("0.0");
                     submitTicketDataAPI(currentPhotoPath, request);
                        }, 100);
            }
        });

        // Same navigation as the raise-ticket button, except ViewType is "TicketHistory".
        mFAQSectionBinding.btnTicketHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFAQSectionBinding.btnTicketHistory.setBackground(getResources().getDrawable(R.drawable.yellow_rounded_button));
                mFAQSectionBinding.textTicketHistory.setTextColor(getResources().getColor(R.color.white));
                mFAQSectionBinding.btnRaiseTicket.setBackground(getResources().getDrawable(R.drawable.rounded_green_button));
                mFAQSectionBinding.textRaiseTicket.setTextColor(getResources().getColor(R.color.white));
                Intent intent = new Intent(FAQSectionActivity.this, TicketActivity.class);
                intent.putExtra("profilePhotoDoc", profilePhotoDoc);
                intent.putExtra("ViewType", "TicketHistory");
                intent.putExtra("Category_ID", CategoryID);
                intent.putExtra("SubCategory_ID", SubCategoryID);
                startActivity(intent);
            }
        });
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity reaches STARTED as registerForActivityResult requires. The camera opens only when
     * the result contains the CAMERA key mapped to true. The containsKey check comes first, so get
     * never returns null for a missing key.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLaunchercammera = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        if (result.containsKey(Manifest.permission.CAMERA) && result.get(Manifest.permission.CAMERA)) {
                            // Camera permission granted
                            openCamera();
                        } else {
                            // Camera permission denied
                            Toast.makeText(FAQSectionActivity.this, "Camera permission denied. Cannot open camera.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    /**
     * Any false entry counts as a denial. A map with no false values, including an empty one,
     * leads to openGallery.
     */
    private final ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> permissions) {
                            if (permissions.containsValue(false)) {
                                // Permission denied, inform the user
                                Toast.makeText(FAQSectionActivity.this, "Permission denied. Cannot pick image.", Toast.LENGTH_SHORT).show();
                            } else {
                                // Permission granted, open gallery
                                openGallery();
                            }
                        }
                    }
            );

    /**
     * Reads DISPLAY_NAME from the first row of a query on the URI. The result is null when the URI
     * is null (a toast is also shown), when the resolver returns no cursor, or when the cursor has
     * no rows. The cursor is closed whenever one was returned.
     */
    private String getFileNameFromURI(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME};
        String fileName = null;

        if (uri != null) {
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                fileName = cursor.getString(columnIndex);
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            Toast.makeText(this, "Invalid URI", Toast.LENGTH_SHORT).show();
        }
        return fileName;
    }

    /**
     * Builds a four-item chooser and dispatches on the tapped label's text. Renaming a label in
     * options therefore requires changing the matching equals check below.
     */
    private void selectImage() {
        final CharSequence[] options = {"Camera", "Gallery", "Document", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(FAQSectionActivity.this);
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals("Camera")) {
                // Without camera permission, it asks through requestPermissionLaunchercammera,
                // whose callback opens the camera once permission is granted. Otherwise it opens
                // the camera at once.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissionLaunchercammera.launch(new String[]{Manifest.permission.CAMERA});
                    } else {
                        openCamera();
                    }
            } else if (options[item].equals("Gallery")) {

                // The gallery route goes through PhotoPickerHelper rather than openGallery. The
                // result arrives in onResult with a URI that is then copied locally.
                pickerHelper.pickImage(new PhotoPickerHelper.ImageResultCallback() {
                    @Override
                    public void onResult(Uri imageUri) {
                        FileContentType = "image/*";
                        FAQSectionActivity.this.imageUri = imageUri;
                        // getRealPathFromURI copies content URIs into app storage and returns the
                        // copy's path. A null return shows a toast and leaves the earlier
                        // attachment fields as they were.
                        currentPhotoPath = FAQSectionActivity.getRealPathFromURI(FAQSectionActivity.this, FAQSectionActivity.this.imageUri);
                        if (currentPhotoPath == null) {
                            Toast.makeText(FAQSectionActivity.this, "Please check image not attached", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The second getRealPathFromURI call copies the content again under a
                        // fresh timestamp. The displayed name comes from that second copy, for
                        // example "<millis>_photo.jpg", while currentPhotoPath keeps the first
                        // copy's path.
                        meGalleryFile = new File(FAQSectionActivity.getRealPathFromURI(FAQSectionActivity.this, FAQSectionActivity.this.imageUri));
                        filenName = meGalleryFile.getName();
                        mFAQSectionBinding.textFileName.setText(filenName);
                    }
                    @Override
                    public void onCanceled() {
                        Toast.makeText(FAQSectionActivity.this, "Image pick canceled", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(FAQSectionActivity.this, "Error: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, false);
            } else if (options[item].equals("Document")) {

                // For PDFs, currentPhotoPath is the local copy. filenName is the provider's plain
                // display name without the timestamp prefix, and there is no null check on the
                // copied path here.
                pickerHelper.pickPdf(new PhotoPickerHelper.PdfResultCallback() {
                    @Override
                    public void onResult(Uri pdfUri) {
                        FileContentType = "application/pdf";
                        FAQSectionActivity.this.imageUri = pdfUri;
                        currentPhotoPath = FAQSectionActivity.getRealPathFromURI(FAQSectionActivity.this, FAQSectionActivity.this.imageUri);
                        filenName = getFileNameFromURI (FAQSectionActivity.this.imageUri);
                        mFAQSectionBinding.textFileName.setText(filenName);
                    }
                    @Override
                    public void onCanceled() {
                        Toast.makeText(FAQSectionActivity.this, "PDF pick canceled", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (options[item].equals("Cancel")) {
                // Choosing any item closes a setItems dialog by itself. This branch only
                // dismisses, with no other effect.
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * Turns a URI into a readable local path. A null URI shows a toast and returns "". A content
     * URI is copied into the app's external Pictures directory and the copy's absolute path is
     * returned. A file URI returns its own path. A content URI with no cursor, a failed copy, or
     * any other scheme returns null.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String filePath = null;
        if (uri == null) {
            Toast.makeText(context,"Please check image not attached",Toast.LENGTH_SHORT).show();
            return "";
        }

        // If the URI is in the form of a content URI
        if ("content".equalsIgnoreCase(uri.getScheme())) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    cursor.moveToFirst();
                    String fileName = cursor.getString(columnIndex);
                    cursor.close();
                    if (fileName != null) {
                        // Keeps only the last path segment, so a display name of "a/b.pdf" becomes
                        // "b.pdf" and the copy cannot land outside the target directory. A null
                        // name stays null and is concatenated as the text "null".
                        fileName = new File(fileName).getName();
                    }

                    // Copy the file from content URI to the app's external files directory
                    File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_" + fileName);
                    try {
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        FileOutputStream outputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        // Copies in 1024-byte chunks until read returns -1 at end of stream.
                        // bytesRead limits each write to the bytes actually filled.
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        inputStream.close();
                        outputStream.close();
                        return file.getAbsolutePath();
                    } catch (IOException e) {
                        // On an IOException the error is only logged, and the method falls through
                        // to return filePath, which is still null.
                        Log.e("File Conversion", "Error: " + e.getMessage());
                    }
                }
                return filePath;
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // If the URI is in the form of a file URI
            return uri.getPath();
        }
        return null;
    }


    /**
     * Opens the system image picker for external media. The chosen item comes back to
     * pickGalleryLauncher. The gallery-permission callback calls this method.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        pickGalleryLauncher.launch(intent);
    }

    private void openDocumentPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        String[] mimeTypes = {"application/pdf"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        pickDocumentLauncher.launch(intent);
    }

    /**
     * Handles the result the same way as the PDF branch of selectImage. A cancelled pick (not
     * RESULT_OK) or empty data leaves every attachment field unchanged.
     */
    private final ActivityResultLauncher<Intent> pickDocumentLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        FileContentType = "application/pdf";
                        imageUri = data.getData();
                        currentPhotoPath = getRealPathFromURI(this, imageUri);
                        filenName = getFileNameFromURI(imageUri);
                        mFAQSectionBinding.textFileName.setText(filenName);
                    }
                }
            });

    /**
     * Mirrors the gallery branch of selectImage: it copies the image twice, shows the second
     * copy's name, and keeps the first copy's path. Cancelled picks change nothing.
     */
    private final ActivityResultLauncher<Intent> pickGalleryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        FileContentType = "image/*";
                        imageUri = data.getData();
                        currentPhotoPath = getRealPathFromURI(this, imageUri);
                        meGalleryFile = new File(getRealPathFromURI(this, imageUri));
                        filenName = meGalleryFile.getName();
                        mFAQSectionBinding.textFileName.setText(filenName);
                    }
                }
            });

    /**
     * The camera writes straight to the EXTRA_OUTPUT file, so no data comes back. The path and
     * base name were already set in createImageFile before launch; a failed capture clears them.
     */
    private final ActivityResultLauncher<Intent> takePictureLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // filenName is only the temp-file prefix, for example
                    // "JPEG_<yyyyMMdd_HHmmss>_". The file on disk also has the random digits and
                    // ".jpg" that createTempFile appended.
                    mFAQSectionBinding.textFileName.setText(filenName);
                    FileContentType = "image/*";
                    Toast.makeText(FAQSectionActivity.this, "Image captured successfully", Toast.LENGTH_SHORT).show();
                }
                else {
                    currentPhotoPath = "";
                    filenName = "";
                    FileContentType = "";
                    mFAQSectionBinding.textFileName.setText(filenName);
                    Toast.makeText(FAQSectionActivity.this, "Camera capture failed", Toast.LENGTH_SHORT).show();
                }
            });

    /**
     * Path of the file to upload, or "" when nothing is attached. createImageFile and the pick
     * callbacks write it, the send button reads it, and a failed capture resets it.
     */
    private String currentPhotoPath = "";
    /**
     * Does nothing when no activity can handle ACTION_IMAGE_CAPTURE, or when createImageFile
     * throws. In the throw case filenName may already hold the new prefix while currentPhotoPath
     * keeps its old value.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this,
                         "com.e.syncconnect.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureLauncher.launch(takePictureIntent);
            }
        }
    }

    /**
     * Sets filenName before creating the file and currentPhotoPath after. takePictureLauncher
     * relies on both being set before launch, because the camera returns no data.
     */
    private File createImageFile() throws IOException {
        // The timestamp uses the default locale and time zone and has second precision.
        // createTempFile's random part keeps names unique within the same second.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        filenName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(filenName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Shows the progress dialog, sends the file path and request through the ViewModel with a
     * bearer token from SessionManager, and observes the result for this activity's lifecycle.
     * Each call adds a new observer to the LiveData the ViewModel returns.
     */
    private void submitTicketDataAPI(String selectedImagePath,UploadFileRequest query) {
        pbDialog.startpbDialog();
        String auth = "Bearer " + sessionManager.getToken();

        LiveData<WebServiceResource<CommanResponse>> response = ticketViewModel.uploadFileMultippart(auth,selectedImagePath,query);
        response.observe(FAQSectionActivity.this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        CommanResponse responseapi = (CommanResponse) resource.data;
                        if (Objects.requireNonNull(responseapi.getStatus().equals("1"))) {
                            if (!responseapi.getStatus().equals("1")) {
                                Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                // On success only the remark text is cleared. The IDs and
                                // attachment fields keep their values for the next submission.
                                mFAQSectionBinding.textcomment.setText("");
                                Intent intent = new Intent(FAQSectionActivity.this, TicketActivity.class);
                                intent.putExtra("profilePhotoDoc", profilePhotoDoc);
                                intent.putExtra("ViewType", "TicketHistory");
                                intent.putExtra("Category_ID", CategoryID);
                                intent.putExtra("SubCategory_ID", SubCategoryID);
                                startActivity(intent);
                                Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Both the ERROR branch and the SUCCESS branch dismiss the progress dialog.
                    // Other statuses leave it showing until a later update arrives.
                    case ERROR:
                        pbDialog.dialogdismiss();
                        String ErrorMessage = resource.message;
                        Log.e("message", ErrorMessage.toString());
                        Toast.makeText(this, "" + ErrorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Compares the running device's API level, not the app's target SDK, against 32.
     */
    private boolean isTargetSdk32OrHigher() {
        return Build.VERSION.SDK_INT >= 32;
    }


    /**
     * Sends a CommanRequest with the given refNo and id, then builds the horizontal category row
     * from the first department of the response. An empty department list leaves the row untouched
     * and shows no message.
     */
    private void TicketCategoryRequestApI(String refNo, String id) {
        pbDialog.startpbDialog();
        CommanRequest request = new CommanRequest();
        request.setRefNo(refNo);
        request.setId(id);
        String auth = "Bearer " + sessionManager.getToken();
        // Logs the request JSON at error level under the tag "checkjson".
        Log.e("checkjson", new Gson().toJson(request));
        LiveData<WebServiceResource<TicketDashboardResponse>> response = ticketViewModel.getTicketDashboardRequest(auth, request);
        response.observe(FAQSectionActivity.this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        TicketDashboardResponse responseapi = (TicketDashboardResponse) resource.data;
                        if (Objects.requireNonNull(responseapi.getStatus().equals("1"))) {
                            if (!responseapi.getStatus().equals("1")) {
                                Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                            } else if (!responseapi.getDepartmentList().isEmpty()) {
                                List<CategoryList> CategoryListList =responseapi.getDepartmentList().get(0).getCategoryList();
                                mFAQSectionBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(FAQSectionActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                departmentCategoryAdapter = new DepartmentCategoryAdapter(CategoryListList, childClickListener);
                                mFAQSectionBinding.recyclerViewCategory.setAdapter(departmentCategoryAdapter);
                            }
                        } else {
                            Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ERROR:
                        pbDialog.dialogdismiss();
                        Toast.makeText(this, "" + resource.message, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Starts empty and is replaced only by departmentAdapterbind. onItemSelected indexes this
     * list, so every spinner position must fall within it.
     */
    List<DepartmentList> DepartmentList = new ArrayList<>();
    /**
     * Replaces the department list, then binds a new spinner adapter over it. Setting the adapter
     * lets the spinner report a selection through onItemSelected.
     */
    private void departmentAdapterbind(TicketDashboardResponse responseapi) {
        DepartmentList = responseapi.getDepartmentList();
        departmentDropDownAdapter = new DepartmentDropDownAdapter(this, DepartmentList);
        mFAQSectionBinding.spinnerDepartment.setAdapter(departmentDropDownAdapter);
        departmentDropDownAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the current questions, sends the subcategory ID as the request id, and rebuilds the
     * question list from the response. On ERROR the adapter is rebuilt from the already-cleared
     * list, so the screen shows no questions along with the error toast.
     */
    private void getTicketQuestionnaireRequest(String subCategoryID) {
        pbDialog.startpbDialog();
        lstQuestionnairelist.clear();
        CommanRequest request = new CommanRequest();
        request.setId(subCategoryID);
        String auth = "Bearer " + sessionManager.getToken();
        Log.e("checkjson", new Gson().toJson(request));
        LiveData<WebServiceResource<QuestionnaireResponse>> response = ticketViewModel.getTicketQuestionnaireRequest(auth, request);
        response.observe(FAQSectionActivity.this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        pbDialog.dialogdismiss();
                        QuestionnaireResponse responseapi = (QuestionnaireResponse) resource.data;
                        if (Objects.requireNonNull(responseapi.getStatus().equals("1"))) {
                            if (!responseapi.getStatus().equals("1")) {
                                Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                // The cast requires getLstQuestionnaire to return an ArrayList
                                // instance. Any other List type would throw ClassCastException
                                // here.
                                lstQuestionnairelist = (ArrayList<LstQuestionnaire>) responseapi.getLstQuestionnaire();
                                mFAQSectionBinding.recyclerViewQuestionlist.setLayoutManager(new LinearLayoutManager(this));
                                faqAdapter = new FAQAdapter(this, lstQuestionnairelist, clickonQuestion);
                                mFAQSectionBinding.recyclerViewQuestionlist.setAdapter(faqAdapter);
                            }
                        } else {
                            Toast.makeText(this, "" + responseapi.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case ERROR:
                        pbDialog.dialogdismiss();
                        faqAdapter = new FAQAdapter(this, lstQuestionnairelist, clickonQuestion);
                        mFAQSectionBinding.recyclerViewQuestionlist.setAdapter(faqAdapter);
                        faqAdapter.notifyDataSetChanged();
                        String ErrorMessage = resource.message;
                        Log.e("message", ErrorMessage.toString());
                        Toast.makeText(this, "" + ErrorMessage, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onClickDepartment(int departmentId, List<CategoryList> categoryList) {
        mFAQSectionBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(FAQSectionActivity.this, LinearLayoutManager.HORIZONTAL, false));
        departmentCategoryAdapter = new DepartmentCategoryAdapter(categoryList, childClickListener);
        mFAQSectionBinding.recyclerViewCategory.setAdapter(departmentCategoryAdapter);
    }

    @Override
    public void onClickCategory(int categoryId, List<SubCategoryList> SubCategoryList) {
        mFAQSectionBinding.recyclerViewSubCategory.setLayoutManager(new LinearLayoutManager(FAQSectionActivity.this, LinearLayoutManager.HORIZONTAL, false));
        departmentSubCategoryAdapter = new DepartmentSubCategoryAdapter(SubCategoryList, childClickListener);
        mFAQSectionBinding.recyclerViewSubCategory.setAdapter(departmentSubCategoryAdapter);
    }

    @Override
    public void onSubCategoryClick(int subcategoryId, SubCategoryList SubCategory) {
        SubCategoryID = SubCategory.getSubCategoryID();
        // Delay data retrieval for 100 milliseconds
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            String CategoryID = SubCategory.getSubCategoryID();
            getTicketQuestionnaireRequest(CategoryID);
        }, 100);
    }

    @Override
    public void onCategoryClick(int categoryId, CategoryList categoryList) {
        CategoryID = categoryList.getCategoryID();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Log.e("checkjson", new Gson().toJson(DepartmentList.get(parent.getSelectedItemPosition()).getCategoryList()));
        mFAQSectionBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(FAQSectionActivity.this, LinearLayoutManager.HORIZONTAL, false));
        departmentCategoryAdapter = new DepartmentCategoryAdapter(DepartmentList.get(position).getCategoryList(), childClickListener);
        mFAQSectionBinding.recyclerViewCategory.setAdapter(departmentCategoryAdapter);
        departmentCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClickQuestionAddAnswer(int position, LstQuestionnaire listQuestionnaire) {

    }
}
