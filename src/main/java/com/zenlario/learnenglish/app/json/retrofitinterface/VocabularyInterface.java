/*
 * Declares four Retrofit POST calls under api/word for a user's word list: one reads the list, and
 * the other three add, update or remove entries. Each call takes its own body model and returns
 * its own response type, and the interface imposes no call order among them.
 */
package com.zenlario.learnenglish.app.json.retrofitinterface;

import com.zenlario.learnenglish.app.json.responsemodel.VocabularyAddResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyDeleteResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.VocabularyUpdateResponseModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesAddListSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesList;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListDeleteSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabulariesListUpdateSendModel;
import com.zenlario.learnenglish.app.json.sendmodel.VocabularySendModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VocabularyInterface {
    /**
     * The reply is read into VocabulariesList, a type imported from the sendmodel package rather
     * than from responsemodel like the other three results.
     */
    @POST("api/word/userwordlist")
    Call<VocabulariesList> getVocabularies(@Body VocabularySendModel model);

    @POST("api/word/userwordadd")
    Call<VocabularyAddResponseModel> addVocabularies(@Body VocabulariesAddListSendModel model);

    @POST("api/word/userwordupdate")
    Call<VocabularyUpdateResponseModel> updateVocabularies(@Body VocabulariesListUpdateSendModel model);

    @POST("api/word/userwordremove")
    Call<VocabularyDeleteResponseModel> deleteVocabularies(@Body VocabulariesListDeleteSendModel model);
}
