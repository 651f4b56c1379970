/*
 * Fills a snackbar-hosted list with exactly one invite card built from position 0 of four parallel
 * string lists. The icon-name entry chooses the card's icon, its button text and its button
 * action: clear the incoming token and open a second popup, open a video preview, or raise an
 * invite counter and share a link. Each action also dismisses the snackbar through a helper that
 * tolerates a null or hidden snackbar. The button actions cast the context to a specific activity
 * type, so the adapter must be created with the activity that matches the cards it will show.
 */
package com.zenlario.learnenglish.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlario.learnenglish.app.R;
import com.zenlario.learnenglish.app.activity.HomeActivity;
import com.zenlario.learnenglish.app.activity.ShareWithFriend.ShareWithFriendActivity;
import com.zenlario.learnenglish.app.activity.VideoPreviewActivity;
import com.zenlario.learnenglish.app.storage.UserPreference;
import com.zenlario.learnenglish.app.util.RequestCode;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class Invite_popups_adapter extends RecyclerView.Adapter<Invite_popups_adapter.InviteViewHolders> {

    private Context context;
    private String incomingVideoId;
    private Snackbar snackbar;
    private List<String> topTitle_textview;
    private List<String> invite_icon_name;
    private List<String> bottomTitle_textview;
    private List<String> desc_textview;


    public Invite_popups_adapter(Context context,Snackbar snackbar,String incomingVideoId,List<String> topTitle_textview, List<String> bottomTitle_textview, List<String> desc_textview,List<String> invite_icon_name) {
        this.context = context;
        this.topTitle_textview = topTitle_textview;
        this.bottomTitle_textview=bottomTitle_textview;
        this.desc_textview=desc_textview;
        this.invite_icon_name=invite_icon_name;
        this.snackbar=snackbar;
        this.incomingVideoId=incomingVideoId;
    }

    @Override
    public InviteViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.invite_recyclerview_item, parent, false);
        return new InviteViewHolders(v);
    }

    /**
     * The same position indexes all four lists, so each must have an entry at that index;
     * getItemCount fixes this to 0.
     */
    @Override
    public void onBindViewHolder(InviteViewHolders holders, int position) {

        holders.topTitle_text.setText(topTitle_textview.get(position));
        holders.bottomTitle_text.setText(bottomTitle_textview.get(position));
        holders.desc_text.setText(desc_textview.get(position));
        holders.button.setClickable(true);
        holders.snackbar_exit.setClickable(true);
        // The close icon dismisses the card; the INCOMING_CONOID branch below hides it and turns
        // its clicks off.
        holders.snackbar_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissmisSnackBar();
            }
        });

        // The name match ignores case; for this card the context must be a
        // ShareWithFriendActivity, or the cast in the click handler fails.
        if (invite_icon_name.get(position).equalsIgnoreCase("INCOMING_CONOID")){
            holders.bonus_img.setImageResource(R.drawable.invite_hats);
            holders.snackbar_exit.setVisibility(View.INVISIBLE);
            holders.snackbar_exit.setClickable(false);
            holders.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stored token is cleared, so the welcome card is not shown again.
                    UserModel user = UserPreference.getInstance().readUser();
                    if(user.getIncomingToken()!=null){
                        user.setIncomingToken(null);
                        UserPreference.getInstance().setUserPreference(user);
                    }
                    ((ShareWithFriendActivity) context).showSecondPopup();
                    dissmisSnackBar();
                }
            });
        }

        else if (invite_icon_name.get(position).equalsIgnoreCase("INCOMING_SHIELD")){
            holders.bonus_img.setImageResource(R.drawable.shield);
            holders.button.setText("VİDEOYA GİT");
            holders.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmisSnackBar();
                    Intent i = new Intent(context, VideoPreviewActivity.class);
                    i.putExtra("token", UserPreference.getInstance().readUser().getToken());
                    // The preview screen receives the stored user token and the parsed video id as
                    // extras.
                    i.putExtra("videoid", Integer.parseInt(incomingVideoId));
                    ((Activity)context).startActivityForResult(i, RequestCode.VIDEO_PREVIEW.getCode());
                    ((Activity) context).finish();

                }
            });
        }

        else if (invite_icon_name.get(position).equalsIgnoreCase("INCOMING_MEDAL_REWARD")){
            // For this card the context must be a HomeActivity; each tap adds 5 to the stored
            // invite counter before sharing, so two taps add 10.
            holders.bonus_img.setImageResource(R.drawable.medal_reward);
            holders.button.setText("MEYDAN OKU");
            holders.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserModel user = UserPreference.getInstance().readUser();
                    user.setLevelInviteController(user.getLevelInviteController()+5);
                    UserPreference.getInstance().setUserPreference(user);
                    ((HomeActivity)context).share_link();
                    dissmisSnackBar();

                }
            });
        }
    }

    /**
     * Dismisses only when a snackbar was given and is on screen, so it can be called from any
     * branch without a check.
     */
    private void dissmisSnackBar(){
        if (this.snackbar!=null){
            if(snackbar.isShown()){
                snackbar.dismiss();
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so only the first entry of each list is ever bound.
        return 1;
    }

    /**
     * Holds the card's views, found once per inflated row.
     */
    class InviteViewHolders extends RecyclerView.ViewHolder {

        TextView topTitle_text,bottomTitle_text,desc_text;
        ImageView bonus_img,invite_background_img,snackbar_exit;
        TextView button;




        InviteViewHolders(View itemView) {
            super(itemView);
            bonus_img =itemView.findViewById(R.id.invite_icon);
            topTitle_text=itemView.findViewById(R.id.invite_title_textview);
            bottomTitle_text=itemView.findViewById(R.id.invite_bottom_title_textView);
            desc_text=itemView.findViewById(R.id.invite_popup_desc_textview);
            invite_background_img=itemView.findViewById(R.id.invite_background_img);
            button=itemView.findViewById(R.id.invite_popup_button);
            snackbar_exit=itemView.findViewById(R.id.snackbar_exit);

        }



    }
}
