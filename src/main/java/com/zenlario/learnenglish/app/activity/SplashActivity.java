/*
 * Animates the logo on the splash screen, then lets ForceUpdateChecker decide the next step
 * through onUpdateNeeded. The value "startrouter" schedules startRouter after 1700 ms; any other
 * value is taken as a store URL and offered in an update dialog. Meanwhile any Firebase dynamic
 * link with an invitation is split into a token, video id and test result, which are saved to
 * SharedPreferences. startRouter picks the next screen from the UserModel in UserPreference, whose
 * crash count onCreate may already have reset. handler and runnable are shared by onUpdateNeeded,
 * onPause and onResume, so the delayed route is cancelled while paused and set again on return.
 */
package com.zenlario.learnenglish.app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.NewRegister.view.RegisterViaPhoneAndMailActivity;
import com.zenlario.learnenglish.app.activity.level.LevelActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ForceUpdateChecker;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appinvite.FirebaseAppInvite;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SplashActivity extends AppCompatActivity implements ForceUpdateChecker.OnUpdateNeededListener {

    private static final String TAG = "DynamicLinks";
    private String incomingUserToken, incomingVideoId, incomingTestResult;
    @BindView(R.id.splash_zenlario_image)
    ImageView zenlarioImageView;

    /**
     * The two preference files written from dynamic links: the token goes in one, and the video id
     * and test result in the other.
     */
    SharedPreferences incomingTokenXml, videosharedXml;
    /**
     * Created in onCreate before anything can post to it; runnable stays null until onUpdateNeeded
     * gets "startrouter", which is what onResume checks for.
     */
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        handler = new Handler();

        // for last crash time
        UserModel userModel = UserPreference.getInstance().readUser();
        // Runs before any routing, so a reset crash count is already saved when later screens read
        // the user.
        checkLastCrashTime(userModel);

        Animation splashAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_animation);
        zenlarioImageView.startAnimation(splashAnimation);

        ForceUpdateChecker.with(this).onUpdateNeeded(this).check();

        // Resolves a dynamic link from the launching intent asynchronously; both listeners are
        // scoped to this activity, so they are removed if it stops first.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData data) {
                        if (data == null) {
                            Log.d(TAG, "getInvitation: no data");

                            return;
                        }

                        Uri deepLink = data.getLink();

                        FirebaseAppInvite invite = FirebaseAppInvite.getInvitation(data);
                        // Only links that carry an app invitation are parsed; other dynamic links
                        // are read and then ignored.
                        if (invite != null) {
                            invite.getInvitationId();
                            String deepLinks = deepLink.toString();

                            // The link is split on every '?'; a link without one carries no token.
                            String[] parts = deepLinks.split("\\?");
                            if (parts.length < 2) {
                                return;
                            }

                            // usertoken xml olusturma
                            incomingUserToken = parts[1];
                            incomingTokenXml = getSharedPreferences("incomingTokenXml", Context.MODE_PRIVATE);
                            SharedPreferences.Editor tokenEditor = incomingTokenXml.edit();
                            tokenEditor.putString("incomingUserToken", incomingUserToken);
                            tokenEditor.apply();

                            // Exactly three parts only shows both values in a toast; a video id is
                            // saved only when there are four or more parts.
                            if (parts.length == 3) {
                                String deger = parts[1];
                                String deger2 = parts[2];
                                Toast.makeText(SplashActivity.this, "degerler: " + deger + " : " + deger2, Toast.LENGTH_SHORT).show();
                            }

                            if (parts.length > 3) {
                                // An empty segment, as in "host?T??R", skips the video id but
                                // still saves R as the test result.
                                if (!(parts[2] == null) && !parts[2].equalsIgnoreCase("")) {
                                    videosharedXml = getSharedPreferences("videosharedXml", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor videoEditor = videosharedXml.edit();
                                    incomingVideoId = parts[2];
                                    Toast.makeText(SplashActivity.this, "video id : " + incomingVideoId, Toast.LENGTH_SHORT).show();
                                    videoEditor.putString("incomingVideoId", incomingVideoId);
                                    videoEditor.apply();
                                }
                                if (!(parts[3] == null) && !parts[3].equalsIgnoreCase("")) {
                                    videosharedXml = getSharedPreferences("videosharedXml", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor videoEditor = videosharedXml.edit();
                                    incomingTestResult = parts[3];
                                    videoEditor.putString("incomingTestResult", incomingTestResult);
                                    videoEditor.apply();
                                }
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.w(TAG, "getDynamicLink:onFailure", e);
                    }
                });
    }

    /**
     * Routing order: a token with interests and a level goes home; interests without a level go to
     * level selection; no interests go to onboarding unless isLoadBefore is set, and then to
     * interest selection; a user without a token goes to login; no stored user goes to
     * registration. Each branch finishes the splash so back does not return to it.
     */
    public void startRouter() {
        UserModel userModel = UserPreference.getInstance().readUser();
        if (userModel != null && userModel.getToken() != null) {
            Log.d("USER: ", userModel.toString());

        /*We add number of app launches by one*/
            UserModel currentUserModel = UserPreference.getInstance().readUser();
            currentUserModel.setNumOfAppLaunches(currentUserModel.getNumOfAppLaunches() + 1);
            currentUserModel.setFacebookLogin(false);
            UserPreference.getInstance().setUserPreference(currentUserModel);

            if ((userModel.getInterest() != null) && (userModel.getInterest().size() != 0)) {
                if ((userModel.getLevel() != null) && (!userModel.getLevel().equalsIgnoreCase(""))) {
                    Intent intentHome = new Intent(SplashActivity.this, HomeActivity.class);
                    intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentHome);
                    finish();
                } else {
                    Intent intentLevel = new Intent(SplashActivity.this, LevelActivity.class);
                    intentLevel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentLevel);
                    finish();
                }
            } else {
                if (!userModel.isLoadBefore()) {
                    //Onboarding ekranı tekrar gösteriliyor.
                    Intent intentOnBoard = new Intent(SplashActivity.this, OnBoardingActivity.class);
                    intentOnBoard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentOnBoard);
                    finish();
                } else {
                    Intent intentInterest = new Intent(SplashActivity.this, InterestActivity.class);
                    intentInterest.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intentInterest);
                    finish();
                }
            }
        } else if (userModel != null && (userModel.getToken() == null)){
            // Token boş fakat kullanıcı var.
            Intent intentLoginMail = new Intent(SplashActivity.this, LoginViaPhoneAndEmailActivity.class);
            intentLoginMail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentLoginMail);
            finish();
        }else {
            Intent intentLoginMail = new Intent(SplashActivity.this, RegisterViaPhoneAndMailActivity.class);
            intentLoginMail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intentLoginMail);
            finish();
        }
    }

    /**
     * Resets the crash count when more than three days have passed since the last crash. It
     * compares day, month and year numbers and counts each month as 30 days; the user is saved
     * whether or not the count changed.
     */
    private void checkLastCrashTime(UserModel user) {
        if (user != null && user.getLastCrashedTime() != null) {
            DateFormat day = new SimpleDateFormat("dd", Locale.getDefault());
            DateFormat month = new SimpleDateFormat("M", Locale.getDefault());
            DateFormat year = new SimpleDateFormat("yyyy", Locale.getDefault());

            Calendar gmt;
            Date currentGmt;

            int gmtDay, gmtMonth, gmtYear, crashDay, crashMonth, crashYear;

            gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
            currentGmt = gmt.getTime();

            gmtDay = Integer.parseInt(day.format(currentGmt));
            gmtMonth = Integer.parseInt(month.format(currentGmt));
            gmtYear = Integer.parseInt(year.format(currentGmt));
            crashDay = Integer.parseInt(day.format(user.getLastCrashedTime()));
            crashMonth = Integer.parseInt(month.format(user.getLastCrashedTime()));
            crashYear = Integer.parseInt(year.format(user.getLastCrashedTime()));

            int deltaMonth = 0;
            // Across years the month gap adds 12 per year: a crash in month 12 with now month 1 of
            // the next year gives 12 + 1 - 12 = 1.
            if (crashYear < gmtYear) {
                deltaMonth = ((gmtYear - crashYear) * 12) + gmtMonth - crashMonth;
            } else {
                deltaMonth = gmtMonth - crashMonth;
            }

            if (deltaMonth >= 1) {
                // Example: a crash on day 28 of month 11 with now day 2 of month 12 gives 1*30 + 2
                // - 28 = 4, which is more than 3, so the count is reset.
                int totalDays = (deltaMonth * 30 + gmtDay) - crashDay;
                if (totalDays > 3) {
                    user.setCrashedCount(0);
                }
            } else {
                // Within the same month, a crash on day 10 with now day 14 gives 4 and resets the
                // count; day 13 gives 3 and keeps it.
                if ((gmtDay - crashDay) > 3) {
                    user.setCrashedCount(0);
                }
            }
            UserPreference.getInstance().setUserPreference(user);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Schedules the route again when the screen comes back after onPause removed it.
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1700);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops a pending route while the splash is not visible, so the next screen is not started
        // from the background.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onUpdateNeeded(final String updateUrl) {
        // The check is case-insensitive, so "StartRouter" also routes; every other value is
        // treated as an update URL.
        if (updateUrl.equalsIgnoreCase("startrouter")) {
            runnable = this::startRouter;
            handler.postDelayed(runnable, 1700);
            // Tapping the logo routes at once and cancels the delayed run, so the timer does not
            // route a second time.
            zenlarioImageView.setOnClickListener(v -> { startRouter(); handler.removeCallbacks(runnable); });
        } else {
            // Neither button routes onward: Update opens the store and No closes the splash, so an
            // app that needs an update does not get past this screen.
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("New version available")
                    .setMessage("Please, update app to new version to continue reposting.")
                    .setPositiveButton("Update",
                            (dialog1, which) -> redirectStore(updateUrl))
                    .setNegativeButton("No, thanks",
                            (dialog12, which) -> finish()).create();
            dialog.show();
        }
    }

    private void redirectStore(String updateUrl) {
        // Opens updateUrl in whatever app handles ACTION_VIEW for it; NEW_TASK starts that app in
        // its own task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
