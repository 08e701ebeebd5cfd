// Stand-in for the employee backend's account endpoints: municipalities (customers), session,
// role change, units, notification settings / device registration and settings.
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import static backendstub.BackendServer.Level.NONE;
import static backendstub.BackendServer.Level.SESSION;
import static backendstub.BackendServer.Level.TOKEN;
import static backendstub.Store.*;

final class AccountRoutes {
    private AccountRoutes() {}

    static JsonObject municipality(JsonObject m) {
        return o("id", s(m, "id"), "name", s(m, "name"), "customerKey", s(m, "customerKey"),
            "torrinexConnectClientContext", s(m, "torrinexConnectClientContext"), "minSecurityLevel", m.get("minSecurityLevel"));
    }

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.route("GET", "/v2/customers", NONE, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : st.list("municipalities")) out.add(municipality(m));
            return out;
        });
        srv.route("GET", "/v1/customers/{customerId}", NONE, r -> {
            JsonObject m = byId(st.arr("municipalities"), r.p.get("customerId"));
            if (m == null) throw new ApiError(404, "Customer " + r.p.get("customerId") + " not found");
            return municipality(m);
        });

        srv.route("POST", "/v2/session", TOKEN, r -> {
            JsonObject body = r.obj();
            String ctx = s(body, "torrinexConnectClientContext"), orgId = s(body, "organizationId");
            JsonObject role = null;
            for (JsonObject ro : objs(a(r.user, "roles")))
                if (role == null && s(ro, "organizationId").equals(orgId)) role = ro;
            for (JsonObject ro : objs(a(r.user, "roles"))) {
                JsonObject m = st.municipalityOf(s(ro, "organizationId"));
                if (role == null && (ctx == null || ctx.isBlank() || ctx.equals(s(m, "torrinexConnectClientContext")))) role = ro;
            }
            if (role == null) throw new ApiError(403, "The user has no role in this municipality");
            String lang = s(body, "languageCode");
            JsonObject session = o("sessionId", UUID.randomUUID().toString(), "userId", s(r.user, "id"), "roleId", s(role, "id"),
                "organizationId", s(role, "organizationId"), "languageCode", lang == null || lang.isBlank() ? s(r.user, "languageCode") : lang,
                "deviceId", s(body, "deviceId"), "createdDate", nowIso());
            srv.sessions.put(s(session, "sessionId"), session);
            return o("sessionId", s(session, "sessionId"), "username", s(r.user, "username"),
                "organizationId", s(session, "organizationId"), "roleId", s(session, "roleId"));
        });
        srv.route("GET", "/v2/session", SESSION, r -> {
            JsonObject kg = st.kindergarten(r.org()), m = st.municipalityOf(r.org());
            JsonArray roles = new JsonArray(), accesses = new JsonArray();
            for (JsonObject ro : objs(a(r.user, "roles")))
                roles.add(o("id", s(ro, "id"), "jobTitle", s(ro, "jobTitle"), "organizationId", s(ro, "organizationId"),
                    "organizationName", s(st.kindergarten(s(ro, "organizationId")), "name")));
            List<JsonObject> acc = objs(a(r.role(), "unitAccesses"));
            for (JsonObject u : r.units()) {
                JsonObject x = null;
                for (JsonObject ac : acc) if (s(u, "id").equals(s(ac, "unitId"))) x = ac;
                accesses.add(o("unitId", s(u, "id"), "accesses", o("limited", x != null && b(x, "limited"), "full", x == null || b(x, "full"))));
            }
            return o("personId", s(r.user, "id"), "languageCode", s(r.session, "languageCode"),
                "firstName", s(r.user, "firstName"), "lastName", s(r.user, "lastName"),
                "customerId", s(m, "id"), "customerName", s(m, "name"), "customerOrganizationNumber", s(m, "organizationNumber"),
                "organizationId", s(kg, "id"), "organizationName", s(kg, "name"), "organizationNumber", s(kg, "organizationNumber"),
                "municipalityPrivacyUrl", s(m, "privacyUrl"), "municipalityAccessibilityUrl", s(m, "accessibilityUrl"),
                "personCreatedDate", s(r.user, "createdDate"), "roleId", s(r.session, "roleId"), "roles", roles, "unitAccesses", accesses);
        });
        srv.route("DELETE", "/v1/session", SESSION, r -> {
            srv.sessions.remove(s(r.session, "sessionId"));
            return null;
        });
        srv.route("PUT", "/v1/user/changerole", SESSION, r -> {
            String roleId = r.q.get("roleId");
            if (roleId == null || roleId.isBlank()) throw new ApiError(400, "roleId is required");
            JsonObject role = byId(a(r.user, "roles"), roleId);
            if (role == null) throw new ApiError(404, "Role " + roleId + " not found");
            r.session.addProperty("roleId", roleId);
            r.session.addProperty("organizationId", s(role, "organizationId"));
            return null;
        });

        srv.route("GET", "/v1/units", SESSION, r -> {
            JsonArray units = new JsonArray();
            int total = 0, attended = 0;
            List<JsonObject> children = r.children();
            for (JsonObject u : r.units()) {
                int count = 0, present = 0;
                for (JsonObject c : children)
                    if (s(u, "id").equals(s(c, "unitId"))) { count++; if (st.status(c) == 2) present++; }
                units.add(o("id", s(u, "id"), "name", s(u, "name"), "childrenCount", count, "attendedChildrenCount", present));
                total += count;
                attended += present;
            }
            return o("units", units, "childrenCount", total, "attendedChildrenCount", attended);
        });

        srv.route("GET", "/v1/mobile-notifications/settings", SESSION, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : r.units()) {
                JsonObject setting = null;
                for (JsonObject x : objs(a(r.user, "notificationSettings"))) if (s(u, "id").equals(s(x, "unitId"))) setting = x;
                if (setting == null) a(r.user, "notificationSettings").add(setting = o("id", st.newId("ns"), "type", 1, "unitId", s(u, "id"), "active", false));
                out.add(o("id", s(setting, "id"), "type", setting.get("type"), "unitId", s(u, "id"), "unitName", s(u, "name"), "active", b(setting, "active")));
            }
            return out;
        });
        srv.route("POST", "/v1/mobile-notifications/settings", SESSION, r -> {
            JsonArray settings = a(r.user, "notificationSettings");
            for (JsonObject in : objs(r.list())) {
                String unitId = req(in, "unitId");
                if (!in.has("active") || in.get("active").isJsonNull()) throw new ApiError(400, "Field 'active' is required");
                if (st.group(unitId) == null) throw new ApiError(400, "Unknown unit " + unitId);
                JsonObject x = s(in, "id") == null ? null : byId(settings, s(in, "id"));
                for (JsonObject y : objs(settings)) if (x == null && unitId.equals(s(y, "unitId"))) x = y;
                if (x == null) settings.add(x = o("id", st.newId("ns"), "type", 1, "unitId", unitId));
                x.addProperty("active", b(in, "active"));
            }
            return null;
        });
        srv.route("POST", "/v1/notifications/register", SESSION, r -> {
            JsonObject body = r.obj();
            String deviceId = req(body, "deviceId");
            JsonArray devices = a(r.user, "devices");
            for (JsonObject d : objs(devices)) if (deviceId.equals(s(d, "deviceId"))) return null;
            devices.add(o("deviceId", deviceId, "applicationName", s(body, "applicationName"),
                "applicationVersion", s(body, "applicationVersion"), "deviceSystemType", body.get("deviceSystemType"), "registeredDate", nowIso()));
            return null;
        });

        srv.route("GET", "/v1/settings/kindergarten-year-period", SESSION, r -> {
            String statusDate = r.q.get("statusDate");
            if (statusDate == null || statusDate.isBlank()) throw new ApiError(400, "statusDate is required");
            LocalDate d = dt(statusDate).toLocalDate();
            LocalDate from = LocalDate.of(d.getMonthValue() >= 8 ? d.getYear() : d.getYear() - 1, 8, 1);
            return o("from", iso(from.atStartOfDay()), "to", iso(from.plusYears(1).minusDays(1).atStartOfDay()));
        });
    }
}
