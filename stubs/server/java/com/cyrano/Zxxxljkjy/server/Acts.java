/*
 * Part of the replacement of the app's server, which can't be had (see ServerReplacement): the acts
 * it answers, one handler per family, computed from the data and what earlier calls stored.
 */
package com.cyrano.Zxxxljkjy.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The act table. A handler fills the result; it refuses by throwing {@link Store#fail} (status 100 otherwise). */
class Acts extends Store {

    interface Act {
        void run(JsonObject p, JsonObject r);
    }

    private final Map<String, Act> acts = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Acts(String base) {
        super(base);
        accounts();
        keptPerUser();
        reading();
        newspaperAndZones();
        shop();
    }

    synchronized String answer(String act, JsonObject p) {
        return run(acts.getOrDefault(act, (q, r) -> check(false, 104, "未知接口: " + act)), p);
    }

    /** The avatar upload (multipart, no act); the image is then served at the member's avatar URL. */
    synchronized String upload(JsonObject p, byte[] image) {
        return run((q, r) -> {
            JsonObject u = user(q);
            check(image != null && image.length > 0, 102, "请选择头像图片");
            uploads.put("avatar_" + s(u, "user_id"), image);
            r.addProperty("avatar", s(u, "avatar"));
        }, p);
    }

    synchronized byte[] uploaded(String name) {
        return uploads.get(name);
    }

    private String run(Act act, JsonObject p) {
        JsonObject r = new JsonObject();
        try {
            act.run(p, r);
            return envelope(r, 100, "成功");
        } catch (Fail f) {
            return envelope(r, f.code, f.getMessage());
        }
    }

    static String envelope(JsonObject r, int code, String message) {
        JsonObject result = obj("status_info", obj("status_code", code, "status_message", message));
        r.entrySet().forEach(e -> result.add(e.getKey(), e.getValue()));
        return obj("result", result).toString();
    }

    private void on(String act, Act handler) {
        acts.put(act, handler);
    }

    /** A paged list: rows of table whose field equals the first param given (all rows when field is null), sorted
     *  by sort (null: as in the data, "": newest first), each seen by the caller (subscribed, liked, collected). */
    private void list(String act, String key, String table, String field, String sort, View view, String... params) {
        on(act, (p, r) -> {
            List<JsonObject> l = field == null ? rows(table) : where(table, field, or(p, params));
            page(p, r, key, sort == null ? l : sort.isEmpty() ? reversed(l) : desc(l, sort), o -> view.of(o, userOrNull(p)));
        });
    }

    interface View {
        JsonObject of(JsonObject row, JsonObject user);
    }

    private void checkCode(JsonObject p) {
        String code = smsCodes.get(s(p, "mobile_num"));
        check(code != null && code.equals(s(p, "sms_code")), 104, "验证码错误");
    }

    private static String password(String password) {
        check(password.length() >= 6, 103, "密码至少6位");
        return password;
    }

    /** Login, registration, passwords, profile, identification, feedback, activation codes. */
    private void accounts() {
        on("member.special.user.register", (p, r) -> {
            // a phone that gives no device id (Android 10 and later) gets a new account each time
            JsonObject u = s(p, "imei").isEmpty() ? null : userBy("imei", s(p, "imei"));
            u = u != null ? u : newUser("", Long.toHexString(random.nextLong()), s(p, "imei"));
            r.add("member_info", put(member(u), "password", s(u, "password")));
        });
        on("member.user.login", (p, r) -> {
            JsonObject u = userBy("user_name", s(p, "user_name"));
            check(u != null, 101, "用户不存在");
            check(s(u, "password").equals(s(p, "password")), 102, "密码错误");
            r.add("member_info", member(u));
        });
        on("member.mobilenum.judge", (p, r) ->
                r.add("mobilenum_info", obj("mobilenum_status", userBy("user_name", s(p, "mobile_num")) == null ? 1 : 0)));
        on("member.smscode.send", (p, r) -> {
            String mobile = s(p, "mobile_num");
            check(mobile.matches("1\\d{10}"), 101, "手机号码格式不正确");
            smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
            System.out.println("server replacement: SMS code for " + mobile + ": " + smsCodes.get(mobile));
            r.add("sms_send_info", obj("sms_send_status", 1));
        });
        on("member.check.smscode", (p, r) -> checkCode(p));
        on("member.user.register", (p, r) -> {
            String password = password(s(p, "password"));
            checkCode(p);
            check(userBy("user_name", s(p, "mobile_num")) == null, 102, "该号码已注册");
            smsCodes.remove(s(p, "mobile_num"));
            r.add("member_info", member(newUser(s(p, "mobile_num"), password, s(p, "imei"))));
        });
        on("member.user.find.password", (p, r) -> {
            JsonObject u = userBy("user_name", s(p, "mobile_num"));
            check(u != null, 101, "该号码未注册");
            checkCode(p);
            u.addProperty("password", password(s(p, "password")));
            smsCodes.remove(s(p, "mobile_num"));
            r.add("find_password_status", obj("change_status", 1));
        });
        on("member.user.update.info", (p, r) -> {
            JsonObject u = user(p);
            for (String k : new String[]{"nick_name", "sex", "email", "birthdate", "job"}) {
                put(u, k, s(p, k).isEmpty() ? s(u, k) : s(p, k));
            }
            r.add("member_info", member(u));
        });
        on("member.user.login.log", (p, r) -> list(user(p), "logins").add(pick(p, "login_time", "out_time")));
        on("module.upload.user.info", (p, r) -> {
            JsonObject u = user(p);
            check(!s(p, "real_name").isEmpty() && !s(p, "idcard").isEmpty(), 101, "请填写姓名和身份证号");
            put(u, "identity", pick(p, "real_name", "idcard", "corporation", "department", "job_name"), "validate_status", 2); // 2: in review
        });
        on("specialmodule.user.Authentication.get", (p, r) ->
                r.add("validate_info", obj("validate_status", i(user(p), "validate_status"))));
        on("module.app.opinion.add", (p, r) -> {
            JsonObject u = user(p);
            check(!s(p, "content").trim().isEmpty(), 101, "请填写反馈内容");
            list(u, "opinions").add(put(pick(p, "content", "contact"), "create_time", now()));
            r.add("opinion_info", obj("opinion_status", 1));
        });
        on("module.app.opinion.get", (p, r) -> page(p, r, "opinion_list", reversed(objs(list(user(p), "opinions"))), o -> o));
        Act activate = (p, r) -> { // a licence check: no code is valid here
            user(p);
            r.add("code_info", obj("active_status", 0));
            check(!or(p, "journal_code", "code", "card_num").trim().isEmpty(), 101, "请输入激活码");
            throw fail(102, "激活码无效或已被使用");
        };
        on("journal.resource.code.active", activate);
        on("module.app.code.activate", activate);
    }

    /** Subscriptions, likes, collections, comments and addresses, kept per user. */
    private void keptPerUser() {
        on("member.user.subscribe.add", (p, r) -> {
            JsonObject u = user(p);
            String id = s(need("magazines", "magazine_id", s(p, "magazine_id"), "杂志"), "magazine_id");
            if (!has(u, "subs", id)) {
                list(u, "subs").add(id);
            }
        });
        on("member.user.subscribe.cancle", (p, r) -> list(user(p), "subs").remove(new JsonPrimitive(s(p, "magazine_id"))));
        on("member.user.check.subscribe", (p, r) ->
                r.add("subscribe_info", obj("subscribe_status", has(user(p), "subs", s(p, "magazine_id")) ? 1 : 0)));
        on("member.user.subscribe.list", (p, r) -> {
            JsonObject u = user(p);
            List<JsonObject> l = new ArrayList<>();
            list(u, "subs").forEach(id -> l.add(find("magazines", "magazine_id", id.getAsString())));
            page(p, r, "user_subscribe_list", l, m -> magazine(m, u));
            check(!l.isEmpty(), 105, "暂无订阅");
        });
        on("member.user.support", (p, r) -> {
            JsonObject u = user(p);
            JsonObject a = article(s(p, "article_id"));
            boolean first = !has(u, "supports", s(a, "article_id"));
            if (first) {
                list(u, "supports").add(s(a, "article_id"));
                a.addProperty("support", i(a, "support") + 1);
            }
            r.add("article_info", obj("support_status", first ? 1 : 0, "art_support_count", s(a, "support")));
            check(first, 102, "已经点过赞了");
        });
        on("member.user.collect", (p, r) -> { // action_type 2 cancels
            JsonObject u = user(p);
            JsonObject a = article(s(p, "article_id"));
            list(u, "collects").remove(collected(u, s(a, "article_id")));
            if (!"2".equals(s(p, "action_type"))) {
                list(u, "collects").add(obj("article_id", s(a, "article_id"), "articleclass_type", s(a, "type"), "create_time", now()));
            }
            r.add("collect_info", obj("status", 1));
        });
        on("member.user.delete.collect", (p, r) -> check(list(user(p), "collects").remove(collected(user(p), s(p, "article_id"))), 101, "未收藏该文章"));
        on("member.user.collect.list", (p, r) -> page(p, r, "article_list", reversed(objs(list(user(p), "collects"))),
                c -> put(article(article(s(c, "article_id")), user(p)), "create_time", s(c, "create_time"))));
        on("member.user.comment", (p, r) -> { // action_type 1 comments, else deletes comment_id
            JsonObject u = user(p);
            JsonArray comments = data.getAsJsonArray("comments");
            if ("1".equals(s(p, "action_type"))) {
                check(!s(p, "content").trim().isEmpty(), 101, "评论内容不能为空");
                comments.add(obj("comment_id", "c" + ++nextId, "article_id", s(article(s(p, "article_id")), "article_id"),
                        "user_id", s(u, "user_id"), "nick_name", s(u, "nick_name"), "avatar", s(u, "avatar"),
                        "content", s(p, "content").trim(), "comment_time", now()));
            } else {
                JsonObject c = findIn(rows("comments"), "comment_id", s(p, "comment_id"));
                check(c != null && s(c, "user_id").equals(s(u, "user_id")), 102, "评论不存在");
                comments.remove(c);
            }
            r.add("comment_info", obj("status", 1));
        });
        on("module.article.comment.list", (p, r) -> page(p, r, "comment_list", commentsOf(s(p, "article_id")),
                c -> with(c, "avatar", s(c, "avatar").isEmpty() ? img("avatar") : s(c, "avatar"))));
        on("member.user.comment.list", (p, r) -> page(p, r, "article_list", reversed(where("comments", "user_id", s(user(p), "user_id"))),
                c -> put(pick(c, "comment_id", "article_id", "content", "comment_time"), "title", s(article(s(c, "article_id")), "title"))));
        on("member.user.address.operate", (p, r) -> { // action_type 1 adds, 2 edits operate_id, 3 deletes it; the first is the default
            JsonArray l = list(user(p), "addresses");
            JsonObject a = "1".equals(s(p, "action_type")) ? null : findIn(objs(l), "address_id", s(p, "operate_id"));
            check(a != null || "1".equals(s(p, "action_type")), 101, "地址不存在");
            if ("3".equals(s(p, "action_type"))) {
                l.remove(a);
            } else {
                String phone = or(p, "phone", "receipt_phone", "mobile");
                check(!s(p, "consignee").isEmpty() && !phone.isEmpty() && !s(p, "address").isEmpty(), 102, "请填写完整的收货信息");
                if (a == null) {
                    l.add(a = obj("address_id", "" + ++nextId, "is_default", false));
                }
                put(a, "name", s(p, "consignee"), "phone_number", phone,
                        "area", s(p, "province") + s(p, "city") + s(p, "area"), "address", s(p, "address"));
            }
            if (l.size() > 0 && findIn(objs(l), "is_default", "true") == null) {
                l.get(0).getAsJsonObject().addProperty("is_default", true);
            }
            r.add("address_list", l);
        });
        on("member.user.address.set", (p, r) -> {
            JsonArray l = list(user(p), "addresses");
            check(findIn(objs(l), "address_id", s(p, "operate_id")) != null, 101, "地址不存在");
            objs(l).forEach(a -> a.addProperty("is_default", s(a, "address_id").equals(s(p, "operate_id"))));
            r.add("address_list", l);
        });
        on("member.user.address.list", (p, r) -> r.add("address_list", list(user(p), "addresses")));
    }

    /** Magazines, issues, articles, audio, specials, class choices, search, ads, config. */
    private void reading() {
        on("magazine.class.get", (p, r) -> r.add("class", data.get("magazine_classes")));
        on("audio.class.get", (p, r) -> r.add("class", data.get("audio_classes")));
        list("magazine.class.items.get", "magazine_list", "magazines", "class_id", null, this::magazine, "class_id");
        list("audio.class.items.get", "audio_list", "audios", "class_id", null, (a, u) -> audio(a), "class_id", "audio_class_id");
        on("magazine.item.info.get", (p, r) -> {
            JsonObject issue = need("issues", "item_id", s(p, "item_id"), "期刊");
            r.add("item_info", put(magazine(find("magazines", "magazine_id", s(issue, "magazine_id")), userOrNull(p)),
                    "item_id", s(issue, "item_id"), "volume", s(issue, "volume"), "cover_image", img("cover" + s(issue, "item_id"))));
        });
        on("magazine.item.article.list", (p, r) ->
                r.add("article_list", map(where("articles", "item_id", s(p, "item_id")), a -> article(a, userOrNull(p)))));
        String[][] infos = {{"magazine.item.article.info.get", "article_info"}, {"newspaper.article.info.get", "newspaper_article_info"},
                {"newspaper.news.article.info", "newspaper_news_article_info"}, {"specialmodule.enterprise.zone.article.info.get", "article_info"}};
        for (String[] info : infos) {
            on(info[0], (p, r) -> {
                JsonObject a = article(or(p, "article_id", "magazine_article_id", "zone_article_id"));
                a.addProperty("views", i(a, "views") + 1);
                r.add(info[1], article(a, userOrNull(p)));
            });
        }
        on("magazine.history.items.year.get", (p, r) -> {
            Map<String, JsonArray> years = new TreeMap<>((x, y) -> y.compareTo(x));
            for (JsonObject issue : desc(where("issues", "magazine_id", s(p, "magazine_id")), "time")) {
                years.computeIfAbsent(s(issue, "time").substring(0, 4), y -> new JsonArray())
                        .add(put(pick(issue, "item_id", "volume"), "cover_image", img("cover" + s(issue, "item_id"))));
            }
            JsonArray l = new JsonArray();
            years.forEach((year, issues) -> l.add(obj("item_year", year, "item_detail", issues)));
            r.add("history_item_list", l);
        });
        on("magazine.special.list.get", (p, r) -> r.add("magazine_list",
                map(magazines(need("specials", "special_id", s(p, "special_id"), "专题")), m -> magazine(m, userOrNull(p)))));
        on("magazine.push.list.get", (p, r) -> {
            JsonObject c = find("columns", "column_id", s(p, "column_id"));
            c = c != null ? c : rows("columns").get(0);
            JsonObject column = pick(c, "column_id", "column_name");
            page(p, column, "columndetail", magazines(c), m -> magazine(m, userOrNull(p)));
            r.add("page_info", column.remove("page_info"));
            r.add("column_info", column);
        });
        on("member.user.choose.class.get", (p, r) -> {
            JsonObject u = users.containsKey(s(p, "user_id")) ? user(p) : guest;
            u.addProperty("user_choose_class", s(p, "class_string"));
            if (p.has("audio_class_id")) {
                u.addProperty("audio_choose_class", s(p, "audio_class_id"));
            }
        });
        on("magazine.choose.class.items.get", (p, r) -> {
            JsonObject u = users.containsKey(s(p, "user_id")) ? user(p) : guest;
            check(u.has("user_choose_class"), 102, "尚未选择兴趣分类");
            JsonObject c = rows("columns").get(0);
            r.add("column", obj("column_id", s(c, "column_id"), "column_name", s(c, "column_name"), "columndetail", map(magazines(c), m -> magazine(m, u))));
            r.add("magazine_class_item_result", map(chosen("magazine_classes", s(u, "user_choose_class")), k -> put(pick(k, "class_id", "class_name"),
                    "magazine_list", map(where("magazines", "class_id", s(k, "class_id")), m -> magazine(m, u)))));
            r.add("audio_class_item_result", map(chosen("audio_classes", s(u, "audio_choose_class")), k -> put(pick(k, "class_id", "class_name"),
                    "audio_list", map(where("audios", "class_id", s(k, "class_id")), this::audio))));
            r.add("special", map(rows("specials"), sp -> put(pick(sp, "special_id", "special_name"), "special_img", img("special" + s(sp, "special_id")))));
        });
        on("audio.item.chapter.list", (p, r) -> {
            JsonObject a = need("audios", "item_id", s(p, "item_id"), "音频");
            JsonArray l = new JsonArray();
            for (JsonElement name : a.getAsJsonArray("chapters")) {
                String id = s(a, "item_id") + "_" + (l.size() + 1);
                l.add(obj("chapter_id", id, "item_id", s(a, "item_id"), "chapter_name", name.getAsString(), "mp3_http_file", base + "audio/" + id + ".mp3"));
            }
            r.add("chapter_list", l);
        });
        on("magazine.item.search.list", (p, r) ->
                page(p, r, "magazine_list", search(p, rows("magazines"), "magazine_name", "description"), m -> magazine(m, userOrNull(p))));
        on("magazine.article.search.list", (p, r) ->
                page(p, r, "article_list", search(p, where("articles", "type", "1"), "title", "content"), a -> article(a, userOrNull(p))));
        on("audio.item.search.list", (p, r) -> page(p, r, "audio_list", search(p, rows("audios"), "item_name"), this::audio));
        on("module.get.hot.keywords", (p, r) -> {
            JsonArray l = new JsonArray();
            data.getAsJsonArray("hot_keywords").forEach(k -> l.add(obj("keyword", k)));
            r.add("keyword_list", l);
        });
        on("module.app.ad.list2", (p, r) -> r.add("ad_list", map(rows("open_ads"), a -> with(a, "ad_url", img("open" + s(p, "display_standard"))))));
        Act positionAds = (p, r) -> r.add("app_ad_list", map(where("ads", "position", or(p, "ad_position_id", "app_index_position_id")), this::ad));
        on("module.app.ad.position.ad.list", positionAds);
        on("module.app.index.position.ad.list", positionAds);
        on("module.app.config.get", (p, r) -> data.getAsJsonObject("config").entrySet().forEach(e -> r.add(e.getKey(), e.getValue())));
        on("module.app.version.get", (p, r) -> {
            JsonObject v = data.getAsJsonObject("version");
            r.add("version_info", with(v, "download_url", base + s(v, "download_url").substring(1),
                    "is_update", s(v, "version_num").compareTo(s(p, "version_num")) > 0 ? 1 : 0));
        });
        on("module.get.index.list", (p, r) -> put(r, "magazine_list", map(magazines(rows("columns").get(0)), m -> magazine(m, userOrNull(p))),
                "newspaper_info", paper(new JsonObject())));
    }

    /** Classes named by comma-joined ids, in their order; with none, all but "五星名刊" (272, kept out of the pickers). */
    private List<JsonObject> chosen(String table, String ids) {
        List<JsonObject> l = rows(table);
        l.removeIf(k -> ids.isEmpty() ? "272".equals(s(k, "class_id")) : !("," + ids + ",").contains("," + s(k, "class_id") + ","));
        l.sort(Comparator.comparingInt(k -> ("," + ids + ",").indexOf("," + s(k, "class_id") + ",")));
        return l;
    }

    private static List<JsonObject> search(JsonObject p, List<JsonObject> rows, String... fields) {
        String keyword = s(p, "keyword").trim();
        check(!keyword.isEmpty(), 101, "请输入关键词");
        rows.removeIf(o -> Arrays.stream(fields).noneMatch(f -> s(o, f).contains(keyword)));
        return rows;
    }

    /** Newspaper issues and pages, micro-magazines, and the zone tab: grid, news, enterprise zones, meetings. */
    private void newspaperAndZones() {
        list("newspaper.history.items.get", "history_item_list", "newspapers", null, "pub_date",
                (n, u) -> pick(n, "item_id", "item_name", "volume", "pub_date"));
        on("newspaper.all.page.img", (p, r) -> {
            JsonObject n = paper(p);
            JsonArray pages = new JsonArray();
            for (JsonElement name : n.getAsJsonArray("pages")) {
                String pageId = s(n, "item_id") + "_" + (pages.size() + 1);
                int support = where("articles", "item_id", s(n, "item_id")).stream()
                        .filter(a -> pageId.endsWith("_" + s(a, "page"))).mapToInt(a -> i(a, "support")).sum();
                pages.add(put(pick(n, "has_hotspot", "item_id", "resource_id", "item_name", "volume", "pub_date"), "page_id", pageId,
                        "page_name", name, "page_number", pages.size() + 1, "cover_img", img("np" + pageId), "support_count", support));
            }
            r.add("page_list_info", pages);
        });
        on("newspaper.layout.article.list", (p, r) -> {
            List<JsonObject> l = where("articles", "item_id", s(paper(p), "item_id"));
            l.removeIf(a -> !s(p, "page_id").isEmpty() && !s(p, "page_id").equals(s(a, "item_id") + "_" + s(a, "page")));
            r.add("newspaper_article_list", map(l, a -> article(a, userOrNull(p))));
        });
        on("newspaper.latest.all.article", (p, r) ->
                r.add("newspaper_article_list", map(where("articles", "item_id", s(paper(p), "item_id")), a -> article(a, userOrNull(p)))));
        on("newspaper.all.article.list", (p, r) ->
                page(p, r, "newspaper_list", where("articles", "item_id", s(paper(p), "item_id")), a -> article(a, userOrNull(p))));
        on("journal.resource.list", (p, r) -> r.add("journal_list", map(where("magazines", "journal", "1"), m -> {
            JsonObject issue = latest(s(m, "magazine_id"));
            return obj("resource_id", s(m, "magazine_id"), "resource_name", s(m, "magazine_name"), "item_id", s(issue, "item_id"),
                    "volume", s(issue, "volume"), "cover_image", img("cover" + s(issue, "item_id")), "description", s(m, "description"),
                    "is_subscribe", i(m, "free"));
        })));
        on("specialmodule.app.get", (p, r) -> r.add("class", map(rows("zone_classes"), c -> with(c, "special_type_img", img("zone" + s(c, "special_type"))))));
        on("newspaper.news.class.list", (p, r) -> r.add("newspaper_news_class", data.get("news_classes")));
        list("newspaper.news.article.list", "newspaper_news_title", "articles", "category_id", "create_time", this::article, "category_id");
        list("specialmodule.enterprise.zone.list", "zone_list", "zones", null, null, (z, u) -> with(z, "zone_img", img("zone_" + s(z, "zone_id"))));
        list("specialmodule.enterprise.zone.article.list", "zone_article_list", "articles", "zone_id", "create_time", this::article, "zone_id", "column_id");
        list("specialmodule.enterprise.zone.article.ranking.list", "zone_article_list", "articles", "zone_id", "support", this::article, "column_id", "zone_id");
        list("meeting.list.get", "meeting_list", "meetings", null, null, (m, u) -> put(pick(m, "meeting_id", "meeting_name", "meeting_time",
                "meeting_from", "meeting_address", "meeting_status", "group_id"), "meeting_img", img("meeting" + s(m, "meeting_id")),
                "user_group_status", has(u, "groups", s(m, "group_id")) ? 1 : 0));
        on("meeting.notice.list.get", (p, r) -> r.add("meeting_notice_list", meeting(p).get("notices")));
        on("meeting.schedule.list.get", (p, r) -> r.add("meeting_schedule_list", meeting(p).get("schedule")));
        on("meeting.live.message.list.get", (p, r) -> {
            JsonObject m = meeting(p);
            r.add("meeting_live_message_list", map(objs(m.getAsJsonArray("live")),
                    l -> with(l, "image", s(l, "image").isEmpty() ? "" : img(s(l, "image")))));
            r.add("meeting_info", obj("meeting_name", s(m, "meeting_name"), "meeting_status", i(m, "meeting_status")));
        });
        list("group.message.list.get", "group_message_list", "group_messages", "group_id", "", (m, u) -> m, "group_id");
        on("group.user.apply", (p, r) -> {
            JsonObject u = user(p);
            String group = s(need("meetings", "group_id", s(p, "group_id"), "会议群"), "group_id");
            check(!has(u, "groups", group), 102, "已申请，请等待审核");
            list(u, "groups").add(group);
        });
    }

    private JsonObject meeting(JsonObject p) {
        return need("meetings", "meeting_id", s(p, "meeting_id"), "会议");
    }

    /** The credits shop: balance, goods, exchange (balance and stock checked), orders, ranking, tasks. */
    private void shop() {
        on("shop.user.credits.account.info", (p, r) -> r.add("account_info", pick(user(p), "credits")));
        list("shop.credits.goods.list", "goods_list", "goods", null, null, (g, u) -> with(g, "cover_image", img("goods" + s(g, "goods_id"))));
        on("shop.goods.exchange", (p, r) -> {
            JsonObject u = user(p);
            JsonObject g = need("goods", "goods_id", s(p, "goods_id"), "商品");
            int n = Math.max(1, i(p, "total_num"));
            int cost = n * i(g, "goods_creidts_price");
            r.add("exchange_info", obj("exchange_status", 0, "order_id", ""));
            check(!s(p, "receipt_name").isEmpty() && !s(p, "receipt_phone").isEmpty() && !s(p, "receipt_address").isEmpty(), 101, "请填写收货地址");
            check(n <= i(g, "goods_usable_stock"), 103, "库存不足");
            check(cost <= i(u, "credits"), 102, "积分不足");
            g.addProperty("goods_usable_stock", "" + (i(g, "goods_usable_stock") - n));
            credits(u, -cost, "兑换" + s(g, "goods_name"));
            JsonObject order = put(pick(p, "goods_id", "receipt_name", "receipt_phone", "receipt_address"), "order_id", "o" + ++nextId,
                    "goods_name", s(g, "goods_name"), "total_num", n, "credits", cost, "create_time", now());
            list(u, "orders").add(order);
            r.add("exchange_info", obj("exchange_status", 1, "order_id", s(order, "order_id")));
        });
        on("shop.user.credits.goods.order.list", (p, r) -> page(p, r, "order_list", reversed(objs(list(user(p), "orders"))), o -> o));
        on("shop.user.credits.goods.order.detial", (p, r) -> {
            JsonObject o = findIn(objs(list(user(p), "orders")), "order_id", s(p, "order_id"));
            check(o != null, 101, "订单不存在");
            r.add("order_info", o);
        });
        on("shop.user.credits.detial.list", (p, r) -> page(p, r, "credits_list", reversed(objs(list(user(p), "credits_log"))), o -> o));
        on("shop.user.credits.ranking.list", (p, r) -> page(p, r, "ranking_list", desc(new ArrayList<>(users.values()), "credits"),
                u -> pick(u, "user_id", "nick_name", "avatar", "credits")));
        Act tasks = (p, r) -> r.add("task_list", map(rows("tasks"), t -> with(t, "task_status", has(user(p), "tasks", s(t, "task_id")) ? 1 : 0)));
        on("shop.user.credits.task.list", tasks);
        on("shop.user.read.credits.task.list", tasks);
        on("shop.user.read.credits.get", (p, r) -> { // each task's credits once
            JsonObject u = user(p);
            JsonObject t = need("tasks", "task_id", s(p, "task_id"), "任务");
            check(!has(u, "tasks", s(t, "task_id")), 102, "该任务积分已领取");
            list(u, "tasks").add(s(t, "task_id"));
            credits(u, i(t, "credits"), s(t, "task_name"));
            r.add("account_info", pick(u, "credits"));
        });
    }
}
