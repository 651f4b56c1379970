/*
 * Holds two RegisterItemType values and a tab string, set together by the three-argument
 * constructor or one at a time by the setters.
 */
package com.zenlario.learnenglish.app.util.model;

import com.zenlario.learnenglish.app.util.RegisterItemType;

public class RegisterPhoneAndEmailViewTypeModel {
    private RegisterItemType editTextType;
    private RegisterItemType buttonType;
    private String tab;

    /**
     * Leaves all three fields null until the setters run.
     */
    public RegisterPhoneAndEmailViewTypeModel() {
    }

    /**
     * Stores the arguments as given; null values are not rejected.
     */
    public RegisterPhoneAndEmailViewTypeModel(RegisterItemType editTextType, RegisterItemType buttonType, String tab) {
        this.editTextType = editTextType;
        this.buttonType = buttonType;
        this.tab = tab;
    }

    public RegisterItemType getEditTextType() {
        return editTextType;
    }

    public void setEditTextType(RegisterItemType editTextType) {
        this.editTextType = editTextType;
    }

    public RegisterItemType getButtonType() {
        return buttonType;
    }

    public void setButtonType(RegisterItemType buttonType) {
        this.buttonType = buttonType;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }


}
