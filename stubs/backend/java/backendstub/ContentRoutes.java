// Stand-in for the employee backend's content endpoints: announcements (with attachments and
// receivers), diary posts (drafts, publishing, pictures) and daily notes.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backendstub.BackendServer.Level.SESSION;
import static backendstub.Store.*;

final class ContentRoutes {
    private ContentRoutes() {}

    private static LocalDateTime now() { return LocalDateTime.now(ZoneOffset.UTC); }

    static boolean published(JsonObject an) {
        return b(an, "publishNow") || (s(an, "startDate") != null && !dt(s(an, "startDate")).isAfter(now()));
    }

    /** AnnouncementStatusType: 1 active, 2 inactive, 3 scheduled, 4 draft, 5 edited. */
    static int status(JsonObject an) {
        if (s(an, "stopDate") != null && localDateOfUtc(s(an, "stopDate")).isBefore(today())) return 2;
        if (s(an, "startDate") != null && dt(s(an, "startDate")).isAfter(now())) return 3;
        if (!published(an)) return 4;
        return Integer.parseInt(s(an, "version")) > 1 ? 5 : 1;
    }

    private static JsonObject announcement(BackendServer.Req r, JsonObject an, boolean full) {
        JsonArray atts = new JsonArray();
        for (JsonObject at : objs(a(an, "attachments")))
            atts.add(o("id", s(at, "id"), "fileName", s(at, "fileName"), "url", r.fileUrl(s(at, "id"))));
        JsonObject out = o("id", s(an, "id"), "version", s(an, "version"), "title", s(an, "title"), "content", s(an, "content"),
            "status", status(an), "isPublished", published(an), "startDate", s(an, "startDate"), "stopDate", s(an, "stopDate"),
            "createdDate", s(an, "createdDate"), "attachments", atts);
        if (full) out.add("receivers", r.st().receiverChildren(a(an, "receivers")));
        return out;
    }

    private static boolean forGroups(Store st, JsonArray receivers, List<String> groups) {
        if (groups == null || groups.isEmpty()) return true;
        for (JsonObject x : objs(receivers)) {
            List<String> g = strs(x, "groupIds");
            if (g != null) for (String id : g) if (groups.contains(id)) return true;
            JsonObject c = st.child(s(x, "childId"));
            if (c != null && st.inGroups(c, groups)) return true;
        }
        return false;
    }

    private static void fillAnnouncement(BackendServer.Req r, JsonObject an, JsonObject body) {
        an.addProperty("title", req(body, "title"));
        if (s(body, "content") == null) throw new ApiError(400, "Field 'content' is required");
        an.addProperty("content", s(body, "content"));
        JsonArray receivers = r.st().receiversFrom(body, "receivers", r::visible, true);
        if (receivers.isEmpty()) throw new ApiError(400, "An announcement needs at least one receiver");
        an.add("receivers", receivers);
        String start = b(body, "publishNow") ? nowIso() : date(body, "startDate", true), stop = date(body, "stopDate", true);
        // The stop date names the last day shown (the app sends that day's midnight): it may be the start's day.
        if (start != null && stop != null && localDateOfUtc(stop).isBefore(localDateOfUtc(start)))
            throw new ApiError(400, "The end must not be before the start");
        an.addProperty("publishNow", b(body, "publishNow"));
        an.add("startDate", je(start));
        an.add("stopDate", je(stop));
    }

    private static JsonObject diaryPost(BackendServer.Req r, JsonObject d, boolean full) {
        JsonArray atts = new JsonArray();
        for (JsonObject at : objs(a(d, "attachments"))) {
            String url = r.fileUrl(s(at, "id"));
            atts.add(o("id", s(at, "id"), "thumbnailUrl", url + "?size=thumbnail", "previewUrl", url));
        }
        JsonObject out = o("id", s(d, "id"), "version", s(d, "version"), "title", s(d, "title"), "content", s(d, "content"),
            "isPublished", b(d, "isPublished"), "createdDate", s(d, "createdDate"), "publishedDate", s(d, "publishedDate"), "attachments", atts);
        if (full) out.add("children", r.st().receiverChildren(a(d, "children")));
        return out;
    }

    private static JsonObject dailyNote(Store st, JsonObject dn, boolean full) {
        JsonObject out = o("id", s(dn, "id"), "child", fullName(st.child(s(dn, "childId"))), "note", s(dn, "note"),
            "startDate", s(dn, "startDate"), "stopDate", s(dn, "stopDate"), "createdDate", s(dn, "createdDate"));
        if (full) { out.addProperty("modifiedAt", s(dn, "modifiedAt")); out.add("modifiedBy", obj(dn, "modifiedBy")); }
        return out;
    }

    static JsonObject dailyNoteJson(Store st, JsonObject dn) { return dailyNote(st, dn, false); }

    private static JsonObject dailyNoteOf(BackendServer.Req r, String id) {
        JsonObject dn = byId(r.st().arr("dailyNotes"), id);
        if (dn == null || !r.visible(s(dn, "childId"))) throw new ApiError(404, "Daily note " + id + " not found");
        return dn;
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- announcements
        srv.route("POST", "/v2/kindergartens/announcements/search", SESSION, r -> {
            JsonObject body = r.obj();
            List<String> groups = strs(body, "groupIds");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject an : st.list("announcements"))
                if (r.org().equals(s(an, "organizationId")) && forGroups(st, a(an, "receivers"), groups)
                    && (contains(s(an, "title"), s(body, "searchPhrase")) || contains(s(an, "content"), s(body, "searchPhrase")))) l.add(an);
            sort(l, body.has("sort") && body.get("sort").isJsonArray() ? body.getAsJsonArray("sort") : null,
                Map.of(1, x -> s(x, "createdDate"), 2, x -> s(x, "title"), 3, x -> s(x, "startDate") == null ? s(x, "createdDate") : s(x, "startDate"),
                    4, x -> s(x, "stopDate") == null ? "9999" : s(x, "stopDate")), 1, 1);
            JsonArray out = new JsonArray();
            for (JsonObject an : page(l, obj(body, "paging"))) out.add(announcement(r, an, false));
            return o("totalCount", l.size(), "resultList", out);
        });
        srv.route("GET", "/v2/kindergartens/announcements/{announcementId}", SESSION, r ->
            announcement(r, r.item("announcements", r.p.get("announcementId"), "Announcement"), true));
        srv.route("GET", "/v1/kindergartens/announcements/receivers", SESSION, r -> {
            String id = r.q.get("announcementId");
            JsonObject an = id == null || id.isBlank() ? null : r.item("announcements", id, "Announcement");
            boolean all = "true".equalsIgnoreCase(r.q.get("includeAllReceivers"));
            if (!all && an == null) throw new ApiError(400, "announcementId is required unless includeAllReceivers is true");
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject c : r.children())
                if (all || byChild(a(an, "receivers"), s(c, "id")) != null) children.add(c);
            JsonObject seen = an == null ? null : obj(an, "seen");
            return st.receivers(r.org(), children, c -> {
                JsonArray guardians = new JsonArray();
                for (JsonObject g : objs(a(c, "guardians")))
                    guardians.add(o("firstName", s(g, "firstName"), "lastName", s(g, "lastName"), "announcementSeenDate", s(seen, s(g, "id"))));
                return o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "profilePictureUrl", r.picture(c),
                    "groupId", s(c, "unitId"), "guardians", guardians);
            });
        });
        srv.route("POST", "/v3/kindergartens/announcements", SESSION, r -> {
            JsonObject an = o("id", st.newId("ann"), "organizationId", r.org(), "version", "1", "createdDate", nowIso(), "createdBy", r.me());
            fillAnnouncement(r, an, r.obj());
            st.arr("announcements").add(an);
            return o("id", s(an, "id"), "version", s(an, "version"));
        });
        srv.route("PUT", "/v2/kindergartens/announcements/{announcementId}", SESSION, r -> {
            JsonObject an = r.item("announcements", r.p.get("announcementId"), "Announcement"), body = r.obj();
            checkVersion(an, s(body, "version"));
            fillAnnouncement(r, an, body);
            return o("id", s(an, "id"), "version", bump(an));
        });
        srv.route("DELETE", "/v1/kindergartens/announcements/{id}", SESSION, r -> {
            JsonObject an = r.item("announcements", r.p.get("id"), "Announcement");
            checkVersion(an, s(r.obj(), "version"));
            for (JsonObject at : objs(a(an, "attachments"))) st.files.remove(s(at, "id"));
            removeById(st.arr("announcements"), s(an, "id"));
            return null;
        });
        srv.route("POST", "/v1/kindergartens/announcements/{announcementId}/attachments", SESSION, r -> {
            JsonObject an = r.item("announcements", r.p.get("announcementId"), "Announcement");
            String fileId = r.upload();
            a(an, "attachments").add(o("id", fileId, "fileName", st.files.get(fileId).name));
            return fileId;
        });
        srv.route("DELETE", "/v1/kindergartens/announcements/{announcementId}/attachments/{attachmentId}", SESSION, r -> {
            JsonObject an = r.item("announcements", r.p.get("announcementId"), "Announcement");
            String id = r.p.get("attachmentId");
            if (byId(a(an, "attachments"), id) == null) throw new ApiError(404, "Attachment " + id + " not found");
            removeById(a(an, "attachments"), id);
            st.files.remove(id);
            return null;
        });

        // ---- diary
        srv.route("POST", "/v1/diary", SESSION, r -> {
            JsonObject body = r.obj();
            JsonObject d = o("id", st.newId("diary"), "organizationId", r.org(), "version", "1", "title", req(body, "title"),
                "content", s(body, "content") == null ? "" : s(body, "content"), "isPublished", false, "createdDate", nowIso(),
                "createdBy", r.me(), "children", st.receiversFrom(body, "children", r::visible, false));
            st.arr("diaryPosts").add(d);
            return o("id", s(d, "id"));
        });
        srv.route("PUT", "/v1/diary", SESSION, r -> {
            JsonObject body = r.obj(), d = r.item("diaryPosts", req(body, "id"), "Diary post");
            checkVersion(d, s(body, "version"));
            d.addProperty("title", req(body, "title"));
            d.addProperty("content", s(body, "content") == null ? "" : s(body, "content"));
            d.add("children", st.receiversFrom(body, "children", r::visible, true));
            return o("id", s(d, "id"), "version", bump(d));
        });
        srv.route("DELETE", "/v1/diary", SESSION, r -> {
            JsonObject body = r.obj(), d = r.item("diaryPosts", req(body, "id"), "Diary post");
            checkVersion(d, s(body, "version"));
            for (JsonObject at : objs(a(d, "attachments"))) st.files.remove(s(at, "id"));
            removeById(st.arr("diaryPosts"), s(d, "id"));
            return null;
        });
        srv.route("POST", "/v1/diary/publish", SESSION, r -> {
            JsonObject body = r.obj(), d = r.item("diaryPosts", req(body, "diaryPostDraftId"), "Diary post");
            checkVersion(d, s(body, "version"));
            if (b(d, "isPublished")) throw new ApiError(409, "The diary post is already published");
            if (a(d, "children").isEmpty()) throw new ApiError(400, "A diary post needs at least one child before publishing");
            d.addProperty("isPublished", true);
            d.addProperty("publishedDate", nowIso());
            bump(d);
            return null;
        });
        srv.route("GET", "/v1/diary/receivers", SESSION, r -> {
            String id = r.q.get("diaryPostDraftId");
            JsonObject d = id == null || id.isBlank() ? null : r.item("diaryPosts", id, "Diary post");
            // No post yet (a post being written): every child the employee may write to.
            boolean all = "true".equalsIgnoreCase(r.q.get("includeAllReceivers")) || d == null;
            List<JsonObject> children = new ArrayList<>();
            for (JsonObject c : r.children()) if (all || byChild(a(d, "children"), s(c, "id")) != null) children.add(c);
            String pictureConsent = null;
            for (JsonObject cons : st.list("consents")) if (n(cons, "type", 0) == 1) pictureConsent = s(cons, "id");
            String pc = pictureConsent;
            return st.receivers(r.org(), children, c -> o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"),
                "profilePictureUrl", r.picture(c), "groupId", s(c, "unitId"), "pictureConsentGiven", pc == null || ChildRoutes.consentStatus(c, pc) == 1));
        });
        srv.route("GET", "/v1/diary/{diaryId}", SESSION, r -> diaryPost(r, r.item("diaryPosts", r.p.get("diaryId"), "Diary post"), true));
        srv.route("POST", "/v1/diary/search", SESSION, r -> {
            JsonObject body = r.obj();
            List<String> groups = strs(body, "groupIds");
            boolean published = b(body, "isPublished");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : st.list("diaryPosts"))
                if (r.org().equals(s(d, "organizationId")) && b(d, "isPublished") == published && forGroups(st, a(d, "children"), groups)
                    && (contains(s(d, "title"), s(body, "searchPhrase")) || contains(s(d, "content"), s(body, "searchPhrase")))) l.add(d);
            l.sort(Comparator.comparing((JsonObject x) -> published ? s(x, "publishedDate") : s(x, "createdDate")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject d : page(l, obj(body, "paging"))) out.add(diaryPost(r, d, false));
            return o("totalCount", l.size(), "resultList", out);
        });
        srv.route("POST", "/v1/diary/{diaryPostDraftId}/attachments", SESSION, r -> {
            JsonObject d = r.item("diaryPosts", r.p.get("diaryPostDraftId"), "Diary post");
            String fileId = r.upload();
            if (!st.files.get(fileId).type.startsWith("image/")) {
                st.files.remove(fileId);
                throw new ApiError(400, "Diary attachments must be images");
            }
            a(d, "attachments").add(o("id", fileId, "fileName", st.files.get(fileId).name));
            return fileId;
        });
        srv.route("DELETE", "/v1/diary/{diaryPostDraftId}/attachments/{diaryPostDraftAttachmentId}", SESSION, r -> {
            JsonObject d = r.item("diaryPosts", r.p.get("diaryPostDraftId"), "Diary post");
            String id = r.p.get("diaryPostDraftAttachmentId");
            if (byId(a(d, "attachments"), id) == null) throw new ApiError(404, "Attachment " + id + " not found");
            removeById(a(d, "attachments"), id);
            st.files.remove(id);
            return null;
        });

        // ---- daily notes
        srv.route("POST", "/v1/daily-notes/search", SESSION, r -> {
            JsonObject body = r.obj();
            List<String> groups = strs(body, "groupIds");
            boolean active = b(body, "isActive");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject dn : st.list("dailyNotes")) {
                JsonObject c = st.child(s(dn, "childId"));
                if (c == null || !r.visible(s(c, "id")) || !st.inGroups(c, groups)) continue;
                if (!dt(s(dn, "stopDate")).toLocalDate().isBefore(today()) != active) continue;
                if (contains(s(dn, "note"), s(body, "searchPhrase")) || contains(s(c, "firstName") + " " + s(c, "lastName"), s(body, "searchPhrase"))) l.add(dn);
            }
            sort(l, body.has("sort") && body.get("sort").isJsonArray() ? body.getAsJsonArray("sort") : null,
                Map.of(1, x -> s(x, "createdDate"), 2, x -> s(x, "startDate")), 1, 1);
            JsonArray out = new JsonArray();
            for (JsonObject dn : page(l, obj(body, "paging"))) out.add(dailyNote(st, dn, false));
            return out;
        });
        srv.route("GET", "/v1/daily-notes/{id}", SESSION, r -> dailyNote(st, dailyNoteOf(r, r.p.get("id")), true));
        srv.route("PUT", "/v1/daily-notes/{id}", SESSION, r -> {
            JsonObject dn = dailyNoteOf(r, r.p.get("id")), body = r.obj();
            String note = req(body, "note"), start = date(body, "startDate", true), stop = date(body, "stopDate", true);
            order(start == null ? s(dn, "startDate") : start, stop == null ? s(dn, "stopDate") : stop);
            dn.addProperty("note", note);
            if (start != null) dn.addProperty("startDate", start);
            if (stop != null) dn.addProperty("stopDate", stop);
            dn.addProperty("modifiedAt", nowIso());
            dn.add("modifiedBy", r.me());
            return null;
        });
        srv.route("POST", "/v1/daily-notes", SESSION, r -> {
            JsonObject body = r.obj();
            String childId = req(body, "childId");
            if (!r.visible(childId)) throw new ApiError(400, "Unknown child " + childId);
            String start = date(body, "startDate", false), stop = date(body, "stopDate", false);
            order(start, stop);
            JsonObject dn = o("id", st.newId("note"), "childId", childId, "note", req(body, "note"), "startDate", start, "stopDate", stop,
                "createdDate", nowIso(), "createdBy", r.me(), "modifiedAt", nowIso(), "modifiedBy", r.me());
            st.arr("dailyNotes").add(dn);
            return o("id", s(dn, "id"));
        });
    }

    private static JsonObject byChild(JsonArray receivers, String childId) {
        for (JsonObject x : objs(receivers)) if (childId.equals(s(x, "childId"))) return x;
        return null;
    }
}
