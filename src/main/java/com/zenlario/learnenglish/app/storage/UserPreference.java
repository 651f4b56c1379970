/*
 * Keeps the app's cached user, quiz, word, subtitle, video and category data in one private
 * SharedPreferences store, reached through a single shared instance. Each setter turns its object
 * or list into JSON with Gson and writes it under a fixed key with a synchronous commit. The
 * matching reader fetches that key and parses it back into the same type. A reader whose key was
 * never written gets the empty string as the default, which Gson parses to null, so callers get
 * null rather than an empty list. Every method catches its own exceptions and only prints the
 * trace, so a failure shows up as a missing write or a null result.
 */
package com.zenlario.learnenglish.app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenlario.learnenglish.app.application.App;
import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.QuizDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.SubTitleDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.VideoPreviewDescResponse;
import com.zenlario.learnenglish.app.json.responsemodel.WordDescResponse;
import com.zenlario.learnenglish.app.util.FinalString;
import com.zenlario.learnenglish.app.util.model.QuizCountModel;
import com.zenlario.learnenglish.app.util.model.UserModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UserPreference {
    private final static String SP_LOG = "User Preference";
    private static String userKey;
    private SharedPreferences sharedPreferences;
    /**
     * Built eagerly when the class loads, before any call to getInstance, so the constructor runs
     * once and all callers share the one preferences handle.
     */
    private static UserPreference instance = new UserPreference();

    public static UserPreference getInstance() {
        // Reassigned on each call; the same constant also serves as the key for the stored user in
        // setUserPreference and readUser.
        userKey = FinalString.USERKEY;
        return instance;
    }

    private UserPreference() {
        // Uses the application context, not an activity, so the handle stays valid for the whole
        // process; MODE_PRIVATE keeps the file readable by this app alone.
        this.sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(userKey, Context.MODE_PRIVATE);
    }

    public void setUserPreference(UserModel userModel) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(userModel);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(FinalString.USERKEY, json);
            // commit writes to disk before returning, so a readUser right after this sees the new
            // JSON; its boolean result is ignored here.
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setSubTitle(List<SubTitleDescResponse> sub) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(sub);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("subtitle", json);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setFacebookLogin(boolean value) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isFacebookLogin", value);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stored as a plain boolean rather than JSON; this returns false both when the flag was never
     * set and when reading fails.
     */
    public boolean getFacebookLogin() {
        boolean isFacebookLogin = false;
        try {
            isFacebookLogin = sharedPreferences.getBoolean("isFacebookLogin", false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isFacebookLogin;
    }

    public void setQuestions(List<QuizDescResponse> questions) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(questions);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("questions", json);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setVideoDesc(VideoPreviewDescResponse video) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(video);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("videoDesc", json);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setQuestionCount(QuizCountModel quizCountModel) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(quizCountModel);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("questionCount", json);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setWords(List<WordDescResponse> words) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(words);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("wordDesc", json);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<WordDescResponse> readWords() {
        List<WordDescResponse> words = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("wordDesc", "");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // WordDescResponse objects instead of generic maps, which a plain List.class would
            // give.
            words = gson.fromJson(json, new TypeToken<List<WordDescResponse>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return words;
    }

    public QuizCountModel readQuestionCount() {
        QuizCountModel question = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("questionCount", "");
            // A single object, so the class literal is enough for Gson here; an empty stored
            // string yields null.
            question = gson.fromJson(json, QuizCountModel.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return question;
    }

    public void setCategoryDesc(List<CategoryDescResponseModel> models) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(models);
            Log.i("defdef0", "setCategoryDesc" + json);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("categoryDesc", json);
            // Unlike the other setters, the commit result is checked, true when the write reached
            // storage, but it is only logged and nothing is returned to the caller.
            if (editor.commit()) {
                Log.i("defdef01", "categoryDesc yapıldı");
            } else {
                Log.i("defdef02", "categoryDesc yapılamadı!");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public List<CategoryDescResponseModel> readCategoryDesc() {
        List<CategoryDescResponseModel> models = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("categoryDesc", "");
            Log.i("defdef", "readCategoryDesc:" + json);
            models = gson.fromJson(json, new TypeToken<List<CategoryDescResponseModel>>() {
            }.getType());
            // Sorts by label ignoring case, so Banana, apple, Cherry becomes apple, Banana,
            // Cherry. When nothing is stored the list is null, sort throws, and the catch leaves
            // null. A null label also throws here, but models already holds the parsed list, so it
            // is still returned, its order not guaranteed.
            Collections.sort(models, new Comparator<CategoryDescResponseModel>() {
                @Override
                public int compare(CategoryDescResponseModel o1, CategoryDescResponseModel o2) {
                    return o1.getLabel().compareToIgnoreCase(o2.getLabel());
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return models;
    }


    public VideoPreviewDescResponse readVideoDesc() {
        VideoPreviewDescResponse video = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("videoDesc", "");
            video = gson.fromJson(json, VideoPreviewDescResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return video;
    }

    public List<SubTitleDescResponse> readSubTitle() {
        List<SubTitleDescResponse> subtitles = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("subtitle", "");
            subtitles = gson.fromJson(json, new TypeToken<List<SubTitleDescResponse>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return subtitles;
    }

    public List<QuizDescResponse> readQuestions() {
        List<QuizDescResponse> questions = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString("questions", "");
            questions = gson.fromJson(json, new TypeToken<List<QuizDescResponse>>() {
            }.getType());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return questions;
    }

    /**
     * The user JSON lives under FinalString.USERKEY, the key setUserPreference writes; this
     * returns null when no user was saved or the stored JSON does not parse.
     */
    public UserModel readUser() {
        UserModel user = null;
        try {
            Gson gson = new Gson();
            String json = sharedPreferences.getString(FinalString.USERKEY, "");
            user = gson.fromJson(json, UserModel.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return user;
    }
}
