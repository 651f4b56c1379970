/*
 * Immutable holder for one onboarding page: the constructor takes every value and only getters
 * follow, so a page cannot change once built.
 */
package com.zenlario.learnenglish.app.util.model;

/**
 * One onboarding page: its short and long text resources, image resource, background colour and
 * button label.
 */
public class OnBoardingModel {
    private int shortDescription;
    private int longDescription;
    private int imageId;
    private int colorId;
    /**
     * A plain String, unlike the int fields, so it is shown as given.
     */
    private String buttonText;

    /**
     * Arguments follow the field order; swapping two of the ints still compiles, since all four
     * share the type.
     */
    public OnBoardingModel(int shortDescription, int longDescription, int imageId, int colorId, String buttonText) {
        this.shortDescription = shortDescription;
        this.longDescription = longDescription;
        this.imageId = imageId;
        this.colorId = colorId;
        this.buttonText = buttonText;
    }

    public int getShortDescription() {
        return shortDescription;
    }

    public int getLongDescription() {
        return longDescription;
    }

    public int getImageId() {
        return imageId;
    }

    public int getColorId() {
        return colorId;
    }

    public String getButtonText() {
        return buttonText;
    }
}
