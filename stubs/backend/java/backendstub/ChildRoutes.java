// Stand-in for the employee backend's child endpoints: children and health, check-in/out
// (attendances), absences, consents, chat messages, the sleeping list and counting lists.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backendstub.BackendServer.Level.SESSION;
import static backendstub.Store.*;

final class ChildRoutes {
    private ChildRoutes() {}

    static JsonObject person(JsonObject p) {
        return o("id", s(p, "id"), "firstName", s(p, "firstName"), "lastName", s(p, "lastName"), "gender", p.get("gender"),
            "birthDate", s(p, "birthDate"), "email", s(p, "email"), "phone", s(p, "phone"), "address", s(p, "address"),
            "city", s(p, "city"), "addressPostCode", s(p, "addressPostCode"), "isSecretAddress", b(p, "isSecretAddress"));
    }

    static JsonObject withChild(JsonObject item, String childId, String kind, int i) {
        JsonObject x = item.deepCopy();
        if (!x.has("id")) x.addProperty("id", childId + "-" + kind + "-" + i);
        x.addProperty("childId", childId);
        return x;
    }

    static int consentStatus(JsonObject child, String consentId) {
        return n(obj(obj(child, "consents"), consentId), "status", 3);
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- children
        srv.route("GET", "/v1/children", SESSION, r -> {
            String groupId = r.q.get("groupId");
            JsonArray out = new JsonArray();
            for (JsonObject c : r.children()) {
                if (groupId != null && !groupId.isBlank() && !st.groupIdsOf(c).contains(groupId)) continue;
                JsonObject at = st.attendanceOn(c, today());
                List<JsonObject> abs = st.absencesOn(c, today());
                out.add(o("childId", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"),
                    "profilePictureUrl", r.picture(c), "groupId", s(c, "unitId"), "attendanceId", s(at, "id"),
                    "absenceId", abs.isEmpty() ? null : s(abs.get(0), "id"), "status", st.status(c),
                    "hasAllergy", st.hasHealth(c, "allergies"), "hasFoodReservation", st.hasHealth(c, "foodReservations"),
                    "hasMedications", st.hasHealth(c, "medications"), "hasHealthConditions", st.hasHealth(c, "healthConditions"),
                    "hasBirthdayToday", st.birthdayToday(c), "shouldAttend", st.shouldAttend(c)));
            }
            return out;
        });
        srv.route("GET", "/v1/children/{childId}", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            JsonArray relations = new JsonArray();
            for (JsonObject g : objs(a(c, "guardians")))
                relations.add(o("id", s(c, "id") + "-" + s(g, "id"), "type", g.get("relationType"), "description", s(g, "description"),
                    "guardian", o("id", s(g, "id"), "person", person(g), "personalEmail", s(g, "personalEmail"), "workPhone", s(g, "workPhone")),
                    "parentalResponsibility", b(g, "parentalResponsibility"), "receivesInformation", b(g, "receivesInformation"),
                    "hasPickupPermission", b(g, "hasPickupPermission")));
            JsonObject unit = st.group(s(c, "unitId"));
            return o("id", s(c, "id"), "person", person(c), "profilePictureUrl", r.picture(c), "unit", o("id", s(unit, "id"), "name", s(unit, "name")),
                "placementSize", c.get("placementSize"), "attendanceDays", obj(c, "attendanceDays"),
                "isOddWeek", today().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) % 2 == 1,
                "hasAllergies", st.hasHealth(c, "allergies"), "hasFoodReservations", st.hasHealth(c, "foodReservations"),
                "hasMedications", st.hasHealth(c, "medications"), "hasHealthConditions", st.hasHealth(c, "healthConditions"),
                "livingWith", c.get("livingWith"), "relations", relations);
        });
        srv.route("GET", "/v1/children/{childId}/health", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), h = obj(c, "health") == null ? new JsonObject() : obj(c, "health");
            JsonObject out = o("hideHealthConditions", b(h, "hideHealthConditions"));
            for (String k : List.of("allergies", "foodReservations", "medications", "generalPractitioners", "healthConditions")) {
                JsonArray l = new JsonArray();
                List<JsonObject> items = objs(a(h, k));
                for (int i = 0; i < items.size(); i++) l.add(withChild(items.get(i), s(c, "id"), k, i));
                out.add(k, l);
            }
            return out;
        });
        srv.route("POST", "/v1/children/search", SESSION, r -> {
            JsonObject body = r.obj();
            List<String> groups = strs(body, "groupIds");
            JsonArray out = new JsonArray();
            for (JsonObject c : r.children()) {
                if (!st.inGroups(c, groups) || !contains(s(c, "firstName") + " " + s(c, "lastName"), s(body, "searchPhrase"))) continue;
                if (b(body, "onlyAttended") && st.status(c) != 2) continue;
                JsonObject unit = st.group(s(c, "unitId"));
                out.add(o("id", s(c, "id"), "person", o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"),
                    "gender", c.get("gender"), "birthDate", s(c, "birthDate")), "profilePictureUrl", r.picture(c),
                    "unit", o("id", s(unit, "id"), "name", s(unit, "name"))));
            }
            return out;
        });

        // ---- attendances (check-in / check-out log)
        srv.route("GET", "/v1/children/{childId}/attendances/{attendanceId}", SESSION, r -> {
            JsonObject at = attendance(r, st);
            JsonObject out = at.deepCopy();
            out.remove("childId");
            // the app reads these two as ISO instants (with the zone letter)
            for (String k : List.of("checkInDateTime", "checkOutDateTime")) if (s(out, k) != null) out.addProperty(k, s(out, k) + "Z");
            return out;
        });
        srv.route("POST", "/v1/children/{childId}/attendances/search", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject at : st.list("attendances")) if (s(c, "id").equals(s(at, "childId"))) l.add(at);
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "checkInDateTime")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject at : page(l, obj(r.obj(), "paging")))
                out.add(o("id", s(at, "id"), "checkInDateTime", s(at, "checkInDateTime"), "checkOutDateTime", s(at, "checkOutDateTime")));
            return out;
        });
        srv.route("POST", "/v1/children/{childId}/attendances/checkin", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            if (st.status(c) == 2) throw new ApiError(409, s(c, "firstName") + " is already checked in");
            String now = nowIso();
            st.arr("attendances").add(o("id", st.newId("att"), "childId", s(c, "id"), "checkInDateTime", now,
                "checkInDateTimeModifiedAt", now, "checkInDateTimeModifiedBy", r.me()));
            return null;
        });
        srv.route("PUT", "/v1/children/{childId}/attendances/checkout/{attendanceId}", SESSION, r -> {
            JsonObject at = attendance(r, st);
            if (s(at, "checkOutDateTime") != null) throw new ApiError(409, "The child is already checked out");
            String now = nowIso();
            at.addProperty("checkOutDateTime", now);
            at.addProperty("checkOutDateTimeModifiedAt", now);
            at.add("checkOutDateTimeModifiedBy", r.me());
            return null;
        });
        srv.route("PUT", "/v1/children/{childId}/attendances/{attendanceId}", SESSION, r -> {
            JsonObject at = attendance(r, st), body = r.obj();
            String in = date(body, "checkInDateTime", false), out = date(body, "checkOutDateTime", true);
            order(in, out);
            String now = nowIso();
            if (!in.equals(s(at, "checkInDateTime"))) {
                at.addProperty("checkInDateTime", in);
                at.addProperty("checkInDateTimeModifiedAt", now);
                at.add("checkInDateTimeModifiedBy", r.me());
            }
            if (out == null ? s(at, "checkOutDateTime") != null : !out.equals(s(at, "checkOutDateTime"))) {
                at.add("checkOutDateTime", je(out));
                at.addProperty("checkOutDateTimeModifiedAt", now);
                at.add("checkOutDateTimeModifiedBy", r.me());
            }
            return null;
        });
        srv.route("DELETE", "/v1/children/{childId}/attendances/{attendanceId}", SESSION, r -> {
            removeById(st.arr("attendances"), s(attendance(r, st), "id"));
            return null;
        });

        // ---- absences
        srv.route("GET", "/v1/children/{childId}/absences/{absenceId}", SESSION, r -> {
            JsonObject ab = absence(r, st);
            return o("id", s(ab, "id"), "childId", s(ab, "childId"), "type", ab.get("type"), "startDate", s(ab, "startDate"),
                "stopDate", s(ab, "stopDate"), "version", s(ab, "version"));
        });
        srv.route("POST", "/v1/children/{childId}/absences/search", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), body = r.obj();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ab : st.list("absences")) if (s(c, "id").equals(s(ab, "childId"))) l.add(ab);
            sort(l, body.has("sort") && body.get("sort").isJsonArray() ? body.getAsJsonArray("sort") : null,
                Map.of(1, x -> s(x, "startDate"), 2, x -> String.format("%03d", n(x, "type", 0))), 1, 1);
            JsonArray out = new JsonArray();
            for (JsonObject ab : page(l, obj(body, "paging")))
                out.add(o("id", s(ab, "id"), "childId", s(ab, "childId"), "type", ab.get("type"), "isEditable", n(ab, "type", 0) != 6,
                    "startDate", s(ab, "startDate"), "stopDate", s(ab, "stopDate"), "version", s(ab, "version"),
                    "modifiedBy", obj(ab, "modifiedBy"), "createdDate", s(ab, "createdDate")));
            return o("totalCount", l.size(), "resultList", out);
        });
        srv.route("POST", "/v1/children/{childId}/absences", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), body = r.obj();
            JsonObject ab = o("id", st.newId("abs"), "childId", s(c, "id"), "version", "1", "createdDate", nowIso());
            fillAbsence(ab, body, r);
            st.arr("absences").add(ab);
            return o("id", s(ab, "id"));
        });
        srv.route("PUT", "/v1/children/{childId}/absences/{absenceId}", SESSION, r -> {
            JsonObject ab = absence(r, st), body = r.obj();
            checkVersion(ab, s(body, "version"));
            fillAbsence(ab, body, r);
            bump(ab);
            return null;
        });
        srv.route("DELETE", "/v1/children/{childId}/absences/{absenceId}", SESSION, r -> {
            removeById(st.arr("absences"), s(absence(r, st), "id"));
            return null;
        });

        // ---- consents
        srv.route("POST", "/v1/consents/overview", SESSION, r -> {
            List<String> groups = strs(r.obj(), "groupIds");
            JsonArray out = new JsonArray();
            for (JsonObject cons : st.list("consents")) {
                int approved = 0, declined = 0;
                for (JsonObject c : r.children()) {
                    if (!st.inGroups(c, groups)) continue;
                    int status = consentStatus(c, s(cons, "id"));
                    if (status == 1) approved++; else declined++;
                }
                out.add(o("id", s(cons, "id"), "title", s(cons, "title"), "approvedCount", approved, "declinedCount", declined));
            }
            return o("consents", out);
        });
        srv.route("POST", "/v1/consents/{consentId}/overview", SESSION, r -> {
            JsonObject cons = byId(st.arr("consents"), r.p.get("consentId"));
            if (cons == null) throw new ApiError(404, "Consent " + r.p.get("consentId") + " not found");
            List<String> groups = strs(r.obj(), "groupIds");
            JsonArray approved = new JsonArray(), declined = new JsonArray();
            for (JsonObject c : r.children()) {
                if (!st.inGroups(c, groups)) continue;
                int status = consentStatus(c, s(cons, "id"));
                JsonObject x = o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"),
                    "unitName", s(st.group(s(c, "unitId")), "name"), "pictureUrl", r.picture(c), "responded", status != 3);
                (status == 1 ? approved : declined).add(x);
            }
            return o("id", s(cons, "id"), "title", s(cons, "title"), "description", s(cons, "description"),
                "approvedChildren", approved, "declinedChildren", declined);
        });
        srv.route("GET", "/v1/children/{childId}/consents", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            JsonArray out = new JsonArray();
            for (JsonObject cons : st.list("consents"))
                out.add(o("consentId", s(cons, "id"), "status", consentStatus(c, s(cons, "id")), "title", s(cons, "title"), "description", s(cons, "description")));
            return out;
        });
        srv.route("GET", "/v1/children/{childId}/consents/{consentId}", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), cons = byId(st.arr("consents"), r.p.get("consentId"));
            if (cons == null) throw new ApiError(404, "Consent " + r.p.get("consentId") + " not found");
            JsonObject given = obj(obj(c, "consents"), s(cons, "id"));
            return o("consentId", s(cons, "id"), "type", cons.get("type"), "status", consentStatus(c, s(cons, "id")),
                "title", s(cons, "title"), "description", s(cons, "description"),
                "modifiedBy", obj(given, "modifiedBy"), "lastModifiedDate", s(given, "lastModifiedDate"));
        });

        // ---- chat messages
        srv.route("GET", "/v1/children/{childId}/messages", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            List<JsonObject> l = messages(st, s(c, "id"));
            int count = r.q.get("Count") == null ? 20 : Integer.parseInt(r.q.get("Count"));
            String from = r.q.get("FromMessageId");
            int end = l.size(), start;
            if (from == null || from.isBlank()) start = Math.max(0, end - count);
            else {
                int anchor = -1;
                for (int i = 0; i < l.size(); i++) if (from.equals(s(l.get(i), "id"))) anchor = i;
                if (anchor < 0) throw new ApiError(404, "Message " + from + " not found");
                if ("1".equals(r.q.get("DirectionType"))) { start = anchor + 1; end = Math.min(l.size(), start + count); }
                else { end = anchor; start = Math.max(0, end - count); }
            }
            JsonArray out = new JsonArray();
            for (int i = end - 1; i >= start; i--) out.add(message(st, c, l.get(i)));
            return out;
        });
        srv.route("POST", "/v1/children/{childId}/messages", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            String text = req(r.obj(), "message");
            JsonObject m = o("id", st.newId("msg"), "childId", s(c, "id"), "message", text, "senderId", s(r.user, "id"),
                "senderType", 1, "createdDate", nowIso(), "isSeen", true);
            st.arr("messages").add(m);
            return o("id", s(m, "id"));
        });
        srv.route("POST", "/v1/children/conversations", SESSION, r -> {
            JsonObject body = r.obj();
            List<String> groups = strs(body, "groupIds");
            List<JsonObject> convs = new ArrayList<>();
            for (JsonObject c : r.children()) {
                List<JsonObject> l = messages(st, s(c, "id"));
                if (l.isEmpty() || !st.inGroups(c, groups) || !contains(s(c, "firstName") + " " + s(c, "lastName"), s(body, "searchPhrase"))) continue;
                JsonObject last = l.get(l.size() - 1);
                convs.add(o("childId", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "message", s(last, "message"),
                    "profilePictureUrl", r.picture(c), "latestMessageId", s(last, "id"), "latestMessageDate", s(last, "createdDate"),
                    "isSeen", unseen(l) == 0));
            }
            convs.sort(Comparator.comparing((JsonObject x) -> s(x, "latestMessageDate")).reversed());
            String from = s(body, "fromMessageId");
            if (from != null)
                for (int i = 0; i < convs.size(); i++) if (from.equals(s(convs.get(i), "latestMessageId"))) { convs = convs.subList(i + 1, convs.size()); break; }
            int total = convs.size();
            return o("totalCount", total, "resultList", page(convs, o("skip", n(body, "skip", 0), "take", n(body, "count", total))));
        });
        srv.route("GET", "/v1/children/conversations/unseen/count", SESSION, r -> {
            int count = 0;
            for (JsonObject c : r.children()) if (unseen(messages(st, s(c, "id"))) > 0) count++;
            return o("totalCount", count);
        });
        srv.route("POST", "/v1/children/{childId}/messages/seen", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            String id = req(r.obj(), "chatMessageId");
            JsonObject upTo = null;
            List<JsonObject> l = messages(st, s(c, "id"));
            for (JsonObject m : l) if (id.equals(s(m, "id"))) upTo = m;
            if (upTo == null) throw new ApiError(404, "Message " + id + " not found");
            for (JsonObject m : l) if (s(m, "createdDate").compareTo(s(upTo, "createdDate")) <= 0) m.addProperty("isSeen", true);
            return null;
        });

        // ---- sleeping list
        srv.route("GET", "/v1/sleeping-list", SESSION, r -> {
            JsonArray children = new JsonArray();
            for (JsonObject c : r.children())
                children.add(o("childId", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "profilePictureUrl", r.picture(c),
                    "groupId", s(c, "unitId"), "inSleepingList", b(c, "inSleepingList")));
            return o("groups", groups(r), "children", children);
        });
        srv.route("PUT", "/v1/sleeping-list", SESSION, r -> {
            Set<String> ids = new HashSet<>();
            for (var e : r.list()) {
                if (!r.visible(e.getAsString())) throw new ApiError(400, "Unknown child " + e.getAsString());
                ids.add(e.getAsString());
            }
            for (JsonObject c : r.children()) c.addProperty("inSleepingList", ids.contains(s(c, "id")));
            return null;
        });
        srv.route("POST", "/v1/sleeping-list/logs/today", SESSION, r -> {
            List<String> groups = strs(r.obj(), "groupIds");
            JsonArray children = new JsonArray();
            for (JsonObject c : r.children()) {
                if (!b(c, "inSleepingList") || !st.inGroups(c, groups)) continue;
                int logs = 0;
                boolean sleeping = false;
                for (JsonObject lg : sleepLogs(st, s(c, "id")))
                    if (localDateOfUtc(s(lg, "from")).equals(today())) { logs++; sleeping |= s(lg, "to") == null; }
                int status = st.status(c);
                children.add(o("childId", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "profilePictureUrl", r.picture(c),
                    "groupId", s(c, "unitId"), "logsCount", logs, "notAttended", status != 2 && status != 3, "isCheckedOut", status == 3, "isSleeping", sleeping));
            }
            return o("groups", groups(r), "children", children);
        });
        srv.route("GET", "/v1/sleeping-list/children/{childId}/logs/{sleepLogId}", SESSION, r -> {
            JsonObject lg = sleepLog(r, st).deepCopy();
            lg.remove("childId");
            return lg;
        });
        srv.route("PUT", "/v1/sleeping-list/children/{childId}/logs/{sleepLogId}", SESSION, r -> {
            JsonObject lg = sleepLog(r, st), body = r.obj();
            String from = date(body, "from", false), to = date(body, "to", true), now = nowIso();
            order(from, to);
            if (!from.equals(s(lg, "from"))) { lg.addProperty("from", from); lg.addProperty("fromModifiedAt", now); lg.add("fromModifiedBy", r.me()); }
            if (to == null ? s(lg, "to") != null : !to.equals(s(lg, "to"))) { lg.add("to", je(to)); lg.addProperty("toModifiedAt", now); lg.add("toModifiedBy", r.me()); }
            return null;
        });
        srv.route("POST", "/v1/sleeping-list/children/{childId}/logs", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), body = r.obj();
            String from = date(body, "from", false), to = date(body, "to", true), now = nowIso();
            order(from, to);
            JsonObject lg = o("id", st.newId("sleep"), "childId", s(c, "id"), "from", from, "to", to,
                "fromModifiedBy", r.me(), "fromModifiedAt", now, "toModifiedBy", to == null ? null : r.me(), "toModifiedAt", to == null ? null : now);
            st.arr("sleepLogs").add(lg);
            return o("id", s(lg, "id"));
        });
        srv.route("POST", "/v1/sleeping-list/children/{childId}/logs/search", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            List<JsonObject> l = sleepLogs(st, s(c, "id"));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "from")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject lg : page(l, obj(r.obj(), "paging"))) out.add(o("id", s(lg, "id"), "from", s(lg, "from"), "to", s(lg, "to")));
            return out;
        });
        srv.route("DELETE", "/v1/sleeping-list/children/{childId}/logs/{sleepLogId}", SESSION, r -> {
            removeById(st.arr("sleepLogs"), s(sleepLog(r, st), "id"));
            return null;
        });
        srv.route("GET", "/v1/sleeping-list/children/{childId}/general-note", SESSION, r ->
            o("note", s(r.child(r.p.get("childId")), "sleepingNote")));
        srv.route("PUT", "/v1/sleeping-list/children/{childId}/general-note", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), body = r.obj();
            if (!body.has("note") || body.get("note").isJsonNull()) throw new ApiError(400, "Field 'note' is required");
            c.addProperty("sleepingNote", s(body, "note"));
            return null;
        });
        srv.route("POST", "/v1/sleeping-list/children/{childId}/logs/today/start", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId"));
            if (!b(c, "inSleepingList")) throw new ApiError(400, s(c, "firstName") + " is not on the sleeping list");
            if (openSleepLog(st, c) != null) throw new ApiError(409, s(c, "firstName") + " is already sleeping");
            String now = nowIso();
            st.arr("sleepLogs").add(o("id", st.newId("sleep"), "childId", s(c, "id"), "from", now, "fromModifiedBy", r.me(), "fromModifiedAt", now));
            return null;
        });
        srv.route("POST", "/v1/sleeping-list/children/{childId}/logs/today/end", SESSION, r -> {
            JsonObject c = r.child(r.p.get("childId")), lg = openSleepLog(st, c);
            if (lg == null) throw new ApiError(409, s(c, "firstName") + " is not sleeping");
            String now = nowIso();
            lg.addProperty("to", now);
            lg.addProperty("toModifiedAt", now);
            lg.add("toModifiedBy", r.me());
            return null;
        });

        // ---- counting lists
        srv.route("POST", "/v1/counting-lists/today", SESSION, r -> {
            List<String> groups = strs(r.obj(), "groupIds");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject cl : st.list("countingLists")) {
                if (!r.org().equals(s(cl, "organizationId")) || !localDateOfUtc(s(cl, "createdDate")).equals(today())) continue;
                boolean match = groups == null || groups.isEmpty();
                for (JsonObject x : objs(a(cl, "children"))) {
                    JsonObject c = st.child(s(x, "childId"));
                    match |= c != null && st.inGroups(c, groups);
                }
                if (match) l.add(cl);
            }
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "createdDate")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject cl : l) {
                int counted = 0;
                for (JsonObject x : objs(a(cl, "children"))) if (b(x, "isCounted")) counted++;
                out.add(o("id", s(cl, "id"), "countedChildren", counted, "totalChildrenCount", a(cl, "children").size(), "createdDate", s(cl, "createdDate")));
            }
            return out;
        });
        srv.route("GET", "/v1/counting-lists/available-children", SESSION, r -> {
            List<JsonObject> present = new ArrayList<>();
            for (JsonObject c : r.children()) if (st.status(c) == 2) present.add(c);
            return st.receivers(r.org(), present, c -> o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "profilePictureUrl", r.picture(c)));
        });
        srv.route("GET", "/v1/counting-lists/{id}", SESSION, r -> {
            JsonObject cl = r.item("countingLists", r.p.get("id"), "Counting list");
            Map<String, List<String>> byGroup = new LinkedHashMap<>();
            JsonArray children = new JsonArray(), units = new JsonArray();
            for (JsonObject x : objs(a(cl, "children"))) {
                JsonObject c = st.child(s(x, "childId"));
                if (c == null) continue;
                List<String> g = strs(x, "groupIds").isEmpty() ? List.of(s(c, "unitId")) : strs(x, "groupIds");
                for (String id : g) byGroup.computeIfAbsent(id, k -> new ArrayList<>()).add(s(c, "id"));
                children.add(o("childId", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "profilePictureUrl", r.picture(c),
                    "groupId", g.get(0), "isCounted", b(x, "isCounted")));
            }
            byGroup.forEach((id, in) -> units.add(o("id", id, "name", s(st.group(id), "name"), "childrenIds", in)));
            return o("id", s(cl, "id"), "units", units, "children", children,
                "createdDate", s(cl, "createdDate"), "createdBy", obj(cl, "createdBy"));
        });
        srv.route("POST", "/v1/counting-lists", SESSION, r -> {
            JsonArray children = new JsonArray();
            for (JsonObject x : objs(a(r.obj(), "children"))) {
                String id = req(x, "childId");
                if (!r.visible(id)) throw new ApiError(400, "Unknown child " + id);
                List<String> g = strs(x, "groupIds");
                children.add(o("childId", id, "groupIds", g == null ? List.of() : g, "isCounted", b(x, "isCounted")));
            }
            if (children.isEmpty()) throw new ApiError(400, "A counting list needs at least one child");
            JsonObject cl = o("id", st.newId("count"), "organizationId", r.org(), "createdDate", nowIso(), "createdBy", r.me(), "children", children);
            st.arr("countingLists").add(cl);
            return s(cl, "id");
        });
    }

    private static JsonObject attendance(BackendServer.Req r, Store st) {
        JsonObject c = r.child(r.p.get("childId")), at = byId(st.arr("attendances"), r.p.get("attendanceId"));
        if (at == null || !s(c, "id").equals(s(at, "childId"))) throw new ApiError(404, "Attendance " + r.p.get("attendanceId") + " not found");
        return at;
    }

    private static JsonObject absence(BackendServer.Req r, Store st) {
        JsonObject c = r.child(r.p.get("childId")), ab = byId(st.arr("absences"), r.p.get("absenceId"));
        if (ab == null || !s(c, "id").equals(s(ab, "childId"))) throw new ApiError(404, "Absence " + r.p.get("absenceId") + " not found");
        return ab;
    }

    private static void fillAbsence(JsonObject ab, JsonObject body, BackendServer.Req r) {
        int type = n(body, "type", 0);
        if (type < 1 || type > 8) throw new ApiError(400, "Unknown absence type " + s(body, "type"));
        String start = date(body, "startDate", false), stop = date(body, "stopDate", false);
        order(start, stop);
        ab.addProperty("childPlacementId", s(body, "childPlacementId"));
        ab.addProperty("type", type);
        ab.addProperty("startDate", start);
        ab.addProperty("stopDate", stop);
        ab.add("modifiedBy", r.me());
    }

    static List<JsonObject> messages(Store st, String childId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.list("messages")) if (childId.equals(s(m, "childId"))) l.add(m);
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "createdDate")));
        return l;
    }

    private static int unseen(List<JsonObject> l) {
        int n = 0;
        for (JsonObject m : l) if (n(m, "senderType", 1) == 2 && !b(m, "isSeen")) n++;
        return n;
    }

    private static JsonObject message(Store st, JsonObject child, JsonObject m) {
        JsonObject sender = n(m, "senderType", 1) == 1 ? st.employee(s(m, "senderId")) : byId(a(child, "guardians"), s(m, "senderId"));
        return o("id", s(m, "id"), "message", s(m, "message"), "sender", o("personId", s(m, "senderId"), "senderType", m.get("senderType"),
            "firstName", s(sender, "firstName"), "lastName", s(sender, "lastName")), "createdDate", s(m, "createdDate"), "isSeen", b(m, "isSeen"));
    }

    private static JsonArray groups(BackendServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject u : r.units()) out.add(o("id", s(u, "id"), "name", s(u, "name")));
        return out;
    }

    private static List<JsonObject> sleepLogs(Store st, String childId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject lg : st.list("sleepLogs")) if (childId.equals(s(lg, "childId"))) l.add(lg);
        return l;
    }

    private static JsonObject openSleepLog(Store st, JsonObject c) {
        for (JsonObject lg : sleepLogs(st, s(c, "id")))
            if (s(lg, "to") == null && localDateOfUtc(s(lg, "from")).equals(today())) return lg;
        return null;
    }

    private static JsonObject sleepLog(BackendServer.Req r, Store st) {
        JsonObject c = r.child(r.p.get("childId")), lg = byId(st.arr("sleepLogs"), r.p.get("sleepLogId"));
        if (lg == null || !s(c, "id").equals(s(lg, "childId"))) throw new ApiError(404, "Sleep log entry " + r.p.get("sleepLogId") + " not found");
        return lg;
    }

}
