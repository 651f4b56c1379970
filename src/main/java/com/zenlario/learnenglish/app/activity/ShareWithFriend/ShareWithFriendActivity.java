/*
 * Shows the invite-a-friend screen. When online, opening it reports the user's referral link to
 * the server through the presenter, shows the returned gold and referral count, and lets the user
 * send an app invite that carries their own token as a deep link. When offline, it loads a
 * no-connection layout and hands it to networkController instead. Server outcomes come back
 * through the ShareWithFriendView callbacks, and getLayoutResourceId must run before initViews
 * because it records which layout was chosen.
 */
package com.zenlario.learnenglish.app.activity.ShareWithFriend;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.BaseActivity;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.presenter.ShareWithFriendPresenterImp;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.view.ShareWithFriendView;
import com.zenlario.learnenglish.app.adapter.Invite_popups_adapter;
import com.zenlario.learnenglish.app.json.responsemodel.ShareWithFriendResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.ConnectionDetector;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.android.gms.appinvite.AppInviteInvitation;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ShareWithFriendActivity extends BaseActivity implements ShareWithFriendView {

    RelativeLayout sharewithfriends_back_box;
    TextView share_link_textview,share_with_your_friend_button,totalGoldText,totalIncomingUserCountText;
    /**
     * Request code for the invite screen; onActivityResult acts only on results that carry this
     * value.
     */
    private int REQUEST_INVITE = 0;
    /**
     * Layout chosen by getLayoutResourceId; initViews reads it to decide whether the sharing views
     * exist to be looked up.
     */
    int currentViewId;
    UserModel userModel;

    private static final String TAG="DynamicLinks";

    ConnectionDetector connectionDetector;


    //Invite Popups
  private List<String> topTitle_textview = new ArrayList<>();
  /**
   * Together with topTitle_textview, these lists are read in parallel by Invite_popups_adapter, so
   * entry i of each list describes one popup row; each filler clears all four and adds one item to
   * each, which keeps their sizes equal.
   */
  private List<String> bottomTitle_textview = new ArrayList<>();
  private List<String> desc_textview = new ArrayList<>();
  private List<String> invite_icon_name = new ArrayList<>();

    //Invite String
    private String userInviteToken;

    ShareWithFriendPresenterImp shareWithFriendPresenterImp;


    SharedPreferences mSharedPrefs;
    /**
     * Set only by showSecondPopup from stored preferences and passed to the popup adapter; it
     * stays null for the welcome popup unless a challenge was read earlier.
     */
    public String incomingVideoId;
    public  String incomingTestResult;

    @Override
    protected int getLayoutResourceId() {
        // Connectivity is checked once, when the layout is chosen, so going online later does not
        // swap in the sharing layout.
        connectionDetector = new ConnectionDetector(ShareWithFriendActivity.this);
        if (connectionDetector.isConnected()){
            currentViewId =  R.layout.activity_sharewithfriend;
            return R.layout.activity_sharewithfriend;
        }else{
            currentViewId = R.layout.no_connection;
            return R.layout.no_connection;
        }
    }

    @Override
    protected void initViews() {
        if (currentViewId == R.layout.no_connection) {
            networkController(currentViewId);
        }else{
            sharewithfriends_back_box = findViewById(R.id.sharewithfriends_screen_back_box);
            share_link_textview = findViewById(R.id.share_link_textview);
            share_with_your_friend_button = findViewById(R.id.share_with_your_friend_btn);
            totalGoldText = findViewById(R.id.inviteTotalGoldTextview);
            totalIncomingUserCountText = findViewById(R.id.inviteIncomingUserCountTextview);
            share_with_your_friend_button.setClickable(true);
            sharewithfriends_back_box.setClickable(true);
            shareWithFriendPresenterImp = new ShareWithFriendPresenterImp(this);
            userModel= UserPreference.getInstance().readUser();

            // The back box and the system back button both start HomeActivity and finish this
            // activity, so leaving lands on the home screen rather than a previous one.
            sharewithfriends_back_box.setOnClickListener(view -> {
                startActivity(new Intent(ShareWithFriendActivity.this, HomeActivity.class));
                finish();
                 });


            // With an incoming token, the user is reported as referred by that inviter. Without
            // one, "empty" fills the own-token slot and the user's own token is sent as the
            // inviter token, so a request is still made and its response still reaches
            // sendToActivityResponses.
            if (userModel.getIncomingToken()!=null){
                shareWithFriendPresenterImp.performShare(UserPreference.getInstance().readUser().getToken(),userModel.getIncomingToken());
            }else {
                shareWithFriendPresenterImp.performShare("empty", UserPreference.getInstance().readUser().getToken());
            }

       share_with_your_friend_button.setOnClickListener(v -> {
               // userInviteToken is refreshed only when the stored token is non-null; otherwise it
               // keeps its previous value.
               if (userModel.getToken()!=null){
               userInviteToken=userModel.getToken();
               }
               ShareWithFriendActivity.this.share_link();
           });
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode="
                + resultCode);

        // Only invites started by share_link are handled, and successful sends are just logged by
        // invitation id.
        if (requestCode == REQUEST_INVITE) {
            if (resultCode == RESULT_OK) {
                // Get the invitation IDs of all sent messages
                String[] ids = AppInviteInvitation.getInvitationIds(resultCode, data);

                for (String id : ids) {
                    Log.d(TAG, "onActivityResult: sent invitation " + id);
                }
            }
        }
    }



    public void share_link(){
        // Builds a Google App Invite intent whose deep link ends in the user's token after "?";
        // for example, token abc123 gives a link ending in "/?abc123". The result comes back
        // through onActivityResult with REQUEST_INVITE.
        Intent intent = new AppInviteInvitation.IntentBuilder("Arkadaşını davet et!")
                .setMessage("Eğlenceli videolar izlerken İngilizce öğrenmek istersen dene!")
                .setDeepLink(Uri.parse("https://www.invite-host.example/?"+userInviteToken))
                .setCallToActionText("Devam Et!")
                .build();
        startActivityForResult(intent, REQUEST_INVITE);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onSuccess() {
        // The presenter calls this after a successful response unless the request was the "empty"
        // case with no stored incoming token; one welcome row is queued and shown.
        invite_icon_name.clear();
        topTitle_textview.clear();
        bottomTitle_textview.clear();
        desc_textview.clear();
        invite_icon_name.add("INCOMING_CONOID");
        topTitle_textview.add("Hey!");
        bottomTitle_textview.add("Aramıza Hoşgeldin");
        desc_textview.add("Davetle üye olduğun için \n 100 altın kazandın!");
        show_invite_popup();

    }

    protected Context getContext() {
        return ShareWithFriendActivity.this;
    }


    @Override
    public void onError(String error) {
        Toast.makeText(ShareWithFriendActivity.this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(ShareWithFriendActivity.this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void sendToActivityResponses(ShareWithFriendResponseModel shareWithFriendResponseModel) {
        // Each count gets a line break and a unit word, so the number sits on its own line above
        // its label.
        totalGoldText.setText(shareWithFriendResponseModel.getTotalReferenceGold()+"\naltın");
        totalIncomingUserCountText.setText(shareWithFriendResponseModel.getTotalReferencesCount()+"\narkadaş");
    }

    @Override
    public void onSuccessEmptyInfo() {
    }



    public void show_invite_popup(){
        LayoutInflater inflater=getLayoutInflater();
        View mainView = findViewById(android.R.id.content);
        // The duration is in milliseconds, so the popup stays for about 100 seconds unless
        // dismissed; the empty text and transparent background leave only the inflated content
        // visible.
        Snackbar snackbar = Snackbar.make(mainView, "", 100000);
        snackbar.getView().setBackgroundResource(R.color.Transparent);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        //SnackBar Layout
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainView.getLayoutParams();
        // The content view's layout params are reused with top gravity, which moves the Snackbar
        // from the bottom to the top of the screen.
        params.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(params);
        TextView textView = snackbarLayout.findViewById(R.id.snackbar_text);
        //View
        View snackView = inflater.inflate(R.layout.invite_popup_recyclerview, null);
        textView.setVisibility(View.INVISIBLE);
        //RecyclerView
        RecyclerView recyclerView = snackView.findViewById(R.id.invite_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShareWithFriendActivity.this);
        // The adapter receives the Snackbar and incomingVideoId along with the four lists that
        // define its rows.
        Invite_popups_adapter invite_popups_adapter = new Invite_popups_adapter(ShareWithFriendActivity.this, snackbar, incomingVideoId,topTitle_textview,bottomTitle_textview,desc_textview,invite_icon_name);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        invite_popups_adapter.notifyDataSetChanged();
        recyclerView.setAdapter(invite_popups_adapter);
        textView.setMaxLines(7);
        // The inflated list is inserted at index 0 so it comes before the hidden default text
        // view.
        snackbarLayout.addView(snackView, 0);
        snackbar.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ShareWithFriendActivity.this, HomeActivity.class));
        finish();
    }

    public void showSecondPopup(){
        invite_icon_name.clear();
        topTitle_textview.clear();
        bottomTitle_textview.clear();
        desc_textview.clear();
        // Read the stored challenge data from the "videosharedXml" preferences, then clear them
        mSharedPrefs = getSharedPreferences("videosharedXml", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        incomingVideoId=mSharedPrefs.getString("incomingVideoId",null);
        incomingTestResult=mSharedPrefs.getString("incomingTestResult",null);
        invite_icon_name.add("INCOMING_SHIELD");
        topTitle_textview.add("Sana Meydan Okundu!");
        bottomTitle_textview.add("Arkadaşının skoru " + incomingTestResult);
        desc_textview.add("Hemen videoyu izle ve testini çöz \n Arkadaşından daha iyisini yap!");
        // Clearing removes every key in the file, not only the two read, and it happens before the
        // null check, so a stored challenge produces at most one popup.
        editor.clear().apply();
        // The lists are filled even when no result was stored, but the popup shows only when a
        // test result exists; for example, a stored result of 80 gives the row "Arkadaşının skoru
        // 80".
        if (incomingTestResult!=null) {
            show_invite_popup();
        }
    }
}
