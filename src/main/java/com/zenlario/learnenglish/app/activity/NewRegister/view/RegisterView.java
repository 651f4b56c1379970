/*
 * Callbacks a registration screen implements so that it can receive an error message, a user built
 * from a Facebook login, or a list of category descriptions.
 */
package com.zenlario.learnenglish.app.activity.NewRegister.view;

import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.util.model.UserModel;

import java.util.List;

public interface RegisterView {
    void errorMessage(String message);
    void getFacebookResponse(UserModel userModel);
    void getCategories(List<CategoryDescResponseModel> model);
}
