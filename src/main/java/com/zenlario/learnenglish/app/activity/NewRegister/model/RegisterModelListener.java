/*
 * Callbacks that carry the registration model's outcomes back to the presenter. Country and
 * confirmation results come as a value plus error text, where a null value means failure. The
 * Facebook and category requests report failure separately through errorResponse.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.model;

import com.zenlario.learnenglish.app.json.countrylist.CountryList;
import com.zenlario.learnenglish.app.json.responsemodel.GetInterestResponse;
import com.zenlario.learnenglish.app.json.responsemodel.LoginResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.SendConfirmCodeResponseModel;

import java.util.List;

public interface RegisterModelListener {
    void countriesResponse(List<CountryList> list, String errorMessage);

    void confirmationCodeResponse(SendConfirmCodeResponseModel sendConfirmCodeResponseModel, String errorMessage);

    void registerWithFacebookResponse(LoginResponseModel loginResponseModel);

    void errorResponse(String errorMessage);

    void categoryResponse(GetInterestResponse getInterestResponse);
}
