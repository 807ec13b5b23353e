/*
 * Part of the replacement of the app's server, which can't be had (see ServerReplacement): its data
 * (server-data.json), what earlier calls stored, and the views giving both the shapes the beans read.
 */
package com.cyrano.Zxxxljkjy.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Data and state. The data is loaded afresh for every server and changed in place (likes, views,
 * stock, comments); an account keeps its lists ("subs", "collects", "supports", ...) in its own object.
 */
class Store {

    static final int PAGE_SIZE = 4;

    /** A refused request: its status code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final String base;
    final JsonObject data;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Class choices of callers not logged in. */
    final JsonObject guest = new JsonObject();
    int nextId = 1000;

    Store(String base) {
        this.base = base;
        data = new Gson().fromJson(new InputStreamReader(
                Store.class.getResourceAsStream("/server-data.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonObject c : rows("comments")) {
            c.addProperty("comment_id", "c" + ++nextId);
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    static void check(boolean ok, int code, String message) {
        if (!ok) {
            throw fail(code, message);
        }
    }

    // ---- JSON ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String key) {
        return s(o, key).matches("-?\\d+") ? Integer.parseInt(s(o, key)) : 0;
    }

    /** The first non-empty of the fields. */
    static String or(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!s(o, k).isEmpty()) {
                return s(o, k);
            }
        }
        return "";
    }

    /** Puts key, value pairs (JSON, numbers, booleans or text) into o. */
    static JsonObject put(JsonObject o, Object... keyValues) {
        for (int k = 0; k < keyValues.length; k += 2) {
            Object v = keyValues[k + 1];
            o.add((String) keyValues[k], v instanceof JsonElement ? (JsonElement) v : v instanceof Number
                    ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    static JsonObject obj(Object... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    /** A copy of o with more keys. */
    static JsonObject with(JsonObject o, Object... keyValues) {
        return put(o.deepCopy(), keyValues);
    }

    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject v = new JsonObject();
        for (String k : keys) {
            v.addProperty(k, s(o, k));
        }
        return v;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static JsonArray map(List<JsonObject> l, Function<JsonObject, JsonObject> view) {
        JsonArray a = new JsonArray();
        l.forEach(o -> a.add(view.apply(o)));
        return a;
    }

    static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    /** Sorted by a field, highest first (numbers as numbers). */
    static List<JsonObject> desc(List<JsonObject> l, String key) {
        List<JsonObject> r = new ArrayList<>(l);
        r.sort(Comparator.comparing((JsonObject o) -> String.format("%12s", s(o, key))).reversed());
        return r;
    }

    static JsonObject findIn(List<JsonObject> l, String key, String value) {
        return l.stream().filter(o -> s(o, key).equals(value)).findFirst().orElse(null);
    }

    /** Page page_num (from 1) of a list under key, and page_info. */
    static void page(JsonObject p, JsonObject r, String key, List<JsonObject> all, Function<JsonObject, JsonObject> view) {
        int n = Math.max(1, i(p, "page_num"));
        r.add(key, map(all.subList(Math.min(all.size(), (n - 1) * PAGE_SIZE), Math.min(all.size(), n * PAGE_SIZE)), view));
        r.add("page_info", obj("current_page_num", n, "total_page_num", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- data ----

    List<JsonObject> rows(String table) {
        return objs(data.getAsJsonArray(table));
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> l = rows(table);
        l.removeIf(o -> !s(o, key).equals(value));
        return l;
    }

    JsonObject find(String table, String key, String value) {
        return findIn(rows(table), key, value);
    }

    JsonObject need(String table, String key, String value, String what) {
        JsonObject o = find(table, key, value);
        check(o != null, 101, what + "不存在");
        return o;
    }

    String img(String name) {
        return base + "img/" + name + ".png";
    }

    JsonObject article(String id) {
        return need("articles", "article_id", id, "文章");
    }

    /** Comments of an article, newest first. */
    List<JsonObject> commentsOf(String articleId) {
        return reversed(where("comments", "article_id", articleId));
    }

    // ---- accounts ----

    JsonObject user(JsonObject p) {
        JsonObject u = users.get(s(p, "user_id"));
        check(u != null, 101, "请先登录");
        return u;
    }

    JsonObject userOrNull(JsonObject p) {
        return users.get(s(p, "user_id"));
    }

    JsonObject userBy(String key, String value) {
        return value.isEmpty() ? null : findIn(new ArrayList<>(users.values()), key, value);
    }

    JsonObject newUser(String name, String password, String imei) {
        String id = String.valueOf(++nextId);
        JsonObject u = obj("user_id", id, "user_name", name.isEmpty() ? "u" + id : name, "password", password,
                "imei", imei, "nick_name", "读者" + id, "avatar", img("avatar_" + id), "credits", 0);
        users.put(id, u);
        return u;
    }

    /** The member_info the app reads (no password, no kept lists). */
    static JsonObject member(JsonObject u) {
        return put(pick(u, "user_id", "user_name", "nick_name", "avatar", "user_choose_class"),
                "newspaper_permission", i(u, "newspaper_permission"), "magazine_permission", i(u, "magazine_permission"),
                "probation_end_time", i(u, "probation_end_time"));
    }

    static JsonArray list(JsonObject u, String key) {
        if (!u.has(key)) {
            u.add(key, new JsonArray());
        }
        return u.getAsJsonArray(key);
    }

    static boolean has(JsonObject u, String key, String value) {
        return u != null && list(u, key).contains(new JsonPrimitive(value));
    }

    static JsonObject collected(JsonObject u, String articleId) {
        return u == null ? null : findIn(objs(list(u, "collects")), "article_id", articleId);
    }

    void credits(JsonObject u, int change, String why) {
        u.addProperty("credits", i(u, "credits") + change);
        list(u, "credits_log").add(obj("change", change, "reason", why, "credits", i(u, "credits"), "create_time", now()));
    }

    // ---- views ----

    JsonObject latest(String magazineId) {
        List<JsonObject> l = desc(where("issues", "magazine_id", magazineId), "time");
        return l.isEmpty() ? null : l.get(0);
    }

    List<JsonObject> magazines(JsonObject holder) {
        List<JsonObject> l = new ArrayList<>();
        holder.getAsJsonArray("magazines").forEach(id -> l.add(find("magazines", "magazine_id", id.getAsString())));
        return l;
    }

    /** A magazine as MagazineListItem, UserSubscribeListItem and a push column row read it. */
    JsonObject magazine(JsonObject m, JsonObject u) {
        String id = s(m, "magazine_id");
        JsonObject l = latest(id);
        return put(pick(m, "magazine_id", "magazine_name", "description"), "item_id", id, "item_name", s(m, "magazine_name"),
                "lastest_id", s(l, "item_id"), "lastest_volume", s(l, "volume"), "lastest_image", img("cover" + s(l, "item_id")),
                "lastest_update_time", s(l, "time"), "is_subcribe", has(u, "subs", id) ? 1 : 0);
    }

    JsonObject audio(JsonObject a) {
        return put(pick(a, "item_id", "item_name"), "cover_image", img("audio" + s(a, "item_id")));
    }

    JsonObject ad(JsonObject a) {
        return with(a, "ad_resource_path", img("ad" + rows("ads").indexOf(a)), "ad_url", s(a, "ad_url").replaceFirst("^/", base));
    }

    /** The newspaper issue asked for, or the latest. */
    JsonObject paper(JsonObject p) {
        return s(p, "item_id").isEmpty() ? desc(rows("newspapers"), "pub_date").get(0) : need("newspapers", "item_id", s(p, "item_id"), "报纸");
    }

    /** An article of any kind (type 1 magazine, 2 newspaper, 3 zone news, 4 enterprise zone) with every key its beans read. */
    JsonObject article(JsonObject a, JsonObject u) {
        String id = s(a, "article_id");
        int images = i(a, "images");
        JsonArray imageList = new JsonArray();
        for (int k = 1; k <= images; k++) {
            imageList.add(obj("article_id", id, "article_image_path", img("a" + id + "_" + k)));
        }
        String cover = images > 0 ? img("a" + id + "_1") : "";
        boolean audio = i(a, "audio") == 1;
        JsonObject v = with(a, "magazine_article_id", id, "zone_article_id", id, "articleclass_type", i(a, "type"),
                "article_image_list", imageList, "ad_list", map(where("ads", "position", "3"), x -> obj("ad_image",
                        s(ad(x), "ad_resource_path"), "ad_url", s(x, "ad_url"))),
                "art_support_count", s(a, "support"), "pdf_support_count", s(a, "support"), "view_count", s(a, "views"),
                "comment_count", String.valueOf(commentsOf(id).size()),
                "is_support", has(u, "supports", id) ? 1 : 0, "is_collect", collected(u, id) != null ? 1 : 2,
                "has_image", images > 0 ? "1" : "0", "has_cover", images > 0 ? 1 : 0, "cover_img", cover, "cover_img_path", cover,
                "get_app_display_image_path", i(a, "display") == 1 ? img("d" + id) : "",
                "has_audio", audio ? "1" : "0", "mp3_http_file", audio ? base + "audio/" + id + ".mp3" : "",
                "share_title", s(a, "title"), "share_content", or(a, "introtitle", "title"), "share_url", base + "share/" + id,
                "share_image", images > 0 ? cover : img("share"), "editor", "编辑部");
        v.remove("box");
        JsonObject issue = find("issues", "item_id", s(a, "item_id"));
        JsonObject paper = find("newspapers", "item_id", s(a, "item_id"));
        JsonObject zone = find("zones", "zone_id", s(a, "zone_id"));
        JsonObject category = find("news_classes", "category_id", s(a, "category_id"));
        if (issue != null) {
            put(v, "item_name", s(find("magazines", "magazine_id", s(issue, "magazine_id")), "magazine_name"),
                    "item_volume", s(issue, "volume"), "volume", s(issue, "volume"));
        } else if (paper != null) {
            int page = i(a, "page");
            JsonArray box = a.has("box") ? a.getAsJsonArray("box") : null;
            put(v, "item_name", s(paper, "item_name"), "volume", s(paper, "volume"), "pub_date", s(paper, "pub_date"),
                    "resource_id", s(paper, "resource_id"), "page_id", s(a, "item_id") + "_" + page, "pdf_page_num", "" + page,
                    "page_name", paper.getAsJsonArray("pages").get(page - 1).getAsString());
            String[] corners = {"point_left_top", "01", "point_right_top", "21", "point_right_bottom", "23", "point_left_bottom", "03"};
            for (int k = 0; k < corners.length; k += 2) {
                v.addProperty(corners[k], box == null ? "" : box.get(corners[k + 1].charAt(0) - '0') + "," + box.get(corners[k + 1].charAt(1) - '0'));
            }
        } else {
            v.addProperty("item_name", zone != null ? s(zone, "zone_name") : category != null ? s(category, "category_name")
                    : s(find("zone_classes", "category_id", s(a, "category_id")), "special_type_name"));
        }
        return v;
    }
}
