/*
 * Shows the user's profile as a list of sections and lets the user change the photo and the name.
 * initViews shows a progress dialog, binds the views and asks the presenter for the profile; the
 * answer arrives in userProfileItemListener, which hides the dialog and fills the RecyclerView. A
 * photo tap leads through a permission check and a crop screen, and the cropped picture goes to
 * the presenter as Base64 JPEG text; the name editor opens from the adapter's interaction
 * callback. A successful change comes back as onProfileChange, which loads the profile again.
 */
package com.zenlario.learnenglish.app.activity.Profile.view;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.Gamification.View.GamificationView;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.Profile.presenter.UserProfilePresenterImp;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.InsetDividerItemDecoration;
import com.zenlario.learnenglish.app.adapter.ProfileMainAdapter;
import com.zenlario.learnenglish.app.json.responsemodel.GamificationResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.ProfileResponseModel;
import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.victor.loading.newton.NewtonCradleLoading;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Serves as the presenter's view and as the adapter's Interaction listener, so both report back to
 * this one activity.
 */
public class UserProfileActivity extends BaseActivity implements UserProfileView, GamificationView, ProfileMainAdapter.Interaction {

    /**
     * The name and surname offered in the edit dialog; they are set on each successful profile
     * load and are null until the first one.
     */
    private String currentName, currentSurname;

    /**
     * The progress dialog created by showProgress and closed by dismissProgress; each call to
     * showProgress replaces it.
     */
    Dialog dialog;

    /**
     * Created in initViews, and every request goes through it, so it must not be used before
     * initViews has run.
     */
    UserProfilePresenterImp userProfilePresenterImp;
    @BindView(R.id.userprofile_back_imageView)
    ImageView userprofile_back;
    @BindView(R.id.userprofile_recyclerview)
    RecyclerView recyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_profile;
    }

    protected Context getContext() {
        return this;
    }


    @Override
    protected void initViews() {
        // The dialog is created before the request goes out, because the presenter's error and
        // failure callbacks call dismissProgress on it.
        showProgress();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent("Profile_Screen_Showed", bundle);
        Log.d("FirebaseLog", "Profile_Screen_Showed");

        // Views are bound before the request so that recyclerView is already set when the result
        // arrives.
        ButterKnife.bind(this);
        userProfilePresenterImp = new UserProfilePresenterImp(this);
        userProfilePresenterImp.requestUserProfileItems();
    }


    @Override
    public void userProfileItemListener(List<UserProfileGroupListModel> userProfileItemList, ProfileResponseModel model) {
        // Runs on every profile load, including the reload after a change, and builds a new
        // adapter each time from the section list and the raw response.
        dismissProgress();
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.addItemDecoration(new InsetDividerItemDecoration(dividerDrawable));
        ProfileMainAdapter adapter = new ProfileMainAdapter(userProfileItemList, model, getContext());
        recyclerView.setAdapter(adapter);
        // Registering this activity as the adapter's listener is how the adapter reaches
        // onProfileImageClick and onInteraction.
        adapter.setListener(this);


        // An empty or null name falls back to "Zenlario" "User" as the values offered in the edit
        // dialog.
        if (model.getName() != null && !model.getName().equalsIgnoreCase("")) {
            currentName = model.getName();
            currentSurname = model.getSurname();
        } else {
            currentName = "Zenlario";
            currentSurname = "User";
        }
    }

    @Override
    public void dismissProgress() {
        // Only a dialog still on screen is dismissed, so a second call does nothing.
        if (dialog.isShowing() && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onProfileChange() {
        // Reloads the profile after a successful image or name change; no progress dialog is shown
        // for this reload.
        userProfilePresenterImp.requestUserProfileItems();
    }


    public void gamificationModelListener(GamificationResponseModel gamificationResponseModel) {

    }

    @Override
    public void onBackPressed() {
        // After the default back handling, HomeActivity is started and this screen is finished, so
        // back leads to the home screen.
        super.onBackPressed();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }


    @OnClick(R.id.userprofile_back_imageView)
    public void clickListener(View view) {
        // Bound to the back image in UserProfileActivity_ViewBinding; it does the same as
        // onBackPressed but without the default back handling.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onProfileImageClick() {
        // From API 23 onward, permissions are checked at run time. Camera and storage are
        // requested together, with request code 0, only when neither is granted; if either one is
        // already granted, the crop screen opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request permissions.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

            } else {
                openCameraDialog();
            }
        } else {
            // Pre-Marshmallow
            openCameraDialog();
        }
    }

    private void openCameraDialog() {
        // Starts the cropper with guides hidden and a 400:360 frame, which is 10:9. Its result
        // arrives in onActivityResult under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(
                CropImageView.Guidelines.OFF).setAspectRatio(400, 360).start(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 0 is the one used in onProfileImageClick. The crop screen opens only when the first
        // two results are both granted; any other answer starts another UserProfileActivity while
        // this one stays.
        if (requestCode == 0) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                openCameraDialog();
            } else {
                startActivity(new Intent(getContext(), UserProfileActivity.class));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the crop result is handled, and only when it came back as RESULT_OK; a cancelled
        // crop leaves the profile unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                Bitmap bitmap = null;
                try {
                    // The cropped image is read back from its Uri as a full bitmap; a read failure
                    // is printed and then ends in the early return below.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // NO_WRAP keeps the Base64 text on one line with no line breaks. If loading the
                // bitmap failed, bitmap is null and nothing is sent.
                if (bitmap == null) return;
                String imageToSend = Base64.encodeToString(getBytesFromBitmap(bitmap), Base64.NO_WRAP);
                // The presenter's success path calls onProfileChange, which reloads the profile
                // with the new photo.
                userProfilePresenterImp.requestUpdateProfileImage(imageToSend);
                Log.d("profiImgString", imageToSend + " from user profile activity");
            }
        }

    }

    /**
     * Compresses the bitmap to JPEG at quality 70 in memory; this byte array is what gets
     * Base64-encoded for upload.
     */
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
        return stream.toByteArray();
    }

    @Override
    public void networkController(int id) {
        // Listens for connectivity changes. When a change reports a CONNECTED network and id is
        // the no_connection layout, the activity is recreated; for any other id the broadcast is
        // ignored.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        UserProfileActivity.this.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent.getExtras() != null) {
                    NetworkInfo ni = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                        if (id == R.layout.no_connection) {
                            recreate();
                        }
                    }
                }
            }
        }, intentFilter);
    }

    /**
     * isAdd only picks the toast text: true shows "added", false shows "changed".
     */
    public void editNameAndSurname(boolean isAdd) {

        // The dialog is built in code: two fields in a vertical layout, prefilled with currentName
        // and currentSurname.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(R.string.app_name);
        alertDialogBuilder.setMessage(R.string.nav_name_and_surname);
        alertDialogBuilder.setIcon(R.mipmap.quiz);
        EditText name = new EditText(this);
        EditText surname = new EditText(this);
        name.setHint("Adınız");
        surname.setHint("Soyadınız");
        name.setText(currentName);
        surname.setText(currentSurname);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(surname);
        alertDialogBuilder.setView(layout);
        // Save trims both entries and accepts them only if each is non-empty and made only of
        // ASCII letters, whitespace, or the Turkish letters ç, ö, ş, ı, ğ, ü in either case. Inner
        // spaces pass, so a two-word first name is allowed. For example, "Ali" and "Kaya" pass,
        // while "Ali2" fails.
        alertDialogBuilder.setPositiveButton("Kaydet", (dialog, which) -> {
            String newName = name.getText().toString().trim();
            String newSurname = surname.getText().toString().trim();
            if (newName.matches("^([a-zA-Z\\s\\ç\\Ç\\ö\\Ö\\ş\\Ş\\ı\\İ\\ğ\\Ğ\\ü\\Ü]*)$") && !newName.isEmpty() && newSurname.matches("^([a-zA-Z\\s\\ç\\Ç\\ö\\Ö\\ş\\Ş\\ı\\İ\\ğ\\Ğ\\ü\\Ü]*)$") && !newSurname.isEmpty()) {
                // On a valid entry the dialog closes and the request is sent; the toast is shown
                // regardless of the server's answer.
                dialog.dismiss();
                userProfilePresenterImp.requestUpdateProfileNameSurname(newName, newSurname);
                if (isAdd) {
                    Toast.makeText(getContext(), "Adınız eklendi", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), "Adınız değiştirildi", Toast.LENGTH_LONG).show();
                }

            } else {
                // A rejected entry reopens the dialog with isAdd set to true, prefilled again from
                // currentName and currentSurname rather than from what was typed. The toast says
                // which rule failed: the letters-only message when both fields are non-empty, and
                // otherwise the fill-in message.
                editNameAndSurname(true);
                if (!newName.isEmpty() && !newSurname.isEmpty()) {
                    Toast.makeText(getContext(), "Yalnızca harf kullanınız", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getContext(), "Boşlukları doldurunuz", Toast.LENGTH_LONG).show();
                }
            }
        });
        alertDialogBuilder.setNegativeButton("İptal", (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    public void showProgress() {
        // Each call makes a fresh, non-cancelable dialog with the page_loader layout and a
        // transparent window background, and starts its NewtonCradleLoading animation.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.page_loader);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NewtonCradleLoading newtonCradleLoading = dialog.findViewById(R.id.newton_loading);
        newtonCradleLoading.start();
        dialog.setCancelable(false);
        // The dialog is not shown while the activity is finishing, when its window may no longer
        // accept one.
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void onInteraction() {
        // The adapter's interaction always opens the editor with isAdd set to true, so the toast
        // shown after a save is the "added" one.
        editNameAndSurname(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
