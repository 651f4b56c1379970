/*
 * Declares a GET with no parameters on the relative path json, and parses the reply into
 * GetIPAddressResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.GetIPAddressResponseModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetIPAddressInterface {
    @GET("json")
    Call<GetIPAddressResponseModel> getIPAddressResponse();
}
