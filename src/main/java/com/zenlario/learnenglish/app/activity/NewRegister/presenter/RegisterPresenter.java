/*
 * Actions a registration screen can request. Each starts an asynchronous request whose outcome
 * arrives later through the listener side of the implementation.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.presenter;

public interface RegisterPresenter {
    void getCountries();
    void sendConfirmationCode(String prefix, String emailorphone);
    void sendFacebookInfo(String userId,  String userName, String usersurname, String userMail, String userprofilePic);
    void getCategory(String token);
}
