/*
 * Builds the update request for the phone-number screen and hands it to the shared
 * ChangeNumberModelImp. Each updatePhoneNumber call fills a ChangeNumberSendModel with the given
 * number, the delete flag and the stored user's token, and sets the other profile fields to empty
 * strings. On success it shows a toast; errors and failures are only logged.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zenlario.learnenglish.app.activity.PhoneNumber.model.ChangeNumberModelImp;
import com.zenlario.learnenglish.app.activity.PhoneNumber.model.ChangeNumberModelListener;
import com.zenlario.learnenglish.app.activity.PhoneNumber.model.PhoneNumberUpdateListener;
import com.zenlario.learnenglish.app.json.responsemodel.ChangeNumberUpdateResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ChangeNumberSendModel;
import com.zenlario.learnenglish.app.storage.UserPreference;

public class ChangeNumberPresenterImp implements ChangeNumberPresenter, ChangeNumberModelListener {
    private Context context;

    public ChangeNumberPresenterImp(Context context) {
        this.context = context;
    }

    /**
     * phoneNumber is the full number to store, or an empty string when deleting; isPhone2Delete
     * tells the server which of the two cases applies.
     */
    public void updatePhoneNumber(String phoneNumber,Boolean isPhone2Delete) {
        ChangeNumberSendModel changeNumberSendModel = new ChangeNumberSendModel();
        changeNumberSendModel.setEmail("");
        changeNumberSendModel.setPhone(phoneNumber);
        changeNumberSendModel.setFacebookID("");
        changeNumberSendModel.setName("");
        changeNumberSendModel.setSurname("");
        changeNumberSendModel.setImageByteList("");
        // Reads the token from the user saved in UserPreference at call time, not from anything
        // held by the presenter.
        changeNumberSendModel.setToken(UserPreference.getInstance().readUser().getToken());
        changeNumberSendModel.setIsPhone2Delete(isPhone2Delete);

        // Passes on this presenter's Context, but the model keeps whichever context it received
        // first.
        ChangeNumberModelImp.getChangeNumberModelImp(context).updatePhoneNumber(changeNumberSendModel, new PhoneNumberUpdateListener() {

            @Override
            public void onSuccess(ChangeNumberUpdateResponseModel responseModel) {
                Log.d("zey", "change number onsucess");
                // An empty number marks a deletion, so it selects the deleted toast; any other
                // value selects the added-or-updated toast.
                if(!phoneNumber.equalsIgnoreCase("")){
                    Toast.makeText(context, "Telefon numarası eklendi/güncellendi.", Toast.LENGTH_SHORT).show();

                }else{
                    Toast.makeText(context, "Telefon numarası silindi.", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onError(String message) {
                // The user gets no message from this presenter for errors or failures, though the
                // model itself shows error bodies as toasts.
                Log.d("zey", "change number onerror");


            }

            @Override
            public void onFailure() {
                Log.d("zey", "change number onfail");
            }
        });
    }
}
