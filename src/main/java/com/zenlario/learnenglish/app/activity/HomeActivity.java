/*
 * Runs the app's home screen. On create it picks either the home layout or a no-connection layout;
 * in the offline case it waits for a connectivity broadcast and then recreates itself. When
 * online, it reads the stored user, handles a one-time incoming token, the support dialog and
 * package notifications, then shows a loader and posts the user token through homeService. The
 * Retrofit callback updates the stored user from the response and builds the recommended pager,
 * the category pager with its tabs and the navigation drawer, then queues bonus or invite popups.
 * Drawer, pager and button clicks log analytics events and open other screens, most of them
 * finishing this one, and the time between onResume and onPause is added to the stored user.
 */
package com.zenlario.learnenglish.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.ToxicBakery.viewpager.transforms.RotateUpTransformer;
import com.androidadvance.topsnackbar.TSnackbar;
import com.appsee.Appsee;
import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.NewLogin.view.LoginViaPhoneAndEmailActivity;
import com.zenlario.learnenglish.app.activity.Profile.view.UserProfileActivity;
import com.zenlario.learnenglish.app.activity.SalesPremiuminfo.SalesPremiumInfoActivity;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.ShareWithFriendActivity;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.presenter.ShareWithFriendPresenterImp;
import com.zenlario.learnenglish.app.activity.Vocabulary.view.VocabularyActivity;
import com.zenlario.learnenglish.app.activity.bonusbar.Presenter.BonusBarPresenterImpl;
import com.zenlario.learnenglish.app.activity.bonusbar.view.BonusbarView;
import com.zenlario.learnenglish.app.activity.speaking_register_skype.SpeakingRegisterSkypeActivity;
import com.zenlario.learnenglish.app.adapter.BonusbarRecyclerItemAdapter;
import com.zenlario.learnenglish.app.adapter.HomeScreenViewPagerAdapter;
import com.zenlario.learnenglish.app.adapter.Invite_popups_adapter;
import com.zenlario.learnenglish.app.adapter.ProminentPagerAdapter;
import com.zenlario.learnenglish.app.adapter.TabCustomViewAdapter;
import com.zenlario.learnenglish.app.adapter.drawer.DrawerAdapter;
import com.zenlario.learnenglish.app.adapter.drawer.DrawerItem;
import com.zenlario.learnenglish.app.json.ApiClient;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.HomeScreenResponse;
import com.zenlario.learnenglish.app.json.responsemodel.ProductSendAccoundDetailsResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.UserCategoryResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoDescResponse;
import com.zenlario.learnenglish.app.json.retrofitinterface.HomeInterface;
import com.zenlario.learnenglish.app.json.retrofitinterface.SalesSpeakingPayInterface;
import com.zenlario.learnenglish.app.json.sendmodel.ProductSendAccoundDetailsSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.TokenSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.RequestCode;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.facebook.login.LoginManager;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.victor.loading.newton.NewtonCradleLoading;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the listener for drawer rows, the diamond button, recommended-pager clicks and
 * category-pager clicks, and as the view handed to BonusBarPresenterImpl; each of these is wired
 * to this instance in onCreate or in the adapter setters.
 */
public class HomeActivity extends AppCompatActivity implements DrawerItem.DrawerItemClickListener, View.OnClickListener, ProminentPagerAdapter.ItemClickListener, HomeScreenViewPagerAdapter.HomeScreenCategoryClickListener, BonusbarView {

    /*region   XML Bindings*/
    //  Layout   Setup
    @BindView(R.id.drawer_layout)
    DrawerLayout   mDrawerLayout;
    /**
     * Not bound by ButterKnife; onCreate looks it up by id, and it only gets an adapter once
     * setDrawerItems runs from the home response.
     */
    ListView   mDrawerList;
    @BindView(R.id.toolbar_level_imageView)
    ImageView   deamondBtn;
    //  Home   Screen
    @BindView(R.id.home_screen_recycler_tab_layout)
    RecyclerTabLayout   recycler_tab_layout;
    @BindView(R.id.home_screen_tab_header)
    LinearLayout   tab_header;
    @BindView(R.id.home_screen_category_viewPager)
    ViewPager   category_viewPager;
    @BindView(R.id.home_screen_oneriler_viewpager)
    ViewPager   oneriler_viewpager;
    @BindView(R.id.home_screen_indicator)
    CircleIndicator   indicator;
    /*endregion*/
        /*region   Variables*/
    public   static   final   String   ANALYTICS_TAG   =   "Home Screen View";
    ShareWithFriendPresenterImp   shareWithFriendPresenterImp;
    public   static   final   String   TAG   =   "Home Activity";
    /**
     * Rows of the drawer in display order; onItemClick indexes this list with the clicked
     * position, so it has to hold the same rows the DrawerAdapter shows.
     */
    List<DrawerItem>   mDrawerItems   =   new   ArrayList<DrawerItem>();
    /**
     * Filled from the home response before setHomeScreenAdapter reads it; stays null when the
     * response carries no user categories.
     */
    List<UserCategoryResponse>   userCategory;
    UserModel   userModel;
    String   description;
    List<VideoDescResponse>   categoryVideos;
    List<VideoDescResponse>   prominent;
    /**
     * The blocking loader created by showProgress; dismissProgress tolerates it being null or
     * already hidden.
     */
    Dialog   pager_loader_dialog;
    BroadcastReceiver   receiver;
    /**
     * Assigned only by networkController on the offline layout and unregistered in onDestroy.
     */
    private   BroadcastReceiver   networkReceiver;
    private   String incomingUserToken;
    public   String   incomingVideoId;
    /**
     * Number of bonuses found in one home response; a value above zero triggers the bonus
     * snackbar, after which it is reset to 0.
     */
    private   int   count   =   0;
    /**
     * Parallel lists for the bonus snackbar: each granted bonus appends two texts here and two
     * icon names in icon_name, so entry i of one pairs with entry i of the other.
     */
    private   List<String>   bonusTexts   =   new   ArrayList<String>();
    private   List<String>   icon_name   =   new   ArrayList<String>();
    ConnectionDetector   connectionDetector;
    /**
     * Last page selected in the category pager, kept by the page-change listener and used when the
     * category adapter is set.
     */
    int   pos   =   0;
    /**
     * Epoch time in whole seconds taken in onResume; onPause subtracts it to get the time spent on
     * screen.
     */
    private   long   seconds   =   0L;
    private   FirebaseAnalytics   mFirebaseAnalytics;
    /**
     * Layout chosen in onCreate; onBackPressed only touches the drawer when this is the home
     * layout.
     */
    int   currentViewId;
    ProminentPagerAdapter   prominentPagerAdapter;
    /**
     * Mail-type codes sent by userInfoService; onCreate sends pack3 for package number 4 and pack4
     * for package number 5.
     */
    private   int   pack1   =   1;
    private   int   pack2   =   2;
    private   int   pack3   =   3;
    private   int   pack4   =   4;
    BonusBarPresenterImpl   bonusBarPresenter;
    //Invite   Popups
    private   List<String>   topTitle_textview   =   new   ArrayList<String>();
    private   List<String>   bottomTitle_textview   =   new   ArrayList<String>();
    private   List<String>   desc_textview   =   new   ArrayList<String>();
    private   List<String>   invite_icon_name   =   new   ArrayList<String>();
    /*endregion*/
    /***********   ACTIVITY   LIFE   CYCLE   ************/
    @Override
    protected   void   attachBaseContext(Context newBase)   {
        // Wraps the base context so ViewPump can intercept view inflation; the font settings it
        // applies come from ViewPump.init in onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Posts a mail-type notice for the user's package and ignores the outcome, since both
     * callbacks are empty. Callers store the package's sent flag before calling, so a failed
     * request is not repeated on later launches. It reads the userModel field, which onCreate
     * loads first.
     */
    public   void   userInfoService(int   mailType){
        SalesSpeakingPayInterface   salesSpeaingPayInterface   =   ApiClient.getClient().create(SalesSpeakingPayInterface.class);
        ProductSendAccoundDetailsSendModel model   =   new   ProductSendAccoundDetailsSendModel();
        // The platform text and the unsuccessful-sale flag are the same on every call; only the
        // token and the mail type vary.
        model.setMailInfo("Android Platform");
        model.setDidSellSuccessful(false);
        model.setToken(userModel.getToken());
        model.setMailType(mailType);

        Call<ProductSendAccoundDetailsResponseModel>   call   =   salesSpeaingPayInterface.getSalesSpeaingPayData(model);
        // A null call is only logged and nothing is sent.
        if   (call   ==   null)   {
            Log.e("zeylog","call is null");
        }   else   {
            call.enqueue(new   retrofit2.Callback<ProductSendAccoundDetailsResponseModel>()   {
                @Override
                public   void   onResponse(Call<ProductSendAccoundDetailsResponseModel>   call,   Response<ProductSendAccoundDetailsResponseModel>   response)   {
                }

                @Override
                public   void   onFailure(Call<ProductSendAccoundDetailsResponseModel>   call,   Throwable   t)   {
                }
            });
        }

    }

    /**
     * Request code 0 comes from the support dialog in onCreate; once the phone permission is
     * granted, the call is placed here instead of in the dialog. This path does not store the
     * dialog's shown flag, unlike the dialog's own buttons.
     */
    @Override
    public   void   onRequestPermissionsResult(int   requestCode,   String[]   permissions,   int[]   grantResults)   {
        super.onRequestPermissionsResult(requestCode,   permissions,   grantResults);

        if   (requestCode   ==   0)   {
            if   (grantResults.length   >   0   &&   grantResults[0]   ==   PackageManager.PERMISSION_GRANTED)   {
                // The permission is checked again right before ACTION_CALL, which needs CALL_PHONE
                // granted at the moment it starts.
                if   (ActivityCompat.checkSelfPermission(this,   Manifest.permission.CALL_PHONE)   ==   PackageManager.PERMISSION_GRANTED)   {
                    Intent intent   =   new   Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:0555 000 00 00"));
                    startActivity(intent);
                }

            }
        }

    }

    /**
     * Sets fonts, picks a layout by connectivity and, when online, runs the startup steps in
     * order: consume an incoming token, decide on the support dialog, report package changes,
     * request home data, then set up the toolbar and drawer toggle. Several branches open another
     * screen and finish; only the incoming-token branch returns early.
     */
    @Override
    protected   void   onCreate(Bundle   savedInstanceState)   {

        super.onCreate(savedInstanceState);

        // The font interceptor is configured before setContentView below, so the layout inflated
        // there picks up the default font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new   CalligraphyInterceptor(
                        new   CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Gotham-Bold_TR.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        connectionDetector   =   new   ConnectionDetector(this);

        // Connectivity is checked once here. Firebase Analytics is obtained only on the online
        // path, and the later logEvent calls run on screens reached from that path.
        if   (connectionDetector.isConnected())   {
            mFirebaseAnalytics   =   FirebaseAnalytics.getInstance(this);
            currentViewId   =   R.layout.activity_home;
            setContentView(R.layout.activity_home);
        }   else   {
            currentViewId   =   R.layout.no_connection;
            setContentView(R.layout.no_connection);
        }

        // Offline, no binding or requests happen: networkController waits for a connection and
        // recreates the activity, which runs this method again.
        if   (currentViewId   ==   R.layout.no_connection)   {

            networkController(currentViewId);
        }   else   {
            // Binding follows setContentView with the home layout; the no-connection layout never
            // reaches this call.
            ButterKnife.bind(this);

            DrawerLayout   drawerLayout   =   findViewById(R.id.drawer_layout);
            if   (drawerLayout.isDrawerOpen(GravityCompat.START))   {
                drawerLayout.closeDrawer(GravityCompat.START);
            }

            // The loader stays up until the home request answers or fails, or until the category
            // pager scrolls.
            showProgress();

            userModel   =   UserPreference.getInstance().readUser();
            // The incoming token is a one-shot value: it is read, copied into the stored user, and
            // then the file is cleared, so on the next launch getString returns null and the share
            // branch is skipped.
            final   SharedPreferences sharedPreferences   =   getSharedPreferences("incomingTokenXml",   Context.MODE_PRIVATE);
            SharedPreferences.Editor   editor   =   sharedPreferences.edit();
            editor.apply();
            incomingUserToken   =   sharedPreferences.getString("incomingUserToken",   null);
            userModel.setIncomingToken(incomingUserToken);
            UserPreference.getInstance().setUserPreference(userModel);
            editor.clear().apply();

            // A user who arrived with an incoming token goes straight to the share screen; the
            // return skips every remaining step, including the home request.
            if   (userModel.getIncomingToken()   !=   null)   {
                Intent   intent   =   new   Intent(HomeActivity.this,   ShareWithFriendActivity.class);
                startActivity(intent);
                finish();
                return;
            }

            // The shown flag stays true only when this is not a daily login and the dialog was
            // already shown; any other case resets it so the dialog can appear again. For example,
            // daily login true with flag true gives false, and the dialog below shows. The new
            // value is only in memory until a dialog button stores it.
            if   (!userModel.getDailyLogin()   &&   userModel.isCallCenterShowedHome())   {
                userModel.setCallCenterShowedHome(true);
            }   else   {
                userModel.setCallCenterShowedHome(false);
            }

            // Shown only for an active call center whose flag was reset above; both buttons store
            // the flag as true.
            if   (userModel.isCallCenterActive()   &&   !userModel.isCallCenterShowedHome())   {
                new   AlertDialog.Builder(HomeActivity.this)
                        .setTitle("Destek")
                        .setMessage("Bize hafta içi 08:30-18:30 saatleri arasında 0555 000 00 00 no’lu telefondan ulaşabilirsiniz.")
                        .setPositiveButton("Ara",   (dialog,   which)   -> {
                            // Without CALL_PHONE, the permission is requested with code 0 and the
                            // call waits for onRequestPermissionsResult.
                            if   (ActivityCompat.checkSelfPermission(HomeActivity.this,   Manifest.permission.CALL_PHONE)   !=   PackageManager.PERMISSION_GRANTED)   {
                                ActivityCompat.requestPermissions(HomeActivity.this,   new   String[]{Manifest.permission.CALL_PHONE},   0);
                                return;
                            }
                            Intent intent   =   new   Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:0555 000 00 00"));
                            startActivity(intent);
                            userModel.setCallCenterShowedHome(true);
                            UserPreference.getInstance().setUserPreference(userModel);
                        })
                        .setNegativeButton("Kapat",   (dialog,   which)   -> {
                            userModel.setCallCenterShowedHome(true);
                            UserPreference.getInstance().setUserPreference(userModel);
                        })
                        .show();
            }

            // Each package level is reported once: the package's sent flag is set and stored
            // before userInfoService runs, so later launches skip it. Max package 1 sends pack1, 3
            // sends pack2, 5 sends pack4 and 4 sends pack3; 2 sends nothing.
            UserModel user   =   UserPreference.getInstance().readUser();
            if   (user.getMaxPackageNumber()   ==   1   &&   !user.isPackage1SendedToService())   {
                user.setPackage1SendedToService(true);
                UserPreference.getInstance().setUserPreference(user);
                userInfoService(pack1);
            }
            if   (user.getMaxPackageNumber()   ==   3   &&   !user.isPackage2SendedToService())   {
                user.setPackage2SendedToService(true);
                UserPreference.getInstance().setUserPreference(user);
                userInfoService(pack2);
            }

            if   (user.getMaxPackageNumber()   ==   5   &&   !user.isPackage4SendedToService())   {
                user.setPackage4SendedToService(true);
                UserPreference.getInstance().setUserPreference(user);
                userInfoService(pack4);
            }

            // This check and the next one also require the maximum package to be at least the
            // current package number.
            if   (user.getMaxPackageNumber()   >=   user.getPackageNumber()   &&   user.getMaxPackageNumber()   ==   4   &&   !user.isPackage3SendedToService())   {
                user.setPackage3SendedToService(true);
                UserPreference.getInstance().setUserPreference(user);
                userInfoService(pack3);
            }
            // Package 6 opens the Skype registration screen. No return follows finish, so the rest
            // of onCreate still runs on this finishing instance.
            if   (user.getMaxPackageNumber()   >=   user.getPackageNumber()   &&   user.getMaxPackageNumber()   ==   6)   {
                Intent   intent   =   new   Intent(HomeActivity.this,   SpeakingRegisterSkypeActivity.class);
                startActivity(intent);
                finish();
            }

            UserModel   model   =   UserPreference.getInstance().readUser();
            // The bonus-bar presenter is built with an empty string and 0, with this activity as
            // its view.
            bonusBarPresenter   =   new   BonusBarPresenterImpl(this,   "",   0);
            String token   =   model.getToken();
            // The request is asynchronous, and Retrofit on Android delivers the callback on the
            // main thread. The callback therefore runs after onCreate has found mDrawerList and
            // bound the pagers it fills.
            homeService(token);

            Toolbar   mToolbar   =   findViewById(R.id.toolbar);
            mToolbar.setTitle("");
            mToolbar.setSubtitle("");
            setSupportActionBar(mToolbar);

            //  Initializing
            mDrawerList   =   findViewById(R.id.drawer_list);

            // The toggle ties the drawer to the toolbar's navigation button. The custom icon is
            // set afterwards, replacing the toggle's default indicator.
            ActionBarDrawerToggle   actionBarDrawerToggle   =   new   ActionBarDrawerToggle(HomeActivity.this,   mDrawerLayout,   mToolbar,   R.string.navigation_drawer_open,   R.string.navigation_drawer_close);

            mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
            actionBarDrawerToggle.syncState();

            mToolbar.setNavigationIcon(R.drawable.ic_reorder_option);

            // Only the diamond button uses this activity's View.OnClickListener; onClick compares
            // the clicked view against it.
            deamondBtn.setOnClickListener(this);
        }
    }

    /**
     * Shows the bonus list in a 3500 ms snackbar with a transparent background and its own text
     * hidden, with a RecyclerView of the bonus texts and icons inserted at index 0. The content
     * view's params are cast to LinearLayout.LayoutParams and given top gravity, so the content
     * view's parent must use LinearLayout params. That same params object then belongs to both the
     * content view and the snackbar.
     */
    public   void   showSnackBarBottomForAddWordsToList()   {

        LayoutInflater layoutInflater   =   getLayoutInflater();
        View contentLayout   =   findViewById(android.R.id.content);
        final   Snackbar snackbar   =   Snackbar.make(contentLayout,   "",   3500);

        snackbar.getView().setBackgroundResource(R.color.Transparent);

        Snackbar.SnackbarLayout snackbarView   =   (Snackbar.SnackbarLayout)   snackbar.getView();
        LinearLayout.LayoutParams layoutParams   =   (LinearLayout.LayoutParams)   contentLayout.getLayoutParams();
        layoutParams.gravity   =   Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);

        TextView textView   =   snackbarView.findViewById(R.id.snackbar_text);
        View view   =   layoutInflater.inflate(R.layout.bonusbar_recyclerview,   null);

        textView.setVisibility(View.INVISIBLE);

        RecyclerView recyclerView   =   view.findViewById(R.id.invite_recyclerview);
        LinearLayoutManager layoutManager   =   new   LinearLayoutManager(this);
        // The adapter gets the two parallel lists as they stand now, with two entries per bonus.
        BonusbarRecyclerItemAdapter recyclerItemAdapter   =   new   BonusbarRecyclerItemAdapter(this,   bonusTexts,   icon_name);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new   DefaultItemAnimator());
        recyclerView.setAdapter(recyclerItemAdapter);

        textView.setMaxLines(7);

        snackbarView.addView(view,   0);
        snackbar.show();
    }

    /**
     * Shows the invite cards from the four parallel lists in a top snackbar lasting 100000 ms,
     * built the same way as the bonus snackbar. The adapter also receives the snackbar itself and
     * incomingVideoId.
     */
    public   void   show_invite_popup()   {
        LayoutInflater layoutInflater   =   getLayoutInflater();
        View contentLayout   =   findViewById(android.R.id.content);
        final   Snackbar snackbar   =   Snackbar.make(contentLayout,   "",   100000);

        snackbar.getView().setBackgroundResource(R.color.Transparent);

        Snackbar.SnackbarLayout snackbarView   =   (Snackbar.SnackbarLayout)   snackbar.getView();
        LinearLayout.LayoutParams layoutParams   =   (LinearLayout.LayoutParams)   contentLayout.getLayoutParams();
        layoutParams.gravity   =   Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);

        TextView textView   =   snackbarView.findViewById(R.id.snackbar_text);

        View view   =   layoutInflater.inflate(R.layout.invite_popup_recyclerview,   null);

        textView.setVisibility(View.INVISIBLE);

        RecyclerView recyclerView   =   view.findViewById(R.id.invite_recyclerview);
        LinearLayoutManager layoutManager   =   new   LinearLayoutManager(this);
        Invite_popups_adapter recyclerItemAdapter   =   new   Invite_popups_adapter(this,   snackbar,   incomingVideoId,   topTitle_textview,   bottomTitle_textview,   desc_textview,   invite_icon_name);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new   DefaultItemAnimator());
        recyclerView.setAdapter(recyclerItemAdapter);

        textView.setMaxLines(7);

        snackbarView.addView(view,   0);
        snackbar.show();

    }

    /********************************************************   BUSINESS   LOGIC   ************************************************************************/
    private   List<String>   fillTabItem()   {
        // Tab labels come from the stored categories in stored order, so tab i, pager page i and
        // the drawer's category lookup all refer to the same category.
        List<CategoryDescResponseModel>   cats   =   UserPreference.getInstance().readCategoryDesc();
        List<String>   tagNames   =   new   ArrayList<>();
        tagNames.clear();
        for   (int i   =   0;   i   <   cats.size();   i++)   {
            tagNames.add(cats.get(i).getLabel());
        }
        return   tagNames;
    }

    /**
     * Each call adds the custom TSnackbar host layout to the window again, then shows a long
     * TSnackbar anchored on its tsnack_bar view with the connection-error icon, white text and a
     * green background.
     */
    public   void   showSnackBar(String text)   {

        LayoutInflater inflater   =   getLayoutInflater();
        View   content   =   inflater.inflate(R.layout.custom_tsnack_bar,   null);
        // The host view is added with wrap-content size on top of the existing content, which
        // gives the TSnackbar a parent to attach to.
        getWindow().addContentView(content,   new   ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,   ViewGroup.LayoutParams.WRAP_CONTENT));
        TSnackbar snackbar   =   TSnackbar.make(findViewById(R.id.tsnack_bar),   text,   TSnackbar.LENGTH_LONG);
        snackbar.setIconLeft(R.mipmap.connection_error,   getResources().getDimensionPixelSize(R.dimen.video_watch_infoIconSize));
        snackbar.setIconPadding(10);

        View   snackbarView   =   snackbar.getView();
        TextView   textView   =   snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,   getResources().getDimensionPixelSize(R.dimen.video_watch_infoTextSize));
        textView.setMaxLines(5);
        snackbarView.setBackgroundColor(getResources().getColor(R.color.onboarding_four_green));
        snackbar.show();
    }

    @Override
    protected   void   onStart()   {
        super.onStart();
    }

    @Override
    protected   void   onResume()   {
        super.onResume();

        // Start of the visit in whole seconds, paired with the subtraction in onPause.
        seconds   =   System.currentTimeMillis()   /   1000;
        Log.d("timeSpentStart",seconds   +   "");
        // Appsee screen tracking restarts on every resume under the shared analytics tag.
        Appsee.startScreen(ANALYTICS_TAG);
    }
    /**
     * Drawer adapter, replaced each time setDrawerItems runs.
     */
    DrawerAdapter   adapter;

    /**
     * Builds the drawer rows in a fixed order: a header row, the Personal group, the Interests
     * group with one row per stored category, and the Other group. The support row appears only
     * when the call center is active, and logout is always last.
     */
    private   void   setDrawerItems()   {

        userModel   =   UserPreference.getInstance().readUser();

//          Set   drawer   items
        mDrawerItems.add(new   DrawerItem(true));
        mDrawerItems.add(new   DrawerItem(getString(R.string.Personal),   true));
        mDrawerItems.add(new   DrawerItem(getString(R.string.premium_packages),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.my_profile),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.my_word_list),   false));

        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_interest),   true));

        List<CategoryDescResponseModel>   categories   =   UserPreference.getInstance().readCategoryDesc();
        // Category rows use the category labels, which onItemClick matches back to a pager page.
        if   (categories   !=   null)   {
            for   (int i   =   0;   i   <   categories.size();   i++)   {
                mDrawerItems.add(new   DrawerItem(categories.get(i).getLabel(),   false));
            }
        }

        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_other),   true));
        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_settings),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.how_to_use),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_about_us),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.earnGold),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_play_store),   false));
        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_feed_back),   false));

        // The support row exists only for active call-center users; onItemClick checks the same
        // condition before acting on it.
        if   (userModel.isCallCenterActive())   {
            mDrawerItems.add(new   DrawerItem("Destek",   false));
        }

        mDrawerItems.add(new   DrawerItem(getString(R.string.nav_log_out),   false));

        // The adapter receives the header, item and group layouts plus the row list; this activity
        // handles the clicks in onItemClick.
        adapter   =   new   DrawerAdapter(this,   R.layout.drawer_header_layout,   R.layout.drawer_item_layout,   R.layout.drawer_item_group_layout,   mDrawerItems);
        mDrawerList.setAdapter(adapter);
        mDrawerList.setOnItemClickListener(this);

    }

    @Override
    protected   void   onPause()   {
        super.onPause();

        // Example: resumed at 1000 s and paused at 1090 s adds 90 to the stored total. Both
        // branches below give the same sum, since a stored total of 0 plus timeSpent equals
        // timeSpent.
        long   current   =   System.currentTimeMillis()   /   1000;
        long   timeSpent   =   current   -   seconds;
        UserModel userModel   =   UserPreference.getInstance().readUser();
        if   (userModel.getTimeSpentSeconds()   ==   0)   {
            userModel.setTimeSpentSeconds(timeSpent);
        }   else   {
            userModel.setTimeSpentSeconds(userModel.getTimeSpentSeconds()   +   timeSpent);
        }
        UserPreference.getInstance().setUserPreference(userModel);
        Log.d("timeSpentEnd",timeSpent   +   ":"   +   userModel.getTimeSpentSeconds());

        if   (receiver   !=   null)   {
            unregisterReceiver(receiver);
        }
        // Hides the loader so it is not left on screen while the activity is in the background.
        dismissProgress();
    }

    /**
     * Removes the offline receiver registered by networkController; this also runs when recreate()
     * replaces the offline instance.
     */
    @Override
    protected   void   onDestroy()   {
        super.onDestroy();
        if   (networkReceiver   !=   null)   {
            unregisterReceiver(networkReceiver);
        }

        if   (receiver   !=   null)   {
            unregisterReceiver(receiver);
        }
    }

    /**
     * super.onBackPressed is not called, so back only closes an open drawer under the home layout
     * and otherwise leaves this screen in place.
     */
    @Override
    public   void   onBackPressed()   {

        if   (currentViewId   ==   R.layout.activity_home)   {
            DrawerLayout   drawerLayout   =   findViewById(R.id.drawer_layout);
            if   (drawerLayout.isDrawerOpen(GravityCompat.START))   {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        }
        if   (receiver   !=   null)   {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Dispatches drawer clicks by comparing the row title, ignoring case, with each known string
     * in order; the first match wins, so a category labelled like a fixed item opens that item.
     * Offline, only a snackbar appears. The word list, how-to screen and external links keep this
     * activity; profile, settings, support, share, premium and logout finish it.
     */
    @Override
    public   void   onItemClick(AdapterView<?>   adapterView,   View   view,   int   position,   long   id)   {

        if   (!connectionDetector.isConnected())   {
            showSnackBar(getString(R.string.internet_connection));
        }   else   {
            // The position indexes mDrawerItems directly, the same list the adapter displays.
            DrawerItem item   =   mDrawerItems.get(position);
            String   title   =   item.getTitle();
            List<CategoryDescResponseModel> categories   =   UserPreference.getInstance().readCategoryDesc();

            if   (item.isHeader())   {
                mDrawerLayout.closeDrawers();
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.my_word_list)))   {
                Intent intent   =   new   Intent(HomeActivity.this,   VocabularyActivity.class);
                startActivity(intent);
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.my_profile)))   {
                Intent intent   =   new   Intent(HomeActivity.this,   UserProfileActivity.class);
                startActivity(intent);
                finish();
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.nav_settings)))   {
                Intent intent   =   new   Intent(HomeActivity.this,   SettingsActivity.class);
                startActivity(intent);
                finish();
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.how_to_use)))   {
                Intent intent   =   new   Intent(HomeActivity.this,   OnBoardingActivity.class);
                startActivity(intent);

            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.nav_about_us)))   {
                String url   =   "https://www.learning-app.example/";
                launchLink(url);
            }   else   if   (item.getTitle().equalsIgnoreCase("Destek")   &&   userModel.isCallCenterActive())   {
                Intent intent   =   new   Intent(HomeActivity.this,   SSSActivity.class);
                startActivity(intent);
                finish();

            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.home_activity_user_agreement)))   {
                String url   =   "https://learning-app.example/kullanici-sozlesmesi.html";
                launchLink(url);
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.earnGold)))   {
                Intent   intent   =   new   Intent(HomeActivity.this,   ShareWithFriendActivity.class);
                startActivity(intent);
                finish();

                Bundle bundleClick   =   new   Bundle();
                mFirebaseAnalytics.logEvent("share_btn_click",   bundleClick);

            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.home_activity_privacy_policy)))   {
                String url   =   "https://learning-app.example/gizlilik-politikasi.html";
                launchLink(url);
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.nav_play_store)))   {
                final   String appPackageName   =   getPackageName();
                // Opens the store page for this app's own package name through launchLink.
                String   link   =   "https://play.google.com/store/apps/details?id="   +   appPackageName;
                launchLink(link);
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.nav_feed_back)))   {
                Bundle bundleFeedbackView   =   new   Bundle();
                mFirebaseAnalytics.logEvent("Feedback_View",   bundleFeedbackView);
                sendFeedback();
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.premium_packages)))   {
                // Stores a note that the premium packages were seen in the user's mail info, then
                // opens the sales screen.
                userModel   =   UserPreference.getInstance().readUser();
                description   =   "Kullanıcı premium paketleri gördü \n";
                userModel.setMailInfo(description);
                UserPreference.getInstance().setUserPreference(userModel);
                Bundle bundle   =   new   Bundle();
                mFirebaseAnalytics.logEvent("Sales_Prem_Info_From_Drawer",   bundle);
                Intent intent   =   new   Intent(HomeActivity.this,   SalesPremiumInfoActivity.class);
                startActivity(intent);
                finish();
            }   else   if   (item.getTitle().equalsIgnoreCase(getString(R.string.nav_log_out)))   {
                areYouSure();
            }   else   {
                // Remaining rows are category rows: the label is searched in the stored
                // categories, and the first match, ignoring case, gives the pager page. For
                // example, the third stored label selects page 2. A label not found leaves index
                // at -1, and the click only closes the drawer.
                String selectedItem   =   item.getTitle();
                int index   =   -1;
                for   (int j   =   0;   j   <   categories.size();   j++)   {

                    if   (selectedItem.equalsIgnoreCase(categories.get(j).getLabel()))   {
                        index   =   j;
                        break;
                    }

                }

                if   (index   !=   -1)   {
                    category_viewPager.setCurrentItem(index);

                    Bundle bundleClickCategory   =   new   Bundle();
                    bundleClickCategory.putString("clicked_category_name",   title);
                    mFirebaseAnalytics.logEvent("Drawable_Category_Click",   bundleClickCategory);

                }
                mDrawerLayout.closeDrawers();

            }

        }

    }
    /**
     * Sends the token to the home endpoint. A response with a body updates and stores the user,
     * then builds the screen from it: the recommended pager, the category pager with tabs and
     * drawer, the bonus snackbar and the level invite popup. A missing body or a network failure
     * hides the loader and shows the full-screen reload dialog.
     */
    public   void   homeService(String   token)   {

        TokenSendModel tokenSendModel   =   new   TokenSendModel(token);
        HomeInterface homeInterface   =   ApiClient.getClient().create(HomeInterface.class);
        Call<HomeScreenResponse> call   =   homeInterface.sendToken(tokenSendModel);

        if   (call   ==   null)   {

            Log.e(TAG,   "call is null");
        }   else   {
            call.enqueue(new   retrofit2.Callback<HomeScreenResponse>()   {
                @Override
                public   void   onResponse(Call<HomeScreenResponse> call,   Response<HomeScreenResponse> response)   {
                    // The loader is hidden first, whether or not the body is usable.
                    dismissProgress();
                    if   (response.body()   !=   null)   {

                        // A fresh copy of the stored user is read here; within the callback this
                        // local shadows the field of the same name.
                        UserModel userModel   =   UserPreference.getInstance().readUser();
                        userModel.setName(response.body().getName());
                        userModel.setSurname(response.body().getSurname());

                        // A missing level counts as "0". The text goes through Integer.parseInt,
                        // which throws NumberFormatException for non-numeric input.
                        String   userCurrentLevel   =   response.body().getUserCurrentLevel()   ==   null   ?   "0"   :   response.body().getUserCurrentLevel();
                        int   level   =   Integer.parseInt(userCurrentLevel);

                        // Every fifth level, including 0, is a milestone, and the invite card
                        // appears only when the stored invite controller equals that level. For
                        // example, level 10 with controller 10 shows the card "Seviye 10", while
                        // level 10 with controller 5 shows nothing. The four lists are cleared
                        // first so only this card appears.
                        if   (level   %   5   ==   0)   {
                            if   (userModel.getLevelInviteController()   ==   level)   {

                                invite_icon_name.clear();
                                topTitle_textview.clear();
                                bottomTitle_textview.clear();
                                desc_textview.clear();
                                invite_icon_name.add("INCOMING_MEDAL_REWARD");
                                topTitle_textview.add("Tebrikler!");
                                bottomTitle_textview.add("Seviye "   +   userCurrentLevel);
                                desc_textview.add("Arkadaşlarına meydan oku \n 100 altın kazan!");
                                show_invite_popup();

                            }
                        }

                        // The phone is stored without its first four characters: "ABCD123" becomes
                        // "123", and a phone of four characters or fewer becomes empty. A null or
                        // empty phone also stores an empty string.
                        String   phone   =   response.body().getPhone();
                        if   (response.body().getPhone()   ==   null   ||   response.body().getPhone().equalsIgnoreCase(""))   {
                            userModel.setPhone_forEmailAndFacebook("");
                        }   else   {
                            userModel.setPhone_forEmailAndFacebook(phone.substring(Math.min(4,   phone.length())));
                        }

                        // Stores name, surname and phone now; the login-type flags further down
                        // are stored by their own calls.
                        UserPreference.getInstance().setUserPreference(userModel);

                        // Each section is used only when present and when the response is not
                        // flagged as an error. userCategory is set in this block before
                        // setHomeScreenAdapter reads it below.
                        if   (response.body().getUserCategory()   !=   null   &&   !response.body().isError())   {
                            Log.d(TAG,   "User Category:"   +   response.body().getUserCategory().toString());
                            userCategory   =   response.body().getUserCategory();
                            Log.e(TAG,   "onResponse: "   +   response.body().toString());
                        }

                        // The recommended pager is built only from a non-null list in a non-error
                        // response.
                        if   (response.body().getProminent()   !=   null   &&   !response.body().isError())   {
                            prominent   =   response.body().getProminent();
                            setProminentAdapter(prominent);

                        }

                        // setHomeScreenAdapter also builds the drawer, so without category videos
                        // the drawer list gets no adapter.
                        if   (response.body().getCategoryVideos()   !=   null   &&   !response.body().isError())   {
                            Log.e(TAG,   "Category Videos: "   +   response.body().getCategoryVideos().toString());
                            categoryVideos   =   response.body().getCategoryVideos();
                            setHomeScreenAdapter(categoryVideos,   userCategory);
                        }

                        // Each granted bonus appends two texts and two icons and adds one to
                        // count; a level jump, a daily login and a first login can all appear in
                        // one response.
                        if   (response.body().getLevelJumped()   !=   null   &&   !response.body().isError())   {
                            if   (response.body().getLevelJumped())   {
                                bonusTexts.add("Seviye Atlama Bonusu");
                                bonusTexts.add("+100 Altın Kazandın");
                                icon_name.add("CROWN");
                                icon_name.add("COIN");
                                count++;
                            }
                        }
                        if   (response.body().getDailyLogin()   !=   null   &&   !response.body().isError())   {
                            if   (response.body().getDailyLogin())   {
                                bonusTexts.add("Günlük Giriş Bonusu");
                                bonusTexts.add("+100 Deneyim Kazandın");
                                icon_name.add("TROPHY");
                                icon_name.add("STAR");
                                count++;
                            }
                        }
                        if   (response.body().getRegisterSuccessfull()   !=   null   &&   !response.body().isError())   {
                            if   (response.body().getRegisterSuccessfull())   {
                                bonusTexts.add("İlk Giriş Bonusu");
                                bonusTexts.add("+100 Altın Kazandın");
                                icon_name.add("TROPHY");
                                icon_name.add("COIN");
                                count++;
                            }
                        }
                        // The register type sets the login flags, compared ignoring case; any
                        // other type changes nothing.
                        if   (response.body().getRegisterType()   !=   null)   {
                            if   (response.body().getRegisterType().equalsIgnoreCase("facebook"))   {
                                userModel.setFacebookLogin(true);
                                UserPreference.getInstance().setUserPreference(userModel);
                            }
                            if   (response.body().getRegisterType().equalsIgnoreCase("phone"))   {
                                userModel.setFacebookLogin(false);
                                userModel.setLoginWithPhone(true);
                                UserPreference.getInstance().setUserPreference(userModel);
                            }
                            if   (response.body().getRegisterType().equalsIgnoreCase("mail"))   {
                                userModel.setFacebookLogin(false);
                                UserPreference.getInstance().setUserPreference(userModel);
                            }
                        }
                        // The bonus snackbar is shown once for a response with any bonus; count is
                        // then reset, while the text and icon lists keep their entries.
                        if   (count   >   0)   {
                            showSnackBarBottomForAddWordsToList();
                            count   =   0;
                        }

                    }   else   {
                        showErrorDialogWithReloadOption();
                    }
                }

                // Network or parsing failures print the trace, hide the loader and offer the
                // reload dialog.
                @Override
                public   void   onFailure(Call<HomeScreenResponse> call,   Throwable   throwable)   {
                    throwable.printStackTrace();
                    dismissProgress();
                    showErrorDialogWithReloadOption();

                }
            });
        }
    }

    /**
     * Request code for the invite flow, checked in onActivityResult. The phone permission request
     * also uses 0, but its result arrives through onRequestPermissionsResult instead.
     */
    private   int   REQUEST_INVITE   =   0;

    /**
     * Builds an app invite whose deep link carries the user's token and starts it for a result,
     * which onActivityResult only logs. It reads the userModel field, so the user has to be loaded
     * first.
     */
    public   void   share_link()   {

        AppInviteInvitation.IntentBuilder appInviteBuilder   =   new   AppInviteInvitation.IntentBuilder("Arkadaşına meydan oku!")
                .setMessage("Zenlario İngilizce öğrenme uygulamasında seviye 5'e ulaştım! Sana meydan okuyorum, hadi yarışalım!")
                .setDeepLink(Uri.parse("https://www.learning-app.example/?"+userModel.getToken()+"?level"))
                .setCallToActionText("Devam Et!");

        Intent intent   =   appInviteBuilder.build();
        startActivityForResult(intent,   REQUEST_INVITE);
    }
    @Override
    protected   void   onActivityResult(int   requestCode,   int   resultCode,   Intent   data)   {
        super.onActivityResult(requestCode,   resultCode,   data);
        Log.d(TAG,   "onActivityResult: requestCode="   +   requestCode   +   ", resultCode="   +   resultCode);

        // Only a successful invite result is handled, and each returned invitation id is logged.
        if   (requestCode   ==   REQUEST_INVITE)   {
            if   (resultCode   ==   RESULT_OK)   {
                // Get   the   invitation   IDs   of   all   sent   messages
                String[]   ids   =   AppInviteInvitation.getInvitationIds(resultCode,   data);
                for   (String id   :   ids)   {
                    Log.d(TAG,   "onActivityResult: sent invitation "   +   id);
                }
            }
        }

    }
    /****************************************************   ADAPTER   RELATED   *********************************************************************************/

//Set   Prominent   pager   adapter
    public   void   setProminentAdapter(List<VideoDescResponse>   prominent)   {
        // The adapter gets this activity as both context and item-click listener, plus the
        // indicator, which is then bound to the same pager.
        prominentPagerAdapter   =   new   ProminentPagerAdapter(this,   this,   prominent,   indicator);
        oneriler_viewpager.setPageTransformer(true,   new   CubeOutTransformer());
        oneriler_viewpager.setAdapter(prominentPagerAdapter);
        indicator.setViewPager(oneriler_viewpager);
    }

//Set   Home   Screen   adapter

    public   void   setHomeScreenAdapter(List<VideoDescResponse>   categoryVideos,   List<UserCategoryResponse>   userCategories)   {
        // Built with this activity as context and listener. The drawer and the tabs are both
        // filled from the stored categories here, so they follow the same order as the pages.
        HomeScreenViewPagerAdapter   adapter   =   new   HomeScreenViewPagerAdapter(this,   this,   categoryVideos,   userCategories,   this);

        setDrawerItems();
        adapter.addAll(fillTabItem());

        category_viewPager.setAdapter(adapter);
        category_viewPager.setPageTransformer(true,   new   RotateUpTransformer());
        // Moves to the page found through the adapter's getItemPosition for pos, which starts at
        // 0.
        category_viewPager.setCurrentItem(adapter.getItemPosition(pos));
        recycler_tab_layout.setUpWithAdapter(new   TabCustomViewAdapter(category_viewPager));
        // The listener records the selected page in pos and hides the loader whenever the pager
        // scrolls.
        category_viewPager.addOnPageChangeListener(categoryViewPagerPageChangeListener);
    }

    /**
     * Opens the video preview for the tapped recommended video, passing the stored token and the
     * video id, then finishes this activity. Offline, a long centered toast appears instead.
     */
    @Override
    public   void   prominentPagerItem(View   v,   int   position,   List<VideoDescResponse>   prominent)   {
        if   (connectionDetector.isConnected())   {
            //  Get   Current   user!
            UserModel userModel   =   UserPreference.getInstance().readUser();
            String token   =   userModel.getToken();
            int id   =   prominent.get(position).getId();
            Bundle   bundle   =   new   Bundle();
            mFirebaseAnalytics.logEvent("Video_Recommended_Click",   bundle);
            Intent   intent   =   new   Intent(HomeActivity.this,   VideoPreviewActivity.class);
            intent.putExtra("token",   token);
            intent.putExtra("videoid",   id);
            startActivityForResult(intent,   RequestCode.VIDEO_PREVIEW.getCode());
            finish();
        }   else   {
            showToastLongCenter(getString(R.string.internet_connection));
        }

    }

    private   void   showToastLongCenter(String   text)   {
        Context context   =   HomeActivity.this;
        int   duration   =   Toast.LENGTH_LONG;
        Toast toast   =   Toast.makeText(context,   text,   duration);
        toast.setGravity(Gravity.CENTER,   0,   0);
        toast.show();
    }

    /**
     * Opens the video preview for a video chosen on a category page, with the id passed in ready
     * to use, then finishes. Offline, the top snackbar appears instead.
     */
    @Override
    public   void   homeScreenCategoryClickListener(List<VideoDescResponse>   categories,   int   id)   {

        if   (connectionDetector.isConnected())   {
            //  Get   Current   user!
            UserModel userModel   =   UserPreference.getInstance().readUser();
            String token   =   userModel.getToken();

            Intent   intent   =   new   Intent(HomeActivity.this,   VideoPreviewActivity.class);
            intent.putExtra("token",   token);
            intent.putExtra("videoid",   id);
            startActivityForResult(intent,   RequestCode.VIDEO_PREVIEW.getCode());
            finish();
        }   else   {
            showSnackBar(getString(R.string.internet_connection));
        }

    }

    /********************************************************************************************************************************************************/
    //Feed   back   for   users
    public   void   sendFeedback()   {
        AlertDialog.Builder builder   =   new   AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(R.string.nav_feedback_explanation);
        builder.setIcon(android.R.drawable.star_big_off);
        final   EditText   input   =   new   EditText(this);

        builder.setView(input);
        builder.setPositiveButton(R.string.nav_feedback_send,   (dialog,   whichButton)   -> {
            Bundle bundle   =   new   Bundle();
            mFirebaseAnalytics.logEvent("Feedback_Send",   bundle);
            Uri uri   =   Uri.parse("mailto:info@learning-app.example");
            Intent it   =   new   Intent(Intent.ACTION_SENDTO,   uri);
            it.putExtra(Intent.EXTRA_SUBJECT,   "Zenlario Hakkında Geri Bildirim");
            it.putExtra(Intent.EXTRA_TEXT,   Build.BRAND.toUpperCase()   +   " "   +   Build.MODEL   +   " - "   +   getVersionCode()   +   " - "   +   Build.VERSION.SDK_INT   +   "\n \n"   +   input.getText().toString());
            startActivity(it);
        });
        builder.setNegativeButton(R.string.nav_feedback_cancel,   (dialog,   whichButton)   -> {});
        AlertDialog alert   =   builder.create();
        alert.show();
    }

    //Simply   Log   out   method
    private   void   areYouSure()   {
        // On confirm, logs out of Facebook login and replaces the stored user with a blank
        // UserModel that keeps only the load-before flag and the crash count. It then opens the
        // phone-and-email login and finishes.
        AlertDialog.Builder builder   =   new   AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage("Çıkış Yapmak İstediğinize Emin Misiniz?");

        builder.setPositiveButton("Evet",   (dialog,   whichButton)   -> {
            Bundle bundleLogOut   =   new   Bundle();
            mFirebaseAnalytics.logEvent("Log_Out",   bundleLogOut);
            LoginManager.getInstance().logOut();
            UserModel loggedOutUser   =   new   UserModel();
            loggedOutUser.setLoadBefore(UserPreference.getInstance().readUser().isLoadBefore());
            loggedOutUser.setCrashedCount(UserPreference.getInstance().readUser().getCrashedCount());
            UserPreference.getInstance().setUserPreference(loggedOutUser);
            Intent intent   =   new   Intent(this,   LoginViaPhoneAndEmailActivity.class);
            startActivity(intent);
            finish();
        });
        builder.setNegativeButton("HAYIR",   (dialog,   whichButton)   -> {});
        AlertDialog alert   =   builder.create();
        alert.show();
    }

    /**************************************************************************************************************************************************************/
//    PAGER   LOADER
    public   void   showProgress()   {
        pager_loader_dialog   =   new   Dialog(this);
        pager_loader_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pager_loader_dialog.setContentView(R.layout.page_loader);
        pager_loader_dialog.getWindow().setBackgroundDrawable(new   ColorDrawable(android.graphics.Color.TRANSPARENT));

        NewtonCradleLoading newtonCradleLoading   =   pager_loader_dialog.findViewById(R.id.newton_loading);

        newtonCradleLoading.start();
        pager_loader_dialog.setCancelable(false);
        if   (!this.isFinishing())   {
            pager_loader_dialog.show();
        }
    }

    /**
     * Safe to call repeatedly: nothing happens unless a loader exists and is showing.
     */
    public   void   dismissProgress()   {
        if   (pager_loader_dialog   !=   null   &&   pager_loader_dialog.isShowing())   {
            pager_loader_dialog.dismiss();
        }
    }

    /**
     * Tracks the selected category page and hides the loader once the pager starts scrolling.
     */
    ViewPager.OnPageChangeListener categoryViewPagerPageChangeListener   =   new   ViewPager.OnPageChangeListener()   {

        @Override
        public   void   onPageScrolled(int   position,   float   positionOffset,   int   positionOffsetPixels)   {
            dismissProgress();
        }

        @Override
        public   void   onPageSelected(int   position)   {
            // Remembered so a later setHomeScreenAdapter can return to this page.
            pos   =   position;
        }

        @Override
        public   void   onPageScrollStateChanged(int   state)   {

        }
    };

//Network   Controller
    public   void   networkController(final   int   currentLayout)   {
        // Registers a receiver for connectivity broadcasts. When one reports a connected network
        // while the no-connection layout is shown, it recreates the activity, whose onCreate
        // checks connectivity again. The receiver is kept in networkReceiver so onDestroy can
        // unregister it.
        IntentFilter   intentFilter   =   new   IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        BroadcastReceiver   broadcastReceiver   =   new   BroadcastReceiver()   {
            @Override
            public   void   onReceive(Context   context,   Intent   intent)   {

                Bundle bundle   =   intent.getExtras();

                if   (bundle   !=   null)   {

                    // EXTRA_NETWORK_INFO carries the network whose state changed; a missing or
                    // unconnected one is ignored.
                    NetworkInfo netInfo   =   (NetworkInfo)   bundle.get(ConnectivityManager.EXTRA_NETWORK_INFO);

                    if   (netInfo   !=   null   &&   netInfo.getState()   ==   NetworkInfo.State.CONNECTED   &&   currentLayout   ==   R.layout.no_connection)   {

                        //restart   activity
                        recreate();
                    }
                }
            }
        };
        registerReceiver(networkReceiver   =   broadcastReceiver,   intentFilter);

    }

    /**
     * Returns "versionCode - versionName", for example "42 - 1.4", or "-1" when the package lookup
     * fails.
     */
    public   String   getVersionCode()   {
        PackageInfo pInfo   =   null;
        int verCode   =   -1;
        String   verName   =   null;
        String   output   =   "-1";
        try   {
            pInfo   =   getPackageManager().getPackageInfo(getPackageName(),   0);
            verCode   =   pInfo.versionCode;
            verName   =   pInfo.versionName;
            output   =   "" +   verCode   +   " - "   +   verName;
        }   catch   (PackageManager.NameNotFoundException   e)   {
            e.printStackTrace();
        }

        return   output;
    }

    @Override
    public   void   onClick(View   v)   {

        // Only the diamond button is handled: it logs the main-screen premium event, opens the
        // sales screen and finishes.
        if   (v   ==   deamondBtn)   {
            Bundle   bundle   =   new   Bundle();
            FirebaseAnalytics.getInstance(this).logEvent("Sales_Prem_Info_From_Main",   bundle);
            Intent   intent   =   new   Intent(HomeActivity.this,   SalesPremiumInfoActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Opens a URL with ACTION_VIEW; when no app can handle it, a short toast appears instead of a
     * crash.
     */
    private   void   launchLink(String url)   {
        Uri url_uri  =   Uri.parse(url);
        Intent   urlIntent=new   Intent(Intent.ACTION_VIEW,   url_uri);
        try   {
            startActivity(urlIntent);
        }
        catch   (ActivityNotFoundException   anf)   {
            Toast.makeText(this,   " Sorry, Not able to open!",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the full-screen, non-cancelable error layout without attaching a reload handler.
     */
    public   void   showErrorDialog(){
        Dialog d   =   new   Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.error_layout);
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,   WindowManager.LayoutParams.MATCH_PARENT);
        d.setCancelable(false);
        d.show();
    }
    /**
     * Shows the same full-screen error layout unless the activity is finishing, and makes its
     * reload area restart the screen. Reload dismisses the dialog, finishes, and starts the same
     * intent again, which runs onCreate with a new home request.
     */
    public   void   showErrorDialogWithReloadOption(){

        Dialog d   =   new   Dialog(this);

        if   (!this.isFinishing())   {
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            d.setContentView(R.layout.error_layout);
            d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,   WindowManager.LayoutParams.MATCH_PARENT);
            d.setCancelable(false);
            d.show();
        }   else   {
            return;
        }

        // The reload handler is attached only to a dialog that was actually shown, because the
        // finishing branch has already returned.
        RelativeLayout sayfayi_yenile_layout   =   d.findViewById(R.id.sayfayi_yenile_layout);
        sayfayi_yenile_layout.setOnClickListener(v   -> {
            if   (d.isShowing()   &&   d   !=   null)   {
                d.dismiss();
            }
            finish();
            startActivity(getIntent());
        });
    }
}
