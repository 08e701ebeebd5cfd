// Stand-in for the kindergarten employee backend's data: the in-memory state the stand-in server
// works on (loaded from stubs/backend/data.json), with the JSON, date and file helpers its routes share.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Europe/Oslo");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern RELATIVE =
        Pattern.compile("^(today|now)((?:[+-]\\d+(?:y|w|d|h|min)?)*)(?:T(\\d{2}:\\d{2}(?::\\d{2})?))?$");
    private static final Pattern OFFSET = Pattern.compile("([+-]\\d+)(y|w|d|h|min)?");

    /** A refused request: answered with the status and {"message": ...}. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    static final class StoredFile {
        final String name, type; final byte[] bytes;
        StoredFile(String name, String type, byte[] bytes) { this.name = name; this.type = type; this.bytes = bytes; }
    }

    final JsonObject db;
    final Map<String, StoredFile> files = new HashMap<>();
    private int seq = 1000;

    Store(JsonObject db) {
        this.db = db;
        resolveDates(db, false);
        for (JsonObject c : list("children"))
            files.put("pic-" + s(c, "id"), new StoredFile(s(c, "firstName") + ".png", "image/png",
                png(96, 96, s(c, "id").hashCode() & 0xffffff)));
        for (String area : List.of("announcements", "diaryPosts", "calendarEvents"))
            for (JsonObject item : list(area))
                for (JsonObject att : objs(a(item, "attachments"))) seedFile(s(att, "id"), s(att, "fileName"));
    }

    static Store load() throws Exception {
        String path = System.getProperty("backend.data");
        File f = path != null ? new File(path) : locate();
        if (f == null || !f.isFile()) throw new IllegalStateException("stubs/backend/data.json not found (set -Dbackend.data)");
        return new Store(JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject());
    }

    private static File locate() throws Exception {
        List<File> starts = new ArrayList<>();
        starts.add(new File(System.getProperty("user.dir")).getAbsoluteFile());
        var src = Store.class.getProtectionDomain().getCodeSource();
        if (src != null && src.getLocation() != null) starts.add(new File(src.getLocation().toURI()).getAbsoluteFile());
        for (File dir : starts)
            for (File d = dir; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/backend/data.json");
                if (f.isFile()) return f;
            }
        return null;
    }

    // ---- relative dates in data.json: "today", "today-3", "today-5y", "todayT07:45" (Oslo clock), "now-2h", "now-30min"
    private void resolveDates(JsonElement e, boolean zulu) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    String r = relative(v.getAsString(), zulu);
                    if (r != null) en.setValue(new JsonPrimitive(r));
                } else resolveDates(v, zulu || en.getKey().equals("status"));
            }
        } else if (e.isJsonArray()) {
            JsonArray arr = e.getAsJsonArray();
            for (int i = 0; i < arr.size(); i++) {
                JsonElement v = arr.get(i);
                String r = v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? relative(v.getAsString(), zulu) : null;
                if (r != null) arr.set(i, new JsonPrimitive(r)); else resolveDates(v, zulu);
            }
        }
    }

    private static String relative(String value, boolean zulu) {
        Matcher m = RELATIVE.matcher(value);
        if (!m.matches()) return null;
        LocalDateTime t = m.group(1).equals("today") ? today().atStartOfDay() : LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        Matcher o = OFFSET.matcher(m.group(2));
        while (o.find()) {
            long n = Long.parseLong(o.group(1));
            String unit = o.group(2) == null ? "d" : o.group(2);
            t = switch (unit) {
                case "y" -> t.plusYears(n); case "w" -> t.plusWeeks(n); case "h" -> t.plusHours(n);
                case "min" -> t.plusMinutes(n); default -> t.plusDays(n);
            };
        }
        if (m.group(3) != null)
            t = t.toLocalDate().atTime(LocalTime.parse(m.group(3))).atZone(ZONE).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime();
        return t.format(ISO) + (zulu ? "Z" : "");
    }

    // ---- JSON helpers
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], je(kv[i + 1]));
        return j;
    }

    static JsonElement je(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(je(x));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        try { return e == null || e.isJsonNull() ? def : e.getAsInt(); }
        catch (RuntimeException x) { throw new ApiError(400, "Field '" + k + "' must be a number"); }
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The array under k, created (and stored) when absent. */
    static JsonArray a(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray arr = new JsonArray();
        o.add(k, arr);
        return arr;
    }

    static List<JsonObject> objs(JsonArray arr) {
        List<JsonObject> l = new ArrayList<>();
        if (arr != null) for (JsonElement e : arr) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    /** String list under k, or null when absent / null. */
    static List<String> strs(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonArray()) throw new ApiError(400, "Field '" + k + "' must be a list");
        List<String> l = new ArrayList<>();
        for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    static String req(JsonObject body, String k) {
        String v = s(body, k);
        if (v == null || v.isBlank()) throw new ApiError(400, "Field '" + k + "' is required");
        return v;
    }

    static JsonObject byId(JsonArray arr, String id) {
        for (JsonObject x : objs(arr)) if (id != null && id.equals(s(x, "id"))) return x;
        return null;
    }

    static void removeById(JsonArray arr, String id) {
        for (int i = 0; i < arr.size(); i++)
            if (arr.get(i).isJsonObject() && id.equals(s(arr.get(i).getAsJsonObject(), "id"))) { arr.remove(i); return; }
    }

    static <T> List<T> page(List<T> l, JsonObject paging) {
        if (paging == null) return l;
        int skip = Math.max(0, n(paging, "skip", 0)), take = n(paging, "take", l.size());
        if (take < 0) throw new ApiError(400, "Paging 'take' must not be negative");
        return l.subList(Math.min(skip, l.size()), (int) Math.min((long) skip + take, l.size()));
    }

    /** Sorts by the request's sort list [{orderBy, orderType 0 asc / 1 desc}] using the given keys per orderBy. */
    static void sort(List<JsonObject> l, JsonArray sort, Map<Integer, Function<JsonObject, String>> keys, int defOrderBy, int defOrderType) {
        Comparator<JsonObject> cmp = null;
        List<JsonObject> sorts = objs(sort);
        if (sorts.isEmpty()) sorts = List.of(o("orderBy", defOrderBy, "orderType", defOrderType));
        for (JsonObject sp : sorts) {
            Function<JsonObject, String> key = keys.get(n(sp, "orderBy", defOrderBy));
            if (key == null) throw new ApiError(400, "Unknown orderBy " + s(sp, "orderBy"));
            Comparator<JsonObject> c = Comparator.comparing(key, Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
            if (n(sp, "orderType", 0) == 1) c = c.reversed();
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        l.sort(cmp);
    }

    static boolean contains(String hay, String phrase) {
        return phrase == null || phrase.isBlank() || (hay != null && hay.toLowerCase().contains(phrase.trim().toLowerCase()));
    }

    String newId(String prefix) { return prefix + "-" + (++seq); }

    static String bump(JsonObject o) {
        String v = String.valueOf(Integer.parseInt(s(o, "version")) + 1);
        o.addProperty("version", v);
        return v;
    }

    static void checkVersion(JsonObject o, String version) {
        if (version == null || !version.equals(s(o, "version")))
            throw new ApiError(409, "The item has been changed by someone else (version " + s(o, "version") + ", sent " + version + ")");
    }

    JsonArray arr(String key) { return a(db, key); }
    List<JsonObject> list(String key) { return objs(arr(key)); }

    // ---- dates
    static LocalDate today() { return LocalDate.now(ZONE); }
    static String nowIso() { return LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(ISO); }
    static String iso(LocalDateTime t) { return t.withNano(0).format(ISO); }

    /** Parses the date forms the app sends: yyyy-MM-dd, yyyy-MM-ddTHH:mm[:ss[.fff]], optionally with Z / offset (→ UTC). */
    static LocalDateTime dt(String v) {
        if (v == null) return null;
        try {
            if (v.endsWith("Z") || v.matches(".*T.*[+-]\\d\\d:?\\d\\d$"))
                return OffsetDateTime.parse(v, DateTimeFormatter.ISO_DATE_TIME).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
            return v.length() == 10 ? LocalDate.parse(v).atStartOfDay() : LocalDateTime.parse(v);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid date '" + v + "'");
        }
    }

    /** A date field given in body k, normalised; required unless optional. */
    static String date(JsonObject body, String k, boolean optional) {
        String v = s(body, k);
        if (v == null || v.isBlank()) {
            if (optional) return null;
            throw new ApiError(400, "Field '" + k + "' is required");
        }
        return iso(dt(v));
    }

    static void order(String from, String to) {
        if (from != null && to != null && dt(to).isBefore(dt(from))) throw new ApiError(400, "The end must not be before the start");
    }

    static LocalDate localDateOfUtc(String utc) {
        return dt(utc).atOffset(ZoneOffset.UTC).atZoneSameInstant(ZONE).toLocalDate();
    }

    static boolean covers(JsonObject o, String from, String to, LocalDate day) {
        LocalDate f = dt(s(o, from)).toLocalDate(), t = s(o, to) == null ? f : dt(s(o, to)).toLocalDate();
        return !day.isBefore(f) && !day.isAfter(t);
    }

    // ---- organisation
    List<JsonObject> kindergartens() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : list("municipalities")) l.addAll(objs(a(m, "kindergartens")));
        return l;
    }

    JsonObject kindergarten(String id) {
        for (JsonObject k : kindergartens()) if (k.get("id").getAsString().equals(id)) return k;
        return null;
    }

    JsonObject municipalityOf(String kindergartenId) {
        for (JsonObject m : list("municipalities")) if (byId(a(m, "kindergartens"), kindergartenId) != null) return m;
        return null;
    }

    /** A unit or activity group by id: {id, name, childrenIds?, kind}. */
    JsonObject group(String id) {
        for (JsonObject k : kindergartens()) {
            JsonObject g = byId(a(k, "units"), id);
            if (g == null) g = byId(a(k, "activityGroups"), id);
            if (g != null) return g;
        }
        return null;
    }

    JsonObject employee(String id) { return byId(arr("employees"), id); }
    JsonObject child(String id) { return byId(arr("children"), id); }

    static JsonObject fullName(JsonObject p) { return p == null ? null : o("firstName", s(p, "firstName"), "lastName", s(p, "lastName")); }

    List<String> groupIdsOf(JsonObject child) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(s(child, "unitId"));
        for (JsonObject k : kindergartens())
            for (JsonObject g : objs(a(k, "activityGroups")))
                if (strs(g, "childIds") != null && strs(g, "childIds").contains(s(child, "id"))) ids.add(s(g, "id"));
        return new ArrayList<>(ids);
    }

    boolean inGroups(JsonObject child, List<String> groupIds) {
        if (groupIds == null || groupIds.isEmpty()) return true;
        for (String g : groupIdsOf(child)) if (groupIds.contains(g)) return true;
        return false;
    }

    // ---- child state for today
    JsonObject attendanceOn(JsonObject child, LocalDate day) {
        JsonObject last = null;
        for (JsonObject at : list("attendances"))
            if (s(child, "id").equals(s(at, "childId")) && localDateOfUtc(s(at, "checkInDateTime")).equals(day)
                && (last == null || s(at, "checkInDateTime").compareTo(s(last, "checkInDateTime")) > 0)) last = at;
        return last;
    }

    List<JsonObject> absencesOn(JsonObject child, LocalDate day) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ab : list("absences"))
            if (s(child, "id").equals(s(ab, "childId")) && covers(ab, "startDate", "stopDate", day)) l.add(ab);
        return l;
    }

    /** AttendanceState: 1 awaiting, 2 attended, 3 picked up, 4 absent, 5 reduced stay. */
    int status(JsonObject child) {
        JsonObject at = attendanceOn(child, today());
        if (at != null) return s(at, "checkOutDateTime") == null ? 2 : 3;
        List<JsonObject> abs = absencesOn(child, today());
        if (!abs.isEmpty()) return n(abs.get(0), "type", 0) == 8 ? 5 : 4;
        return 1;
    }

    boolean shouldAttend(JsonObject child) {
        LocalDate t = today();
        boolean odd = t.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) % 2 == 1;
        JsonObject week = obj(obj(child, "attendanceDays"), odd ? "oddWeek" : "evenWeek");
        return week != null && b(week, t.getDayOfWeek().name().toLowerCase());
    }

    boolean birthdayToday(JsonObject child) {
        LocalDate bd = dt(s(child, "birthDate")).toLocalDate();
        return bd.getMonth() == today().getMonth() && bd.getDayOfMonth() == today().getDayOfMonth();
    }

    boolean hasHealth(JsonObject child, String k) { return !a(obj(child, "health") == null ? new JsonObject() : obj(child, "health"), k).isEmpty(); }

    // ---- receivers (units / activity groups / children) over a set of children
    JsonObject receivers(String kindergartenId, List<JsonObject> children, Function<JsonObject, JsonObject> childJson) {
        JsonObject kg = kindergarten(kindergartenId);
        List<String> ids = new ArrayList<>();
        for (JsonObject c : children) ids.add(s(c, "id"));
        JsonArray units = new JsonArray(), groups = new JsonArray(), kids = new JsonArray();
        for (JsonObject u : objs(a(kg, "units"))) {
            List<String> in = new ArrayList<>();
            for (JsonObject c : children) if (s(u, "id").equals(s(c, "unitId"))) in.add(s(c, "id"));
            if (!in.isEmpty()) units.add(o("id", s(u, "id"), "name", s(u, "name"), "childrenIds", in));
        }
        for (JsonObject g : objs(a(kg, "activityGroups"))) {
            List<String> in = new ArrayList<>(strs(g, "childIds") == null ? List.of() : strs(g, "childIds"));
            in.retainAll(ids);
            if (!in.isEmpty()) groups.add(o("id", s(g, "id"), "name", s(g, "name"), "childrenIds", in));
        }
        for (JsonObject c : children) kids.add(childJson.apply(c));
        return o("units", units, "activityGroups", groups, "children", kids);
    }

    /** Stored receivers [{childId, groupIds}] as ApiReceiverChild [{childId, firstName, lastName, groupIds}]. */
    JsonArray receiverChildren(JsonArray receivers) {
        JsonArray out = new JsonArray();
        for (JsonObject r : objs(receivers)) {
            JsonObject c = child(s(r, "childId"));
            if (c == null) continue;
            List<String> g = strs(r, "groupIds");
            out.add(o("childId", s(c, "id"), "firstName", s(c, "firstName"), "lastName", s(c, "lastName"),
                "groupIds", g == null || g.isEmpty() ? groupIdsOf(c) : g));
        }
        return out;
    }

    /** Validates request receivers [{childId, groupIds}] against the visible children. */
    JsonArray receiversFrom(JsonObject body, String key, Predicate<String> visible, boolean required) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            if (required) throw new ApiError(400, "Field '" + key + "' is required");
            return new JsonArray();
        }
        if (!e.isJsonArray()) throw new ApiError(400, "Field '" + key + "' must be a list");
        JsonArray out = new JsonArray();
        for (JsonObject r : objs(e.getAsJsonArray())) {
            String id = req(r, "childId");
            if (!visible.test(id)) throw new ApiError(400, "Unknown child " + id);
            List<String> g = strs(r, "groupIds");
            out.add(o("childId", id, "groupIds", g == null ? List.of() : g));
        }
        return out;
    }

    // ---- files
    String addFile(String name, String type, byte[] bytes) {
        String id = newId("file");
        files.put(id, new StoredFile(name, type, bytes));
        return id;
    }

    private void seedFile(String id, String name) {
        if (id == null || files.containsKey(id)) return;
        boolean pdf = name != null && name.toLowerCase().endsWith(".pdf");
        files.put(id, new StoredFile(name == null ? id + ".png" : name, pdf ? "application/pdf" : "image/png",
            pdf ? pdf(name) : png(320, 240, id.hashCode() * 0x9E3779B1 & 0xffffff)));
    }

    static String fileUrl(String base, String fileId, StoredFile f) {
        return base + "files/" + fileId + "/" + URLEncoder.encode(f == null ? fileId : f.name, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String contentType(String fileName, String given) {
        if (given != null && !given.isBlank() && !given.startsWith("application/octet-stream") && !given.startsWith("multipart/")) return given;
        String n = fileName == null ? "" : fileName.toLowerCase();
        return n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
            : n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "application/octet-stream";
    }

    /** A valid PNG of the given size: a diagonal two-colour pattern. */
    static byte[] png(int w, int h, int rgb) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = ((x + y) / 16) % 2 == 0 ? rgb : 0xf4f1ea;
                raw.write(c >> 16); raw.write((c >> 8) & 0xff); raw.write(c & 0xff);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw.toByteArray());
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A valid one-page PDF showing the title. */
    static byte[] pdf(String title) {
        String text = (title == null ? "Document" : title).replaceAll("[^A-Za-z0-9 .,_-]", "?");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }

    static boolean weekday(LocalDate d) { return d.getDayOfWeek() != DayOfWeek.SATURDAY && d.getDayOfWeek() != DayOfWeek.SUNDAY; }
}
