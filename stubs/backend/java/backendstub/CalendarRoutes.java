// Stand-in for the employee backend's calendar endpoints: events (single and repeating, edited
// or deleted per occurrence / following / all), attachments, participants, per-day counts and the
// day view's absences, attendances and daily notes.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backendstub.BackendServer.Level.SESSION;
import static backendstub.Store.*;

final class CalendarRoutes {
    private CalendarRoutes() {}

    /** Event times are UTC; all-day events hold plain local dates. */
    private static ZonedDateTime zoned(JsonObject ev, String v) {
        return b(ev, "isAllDay") ? dt(v).atZone(ZONE) : dt(v).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZONE);
    }

    private static String stored(JsonObject ev, ZonedDateTime z) {
        return iso(b(ev, "isAllDay") ? z.toLocalDateTime() : z.withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime());
    }

    static int repeatType(JsonObject ev) { return n(obj(ev, "repeatOptions"), "repeatType", 0); }

    /** The item type the app reads back: 2 (co-worker event) for employees only, 1 (event) with guardians. */
    private static int itemType(JsonObject ev) { return n(ev, "participantsType", 1) == 1 ? 2 : 1; }

    /** Occurrences [start, end] of the event that touch the local days from..to (inclusive). */
    static List<ZonedDateTime[]> occurrences(JsonObject ev, LocalDate from, LocalDate to) {
        ZonedDateTime s0 = zoned(ev, s(ev, "startDate"));
        Duration dur = Duration.between(s0, zoned(ev, s(ev, "endDate")));
        int type = repeatType(ev);
        String untilText = s(obj(ev, "repeatOptions"), "until");
        LocalDate until = type == 0 ? s0.toLocalDate() : untilText != null ? dt(untilText).toLocalDate() : s0.toLocalDate().plusYears(1);
        List<String> exceptions = strs(ev, "exceptions");
        List<ZonedDateTime[]> out = new ArrayList<>();
        for (int k = 0; k < 5000; k++) {
            ZonedDateTime s = switch (type) {
                case 1 -> s0.plusDays(k); case 2 -> s0.plusWeeks(k); case 3 -> s0.plusMonths(k); case 4 -> s0.plusYears(k);
                default -> k == 0 ? s0 : null;
            };
            if (s == null || s.toLocalDate().isAfter(until) || s.toLocalDate().isAfter(to)) break;
            if ((type == 1 && !weekday(s.toLocalDate())) || (exceptions != null && exceptions.contains(s.toLocalDate().toString()))) continue;
            ZonedDateTime e = s.plus(dur);
            if ((e.isAfter(s) ? e.minusSeconds(1) : e).toLocalDate().isBefore(from)) continue;
            out.add(new ZonedDateTime[]{s, e});
        }
        return out;
    }

    private static JsonArray groups(Store st, JsonObject ev) {
        Set<String> ids = new LinkedHashSet<>(strs(ev, "groupIds") == null ? List.of() : strs(ev, "groupIds"));
        for (JsonObject x : objs(a(ev, "children"))) {
            List<String> g = strs(x, "groupIds");
            JsonObject c = st.child(s(x, "childId"));
            if (g != null && !g.isEmpty()) ids.addAll(g); else if (c != null) ids.add(s(c, "unitId"));
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject g = st.group(id);
            if (g != null) out.add(o("id", id, "name", s(g, "name"), "colorIndex", n(g, "colorIndex", 0)));
        }
        return out;
    }

    private static boolean forGroups(Store st, JsonObject ev, List<String> groups) {
        if (groups == null || groups.isEmpty() || (a(ev, "groupIds").isEmpty() && a(ev, "children").isEmpty())) return true;
        for (JsonObject g : objs(groups(st, ev))) if (groups.contains(s(g, "id"))) return true;
        return false;
    }

    /** The children taking part: the listed children, else every visible child of the event's groups. */
    private static List<JsonObject> participants(BackendServer.Req r, JsonObject ev) {
        List<JsonObject> out = new ArrayList<>();
        List<String> gids = strs(ev, "groupIds");
        for (JsonObject c : r.children()) {
            boolean listed = false;
            for (JsonObject x : objs(a(ev, "children"))) listed |= s(c, "id").equals(s(x, "childId"));
            if (listed || (a(ev, "children").isEmpty() && gids != null && !gids.isEmpty() && r.st().inGroups(c, gids))) out.add(c);
        }
        return out;
    }

    private static JsonObject eventItem(Store st, JsonObject ev, ZonedDateTime[] occ) {
        return o("id", s(ev, "id"), "version", s(ev, "version"), "type", itemType(ev), "attachmentCount", a(ev, "attachments").size(),
            "title", s(ev, "title"), "groups", groups(st, ev), "isAllDay", b(ev, "isAllDay"), "isPublished", b(ev, "isPublished"),
            "isRecurring", repeatType(ev) > 0, "startDate", stored(ev, occ[0]), "endDate", stored(ev, occ[1]));
    }

    private static JsonObject counters(BackendServer.Req r, LocalDate day, List<String> groups, JsonObject out) {
        Store st = r.st();
        int events = 0, absences = 0, attendances = 0, notes = 0;
        for (JsonObject ev : st.list("calendarEvents"))
            if (r.org().equals(s(ev, "organizationId")) && forGroups(st, ev, groups)) events += occurrences(ev, day, day).size();
        for (JsonObject c : r.children()) {
            if (!st.inGroups(c, groups)) continue;
            if (!st.absencesOn(c, day).isEmpty()) absences++;
            if ((st.attendanceOn(c, day) != null) == day.isBefore(today())) attendances++;
        }
        for (JsonObject dn : dailyNotesOn(r, day, groups)) notes++;
        out.addProperty("eventCount", events);
        out.addProperty("absenceCount", absences);
        out.addProperty("attendanceCount", attendances);
        out.addProperty("dailyNotesCount", notes);
        return out;
    }

    private static List<JsonObject> dailyNotesOn(BackendServer.Req r, LocalDate day, List<String> groups) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject dn : r.st().list("dailyNotes")) {
            JsonObject c = r.st().child(s(dn, "childId"));
            if (c != null && r.visible(s(c, "id")) && r.st().inGroups(c, groups) && covers(dn, "startDate", "stopDate", day)) l.add(dn);
        }
        return l;
    }

    private static LocalDate day(JsonObject body) { return dt(req(body, "statusDate")).toLocalDate(); }

    private static void fill(BackendServer.Req r, JsonObject ev, JsonObject body) {
        Store st = r.st();
        ev.addProperty("title", req(body, "title"));
        ev.add("description", je(s(body, "description")));
        int type = n(body, "type", 0), participants = n(body, "participantsType", 1);
        if (type < 0 || type > 1) throw new ApiError(400, "Unknown event type " + type);
        if (participants < 1 || participants > 2) throw new ApiError(400, "Unknown participantsType " + participants);
        ev.addProperty("type", type);
        ev.addProperty("participantsType", participants);
        ev.addProperty("isAllDay", b(body, "isAllDay"));
        if (b(body, "publish")) ev.addProperty("isPublished", true);
        String start = date(body, "startDate", false), end = date(body, "endDate", false);
        order(start, end);
        ev.addProperty("startDate", start);
        ev.addProperty("endDate", end);
        List<String> gids = strs(body, "groupIds");
        for (String g : gids == null ? List.<String>of() : gids)
            if (byId(a(st.kindergarten(r.org()), "units"), g) == null && byId(a(st.kindergarten(r.org()), "activityGroups"), g) == null)
                throw new ApiError(400, "Unknown group " + g);
        ev.add("groupIds", je(gids == null ? List.of() : gids));
        ev.add("children", st.receiversFrom(body, "children", r::visible, false));
        JsonObject repeat = obj(body, "repeatOptions");
        int repeatType = n(repeat, "repeatType", 0);
        if (repeatType < 0 || repeatType > 4) throw new ApiError(400, "Unknown repeatType " + repeatType);
        String until = date(repeat == null ? new JsonObject() : repeat, "until", true);
        if (until != null && dt(until).toLocalDate().isBefore(dt(start).toLocalDate())) throw new ApiError(400, "The repetition must not end before the event starts");
        ev.add("repeatOptions", repeatType == 0 ? je(null) : o("until", until, "repeatType", repeatType));
    }

    private static JsonObject event(BackendServer.Req r, String id) { return r.item("calendarEvents", id, "Calendar event"); }

    private static JsonObject receiversJson(BackendServer.Req r, List<JsonObject> children) {
        return r.st().receivers(r.org(), children, c -> o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"),
            "profilePictureUrl", r.picture(c)));
    }

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.route("POST", "/v1/calendar/events/search", SESSION, r -> {
            JsonObject body = r.obj();
            LocalDate d = day(body);
            List<String> groups = strs(body, "groupIds");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject ev : st.list("calendarEvents"))
                if (r.org().equals(s(ev, "organizationId")) && forGroups(st, ev, groups))
                    for (ZonedDateTime[] occ : occurrences(ev, d, d)) items.add(eventItem(st, ev, occ));
            items.sort(Comparator.comparing((JsonObject x) -> !b(x, "isAllDay")).thenComparing(x -> s(x, "startDate")));
            return counters(r, d, groups, o("events", items));
        });
        srv.route("POST", "/v2/calendar/events/{calendarEventId}", SESSION, r -> {
            JsonObject ev = event(r, r.p.get("calendarEventId")), body = r.obj();
            String start = date(body, "occurrenceStartDate", true), end = date(body, "occurrenceEndDate", true);
            JsonArray atts = new JsonArray(), kids = a(ev, "children").deepCopy();
            // an event for whole groups takes part with every child of them
            if (kids.isEmpty()) for (JsonObject c : participants(r, ev)) kids.add(o("childId", s(c, "id")));
            for (JsonObject at : objs(a(ev, "attachments"))) atts.add(o("id", s(at, "id"), "fileName", s(at, "fileName"), "url", r.fileUrl(s(at, "id"))));
            return o("id", s(ev, "id"), "version", s(ev, "version"), "type", itemType(ev), "title", s(ev, "title"),
                "description", s(ev, "description"), "participantsType", n(ev, "participantsType", 1), "participantsCount", participants(r, ev).size(),
                "children", st.receiverChildren(kids), "groups", groups(st, ev), "repeatOptions", obj(ev, "repeatOptions"),
                "isAllDay", b(ev, "isAllDay"), "isPublished", b(ev, "isPublished"),
                "startDate", start == null ? s(ev, "startDate") : start, "endDate", end == null ? s(ev, "endDate") : end, "attachments", atts);
        });
        srv.route("POST", "/v1/calendar/events", SESSION, r -> {
            JsonObject body = r.obj();
            JsonObject ev = o("id", st.newId("event"), "organizationId", r.org(), "version", "1", "isPublished", b(body, "publish"),
                "createdBy", r.me(), "createdDate", nowIso());
            fill(r, ev, body);
            st.arr("calendarEvents").add(ev);
            return o("id", s(ev, "id"), "version", s(ev, "version"));
        });
        srv.route("PUT", "/v1/calendar/events/{id}", SESSION, r -> {
            JsonObject ev = event(r, r.p.get("id")), body = r.obj();
            checkVersion(ev, s(body, "version"));
            int change = n(body, "changeType", 3);
            if (change < 1 || change > 3) throw new ApiError(400, "Unknown changeType " + change);
            LocalDate original = zoned(ev, date(body, "originalStartDate", false)).toLocalDate();
            boolean series = repeatType(ev) > 0, first = original.equals(zoned(ev, s(ev, "startDate")).toLocalDate());
            List<String> keep = strs(body, "attachmentIds");
            JsonArray atts = new JsonArray();
            for (JsonObject at : objs(a(ev, "attachments"))) if (keep == null || keep.contains(s(at, "id"))) atts.add(at);
            if (!series || change == 3 || (change == 2 && first)) {
                JsonObject copy = ev.deepCopy();
                fill(r, copy, body);
                if (series) {
                    Duration shift = Duration.between(zoned(ev, s(body, "originalStartDate")), zoned(copy, s(copy, "startDate")));
                    Duration length = Duration.between(zoned(copy, s(copy, "startDate")), zoned(copy, s(copy, "endDate")));
                    ZonedDateTime start = zoned(ev, s(ev, "startDate")).plus(shift);
                    copy.addProperty("startDate", stored(copy, start));
                    copy.addProperty("endDate", stored(copy, start.plus(length)));
                }
                for (String k : copy.keySet()) ev.add(k, copy.get(k));
                ev.add("attachments", atts);
                return o("id", s(ev, "id"), "version", bump(ev));
            }
            if (change == 1) a(ev, "exceptions").add(original.toString());
            else obj(ev, "repeatOptions").addProperty("until", iso(original.minusDays(1).atStartOfDay()));
            bump(ev);
            JsonObject split = o("id", st.newId("event"), "organizationId", r.org(), "version", "1", "isPublished", b(body, "publish") || b(ev, "isPublished"),
                "createdBy", r.me(), "createdDate", nowIso(), "attachments", atts.deepCopy());
            fill(r, split, body);
            if (change == 1) split.add("repeatOptions", je(null));
            st.arr("calendarEvents").add(split);
            return o("id", s(split, "id"), "version", s(split, "version"));
        });
        srv.route("DELETE", "/v1/calendar/events/{id}", SESSION, r -> {
            JsonObject ev = event(r, r.p.get("id")), body = r.obj();
            checkVersion(ev, s(body, "version"));
            int change = n(body, "changeType", 3);
            if (change < 1 || change > 3) throw new ApiError(400, "Unknown changeType " + change);
            LocalDate occ = zoned(ev, date(body, "startDate", false)).toLocalDate();
            boolean first = occ.equals(zoned(ev, s(ev, "startDate")).toLocalDate());
            if (repeatType(ev) == 0 || change == 3 || (change == 2 && first)) {
                for (JsonObject at : objs(a(ev, "attachments"))) st.files.remove(s(at, "id"));
                removeById(st.arr("calendarEvents"), s(ev, "id"));
            } else {
                if (change == 1) a(ev, "exceptions").add(occ.toString());
                else obj(ev, "repeatOptions").addProperty("until", iso(occ.minusDays(1).atStartOfDay()));
                bump(ev);
            }
            return null;
        });
        srv.route("POST", "/v1/calendar/attendance/search", SESSION, r -> {
            JsonObject body = r.obj();
            LocalDate d = day(body);
            List<String> groups = strs(body, "groupIds");
            JsonArray out = new JsonArray();
            // A past day lists the children who came; today and later days those not checked in, as the app's header says
            for (JsonObject c : r.children())
                if (st.inGroups(c, groups) && (st.attendanceOn(c, d) != null) == d.isBefore(today()))
                    out.add(o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName")));
            return counters(r, d, groups, o("children", out));
        });
        srv.route("POST", "/v2/calendar/absence/search", SESSION, r -> {
            JsonObject body = r.obj();
            LocalDate d = day(body);
            List<String> groups = strs(body, "groupIds");
            JsonArray out = new JsonArray();
            for (JsonObject c : r.children()) {
                List<JsonObject> abs = st.absencesOn(c, d);
                if (!st.inGroups(c, groups) || abs.isEmpty()) continue;
                JsonArray l = new JsonArray();
                for (JsonObject ab : abs) l.add(o("id", s(ab, "id"), "type", ab.get("type"), "startDate", s(ab, "startDate"), "stopDate", s(ab, "stopDate")));
                out.add(o("id", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"), "absences", l));
            }
            return counters(r, d, groups, o("children", out));
        });
        srv.route("POST", "/v1/calendar/daily-notes/search", SESSION, r -> {
            JsonObject body = r.obj();
            LocalDate d = day(body);
            List<String> groups = strs(body, "groupIds");
            List<JsonObject> l = dailyNotesOn(r, d, groups);
            sort(l, body.has("sort") && body.get("sort").isJsonArray() ? body.getAsJsonArray("sort") : null,
                java.util.Map.of(1, x -> s(x, "createdDate"), 2, x -> s(x, "startDate")), 1, 1);
            JsonArray out = new JsonArray();
            for (JsonObject dn : l) out.add(ContentRoutes.dailyNoteJson(st, dn));
            return counters(r, d, groups, o("dailyNotes", out));
        });
        srv.route("POST", "/v1/calendar/events/{calendarEventId}/attachments", SESSION, r -> {
            JsonObject ev = event(r, r.p.get("calendarEventId"));
            String fileId = r.upload();
            a(ev, "attachments").add(o("id", fileId, "fileName", st.files.get(fileId).name));
            return fileId;
        });
        srv.route("POST", "/v1/calendar/events/counts", SESSION, r -> {
            JsonObject body = r.obj(), range = obj(body, "dateRange");
            if (range == null) throw new ApiError(400, "Field 'dateRange' is required");
            var from = dt(req(range, "from")); var to = dt(req(range, "to"));
            LocalDate first = from.toLocalDate(), last = to.toLocalTime().equals(java.time.LocalTime.MIDNIGHT) ? to.toLocalDate().minusDays(1) : to.toLocalDate();
            if (last.isBefore(first) || first.plusDays(400).isBefore(last)) throw new ApiError(400, "Invalid date range");
            List<String> groups = strs(body, "groupIds");
            JsonObject counts = new JsonObject();
            for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) counts.add(d.toString(), o("events", 0));
            for (JsonObject ev : st.list("calendarEvents")) {
                if (!r.org().equals(s(ev, "organizationId")) || !forGroups(st, ev, groups)) continue;
                for (ZonedDateTime[] occ : occurrences(ev, first, last)) {
                    ZonedDateTime endDay = occ[1].isAfter(occ[0]) ? occ[1].minusSeconds(1) : occ[1];
                    for (LocalDate d = occ[0].toLocalDate(); !d.isAfter(endDay.toLocalDate()); d = d.plusDays(1)) {
                        JsonObject c = obj(counts, d.toString());
                        if (c != null) c.addProperty("events", n(c, "events", 0) + 1);
                    }
                }
            }
            return o("counts", counts);
        });
        srv.route("POST", "/v1/calendar/events/participants", SESSION, r -> {
            day(r.obj());
            return receiversJson(r, r.children());
        });
        srv.route("POST", "/v1/calendar/events/{calendarEventId}/participants", SESSION, r -> {
            JsonObject ev = event(r, r.p.get("calendarEventId"));
            day(r.obj());
            return receiversJson(r, participants(r, ev));
        });
        srv.route("POST", "/v1/calendar/events/publish", SESSION, r -> {
            JsonObject body = r.obj(), ev = event(r, req(body, "calendarEventId"));
            checkVersion(ev, s(body, "version"));
            if (b(ev, "isPublished")) throw new ApiError(409, "The event is already published");
            ev.addProperty("isPublished", true);
            bump(ev);
            return null;
        });
    }
}
