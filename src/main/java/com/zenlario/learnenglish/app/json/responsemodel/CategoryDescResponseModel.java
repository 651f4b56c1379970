/*
 * One category entry as Gson reads it: id, label, image and video count, with no setters.
 * totalVideo is read only by toString.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

public class CategoryDescResponseModel  {
        /**
         * Primitive ints read as 0 when the key is absent, so a zero id can't be told apart from a
         * missing one.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("label")
        private String label;


        @SerializedName("image")
        private String image;

        @SerializedName("totalvideo")
        private int totalVideo;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    @Override
    public String toString() {
        return "CategoryDescResponseModel{" +
                "id=" + id +
                ", label='" + label + '\'' +
                ", image='" + image + '\'' +
                ", totalVideo=" + totalVideo +
                '}';
    }
}
