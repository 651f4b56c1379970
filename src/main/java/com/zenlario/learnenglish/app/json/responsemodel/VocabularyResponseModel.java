package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;
import com.zenlario.learnenglish.app.util.abstracts.VocabularyGroupListItem;

import java.util.Date;

/**
 * One word of the user's list, shown as a vocabulary row (type 1). The flag is "1" for a learned
 * word and "2" for an unknown one.
 */
public class VocabularyResponseModel extends VocabularyGroupListItem {

    @SerializedName("word")
    private String word;
    /**
     * The JSON key is "meaning" although the field is mean.
     */
    @SerializedName("meaning")
    private String mean;
    @SerializedName("flag")
    private String flag;
    /**
     * Gson's default date reading is used, so the server sends an ISO 8601 time with its zone,
     * for example "2024-03-05T14:07:09Z".
     */
    @SerializedName("createdate")
    private Date createdate;
    /**
     * Checkbox state on the screen only; transient, so it never comes from or goes to JSON.
     */
    private transient boolean selected;

    public String getWord() {
        return word;
    }

    public String getMean() {
        return mean;
    }

    public String getFlag() {
        return flag;
    }

    /**
     * Changes only this object; the server learns nothing from this call.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * A createdate Gson cannot parse makes the whole reply fail, not just this field.
     */
    public Date getCreatedate() {
        return createdate;
    }

    /**
     * False for every word read from JSON until the screen sets it.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getType() {
        return TYPE_VOCABULARY;
    }
}
