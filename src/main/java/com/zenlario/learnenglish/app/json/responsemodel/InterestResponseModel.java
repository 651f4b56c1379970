/*
 * Status reply plus a category list, with setters that return this for chaining. Gson reads each
 * list element through CategoryDescResponseModel's mappings.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InterestResponseModel {

    /**
     * The primitive error defaults to false when absent, while the list defaults to null.
     */
    @SerializedName("error")
    private boolean error;
    @SerializedName("errornumber")
    private String errorNumber;

    @SerializedName("message")
    private String message;


    @SerializedName("category")
    private List<CategoryDescResponseModel> category;

    public boolean isError() {
        return error;
    }

    public InterestResponseModel setError(boolean error) {
        this.error = error;
        return this;
    }

    public String getErrorNumber() {
        return errorNumber;
    }

    public InterestResponseModel setErrorNumber(String errorNumber) {
        this.errorNumber = errorNumber;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public InterestResponseModel setMessage(String message) {
        this.message = message;
        return this;
    }

    public List<CategoryDescResponseModel> getCategory() {
        return category;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getCategory.
     */
    public InterestResponseModel setCategory(List<CategoryDescResponseModel> category) {
        this.category = category;
        return this;
    }

    /**
     * Prints the list through List.toString, which calls each element's toString and shows id,
     * label, image and totalVideo per entry.
     */
    @Override
    public String toString() {
        return "InterestResponseModel{" +
                "error=" + error +
                ", errorNumber='" + errorNumber + '\'' +
                ", message='" + message + '\'' +
                ", category=" + category +
                '}';
    }
}
