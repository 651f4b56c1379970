/*
 * Four registration item kinds: email or phone, each as a button or a text field.
 */
package com.zenlario.learnenglish.app.util;

public enum RegisterItemType {

    EmailButtonType, EmailEditTextType, PhoneButtonType, PhoneEditTextType

}
