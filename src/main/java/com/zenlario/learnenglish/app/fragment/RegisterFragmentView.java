/*
 * Callbacks RegisterPhoneAndEmailFragment implements to receive a country list, two kinds of error
 * message and a confirmation code.
 */
package com.zenlario.learnenglish.app.fragment;

import com.zenlario.learnenglish.app.json.countrylist.CountryList;

import java.util.List;

public interface RegisterFragmentView {
    void getCountries(List<CountryList> countryList);

    void getErrorMessage(String errorMessage);

    void errorMessage(String errorMessage);

    void confirmationCode(String code);
}
