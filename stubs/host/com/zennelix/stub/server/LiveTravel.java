// Stand-in for the app's backend, which can't be had: lives, videos, their comments and replies, likes, collections, uploads.
package com.zennelix.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Lives ({@code forms/destination_bag_live.json}) and videos ({@code forms/destination_bag_video.json}):
 * <ul>
 * <li>GET {@code wlruntime/live/operation_list}: the hot lives, their tag_id as tag ids.</li>
 * <li>GET {@code wlruntime/live/pager?page&pageSize&tagId&destination}: lives paged; tagId is the
 * liveType (0 or none: all).</li>
 * <li>GET {@code wlruntime/live/detail?id}, {@code wlruntime/video/detail/destination_bag/destination_bag_video?id}.</li>
 * <li>GET {@code wlruntime/video/recommend/destination_bag/destination_bag_video}: the recommended videos.</li>
 * <li>GET {@code wlruntime/video/pager/destination_bag/destination_bag_video?page&pageSize&keyWord}.</li>
 * <li>GET {@code wlruntime/resources/{id}/likes?status=1|0} and {@code wlruntime/video/operation?id&type=1}:
 * the caller likes (1) or unlikes (0) the live or video; answers the like count as text. A likeCount
 * is the data file's plus one per user who likes it.</li>
 * <li>POST {@code miniprogram/user_center/collections} {refId}: collects it for the caller; {"del": true}
 * when it was collected already (it stays collected).</li>
 * </ul>
 * Comments ({@code forms/destination_bag_comment.json} to start with, kept in memory):
 * <ul>
 * <li>GET/POST {@code wlruntime/resources/{id}/comments}: a resource's comments, newest first, paged /
 * a new one {content, star, pics (a JSON text [{"id","url"}]), userName, avatar} → {id, content}.</li>
 * <li>GET {@code wlruntime/comments/{id}}: one comment or reply; GET {@code wlruntime/comments/{id}/reply}:
 * a comment's replies, oldest first, paged.</li>
 * <li>POST {@code wlruntime/resources/{id}/reply} {content, userName, avatar}: a reply to a comment; a
 * reply to a reply goes under the same comment.</li>
 * <li>PUT {@code wlruntime/comments/{id}/like} status=1|0: the caller likes / unlikes a comment or reply;
 * answers its likeNum. Comments give likeNum, isLike (for the caller) and replyNum.</li>
 * </ul>
 * POST {@code wlruntime/wltong/file_upload/upload} (multipart, part "file"): keeps the file and answers
 * {id, url}; GET {@code wlruntime/wltong/file_upload/files/{id}} serves it.
 */
final class LiveTravel {
    static final String LIVES = "destination_bag_live";
    static final String VIDEOS = "destination_bag_video";
    static final String VIDEO_BASE = "wlruntime/video/";
    static final String VIDEO_FORM = "/destination_bag/destination_bag_video";
    static final String UPLOAD = "wlruntime/wltong/file_upload/";

    /** A comment or a reply (parentId set). */
    private static final class Comment {
        String id;
        String resId;
        String parentId;
        String content;
        String star;
        String userName;
        String avatar;
        long createTime;
        List<String> pics = new ArrayList<>();
        int likeNum;
        final Set<String> likes = ConcurrentHashMap.newKeySet();
        final List<Comment> replies = new ArrayList<>();
    }

    /** resource id → uids that like it. */
    private static final Map<String, Set<String>> LIKES = new ConcurrentHashMap<>();
    /** uid → collected resource ids. */
    private static final Map<String, Set<String>> COLLECTIONS = new ConcurrentHashMap<>();
    private static final Map<String, Comment> COMMENTS = new LinkedHashMap<>();
    private static final Map<String, Object[]> FILES = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static boolean seeded;

    private LiveTravel() {
    }

    static void routes() {
        BackendServer.route("GET", "wlruntime/live/operation_list", request -> hotLives());
        BackendServer.route("GET", "wlruntime/live/pager", request -> Page.of(lives(request), request));
        BackendServer.route("GET", "wlruntime/live/detail", request -> withLikes(find(LIVES, request.param("id"))));
        BackendServer.route("GET", VIDEO_BASE + "recommend" + VIDEO_FORM, request -> videos(null, true));
        BackendServer.route("GET", VIDEO_BASE + "pager" + VIDEO_FORM,
                request -> Page.of(videos(request.param("keyWord"), false), request));
        BackendServer.route("GET", VIDEO_BASE + "detail" + VIDEO_FORM, request -> withLikes(find(VIDEOS, request.param("id"))));
        BackendServer.route("GET", "wlruntime/resources/{id}/likes",
                request -> like(request, request.var("id"), !"0".equals(request.param("status"))));
        BackendServer.route("GET", VIDEO_BASE + "operation", request -> like(request, request.param("id"), true));
        BackendServer.route("POST", "miniprogram/user_center/collections", LiveTravel::collect);
        BackendServer.route("GET", "wlruntime/resources/{id}/comments", request -> {
            String uid = request.user().uid;
            List<Object> views = new ArrayList<>();
            for (Comment comment : comments(request.var("id"))) {
                views.add(view(comment, uid));
            }
            return Page.of(views, request);
        });
        BackendServer.route("POST", "wlruntime/resources/{id}/comments", LiveTravel::addComment);
        BackendServer.route("POST", "wlruntime/resources/{id}/reply", LiveTravel::addReply);
        BackendServer.route("GET", "wlruntime/comments/{id}", request -> view(comment(request.var("id")), request.user().uid));
        BackendServer.route("GET", "wlruntime/comments/{id}/reply", request -> {
            String uid = request.user().uid;
            List<Object> views = new ArrayList<>();
            synchronized (LiveTravel.class) {
                for (Comment reply : comment(request.var("id")).replies) {
                    views.add(view(reply, uid));
                }
            }
            return Page.of(views, request);
        });
        BackendServer.route("PUT", "wlruntime/comments/{id}/like", request -> {
            Comment comment = comment(request.var("id"));
            String uid = request.user().uid;
            if ("1".equals(request.param("status"))) {
                comment.likes.add(uid);
            } else {
                comment.likes.remove(uid);
            }
            return comment.likeNum + comment.likes.size();
        });
        BackendServer.route("POST", UPLOAD + "upload", LiveTravel::upload);
        BackendServer.route("GET", UPLOAD + "files/{id}", request -> {
            Object[] file = FILES.get(request.var("id"));
            if (file == null) {
                return Reply.envelope(404, 404, "文件不存在", null);
            }
            return Reply.bytes((String) file[0], (byte[]) file[1]);
        });
    }

    private static List<JsonObject> hotLives() {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject live : Data.form(LIVES)) {
            if (live.has("hot") && live.get("hot").getAsBoolean()) {
                JsonObject copy = withLikes(live);
                JsonArray ids = new JsonArray();
                copy.getAsJsonArray("tag_id").forEach(tag -> ids.add(tag.getAsJsonObject().get("id")));
                copy.add("tag_id", ids);
                result.add(copy);
            }
        }
        return result;
    }

    private static List<JsonObject> lives(Request request) {
        String type = request.param("tagId", "0");
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject live : Data.form(LIVES)) {
            if ((type.isEmpty() || type.equals("0") || type.equals(live.get("liveType").getAsString()))
                    && (!request.has("destination") || request.param("destination").equals(live.get("destination").getAsString()))) {
                result.add(withLikes(live));
            }
        }
        return result;
    }

    private static List<JsonObject> videos(String word, boolean recommended) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject video : Data.form(VIDEOS)) {
            String text = (video.get("name").getAsString() + " " + video.get("introduction").getAsString()).toLowerCase(Locale.ROOT);
            if ((!recommended || video.get("recommend").getAsBoolean())
                    && (word == null || text.contains(word.toLowerCase(Locale.ROOT)))) {
                result.add(withLikes(video));
            }
        }
        return result;
    }

    private static JsonObject find(String form, String id) {
        for (JsonObject record : Data.form(form)) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        throw Reply.refuse(404, "内容不存在");
    }

    /** A copy whose likeCount counts the users who like it. */
    private static JsonObject withLikes(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.addProperty("likeCount", likeCount(record));
        return copy;
    }

    private static int likeCount(JsonObject record) {
        return record.get("likeCount").getAsInt() + LIKES.getOrDefault(record.get("id").getAsString(), Set.of()).size();
    }

    private static String like(Request request, String id, boolean like) {
        String uid = request.user().uid;
        JsonObject record = null;
        for (String form : List.of(LIVES, VIDEOS)) {
            for (JsonObject candidate : Data.form(form)) {
                if (candidate.get("id").getAsString().equals(id)) {
                    record = candidate;
                }
            }
        }
        if (record == null) {
            throw Reply.refuse(404, "内容不存在");
        }
        Set<String> users = LIKES.computeIfAbsent(id, key -> ConcurrentHashMap.newKeySet());
        if (like) {
            users.add(uid);
        } else {
            users.remove(uid);
        }
        return String.valueOf(likeCount(record));
    }

    private static Map<String, Object> collect(Request request) {
        String refId = request.param("refId");
        if (refId == null || refId.isEmpty()) {
            throw Reply.refuse(400, "缺少收藏内容");
        }
        boolean added = COLLECTIONS.computeIfAbsent(request.user().uid, key -> ConcurrentHashMap.newKeySet()).add(refId);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("del", !added);
        return result;
    }

    /** What the app's Comments bean reads, for the caller. */
    private static Map<String, Object> view(Comment comment, String uid) {
        Map<String, Object> view = new LinkedHashMap<>();
        view.put("id", comment.id);
        view.put("resId", comment.resId);
        view.put("content", comment.content);
        view.put("star", comment.star);
        view.put("userName", comment.userName);
        view.put("avatar", comment.avatar);
        view.put("createTime", comment.createTime);
        view.put("pics", comment.pics);
        view.put("likeNum", comment.likeNum + comment.likes.size());
        view.put("isLike", comment.likes.contains(uid));
        view.put("replyNum", comment.replies.size());
        return view;
    }

    private static synchronized List<Comment> comments(String resId) {
        seed();
        List<Comment> result = new ArrayList<>();
        for (Comment comment : COMMENTS.values()) {
            if (resId.equals(comment.resId) && comment.parentId == null) {
                result.add(comment);
            }
        }
        result.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        return result;
    }

    private static synchronized Comment comment(String id) {
        seed();
        Comment comment = COMMENTS.get(id);
        if (comment == null) {
            throw Reply.refuse(404, "评论不存在");
        }
        return comment;
    }

    private static Map<String, Object> addComment(Request request) {
        Comment comment = newComment(request);
        comment.resId = request.var("id");
        comment.star = request.param("star");
        String pics = request.param("pics", "[]");
        for (JsonElement pic : JsonParser.parseString(pics.isEmpty() ? "[]" : pics).getAsJsonArray()) {
            comment.pics.add(pic.isJsonObject() ? pic.getAsJsonObject().get("url").getAsString() : pic.getAsString());
        }
        return store(comment, null);
    }

    private static Map<String, Object> addReply(Request request) {
        Comment parent = comment(request.var("id"));
        while (parent.parentId != null) {
            parent = comment(parent.parentId);
        }
        Comment reply = newComment(request);
        reply.parentId = parent.id;
        return store(reply, parent);
    }

    private static Comment newComment(Request request) {
        request.user();
        String content = request.param("content", "").trim();
        if (content.isEmpty()) {
            throw Reply.refuse(400, "内容不能为空");
        }
        Comment comment = new Comment();
        comment.id = "c" + System.currentTimeMillis() + "_" + IDS.incrementAndGet();
        comment.content = content;
        comment.userName = request.param("userName", "");
        comment.avatar = request.param("avatar", "");
        comment.createTime = System.currentTimeMillis();
        return comment;
    }

    private static synchronized Map<String, Object> store(Comment comment, Comment parent) {
        COMMENTS.put(comment.id, comment);
        if (parent != null) {
            parent.replies.add(comment);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", comment.id);
        result.put("content", comment.content);
        return result;
    }

    /** The comments and replies of the data file, once. */
    private static void seed() {
        if (seeded) {
            return;
        }
        seeded = true;
        for (JsonObject record : Data.form("destination_bag_comment")) {
            Comment comment = new Comment();
            comment.id = record.get("id").getAsString();
            comment.resId = record.has("resId") ? record.get("resId").getAsString() : null;
            comment.parentId = record.has("parentId") ? record.get("parentId").getAsString() : null;
            comment.content = record.get("content").getAsString();
            comment.star = record.has("star") ? record.get("star").getAsString() : null;
            comment.userName = record.get("userName").getAsString();
            comment.avatar = record.get("avatar").getAsString();
            comment.createTime = record.get("createTime").getAsLong();
            record.getAsJsonArray("pics").forEach(pic -> comment.pics.add(pic.getAsString()));
            comment.likeNum = record.get("likeNum").getAsInt();
            COMMENTS.put(comment.id, comment);
        }
        for (Comment comment : COMMENTS.values()) {
            if (comment.parentId != null) {
                COMMENTS.get(comment.parentId).replies.add(comment);
            }
        }
    }

    /** Keeps the multipart part "file" and answers {id, url}. */
    private static Map<String, Object> upload(Request request) {
        request.user();
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw Reply.refuse(400, "未收到文件");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(request.rawBody(), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) {
                continue;
            }
            String headers = part.substring(0, end);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String partType = name.find() ? URLConnection.guessContentTypeFromName(name.group(1)) : null;
            for (String header : headers.split("\r\n")) {
                if (header.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    partType = header.substring(13).trim();
                }
            }
            partType = partType == null ? "application/octet-stream" : partType;
            String content = part.substring(end + 4);
            byte[] bytes = content.substring(0, Math.max(0, content.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            String id = "f" + System.currentTimeMillis() + "_" + IDS.incrementAndGet();
            FILES.put(id, new Object[]{partType, bytes});
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("id", id);
            result.put("url", BackendServer.start().baseUrl() + UPLOAD + "files/" + id);
            return result;
        }
        throw Reply.refuse(400, "未收到文件");
    }
}
