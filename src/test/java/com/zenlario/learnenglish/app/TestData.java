package com.zenlario.learnenglish.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.zenlario.learnenglish.app.json.responsemodel.CategoryDescResponseModel;
import com.zenlario.learnenglish.app.json.responsemodel.InterestResponseModel;
import com.zenlario.learnenglish.app.storage.UserPreference;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * What a test needs besides the screens: the backend's answers to a route (as the app posts it),
 * a registered user, an incoming link as Firebase hands it to the app, and the texts on screen.
 */
public final class TestData {

    private TestData() {
    }

    /** Posts the JSON body to the backend replacement's route and answers its reply. */
    public static JsonObject post(String route, String body) throws Exception {
        // Uses the address set by AppHost.start. Before that call the property is null, the URL
        // begins with "null", and the constructor throws.
        URL url = new URL(System.getProperty("zenlario.server") + "/mobileapps/ListenlyApi/" + route);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a refused request fails here instead of
        // answering an object.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            // The reply must be a JSON object; an array or a plain value throws.
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** Registers the e-mail address or phone number with the code the backend sends and answers the new token. */
    public static String register(String address) throws Exception {
        boolean mail = address.contains("@");
        String pair = "\"" + (mail ? "email" : "phone") + "\":\"" + address + "\"";
        String code = post(mail ? "api/account/sendconfirmwithemail" : "api/account/sendconfirm", "{" + pair + "}").get("password").getAsString();
        return post(mail ? "api/account/registerwithemail" : "api/account/register", "{" + pair + ",\"password\":\"" + code + "\"}")
                .get("token").getAsString();
    }

    /** Stores the backend's first categories as the user's chosen ones, as the interest screen does. */
    public static void storeCategories(int count) throws Exception {
        // Reads the full category list; no token is sent.
        List<CategoryDescResponseModel> categories = new Gson().fromJson(
                post("api/interest/getinterest", "{}").toString(), InterestResponseModel.class).getCategory();
        // A count larger than the list throws. The new ArrayList keeps the stored list apart from
        // the parsed one.
        UserPreference.getInstance().setCategoryDesc(new ArrayList<>(categories.subList(0, count)));
    }

    /** An intent carrying the link the way Firebase Dynamic Links hands an opened invite to the app. */
    public static Intent linkIntent(Class<?> screen, String link) {
        Bundle extensions = new Bundle();
        extensions.putString("com.google.firebase.appinvite.fdl.extension.InvitationId", "invitation-1");
        // The intent names the screen class, so building an activity from it opens exactly that
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(null, link, 0, 0L, extensions, null),
                intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    /** Every text shown in the view and its children, one per line. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // isShown checks every ancestor as well, so views inside a hidden parent are left out.
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Depth first: a parent's text comes before its children's, in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The shown view with exactly this text, for a tap; null when there is none. */
    public static View withText(View view, String text) {
        // Matches the whole text exactly, case included; the first match in depth-first order
        // wins.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
