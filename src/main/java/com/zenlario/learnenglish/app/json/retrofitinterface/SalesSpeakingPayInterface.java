/*
 * Declares one Retrofit POST: getSalesSpeaingPayData sends a ProductSendAccoundDetailsSendModel as
 * the request body. Once the returned Call is executed or enqueued, the reply is parsed into a
 * ProductSendAccoundDetailsResponseModel.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.ProductSendAccoundDetailsResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.ProductSendAccoundDetailsSendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SalesSpeakingPayInterface {
    @POST("api/account/productsendaccountdetailsmail")
    Call<ProductSendAccoundDetailsResponseModel> getSalesSpeaingPayData(@Body ProductSendAccoundDetailsSendModel productSendAccoundDetailsSendModel);
}
