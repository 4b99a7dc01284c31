/*
 * Acts as the signed-in employee's main screen. It reads the profile fields from the launching
 * intent, fills the drawer header and builds a five-page tab pager plus bottom and drawer
 * navigation, which swap fragments into contentFrame or start other activities. A fused-location
 * client connects in onResume and disconnects in onPause; the coordinates and reverse-geocoded
 * address it stores are handed to the attendance fragment. A new profile photo goes from the
 * picker, through the ImageUri/file/finalImageName fields, to uploadImageUsingRetrofitnew, which
 * calls handleSaveResp for the base64 body and shows the image the server returns. At creation the
 * screen also runs a forced-update check, and the toolbar button requests an OTP.
 */
package com.e.syncconnect;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.e.syncconnect.CommanData.JSONParser;
import com.e.syncconnect.CommanData.PhotoPickerHelper;
import com.e.syncconnect.Ticket.Fragments.AppUpdateDailogFragment;
import com.e.syncconnect.Ticket.Models.UpdatePointResponse;
import com.e.syncconnect.Ticket.View.ContactUsActivity;
import com.e.syncconnect.bdeEnquiry.BdeFragment;
import com.e.syncconnect.checkin.CheckinMarkAttendanceFragment;
import com.e.syncconnect.fragments.EmployeeRefFragment;
import com.e.syncconnect.fragments.HomeNewFragment;
import com.e.syncconnect.fragments.LeadsFragment;
import com.e.syncconnect.leaves.LeavesFragment;
import com.e.syncconnect.leaves.respmodel.GetProfileImageResponse;
import com.e.syncconnect.meetings.MetingFragment;
import com.e.syncconnect.pojo.SaveProfilePicPojo;
import com.e.syncconnect.retrofit.ApiUtils;
import com.e.syncconnect.retrofit.RetrofitClient;
import com.e.syncconnect.retrofit.responsemodel.AdminUpdateResponse;
import com.e.syncconnect.retrofit.responsemodel.GenrateOtpResponse;
import com.e.syncconnect.test.MyImageInterface;
import com.e.syncconnect.util.ForceUpdateChecker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements the location and update callbacks so the activity itself receives GoogleApiClient
 * connection events, location fixes and the update-needed notice from ForceUpdateChecker.
 */
public class HomeActivity extends AppCompatActivity  implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener, ForceUpdateChecker.OnUpdateNeededListener {
    public DrawerLayout drawer;
    ActionBarDrawerToggle actionBarDrawerToggle;
    Button newBookingTab, transitTab, podTab;
    /**
     * Created in onCreate before loadHomeFragment runs, because loadHomeFragment posts to it.
     */
    private Handler mHandler;
    private final String TAG=HomeActivity.class.getSimpleName();
    public String image, name;
    Toolbar toolbar;
    FrameLayout framlayout_imageclick;
    TextView loginUserName, textMob, txtEmpId, txtDesignation, textEmail,user_name;
    private Bitmap img1;
    private Uri ImageUri;
    Uri imageuri;
    private NavigationView navigationView;
    /**
     * Static, so it is shared by every instance. loadHomeFragment looks up an existing fragment by
     * this tag, and onCreate and onBackPressed reset it to "home".
     */
    public static String CURRENT_TAG = "home";
    /**
     * Static selection index. onBackPressed sets it back to 0 and reloads home when it is
     * non-zero.
     */
    public static int navItemIndex;
    public String currentVersion;
    private static final String TAG_HOME = "home";
    /**
     * Gates the reset to the home index in onBackPressed. No code here ever sets it to false.
     */
    private boolean shouldLoadHomeFragOnBackPress = true;
    private boolean tabVisibility = false;
    private boolean isMembersVisible=false;
    ImageView imageView,imageViewShowBlank;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView otp_genrate;
    private FloatingActionButton fabBtn;
    private String[] activityTitles;
    final Handler handler = new Handler();
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    /**
     * Stays 0.0 until onConnected gets a last-known fix or onLocationChanged delivers one. The
     * attendance bottom item reads the latitude.
     */
    private double currentLatitude,currentLongitude;
    /**
     * Request code for startResolutionForResult. onActivityResult acts only on REQUEST_IMAGE, so
     * this result goes to the superclass alone.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    /**
     * Set by the worker thread in getAddressFromLocation. It stays null until the first geocode
     * finishes, so the attendance fragment can receive a null Location.
     */
    private String strAddress;
    /**
     * Request code for ImagePickerActivity results; onActivityResult matches on it.
     */
    public static final int REQUEST_IMAGE = 100;
    Timer timer;
    TimerTask timerTask;
    String UserId;
    /**
     * Filled by the storage query in initView, where their product is only printed.
     */
    long blockSize, availableBlocks;
    private String WorkLocation;
    private String UserRole;
    private String employeeName;
    private String employeeMobile;
    /**
     * Both lists are replaced by the intent's serializable extras in onCreate. If an extra is
     * absent the list becomes null, and that null is forwarded to DirectryActivity.
     */
    ArrayList<AdminUpdateResponse.DataItem> adminList = new ArrayList<>();
    ArrayList<AdminUpdateResponse.ProfileDataItem> mProfileList = new ArrayList<>();
    private String dob;
    private String doj;
    private String confirmation_date;
    private String probation_period;
    private String anniversary_date;
    private String notice_period;
    private String blood_group;
    private String email;
    private String corporatelogin;
    private String eCardLogin;
    private String panelNetworkHospitalList;
    SessionManager sessionManager;
    /**
     * Order must match the pages added in setupViewPager, because setupTabIcons assigns icon i to
     * tab i for i from 0 to 4.
     */
    private int[] tabIcons = {
            R.drawable.attendance,
            R.drawable.applyleaveicon,
            R.drawable.mtng,
            R.drawable.buisness,
            R.drawable.opportunity
    };
    private String filePath = "no file";
    private String marital_status;
    private String confirm_status;
    private String designation;
    private String empCode;
    /**
     * Base64 image text from the intent. getStringExtra returns null when the extra is missing,
     * which replaces the "" initializer, and initView then shows the blank placeholder.
     */
    private String profilePhotoDoc="";
    private String PolicyNo="";
    private String encodedPdf;
    /**
     * Together with ImageUri and finalImageName, set by every picker result before the upload
     * starts. handleSaveResp reads all three.
     */
    private File file;
    /**
     * Absolute path of file. handleSaveResp sends it, prefixed with ".", as the document content.
     */
    private String finalImageName;
    ImageView locationTypeAv;

    PhotoPickerHelper pickerHelper;

    /**
     * The helper is built in the constructor, so it exists before onCreate runs.
     */
    public HomeActivity() {
        pickerHelper = new PhotoPickerHelper(this, this);
    }
    String[] cameraPermission;
    String[] storagePermission;
    /**
     * Coordinates from the launching intent, defaulting to 0 when absent. Only the drawer's home
     * item forwards them to its fragment.
     */
    double wayLatitude, wayLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};


        // Each getStringExtra is null when its key is missing. An exception part way through, such
        // as a failed cast of a serializable extra, is caught, and every field after it keeps its
        // default.
        if (getIntent() != null) {
            try {
                corporatelogin=getIntent().getStringExtra("corporatelogin");
                eCardLogin=getIntent().getStringExtra("eCardLogin");
                panelNetworkHospitalList=getIntent().getStringExtra("panelNetworkHospitalList");

                profilePhotoDoc = getIntent().getStringExtra("profilePhotoDoc");
                PolicyNo = getIntent().getStringExtra("policyNo");
                System.out.println("getting_policyNo " + PolicyNo);

                employeeName = getIntent().getStringExtra("employeeName");
                employeeMobile = getIntent().getStringExtra("employeeMobile");
                UserId = getIntent().getStringExtra("UserId");
                WorkLocation = getIntent().getStringExtra("WorkLocation");
                UserRole = getIntent().getStringExtra("UserRole");
                designation = getIntent().getStringExtra("designation");
                empCode = getIntent().getStringExtra("empCode");
                email = getIntent().getStringExtra("email");
                dob = getIntent().getStringExtra("dob");
                System.out.println("gettighere "+dob);
                doj = getIntent().getStringExtra("doj");
                confirmation_date = getIntent().getStringExtra("confirmation_date");
                confirm_status = getIntent().getStringExtra("confirm_status");
                notice_period = getIntent().getStringExtra("notice_period");
                probation_period = getIntent().getStringExtra("probation_period");
                blood_group = getIntent().getStringExtra("blood_group");
                marital_status = getIntent().getStringExtra("marital_status");
                anniversary_date = getIntent().getStringExtra("anniversary_date");
                // The unchecked casts rely on the sender having put ArrayLists of these item
                // types.
                adminList = (ArrayList<AdminUpdateResponse.DataItem>) getIntent()
                        .getSerializableExtra("adminList");
                mProfileList = (ArrayList<AdminUpdateResponse.ProfileDataItem>) getIntent()
                        .getSerializableExtra("mProfileList");

                Log.i(TAG, "code_emp"+empCode+designation+WorkLocation);
                Log.i(TAG,"new_data"+dob+" , "+doj+" , "+ marital_status+" , "+confirmation_date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Starts the forced-update check early. A needed update arrives in onUpdateNeeded, which
        // posts the dialog to the main thread.
        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();
        sessionManager = new SessionManager(getApplicationContext());
        mHandler = new Handler();
        user_name = findViewById(R.id.user_name);
        locationTypeAv=findViewById(R.id.locationTypeAv);
        toolbar = findViewById(R.id.toolbar);
        otp_genrate = findViewById(R.id.otp_genrate);
        // getDoubleExtra returns the default 0 when the key is absent, so a missing location reads
        // as 0,0.
        wayLatitude =getIntent().getDoubleExtra("wayLatitude", 0);
        wayLongitude =getIntent().getDoubleExtra("wayLongitude", 0);
        Log.i(TAG,"Home Latt 1==>"+wayLatitude + "==>" + wayLongitude);
        System.out.println("Home Latt 1==>" + wayLatitude + "==>" + wayLongitude);
        otp_genrate.setOnClickListener(view -> {
            generateOTP();
        });
        setSupportActionBar(toolbar);
        viewPager = findViewById(R.id.viewpager);
        // The pager fragments take their constructor arguments from the profile fields read above,
        // so this call must follow the intent parsing.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager builds one tab per adapter page with the adapter's titles. The two
        // extra listeners below keep the pager position and the selected tab in step.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        // Must run after setupWithViewPager, because getTabAt returns null for tabs that do not
        // exist yet.
        setupTabIcons();
        drawer = findViewById(R.id.drawer_layout);
        drawer.setClickable(true);
        // Built here but not connected. onResume connects it and onPause disconnects it, and
        // connection results arrive in onConnected or onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // Asks for high-accuracy updates every 10 000 ms but accepts them as often as every 1 000
        // ms.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);

        // Runs only on a fresh start, not when the activity is recreated from saved state, so a
        // recreated screen keeps the static index and tag it had.
        if (savedInstanceState == null) {
            navItemIndex = 0;
            CURRENT_TAG = TAG_HOME;
            loadHomeFragment();
        }
        // Writes the intent values into SessionManager and binds the drawer header, so it needs
        // sessionManager, which is created above.
        initView();
        actionBarDrawerToggle = new ActionBarDrawerToggle(HomeActivity.this, drawer, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        BottomNavigationView bbnItemSelectedListener = findViewById(R.id.BottomNavigation);

        // Marks the second bottom item as checked at start.
        bbnItemSelectedListener.getMenu().getItem(1).setChecked(true);
        // While the back stack has entries, the toolbar shows an up arrow that calls
        // onBackPressed. When the stack is empty, the drawer icon comes back and opens the drawer.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    actionBarDrawerToggle.setDrawerIndicatorEnabled(false);
                    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onBackPressed();
                        }
                    });
                } else {
                    actionBarDrawerToggle.setDrawerIndicatorEnabled(true);
                    Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
                    actionBarDrawerToggle.syncState();
                    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            drawer.openDrawer(GravityCompat.START);
                        }
                    });
                }
            }
        });
        bbnItemSelectedListener.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                // Each bottom item replaces contentFrame without adding to the back stack, so Back
                // does not return to the previous fragment.
                switch (menuItem.getItemId()) {
                    case R.id.bbn_item1:
                        // The attendance fragment receives the latitude, the user id, the geocoded
                        // address (null if geocoding has not finished), fixed remarks "testing",
                        // CreatedBy "0" and the current time as a Date.toString() string.
                        Fragment fragment = new CheckinMarkAttendanceFragment();
                        Bundle bundle = new Bundle();
                        java.util.Date date = Calendar.getInstance().getTime();
                        bundle.putDouble("currentLatitude", currentLatitude);
                        bundle.putString("UserId", UserId);
                        System.out.println("EmpId==>"+UserId);
                        bundle.putString("Location", strAddress);
                        bundle.putString("Remarks", "testing");
                        bundle.putString("CreateDate", String.valueOf(date));
                        bundle.putString("CreatedBy", "0");
                        fragment.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.contentFrame, fragment);
                        fragmentTransaction.commit();
                        return true;
                    case R.id.bbn_item2:
                        // This home fragment gets only the photo, with empty strings for the other
                        // profile fields and no arguments bundle, unlike the drawer's home item.
                        HomeNewFragment homeNewFragment = new HomeNewFragment(profilePhotoDoc,"","",
                                "","", "","",
                                "","", "","",
                                "","","","","");
                        fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.contentFrame, homeNewFragment);
                        fragmentTransaction.commit();
                        return true;
                }
                // Any other item id also returns true, so the bottom bar still shows that item as
                // selected.
                return true;
            }
        });
        // The toggle is registered as the drawer listener, and syncState draws the icon in its
        // current state after the black colour is applied.
        drawer.setDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorBlack));
        actionBarDrawerToggle.syncState();
    }


    /**
     * Builds the upload body from ImageUri. The image is compressed to at most 250x250, decoded,
     * re-encoded as JPEG at quality 100 and base64-encoded; Base64.DEFAULT inserts line breaks.
     * With no image selected, a toast appears and the document is an empty string.
     */
    private SaveProfilePicPojo handleSaveResp() {
        SaveProfilePicPojo saveProfilePicPojo = new SaveProfilePicPojo();
        File file1 = null;
        String base64Image = "";
        if (ImageUri != null && !ImageUri.equals(Uri.EMPTY)) {
            System.out.println("getting_filegetPath " + file.getPath());
            try {
                // Compressor reads the path component of ImageUri, not the file field. An
                // IOException is printed and leaves file1 null.
                file1 = new Compressor(HomeActivity.this)
                        .setQuality(100)
                        .setMaxHeight(250)
                        .setMaxWidth(250)
                        .compressToFile(new File(Objects.requireNonNull(ImageUri.getPath())));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Get length of file in bytes
            long fileSizeInBytes = Objects.requireNonNull(file1).length();
            // Convert the bytes to Kilobytes (1 KB = 1024 Bytes)
            long fileSizeInKB = fileSizeInBytes / 1024;
            Bitmap bm = null;
            // decodeFile returns null for an unreadable file, and the compress call on the next
            // line would then throw.
            bm = BitmapFactory.decodeFile(file1.getPath());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); // bm is the bitmap object
            byte[] byteArrayImage = baos.toByteArray();
            base64Image = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
            Log.i(TAG, "fileSizeInBytes" + fileSizeInKB);
            Log.i(TAG, "base64Image" + base64Image);
            System.out.println("Image Base64" + base64Image);
        } else {
            Toast.makeText(this, "Please Upload File!", Toast.LENGTH_SHORT).show();
        }
        saveProfilePicPojo.setDocument(base64Image);
        // For example, a finalImageName of "/a/b.jpg" produces ".//a/b.jpg"? No: "." + "/a/b.jpg"
        // gives "./a/b.jpg".
        saveProfilePicPojo.setDocumentContent("." + finalImageName);
        String js = new Gson().toJson(saveProfilePicPojo);
        Log.i(TAG, "save_data_request_HomeActicity" + js);
        return saveProfilePicPojo;
    }



    /**
     * If a fragment tagged CURRENT_TAG is already attached, this only closes the drawer. Otherwise
     * it posts a runnable whose body is empty, so the visible effect is that the options menu is
     * rebuilt.
     */
    private void loadHomeFragment() {
        if (getSupportFragmentManager().findFragmentByTag(CURRENT_TAG) != null) {
            drawer.closeDrawers();
            return;
        }
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
            }
        };
        mHandler.post(mPendingRunnable);
        invalidateOptionsMenu();
    }
    /**
     * The header views must already be bound by initView.
     */
    private void loadNavHeader(String name) {
        loginUserName.setText(name);
        textMob.setText(employeeMobile);
        // String concatenation writes "null" if empCode was missing from the intent.
        txtEmpId.setText("Emp ID - "+empCode);
        txtDesignation.setText(designation);
        textEmail.setText(email);
        // Matching ignores case, so "HOME" gets the home icon and "warehouse" the warehouse icon.
        // Any other non-empty value gets the business icon, and a null or empty value leaves the
        // layout's default image.
        if (WorkLocation!=null&&!WorkLocation.isEmpty()){
           if(WorkLocation.equalsIgnoreCase("Home")){
               locationTypeAv.setImageResource(R.drawable.ic_home_black_24dp);
           }else if(WorkLocation.equalsIgnoreCase("Warehouse")){
               locationTypeAv.setImageResource(R.drawable.ic_baseline_add_business_24);
           }else{
               locationTypeAv.setImageResource(R.drawable.ic_baseline_business_24);
           }
        }
    }

    /**
     * Also sets up the drawer, so it must run after drawer and navigationView exist. Header views
     * are bound before loadNavHeader and setCustomFont read them.
     */
    private void initView() {
        sessionManager.saveUserRole(UserRole);
        sessionManager.saveWorkLocation(WorkLocation);
        sessionManager.setEmpName(employeeName);
        Log.i(TAG,"keep_me_logged"+sessionManager.isKeepLoggedIn());
        System.out.println("User Iddd===>"+UserRole+"===>"+sessionManager.getEmpId()+" "+sessionManager.getUserRole());
        user_name.setText(employeeName);
        navigationView = findViewById(R.id.nav_view);
        System.out.println("Data Profile==>"+employeeName+"=="+employeeMobile+UserId);
        View navHeader = navigationView.getHeaderView(0);
        imageView = navHeader.findViewById(R.id.imageView);
        imageViewShowBlank = navHeader.findViewById(R.id.imageViewShowBlank);

        framlayout_imageclick = navHeader.findViewById(R.id.framlayout_imageclick);
        loginUserName = navHeader.findViewById(R.id.loginUserName);
        textMob = navHeader.findViewById(R.id.textMob);
        txtEmpId = navHeader.findViewById(R.id.txtEmpId);
        txtDesignation = navHeader.findViewById(R.id.txtDesignation);
        textEmail = navHeader.findViewById(R.id.textEmail);


        // A non-null value is decoded as base64 and loaded by Glide. Invalid base64 throws
        // IllegalArgumentException, which is caught, and a failed image load falls back to
        // addprofileicon.
        if (profilePhotoDoc != null) {
            imageViewShowBlank.setVisibility(View.GONE);
            try {
                byte[] decodedString = Base64.decode(profilePhotoDoc, Base64.DEFAULT);
                Glide.with(getApplicationContext()).load(decodedString)
                        .error(R.drawable.addprofileicon).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            imageViewShowBlank.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }

        // Free space on the data partition is availableBlocks times blockSize and is a byte count;
        // for example, 1 000 000 blocks × 4096 gives 4 096 000 000. The value is only printed.
        try {
            File path = Environment.getDataDirectory();
            StatFs stat = new StatFs(path.getPath());
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
            long lengthmb =availableBlocks*blockSize;
            String valueInMBasString = String.valueOf(lengthmb);
            System.out.println("check_space_of_mobiel_stoareg_double "+lengthmb);
            System.out.println("check_space_of_mobiel_stoareg_string "+valueInMBasString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        framlayout_imageclick.setOnClickListener(view -> {
            selectImage();
        });
        Menu menu = navigationView.getMenu();

        // Top-level items and the items of any sub-menu all get the regular-typeface span.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    setCustomFont1(subMenuItem);
                }
            }
            setCustomFont1(mi);
        }
        loadNavHeader(employeeName);
        setUpNavigationView();
        setCustomFont();
    }

    /**
     * Options are matched by their label text, so renaming a label in the array requires the same
     * change in the comparisons. Both picker callbacks set ImageUri, file and finalImageName
     * before calling the upload, which reads those fields.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Take Photo")) {

                pickerHelper.takePhoto(new PhotoPickerHelper.ImageResultCallback() {
                    @Override
                    public void onResult(@NonNull Uri resultUri) {
                        ImageUri = resultUri;
                        System.out.println("getting_resultUriImageUri " + ImageUri);
                        // getRealPathFromURI returns only a file name such as "IMG_1.jpg", so this
                        // File is relative. getAbsolutePath resolves it against the process
                        // working directory.
                        file = new File(getRealPathFromURI(ImageUri));
                        System.out.println("getting_resultUrifile " + file);
                        Log.i(TAG,
                                "imgUri" + ImageUri + "---->" + file.getAbsolutePath());
                        finalImageName = file.getAbsolutePath();
                        System.out.println("getting_imagepathhere " + finalImageName);
                        uploadImageUsingRetrofitnew();
                    }
                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        error.printStackTrace();
                    }
                }, true);
            } else if (items[item].equals("Choose from Library")) {
                pickerHelper.pickImage(new PhotoPickerHelper.ImageResultCallback() {
                    @Override
                    public void onCanceled() {
                        Toast.makeText(HomeActivity.this, "Cancelled", Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onResult(@NonNull Uri resultUri) {
                        ImageUri = resultUri;
                        System.out.println("getting_resultUriImageUri " + ImageUri);
                        file = new File(getRealPathFromURI(ImageUri));
                        System.out.println("getting_resultUrifile " + file);
                        Log.i(TAG, "imgUri" + ImageUri + "---->" + file.getAbsolutePath());
                        finalImageName = file.getAbsolutePath();
                        System.out.println("getting_imagepathhere " + finalImageName);
                        uploadImageUsingRetrofitnew();
                    }

                    @Override
                    public void onError(@NonNull Throwable error) {
                        error.printStackTrace();
                    }
                }, true);

            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Dexter asks for camera and storage permission. Picker options appear only when all are
     * granted, a denial does nothing, and a rationale request simply continues the request.
     */
    private void showImagePicDialog() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            showImagePickerOptions();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }
    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                // Passing a null receiver returns the current sticky intent for this action
                // without registering anything. A non-null result means the device has reported
                // low storage, so the capture is refused with a toast.
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                Intent batteryStatus = registerReceiver(null, intentFilter);
                if (batteryStatus != null) {
                    // low space here and don't take a picture
                    Toast.makeText(getApplicationContext(), "Can't take picture due to low device storage", Toast.LENGTH_LONG).show();
                } else {
                    launchCameraIntent();
                }
            }
            @Override
            public void onChooseGallerySelected() {
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                Intent batteryStatus = registerReceiver(null, intentFilter);
                if (batteryStatus != null) {
                    // low space here and don't take a picture
                    Toast.makeText(getApplicationContext(), "Can't take picture due to low device storage", Toast.LENGTH_LONG).show();
                } else {
                    launchGalleryIntent();
                }
            }
        });
    }
    /**
     * Option 0 selects the camera. The crop is locked to a 1:1 ratio and the bitmap is capped at
     * 1000x1000, and the result comes back to onActivityResult under REQUEST_IMAGE.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1);
        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        startActivityForResult(intent, REQUEST_IMAGE);
    }
    /**
     * Option 1 selects the gallery with the same 1:1 crop lock. No maximum size is set here.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1); // 16x9, 1x1, 3:4, 3:2
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful REQUEST_IMAGE result is handled. The cropped image Uri is read from
        // the "path" extra and goes through the same field assignments and upload as the picker
        // callbacks.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            Uri resultUri = data.getParcelableExtra("path");
            System.out.println("getting_resultUri " + resultUri);
            ImageUri = resultUri;
            System.out.println("getting_resultUriImageUri " + ImageUri);
            file = new File(getRealPathFromURI(ImageUri));
            System.out.println("getting_resultUrifile " + file);
            Log.i(TAG, "imgUri" + ImageUri + "---->" + file.getAbsolutePath());
            finalImageName = file.getAbsolutePath();
            System.out.println("getting_imagepathhere " + finalImageName);
            uploadImageUsingRetrofitnew();
        }
    }
    /**
     * Each call builds its own Retrofit instance with the portal base URL and the bearer token from
     * the session. The request body is built synchronously, on the main thread, by handleSaveResp.
     */
    private void uploadImageUsingRetrofitnew() {
        // The system property "syncconnect.portalUrl" overrides the built-in default base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("syncconnect.portalUrl", "https://portal.example/SyncConnect/")) //Setting the Root URL
                .addConverterFactory(GsonConverterFactory.create()) //Interpreter for the data(Convert JSON to POJO)
                .build();
        MyImageInterface api = retrofit.create(MyImageInterface.class);
        // handleSaveResp runs here, before enqueue, so the compression and encoding happen on the
        // calling thread.
        Call<GetProfileImageResponse> uploadImage = api.getImageData("Bearer " + sessionManager.getToken(),
                handleSaveResp());
        // Retrofit on Android delivers these callbacks on the main thread, which lets them touch
        // views directly.
        uploadImage.enqueue(new Callback<GetProfileImageResponse>() {
            @Override
            public void onResponse(Call<GetProfileImageResponse> call, Response<GetProfileImageResponse> response) {
                // For a 2xx response with a body, the server's data text is shown as a toast and
                // the returned base64 docImage replaces the header photo. A decode failure is
                // caught and printed.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        System.out.println("isSuccess::::" + response.body().isSuccess());
                        System.out.println("getErrorMessage::::" + response.body().getErrorMessage());
                        System.out.println("getData::::" + response.body().getData());
                        System.out.println("getData::::" + response.body().getDocImage());
                        Toast.makeText(HomeActivity.this,
                                response.body().getData(), Toast.LENGTH_SHORT).show();
                        try {
                            byte[] decodedString = Base64.decode(response.body().getDocImage(), Base64.DEFAULT);

                            Glide.with(getApplicationContext()).load(decodedString)
                                    .into(imageView);
                             imageViewShowBlank.setVisibility(View.GONE);
                             imageView.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A non-2xx response only shows a toast containing response.toString().
                    Toast.makeText(getApplicationContext(), "Response not successful " + response.toString(), Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<GetProfileImageResponse> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Error occurred!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Returns a file name, not a full path. For a content Uri it reads the MediaStore DATA column
     * and keeps the last segment, so "/storage/emulated/0/DCIM/IMG_1.jpg" becomes "IMG_1.jpg"; an
     * empty cursor gives "unknown". A file Uri gives its last segment, and any other scheme gives
     * "unknown_" plus the last segment. The scheme comparison is case-sensitive.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String result = "";
        if (contentUri.getScheme().toString().compareTo("content") == 0) {
            Cursor cursor = getApplicationContext().getContentResolver().query(contentUri, null, null, null, null);
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                Uri photoUri = Uri.parse(cursor.getString(column_index));
                result = photoUri.getLastPathSegment().toString();
            } else {
                result = "unknown";
            }
        } else if (contentUri.getScheme().compareTo("file") == 0) {
            result = contentUri.getLastPathSegment().toString();
        } else {
            result = "unknown_" + contentUri.getLastPathSegment();
        }
        return result;
    }

    /**
     * Every branch closes the drawer first. The home item replaces contentFrame with a fully
     * populated home fragment, and the other items start activities with the extras they read.
     */
    private void setUpNavigationView() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.nav_home) {
                    closeDrawer();
                    HomeNewFragment homeNewFragment = new HomeNewFragment(profilePhotoDoc,employeeName,employeeMobile,
                            dob, doj, confirmation_date,probation_period, marital_status,
                            anniversary_date,notice_period, blood_group,email,corporatelogin,eCardLogin,
                            panelNetworkHospitalList,PolicyNo);

                    Bundle arguments = new Bundle();
                    arguments.putString("abc", "abc");
                    arguments.putString("UserId", UserId);
                    arguments.putString("employeeName", employeeName);
                    arguments.putDouble("wayLatitude", wayLatitude);
                    arguments.putDouble("wayLongitude", wayLongitude);

                    // Records UserId as the session's employee id, but only when the home item is
                    // chosen.
                    sessionManager.setEmpId(UserId);
                    System.out.println("Home Latt==>" + wayLatitude + "==>" +
                            wayLongitude + "nnnn" + UserId + sessionManager.getEmpId()+employeeName+" "+UserId);
                    homeNewFragment.setArguments(arguments);
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.contentFrame, homeNewFragment);
                    fragmentTransaction.commit();


                } else if (id == R.id.nav_property) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, BdeFragment.class);
                    intent.putExtra("profilePhotoDoc", profilePhotoDoc);
                    startActivity(intent);

                } else if (id == R.id.nav_holiday) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, HolidayListActivity.class);
                    startActivity(intent);


                } else if (id == R.id.nav_ticket) {
                    closeDrawer();
                } else if (id == R.id.nav_support) {
                    closeDrawer();
                    startActivity(new Intent(HomeActivity.this, SupportActivity.class));
                } else if (id == R.id.nav_photos) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, ProfileActivity.class);
                    intent.putExtra("employeeName", employeeName);
                    intent.putExtra("employeeMobile", employeeMobile);
                    intent.putExtra("dob", dob);
                    intent.putExtra("doj", doj);
                    intent.putExtra("confirmation_date", confirmation_date);
                    intent.putExtra("probation_period", probation_period);
                    intent.putExtra("marital_status", marital_status);
                    intent.putExtra("anniversary_date", anniversary_date);
                    intent.putExtra("notice_period", notice_period);
                    intent.putExtra("blood_group", blood_group);
                    intent.putExtra("email", email);
                    intent.putExtra("corporatelogin",corporatelogin);
                    intent.putExtra("eCardLogin",eCardLogin);
                    intent.putExtra("panelNetworkHospitalList",panelNetworkHospitalList);
                    intent.putExtra("policyNo",PolicyNo);
                    startActivity(intent);

                } else if (id == R.id.nav_setting) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                    intent.putExtra("employeeName", employeeName);
                    intent.putExtra("employeeMobile", employeeMobile);
                    intent.putExtra("dob", dob);
                    intent.putExtra("doj", doj);
                    intent.putExtra("confirmation_date", confirmation_date);
                    intent.putExtra("probation_period", probation_period);
                    intent.putExtra("marital_status", marital_status);
                    intent.putExtra("anniversary_date", anniversary_date);
                    intent.putExtra("notice_period", notice_period);
                    intent.putExtra("blood_group", blood_group);
                    intent.putExtra("email", email);
                    startActivity(intent);

                } else if (id == R.id.nav_directry) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, DirectryActivity.class);
                    intent.putExtra("adminList", adminList);
                    intent.putExtra("mProfileList", mProfileList);
                    startActivity(intent);
                } else if (id == R.id.nav_contact) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, ContactUsActivity.class);
                    intent.putExtra("profilePhotoDoc", profilePhotoDoc);
                    startActivity(intent);
                } else if (id == R.id.nav_askhr) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, AskToHRActivity.class);
                    startActivity(intent);
                } else if (id == R.id.nav_training) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, TrainingActivity.class);
                    startActivity(intent);
                } else if (id == R.id.nav_payslip) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, LeaveHistoryActivity.class);
                    intent.putExtra("profilePhotoDoc", profilePhotoDoc);
                    intent.putExtra("employeeName", employeeName);
                    intent.putExtra("employeeMobile", employeeMobile);
                    intent.putExtra("dob", dob);
                    intent.putExtra("doj", doj);
                    intent.putExtra("confirmation_date", confirmation_date);
                    intent.putExtra("probation_period", probation_period);
                    intent.putExtra("marital_status", marital_status);
                    intent.putExtra("anniversary_date", anniversary_date);
                    intent.putExtra("notice_period", notice_period);
                    intent.putExtra("blood_group", blood_group);
                    intent.putExtra("email", email);
                    intent.putExtra("corporatelogin",corporatelogin);
                    intent.putExtra("eCardLogin",eCardLogin);
                    intent.putExtra("panelNetworkHospitalList",panelNetworkHospitalList);
                    intent.putExtra("policyNo",PolicyNo);
                    startActivity(intent);
                } else if (id == R.id.nav_logout) {
                    closeDrawer();
                    Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes this task's activities, so Back
                    // cannot return here after logout.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Whichever branch runs, the next line sets the item checked, so the item always
                // ends up checked.
                if (menuItem.isChecked()) {
                    menuItem.setChecked(false);
                } else {
                    menuItem.setChecked(true);
                }
                menuItem.setChecked(true);
                // Runs after every drawer selection and, as loadHomeFragment shows, closes the
                // drawer if a fragment with CURRENT_TAG is present.
                loadHomeFragment();
                return true;
            }
        });
    }
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
        // popBackStack is asynchronous, so the logged count can still include the entry just
        // popped.
        Log.e("popping BACKSTRACK===> ", "" + fragmentManager.getBackStackEntryCount());
        if (shouldLoadHomeFragOnBackPress) {
            if (navItemIndex != 0) {
                navItemIndex = 0;
                CURRENT_TAG = TAG_HOME;
                loadHomeFragment();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    /**
     * Does nothing unless fine or coarse location is already granted, since no request is made
     * here. A last-known fix is stored and geocoded; otherwise periodic updates are requested with
     * this activity as the listener.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (location != null) {
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
                getAddressFromLocation(currentLatitude,currentLongitude);
            } else {
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
                }
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // When Play services offers a resolution, its activity is started with code 9000.
        // Otherwise only the error code is logged.
        if (connectionResult.hasResolution()) {
            try {
                connectionResult.startResolutionForResult(this, CONNECTION_FAILURE_RESOLUTION_REQUEST);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("Error", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    /**
     * Updates the stored coordinates and geocodes them synchronously in this callback. The address
     * is only printed and strAddress is left alone, so the attendance address still comes from the
     * last-known-fix lookup.
     */
    @Override
    public void onLocationChanged(Location location) {
        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
        double latitude = location.getLatitude();
        currentLatitude = latitude;
        double longitude = location.getLongitude();
        currentLongitude = longitude;
        Log.e("latitude", "latitude--" + longitude);
        try {
            Log.e("latitude", "inside latitude--" + latitude);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            System.out.println("Data Address==>"+currentLongitude+currentLatitude);

            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String address1 = addresses.get(0).getLocality();
                addresses.get(0).getFeatureName();
                System.out.println("Location address==>"+address+address1);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.v(this.getClass().getSimpleName(), "onPause()");
        Log.v(this.getClass().getSimpleName(), "onPause()");
        //Disconnect from API onPause()
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mGoogleApiClient.connect();
    }

   /**
    * Geocoding runs on a new thread because Geocoder can block on network I/O. The result is
    * written to strAddress when the thread finishes; until then readers see the previous value or
    * null.
    */
   private void getAddressFromLocation(double currentLatitude, double currentLongitude) {
       System.out.println("LLLLL===>"+currentLatitude+"===>"+currentLongitude);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Geocoder geocoder = new Geocoder(getApplicationContext());
                try {
                    List<Address> addressList = geocoder.getFromLocation(
                            currentLatitude, currentLongitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        StringBuilder sb = new StringBuilder();
                        if (address.getAddressLine(0) != null) {
                            sb.append(address.getAddressLine(0)).append("\n");
                        }
                        // Null parts are appended as the text "null". For example, line "1 A St",
                        // locality null, postcode "12345" and country "Country" give "1 A
                        // St\nnull,12345,Country".
                        sb.append(address.getLocality()).append(",")
                                .append(address.getPostalCode()).append(",").append(address.getCountryName());
                        result = sb.toString();
                        strAddress=result;
                        System.out.println("strAddress"+strAddress);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * Holds two parallel lists that addFrag keeps the same length, so getItem and getPageTitle can
     * use one position for both. The page count is the number of fragments added.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }
  @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    /**
     * Page order is attendance, leave, meetings, warehouse search and growth opportunity, which
     * matches tabIcons. The home and leave fragments receive the profile fields through their
     * constructors.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new HomeNewFragment(profilePhotoDoc,employeeName,employeeMobile,dob,
                doj,confirmation_date, probation_period,marital_status,anniversary_date,
                notice_period,blood_group,email,
                corporatelogin,eCardLogin,panelNetworkHospitalList,PolicyNo), "Mark Attendance");
        adapter.addFrag(new LeavesFragment(profilePhotoDoc,employeeName,employeeMobile,dob,
                doj,confirmation_date, probation_period,marital_status,anniversary_date,
                notice_period,blood_group,email,
                corporatelogin,eCardLogin,panelNetworkHospitalList,PolicyNo), "Apply Leave");
        adapter.addFrag(new MetingFragment(), "Meetings Check-in");
        adapter.addFrag(new LeadsFragment(), "Warehouse Search");
        adapter.addFrag(new EmployeeRefFragment(), "Growth Opportunity");
        viewPager.beginFakeDrag();
        viewPager.setAdapter(adapter);
        // Opens on the first page.
        viewPager.setCurrentItem(0);
    }

    public void closeDrawer() {
        drawer.closeDrawer(GravityCompat.START);

    }
    /**
     * The title passed in is the current version name, and the dialog is shown under the tag
     * "AppUpdate_Dialog_Sync".
     */
    private void callAppUpdateDailog(String title, UpdatePointResponse jsonString) {
        AppUpdateDailogFragment appUpdateDailogFragment =
                AppUpdateDailogFragment.newInstance(title, jsonString);
        appUpdateDailogFragment.show(getSupportFragmentManager(), "AppUpdate_Dialog_Sync");

    }

    /**
     * Assumes exactly five tabs exist. With fewer, getTabAt returns null and the next setIcon call
     * throws.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]);
        tabLayout.getTabAt(2).setIcon(tabIcons[2]);
        tabLayout.getTabAt(3).setIcon(tabIcons[3]);
        tabLayout.getTabAt(4).setIcon(tabIcons[4]);
    }

    @Override
    public void onUpdateNeeded(final String newVersionCode,
                               final String currentVersionName, final String json) {
        // Posts to the main looper after 50 ms, so the dialog is shown on the main thread whatever
        // thread the checker calls from.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            System.out.println("jsonString--->" + json);
            JSONParser jsonParser = new JSONParser();
            callAppUpdateDailog(currentVersionName,
                    JSONParser.parserUpdatePointResponse(json));
        }, 50);
    }
    /**
     * Opens the given URL with ACTION_VIEW in a new task.
     */
    private void redirectStore(String updateUrl) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void generateOTP() {
        // Clears the shared RetrofitClient.retrofit field before ApiUtils.getLiveUrl() supplies
        // the service. The call sends the session token as a bearer header.
        RetrofitClient.retrofit=null;
        ((ApiUtils.getLiveUrl()).genrateOtp("Bearer " + sessionManager.getToken())
        ).enqueue(new Callback<GenrateOtpResponse>() {

            @Override
            public void onResponse(Call<GenrateOtpResponse> call, Response<GenrateOtpResponse> response) {
                Gson gson = new Gson();
                Log.i("nn", "post submitted to API Vehicle." + gson.toJson(response.body()));

                System.out.println("VVVV---->" + gson.toJson(response.body()));

                // On HTTP 200 the body must be non-null, or requireNonNull throws. A true success
                // flag with data shows the message from that data as a long toast.
                if (response.code() == 200) {
                    boolean isSuccess = Objects.requireNonNull(response.body()).isSuccess();
                    Log.i("bb", "post submitted to API Eway bill." + isSuccess);
                    if (isSuccess) {
                        if (response.body().getData() != null) {
                            Toast.makeText(getApplicationContext(), "" + response.body().getData().getMsg(), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "" + response.body().getData().getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } else if (response.code() == 400) {
                        if (!response.isSuccessful()) {
                            try {
                                JSONObject jObjError = new JSONObject(Objects.requireNonNull(response.errorBody()).string());
                                String getMSG = jObjError.getString("data");
                                String getSuccess = jObjError.getString("success");
                                Toast.makeText(getApplicationContext(), "" + getMSG, Toast.LENGTH_SHORT).show();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "" + response.code() + "Error", Toast.LENGTH_SHORT).show();


                    }
                }
            }

            @Override
            public void onFailure(Call<GenrateOtpResponse> call, Throwable t) {

                // An IOException means the request never completed over the network. Any other
                // throwable means the response could not be converted. Either way a second,
                // generic toast follows.
                if (t instanceof IOException) {
                    Toast.makeText(getApplicationContext(), "this is an actual network failure :( Please check Internet Connection!!!", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), "conversion issue! big problems :(", Toast.LENGTH_SHORT).show();

                }
                Log.e("Consignee Data===>", "Buy car - Unable to submit post to API." + t.getMessage());

                Toast.makeText(MyApplication.getAppContext(), "Something went wrong, please try again!", Toast.LENGTH_SHORT).show();
            }
            });
    }
    /**
     * Must run after initView binds the header views. Only the medium typeface is applied, and
     * "lnum" switches the ID and mobile numbers to lining figures.
     */
    private void setCustomFont() {
        Typeface typeface_customBold = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface_customRegular = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        Typeface typeface_l = Typeface.createFromAsset(getAssets(), "Raleway_Bold.ttf");
        Typeface typeface_r = Typeface.createFromAsset(getAssets(), "Raleway_Medium.ttf");
        loginUserName.setTypeface(typeface_r);
        txtDesignation.setTypeface(typeface_r);
        txtEmpId.setTypeface(typeface_r);
        txtEmpId.setFontFeatureSettings("lnum");
        textMob.setTypeface(typeface_r);
        textMob.setFontFeatureSettings("lnum");
        textEmail.setTypeface(typeface_r);
    }
    /**
     * Called once per menu item, so the four typefaces are reloaded from assets on each call. The
     * regular typeface span covers the whole title, and SPAN_INCLUSIVE_INCLUSIVE extends it to
     * text inserted at either end.
     */
    private void setCustomFont1(MenuItem item) {

        Typeface typeface_customBold = Typeface.createFromAsset(getAssets(), "Raleway_SemiBold.ttf");
        Typeface typeface_customRegular = Typeface.createFromAsset(getAssets(), "Raleway_Regular.ttf");
        Typeface typeface_l = Typeface.createFromAsset(getAssets(), "Raleway_Bold.ttf");
        Typeface typeface_r = Typeface.createFromAsset(getAssets(), "Raleway_Medium.ttf");

        SpannableString mNewTitle = new SpannableString(item.getTitle());
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", typeface_customRegular);
        mNewTitle.setSpan(typefaceSpan, 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        item.setTitle(mNewTitle);

    }
    /**
     * ActivityManager.clearApplicationUserData deletes all of the app's data and stops the app.
     * Its boolean result is ignored, and any exception is only printed.
     */
    private void clearAppData() {
        try {
            ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
