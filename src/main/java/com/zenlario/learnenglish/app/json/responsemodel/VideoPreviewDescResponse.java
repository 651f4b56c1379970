/*
 * Describes one video for its preview screen. It holds ids, category, thumbnail, play and
 * streaming links, title, view count, duration and level. It also records whether the user watched
 * the video or took its quiz, the quiz result, and a list of quiz entries. Gson fills it from the
 * @SerializedName keys. Most setters return this for chaining, but setCategoryname and setVimeoUrl
 * return void and so end a chain.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoPreviewDescResponse {

    /**
     * id and videoid come from separate keys, and the class does not relate them, so callers must
     * pick the one their request expects.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("videoid")
    private int videoid;
    @SerializedName("categoryname")
    private String categoryname;
    @SerializedName("image")
    private String image;
    @SerializedName("videourl")
    private String videoUrl;
    @SerializedName("title")
    private String title;
    /**
     * view is the int count from "view", while isView is the boolean from "isview". Both are
     * primitives, so absent keys give 0 and false.
     */
    @SerializedName("view")
    private int view;
    @SerializedName("duration")
    private String duration;
    @SerializedName("level")
    private String level;
    @SerializedName("isview")
    private boolean isView;
    @SerializedName("isquiz")
    private boolean isQuiz;
    @SerializedName("quizresult")
    private String quizResult;
    /**
     * Bound from the "VideoVimeoLiveStreamingLink" key, independent of videoUrl, which comes from
     * "videourl".
     */
    @SerializedName("VideoVimeoLiveStreamingLink")
    private String vimeoUrl;
    /**
     * Has a getter but no setter, so within this class it is set only by JSON binding. It stays
     * null if "quizlists" is missing.
     */
    @SerializedName("quizlists")
    private List<WelcomeQuizListResultModel> welcomeQuizListResultModels;


    public int getId() {
        return id;
    }

    public VideoPreviewDescResponse setId(int id) {
        this.id = id;
        return this;
    }

    public int getVideoid() {
        return videoid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public VideoPreviewDescResponse setVideoid(int videoid) {
        this.videoid = videoid;
        return this;
    }

    public String getImage() {
        return image;
    }

    public VideoPreviewDescResponse setImage(String image) {
        this.image = image;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoPreviewDescResponse setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VideoPreviewDescResponse setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getView() {
        return view;
    }

    /**
     * Overloaded with setView(boolean): an int argument sets the view count and a boolean sets
     * isView. For example, setView(3) stores 3 in view, while setView(true) leaves the count
     * untouched.
     */
    public VideoPreviewDescResponse setView(int view) {
        this.view = view;
        return this;
    }

    public String getDuration() {
        return duration;
    }

    public VideoPreviewDescResponse setDuration(String duration) {
        this.duration = duration;
        return this;
    }

    public String getLevel() {
        return level;
    }

    public VideoPreviewDescResponse setLevel(String level) {
        this.level = level;
        return this;
    }

    public boolean isView() {
        return isView;
    }

    public VideoPreviewDescResponse setView(boolean view) {
        isView = view;
        return this;
    }

    public boolean isQuiz() {
        return isQuiz;
    }

    public VideoPreviewDescResponse setQuiz(boolean quiz) {
        isQuiz = quiz;
        return this;
    }

    public String getQuizResult() {
        return quizResult;
    }

    public VideoPreviewDescResponse setQuizResult(String quizResult) {
        this.quizResult = quizResult;
        return this;
    }

    public String getVimeoUrl() {
        return vimeoUrl;
    }

    public void setVimeoUrl(String vimeoUrl) {
        this.vimeoUrl = vimeoUrl;
    }

    public List<WelcomeQuizListResultModel> getWelcomeQuizListResultModels() {
        return welcomeQuizListResultModels;
    }

    @Override
    public String toString() {
        return "VideoPreviewDescResponse{" +
                "id=" + id +
                ", videoid=" + videoid +
                ", categoryname='" + categoryname + '\'' +
                ", image='" + image + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", title='" + title + '\'' +
                ", view=" + view +
                ", duration='" + duration + '\'' +
                ", level='" + level + '\'' +
                ", isView=" + isView +
                ", isQuiz=" + isQuiz +
                ", quizResult='" + quizResult + '\'' +
                ", vimeoUrl='" + vimeoUrl + '\'' +
                ", welcomeQuizListResultModels=" + welcomeQuizListResultModels +
                '}';
    }
}
