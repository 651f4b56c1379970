/*
 * Declares one POST with no parameters, which Retrofit sends with an empty body.
 */
package com.zenlario.learnenglish.app.json.countrylist;

import retrofit2.Call;
import retrofit2.http.POST;

public interface CountryInterface {
    @POST("api/adress/getcountries")
    Call<CountryResponseModel> sendEmptyData();

}
