/*
 * Stands in for the app's remote services, which can't be had here: the backend behind
 * ApiClient.BASE_URL and ApiClientTranslate.BASE_URL (every route in json/retrofitinterface),
 * the country service behind HttpLink.COUNTRIES_BASE_URL (json/countrylist/CountryInterface)
 * and the flag images behind HttpLink.IMAGE_URL_FLAG. One local server, on the JDK's HTTP server
 * and Gson, answers all of them from the catalogue in catalogue.json beside it; users and what
 * they do are kept in memory. Paths: /mobileapps/ListenlyApi/<route>, /service/<route>,
 * /general/flags/<name> and /general/images/<name> (placeholder PNG), /general/photos/<name>
 * (profile photos users sent), /media/<clip>.mp4.
 * Error numbers: 0 ok, 1 refused (taken, wrong code or password, already done),
 * 2 unknown user or address, 3 unknown video, word or coupon.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class BackendServer {

    private static final String API = "/mobileapps/ListenlyApi/";
    private static final String COUNTRY = "/service/";
    private static final String IMAGES = "/general/images/";
    private static final String MEDIA = "/media/";
    private static final String PHOTOS = "/general/photos/";
    private static final int EXP_PER_LEVEL = 500;

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    private static JsonObject catalogue;
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<Integer, Integer> views = new HashMap<>();
    private static final List<JsonObject> outbox = new ArrayList<>();
    private static final Map<String, byte[]> photos = new HashMap<>();

    private static final class User {
        final String token = UUID.randomUUID().toString();
        final int id = users.size() + 1;
        String phone, email, facebookId, password, name, surname, photo, registerType, referredBy;
        String level = "";
        List<Integer> categories = new ArrayList<>();
        final Map<String, JsonObject> words = new LinkedHashMap<>();
        final Set<Integer> watched = new HashSet<>(), bonus25 = new HashSet<>(), tested = new HashSet<>();
        final Map<Integer, List<String>> results = new HashMap<>();
        final Map<LocalDate, int[]> days = new HashMap<>();
        final Set<LocalDate> logins = new HashSet<>();
        int answered, answeredTrue, tests, gold, exp, shownLevel = 1, referrals, referralGold, discountRate;
        long seconds;
        LocalDate dailyBonus;
        boolean newlyRegistered = true;

        int level() {
            return 1 + exp / EXP_PER_LEVEL;
        }

        int[] today() {
            return days.computeIfAbsent(LocalDate.now(), d -> new int[3]);
        }
    }

    /** Starts the server on the port (0 = any free one) and answers the bound port; later calls answer the running one. */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            catalogue = GSON.fromJson(new String(resource("catalogue.json"), StandardCharsets.UTF_8), JsonObject.class);
            for (JsonElement v : catalogue.getAsJsonArray("videos"))
                    views.put(v.getAsJsonObject().get("id").getAsInt(), v.getAsJsonObject().get("views").getAsInt());
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", BackendServer::handle);
            s.start();
            server = s;
            return s.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on port " + port);
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String hostHeader = ex.getRequestHeaders().getFirst("Host");
            String host = "http://" + (hostHeader != null ? hostHeader : "127.0.0.1:" + server.getAddress().getPort());
            // Every flag name and every name under /general/images/ gets the same placeholder PNG
            // with status 200, even a name that matches nothing. The real image hosts behind
            // HttpLink.IMAGE_URL_FLAG and the backend's image paths serve the picture for that
            // name.
            if (path.startsWith("/general/flags/") || path.startsWith(IMAGES)) {
                send(ex, 200, "image/png", resource("placeholder.png"));
                return;
            }
            if (path.startsWith(PHOTOS)) {
                byte[] photo = photos.get(path.substring(PHOTOS.length()));
                send(ex, photo == null ? 404 : 200, "image/jpeg", photo == null ? new byte[0] : photo);
                return;
            }
            if (path.startsWith(MEDIA)) {
                String name = path.substring(MEDIA.length());
                byte[] clip = name.matches("[\\w-]+\\.mp4") ? resource(name) : null;
                send(ex, clip == null ? 404 : 200, "video/mp4", clip == null ? new byte[0] : clip);
                return;
            }
            String route = path.startsWith(API) ? path.substring(API.length())
                    : path.startsWith(COUNTRY) ? path.substring(COUNTRY.length()) : path;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.isBlank() ? null : GSON.fromJson(body, JsonObject.class);
            JsonObject out;
            synchronized (BackendServer.class) {
                out = route(route, in == null ? new JsonObject() : in, host);
            }
            if (out == null) {
                send(ex, 404, "application/json; charset=utf-8", bytes(fail(3, "Unknown route: " + route)));
            } else {
                send(ex, 200, "application/json; charset=utf-8", bytes(out));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", bytes(fail(1, String.valueOf(e))));
        }
    }

    private static byte[] bytes(JsonObject o) {
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    private static JsonObject route(String route, JsonObject in, String host) {
        User u = users.get(str(in, "token"));
        switch (route) {
            case "api/account/sendconfirm": return sendConfirm(str(in, "phone"));
            case "api/account/sendconfirmwithemail": return sendConfirm(str(in, "email"));
            case "api/account/register": return register(str(in, "phone"), str(in, "password"), "phone");
            case "api/account/registerwithemail": return register(str(in, "email"), str(in, "password"), "mail");
            case "api/account/loginandregisterwithfacebook": return facebook(in);
            case "api/account/login": return login(find("phone", str(in, "phone")), str(in, "password"));
            case "api/account/loginwithemail": return login(find("mail", str(in, "email")), str(in, "password"));
            case "api/account/forgatpassword": return known(find("phone", str(in, "phone")));
            case "api/account/forgotpasswordwithemail": return known(find("mail", str(in, "email")));
            case "api/interest/getinterest": return categories(ok(""), null, host);
            case "api/adress/getcountries": return countries();
            case "api/account/useraddreferancebonus": return referral(in);
            case "dictionary/getworddetail": return translate(u, str(in, "word"));
            default: break;
        }
        if (u == null) {
            // The word list reply reads error as a String and only "1" counts as refused.
            return route.equals("api/word/userwordlist") ? put(new JsonObject(), "error", "1", "message", "Unknown user")
                    : route.startsWith("api/") ? fail(2, "Unknown user") : null;
        }
        switch (route) {
            case "api/account/changepassword": return changePassword(u, str(in, "oldpassword"), str(in, "newpassword"));
            case "api/account/changeuserdetail": return changeDetail(u, in, host);
            case "api/interest/insertinterest": return insertInterest(u, in);
            case "api/interest/getinterestbyuser": return categories(ok(""), u.categories, host);
            case "api/home/welcome": return welcome(u, host);
            case "api/video/preview": return preview(u, in.get("videoid").getAsInt(), host);
            case "api/video/videofinish": return videoFinish(u, in.get("videoid").getAsInt());
            case "api/video/quizfinish": return quizFinish(u, in);
            case "api/account/video25secondwatcheddetails": return in.has("videoid") ? watchBonus(u, in.get("videoid").getAsInt())
                    : put(ok(""), "TotalExp", u.exp, "TotalGold", u.gold, "UserCurrentLevel", String.valueOf(u.level()));
            case "api/word/userwordlist": return put(new JsonObject(), "error", "0", "errornumber", 0, "message", "", "worddetail", wordList(u));
            case "api/word/userwordadd": return addWords(u, in.getAsJsonArray("worddetail"));
            case "api/word/userwordupdate": return updateWords(u, in.getAsJsonArray("worddetail"), false);
            case "api/word/userwordremove": return updateWords(u, in.getAsJsonArray("worddetail"), true);
            case "api/account/userprofiledetails": return profile(u, in.has("time") ? in.get("time").getAsLong() : 0L);
            case "api/account/usergetcampaingdetails": return coupon(u, str(in, "campaingcode"));
            case "api/account/productsendaccountdetailsmail":
                outbox.add(put(new JsonObject(), "to", u.email != null ? u.email : u.phone, "type", in.get("MailType"),
                        "sold", in.get("didSellSuccessful"), "text", str(in, "Description"), "date", iso(new Date())));
                return ok("Mail queued");
            default: return null;
        }
    }

    private static JsonObject sendConfirm(String address) {
        if (empty(address)) return fail(1, "Address missing");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(address, code);
        return put(ok("Code sent"), "password", code);
    }

    private static JsonObject register(String address, String password, String type) {
        if (empty(address)) return fail(1, "Address missing");
        if (find(type, address) != null) return fail(1, "This address is already registered");
        if (!codes.containsKey(address) || !codes.get(address).equals(password)) return fail(1, "Wrong confirmation code");
        codes.remove(address);
        User u = new User();
        if (type.equals("phone")) {
            u.phone = address;
        } else {
            u.email = address;
        }
        u.password = password;
        u.registerType = type;
        users.put(u.token, u);
        u.logins.add(LocalDate.now());
        return put(ok("Registered"), "token", u.token, "RegisterSuccessfull", true);
    }

    private static JsonObject facebook(JsonObject in) {
        String fid = str(in, "facebookid");
        if (empty(fid)) return fail(1, "Facebook id missing");
        User u = find("facebook", fid);
        boolean created = u == null;
        if (created) {
            u = new User();
            u.facebookId = fid;
            u.name = str(in, "name");
            u.surname = str(in, "surname");
            u.email = str(in, "email");
            u.photo = str(in, "imageurl");
            u.registerType = "facebook";
            users.put(u.token, u);
        }
        return put(loginReply(u), "RegisterSuccessfull", created);
    }

    private static JsonObject login(User u, String password) {
        if (u == null) return fail(2, "No user with this address");
        if (u.password == null || !u.password.equals(password)) return fail(1, "Wrong password");
        return loginReply(u);
    }

    private static JsonObject loginReply(User u) {
        u.logins.add(LocalDate.now());
        return put(ok("Logged in"), "token", u.token, "id", u.id, "userLevel", u.level,
                "fieldOfInterest", !u.categories.isEmpty(), "interestList", GSON.toJsonTree(u.categories));
    }

    private static JsonObject known(User u) {
        return u == null ? fail(2, "No user with this address") : ok("Your password has been sent");
    }

    private static User find(String type, String value) {
        if (empty(value)) return null;
        for (User u : users.values()) {
            String v = type.equals("phone") ? u.phone : type.equals("mail") ? u.email : u.facebookId;
            if (value.equalsIgnoreCase(v)) return u;
        }
        return null;
    }

    private static JsonObject changePassword(User u, String oldPassword, String newPassword) {
        if (u.password == null || !u.password.equals(oldPassword)) return fail(1, "Old password is wrong");
        if (empty(newPassword)) return fail(1, "New password missing");
        u.password = newPassword;
        return ok("Password changed");
    }

    private static JsonObject changeDetail(User u, JsonObject in, String host) {
        if (!empty(str(in, "name"))) u.name = str(in, "name");
        if (!empty(str(in, "surname"))) u.surname = str(in, "surname");
        if (!empty(str(in, "imagebytelist"))) {
            // The app sends the photo as Base64 JPEG bytes; the profile answers its address.
            String name = u.id + "-" + photos.size() + ".jpg";
            photos.put(name, Base64.getDecoder().decode(str(in, "imagebytelist")));
            u.photo = host + PHOTOS + name;
        }
        if (in.has("isphone2delete") && in.get("isphone2delete").getAsBoolean()) {
            u.phone = null;
        } else if (!empty(str(in, "phone"))) {
            u.phone = str(in, "phone");
        }
        return ok("Saved");
    }

    private static JsonObject referral(JsonObject in) {
        User inviter = users.get(str(in, "TokenZenlarioUser"));
        if (inviter == null) return fail(2, "Inviting user not found");
        String newToken = str(in, "TokenUserNewReferance");
        if (!"empty".equalsIgnoreCase(newToken)) {
            User invited = users.get(newToken);
            if (invited == null) return fail(2, "Unknown user");
            if (invited == inviter || invited.referredBy != null) return fail(1, "This invitation has already been used");
            invited.referredBy = inviter.token;
            inviter.referrals++;
            inviter.referralGold += 100;
            inviter.gold += 100;
        }
        return put(ok(""), "TotalReferenceGold", inviter.referralGold, "TotalReferencesCount", inviter.referrals);
    }

    /** A known coupon is kept for the user; the code "Empty" asks for the discount the user holds. */
    private static JsonObject coupon(User u, String code) {
        if ("Empty".equalsIgnoreCase(code))
            return u.discountRate > 0 ? put(ok(""), "DiscountRate", u.discountRate) : fail(3, "No campaign");
        for (Map.Entry<String, JsonElement> c : catalogue.getAsJsonObject("coupons").entrySet())
                if (c.getKey().equalsIgnoreCase(code)) {
                    u.discountRate = c.getValue().getAsInt();
                    return put(ok("Coupon accepted"), "DiscountRate", u.discountRate);
                }
        return fail(3, "Unknown coupon code");
    }

    private static JsonObject countries() {
        return put(new JsonObject(), "CountryList", catalogue.get("countries"), "Message", "", "ErrorNumber", 0, "ResultStatus", true);
    }

    private static JsonObject categories(JsonObject out, List<Integer> only, String host) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            int id = c.get("id").getAsInt();
            if (only == null || only.contains(id)) {
                int total = 0;
                for (JsonElement v : catalogue.getAsJsonArray("videos"))
                        total += v.getAsJsonObject().get("categoryid").getAsInt() == id ? 1 : 0;
                list.add(put(new JsonObject(), "id", id, "label", c.get("label"), "image", host + IMAGES + c.get("image").getAsString(), "totalvideo", total));
            }
        }
        return put(out, "category", list);
    }

    private static JsonObject insertInterest(User u, JsonObject in) {
        if (!empty(str(in, "level"))) u.level = str(in, "level");
        if (in.has("category") && in.get("category").isJsonArray()) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("category")) ids.add(e.getAsInt());
            u.categories = ids;
        }
        return ok("Saved");
    }

    private static JsonObject welcome(User u, String host) {
        LocalDate today = LocalDate.now();
        u.logins.add(today);
        boolean daily = !today.equals(u.dailyBonus);
        if (daily) {
            u.dailyBonus = today;
            u.exp += 100;
        }
        boolean registered = u.newlyRegistered;
        if (registered) {
            u.newlyRegistered = false;
            u.gold += 100;
        }
        boolean jumped = levelJump(u);
        JsonArray userCategories = new JsonArray();
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            if (u.categories.contains(c.getAsJsonObject().get("id").getAsInt()))
                    userCategories.add(put(new JsonObject(), "id", c.getAsJsonObject().get("id"), "label", c.getAsJsonObject().get("label")));
        }
        JsonArray categoryVideos = new JsonArray();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            all.add(v);
            if (u.categories.contains(v.get("categoryid").getAsInt())) categoryVideos.add(videoDesc(v, u, host));
        }
        all.sort((a, b) -> views.get(b.get("id").getAsInt()) - views.get(a.get("id").getAsInt()));
        JsonArray prominent = new JsonArray();
        for (JsonObject v : all.subList(0, Math.min(3, all.size()))) prominent.add(videoDesc(v, u, host));
        return put(ok(""), "Name", u.name, "Surname", u.surname, "Phone", u.phone, "RegisterType", u.registerType,
                "UserCurrentLevel", String.valueOf(u.level()), "DailyLogin", daily, "RegisterSuccessfull", registered,
                "LevelJumped", jumped, "usercategory", userCategories, "categoryvideos", categoryVideos, "prominent", prominent);
    }

    private static boolean levelJump(User u) {
        if (u.level() <= u.shownLevel) return false;
        u.shownLevel = u.level();
        u.gold += 100;
        return true;
    }

    private static JsonObject video(int id) {
        for (JsonElement e : catalogue.getAsJsonArray("videos"))
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject videoDesc(JsonObject v, User u, String host) {
        int id = v.get("id").getAsInt();
        JsonArray quizLists = new JsonArray();
        for (String r : u.results.getOrDefault(id, List.of())) quizLists.add(put(new JsonObject(), "result", r));
        return put(new JsonObject(), "id", id, "categoryid", v.get("categoryid"), "title", v.get("title"),
                "image", host + IMAGES + v.get("image").getAsString(), "duration", v.get("duration"),
                "view", views.get(id), "isview", u.watched.contains(id), "quizlists", quizLists);
    }

    private static JsonObject preview(User u, int id, String host) {
        JsonObject v = video(id);
        if (v == null) return fail(3, "Unknown video");
        JsonObject desc = videoDesc(v, u, host);
        String url = host + MEDIA + v.get("file").getAsString();
        String category = "";
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").equals(v.get("categoryid"))) category = c.getAsJsonObject().get("label").getAsString();
        }
        List<String> results = u.results.getOrDefault(id, List.of());
        put(desc, "videoid", id, "categoryname", category, "videourl", url, "VideoVimeoLiveStreamingLink", url,
                "level", v.get("level"), "isquiz", v.getAsJsonArray("questions").size() > 0,
                "quizresult", results.isEmpty() ? "" : results.get(0));
        JsonArray words = new JsonArray();
        for (JsonElement w : v.getAsJsonArray("words")) {
            JsonObject entry = catalogue.getAsJsonObject("dictionary").getAsJsonObject(w.getAsString());
            JsonObject word = put(new JsonObject(), "wordid", words.size() + 1, "word", w, "status", "");
            if (entry != null) {
                put(word, "type", entry.get("type"), "meaning", entry.getAsJsonArray("meanings").get(0), "reading", w,
                        "samplesentence", entry.get("sentences"));
            }
            words.add(word);
        }
        return put(ok(""), "video", desc, "subtitle", v.get("subtitle"), "questions", v.get("questions"), "words", words);
    }

    private static JsonObject videoFinish(User u, int id) {
        if (video(id) == null) return fail(3, "Unknown video");
        u.watched.add(id);
        views.merge(id, 1, Integer::sum);
        u.today()[0]++;
        return ok("Video watched");
    }

    private static JsonObject watchBonus(User u, int id) {
        if (video(id) == null) return fail(3, "Unknown video");
        boolean first = u.bonus25.add(id);
        int exp = first ? 50 : 10;
        u.exp += exp;
        boolean jumped = levelJump(u);
        return put(ok(""), "Stay25SecondsDidntWatchedBefore", first, "Stay25SecondsDidntWatchedRepeat", !first,
                "CurrentExp", exp, "CurrentGold", jumped ? 100 : 0, "TotalExp", u.exp, "TotalGold", u.gold,
                "UserCurrentLevel", String.valueOf(u.level()), "LevelJumped", jumped);
    }

    private static JsonObject quizFinish(User u, JsonObject in) {
        int id = in.get("videoid").getAsInt();
        JsonObject v = video(id);
        if (v == null) return fail(3, "Unknown video");
        int answered = 0;
        int correct = 0;
        JsonArray answers = in.has("answers") ? in.getAsJsonArray("answers") : new JsonArray();
        for (JsonElement a : answers) {
            for (JsonElement q : v.getAsJsonArray("questions")) {
                if (q.getAsJsonObject().get("id").getAsInt() == a.getAsJsonObject().get("questionid").getAsInt()) {
                    answered++;
                    correct += q.getAsJsonObject().get("trueanswer").getAsString().equalsIgnoreCase(str(a.getAsJsonObject(), "answer")) ? 1 : 0;
                }
            }
        }
        u.results.computeIfAbsent(id, k -> new ArrayList<>()).add(0, correct + "/" + v.getAsJsonArray("questions").size());
        u.answered += answered;
        u.answeredTrue += correct;
        u.tests++;
        u.today()[2] += answered;
        boolean first = u.tested.add(id);
        u.exp += (first ? 50 : 0) + 20 * correct;
        return put(ok("Quiz saved"), "SolvedTestRepeat", first, "AnsweredTrue", correct > 0,
                "AnsweredTrueCounts", correct, "LevelJumped", levelJump(u));
    }

    private static JsonArray wordList(User u) {
        JsonArray list = new JsonArray();
        u.words.values().forEach(list::add);
        return list;
    }

    private static JsonObject addWords(User u, JsonArray list) {
        boolean exists = false;
        for (JsonElement e : list) {
            String word = str(e.getAsJsonObject(), "word");
            if (empty(word)) continue;
            String key = word.trim().toLowerCase(Locale.ROOT);
            if (u.words.containsKey(key)) {
                exists = true;
                continue;
            }
            JsonObject entry = catalogue.getAsJsonObject("dictionary").getAsJsonObject(key);
            String flag = str(e.getAsJsonObject(), "type");
            u.words.put(key, put(new JsonObject(), "word", word.trim(),
                    "meaning", entry == null ? "" : entry.getAsJsonArray("meanings").get(0).getAsString(),
                    "flag", flag == null ? "" : flag, "createdate", iso(deviceDate(str(e.getAsJsonObject(), "createdate")))));
            u.today()[1]++;
        }
        return exists ? fail(1, "Word is already in the list") : ok("Word added");
    }

    private static JsonObject updateWords(User u, JsonArray list, boolean remove) {
        boolean missing = false;
        for (JsonElement e : list) {
            String key = String.valueOf(str(e.getAsJsonObject(), "word")).trim().toLowerCase(Locale.ROOT);
            JsonObject word = remove ? u.words.remove(key) : u.words.get(key);
            if (word == null) {
                missing = true;
            } else if (!remove) {
                String flag = str(e.getAsJsonObject(), "type");
                word.addProperty("flag", flag == null ? "" : flag);
            }
        }
        return missing ? fail(3, "Word is not in the list") : ok(remove ? "Word removed" : "Word updated");
    }

    private static JsonObject translate(User u, String word) {
        String key = word == null ? "" : word.trim().toLowerCase(Locale.ROOT).replaceAll("^[^\\p{L}]+|[^\\p{L}]+$", "");
        JsonObject entry = catalogue.getAsJsonObject("dictionary").getAsJsonObject(key);
        String inList = u != null && u.words.containsKey(key) ? "1" : "0";
        if (entry == null) return put(fail(3, "Word not found"), "isInList", inList);
        return put(ok(""), "words", entry.get("meanings"), "similarwordls", entry.get("similar"),
                "synonymswords", entry.get("synonyms"), "sentences", entry.get("sentences"), "isInList", inList);
    }

    private static JsonObject profile(User u, long seconds) {
        u.seconds += seconds;
        LocalDate today = LocalDate.now();
        int quizzes = 0;
        int questions = 0;
        String suggestion = "Keep watching videos in your categories.";
        for (JsonElement e : catalogue.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            int n = v.getAsJsonArray("questions").size();
            quizzes += n > 0 ? 1 : 0;
            questions += n;
            if (suggestion.startsWith("Keep") && u.categories.contains(v.get("categoryid").getAsInt()) && !u.watched.contains(v.get("id").getAsInt()))
                    suggestion = "Watch \"" + v.get("title").getAsString() + "\" next.";
        }
        int learned = 0;
        for (JsonObject w : u.words.values()) learned += "1".equals(w.get("flag").getAsString()) ? 1 : 0;
        int[] week = new int[3];
        JsonArray lastWeek = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            LocalDate d = today.minusDays(i);
            int[] c = u.days.getOrDefault(d, new int[3]);
            for (int k = 0; k < 3; k++) week[k] += c[k];
            lastWeek.add(put(new JsonObject(), "UserWatchedVideoCount", c[0], "UserLearnedWordCount", c[1],
                    "UserSolvedQuestionsCount", c[2], "UserProccessDate", dayName(d.getDayOfWeek())));
        }
        JsonArray logins = new JsonArray();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            logins.add(put(new JsonObject(), "Day", dayName(d.getDayOfWeek()), "isLogin", u.logins.contains(d)));
        }
        return put(ok(""), "TotalSpokenWordCount", learned, "TotalWatchedVideoCount", u.watched.size(),
                "TotalResolvedVideoQuestionsCount", u.answered, "TotalResolvedQuizCount", u.tests,
                "TotalQuizCount", quizzes, "TotalQuestionNumber", questions,
                "NumberofVideosWatchedinLastWeek", week[0], "TotalNumberofInsertedWordsInLastWeek", week[1],
                "NumberOfQuestionsSolvedInLastWeek", week[2], "TotalNumberofInsertedWords", u.words.size(),
                "TotalNumberofVideoServes", catalogue.getAsJsonArray("videos").size(), "TotalTrueAnsweredQuestions", u.answeredTrue,
                "UserResultLevel", put(new JsonObject(), "Level", u.level, "Message", u.level.isEmpty() ? "No level chosen yet" : ""),
                "UserCurrentLevel", String.valueOf(u.level()), "TotalTimeUserSpendsInApplication", (int) Math.min(u.seconds, Integer.MAX_VALUE),
                "SuggestionsForyYou", suggestion, "Percentoflevel", (u.exp % EXP_PER_LEVEL) / (float) EXP_PER_LEVEL,
                "Coin", u.gold, "UserApplicationLoginTimes", logins, "Name", u.name == null ? "" : u.name,
                "Surname", u.surname == null ? "" : u.surname,
                "ProfileImage", u.photo, "UserWordDetails", wordList(u), "UserDetailInLasWeek", lastWeek);
    }

    private static String dayName(DayOfWeek d) {
        return d.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    private static JsonObject ok(String message) {
        return put(new JsonObject(), "error", false, "errornumber", 0, "message", message);
    }

    private static JsonObject fail(int number, String message) {
        return put(new JsonObject(), "error", true, "errornumber", number, "message", message);
    }

    /** Adds key/value pairs; values may be JSON, strings, numbers, booleans or null (left out). */
    private static JsonObject put(JsonObject o, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The device sends "yyyy-MM-dd HH:mm:ss.SS" in its own time; unreadable stamps count as now. */
    private static Date deviceDate(String stamp) {
        try {
            return stamp == null ? new Date() : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS").parse(stamp);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** ISO 8601 in UTC, which the app's Gson reads into a Date. */
    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }
}
