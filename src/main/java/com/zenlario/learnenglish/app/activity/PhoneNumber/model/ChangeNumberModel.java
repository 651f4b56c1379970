/*
 * Empty interface that ChangeNumberModelImp implements; it declares no methods.
 */
package com.zenlario.learnenglish.app.activity.PhoneNumber.model;

public interface ChangeNumberModel {
}
