/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the home tab's sections and the message screens.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    private HomeRoutes() {
    }

    /** Newest first, by a time field of unix seconds. */
    private static Comparator<Map<String, Object>> newestFirst(final String field) {
        return (a, b) -> Long.compare(number(b.get(field)), number(a.get(field)));
    }

    private static long number(Object value) {
        try {
            return Long.parseLong(BackendServer.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> listOf(List<?> rows) {
        Map<String, Object> data = new HashMap<>();
        data.put("list", rows);
        return data;
    }

    static void register(final BackendServer server) {
        // Notices: the list (paged, newest first) and one notice's text.
        server.action("News", "news_list", request -> {
            List<Map<String, Object>> rows = new ArrayList<>(server.table("news"));
            Collections.sort(rows, newestFirst("add_time"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", BackendServer.text(row.get("id")));
                item.put("title", row.get("title"));
                item.put("add_time", BackendServer.text(row.get("add_time")));
                item.put("img", row.get("img"));
                page.add(item);
            }
            return listOf(page);
        });
        server.action("News", "news_detail", request -> {
            Map<String, Object> row = server.find("news", "id", request.require("news_id"));
            if (row == null) {
                throw new BackendServer.Failure("公告不存在");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("title", row.get("title"));
            info.put("add_time", BackendServer.text(row.get("add_time")));
            info.put("info", row.get("info"));
            Map<String, Object> data = new HashMap<>();
            data.put("info", info);
            return data;
        });

        // Cooperation: the investment policy, and a merchant's join form with its licence image.
        server.action("News", "zs_policy", request -> {
            Map<String, Object> policy = server.find("policies", "type", "zs");
            if (policy == null) {
                throw new BackendServer.Failure("暂无招商政策");
            }
            Map<String, Object> data = new HashMap<>();
            data.put("content", policy.get("content"));
            return data;
        });
        server.action("News", "apply", request -> {
            String userId = request.require("user_id");
            String merchantName = request.require("merchantname");
            String userName = request.require("username");
            String mobile = request.require("mobile");
            byte[] img = request.files.get("img");
            if (img == null || img.length == 0) {
                throw new BackendServer.Failure("营业执照不能为空");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            String id = server.nextId("join_applies");
            row.put("id", id);
            row.put("user_id", userId);
            row.put("merchantname", merchantName);
            row.put("username", userName);
            row.put("mobile", mobile);
            row.put("img", "uploads/license/" + id + ".jpg");
            row.put("status", "0");
            row.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            server.table("join_applies").add(row);
            Map<String, Object> data = new HashMap<>();
            data.put("info", "提交成功");
            return data;
        });

        // Messages of a user by type (1 system, 2 order, 3 rider's order), paged, newest first;
        // and clearing one type.
        server.action("Message", "msgList", request -> {
            String userId = request.require("user_id");
            String type = request.require("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("messages", "user_id", userId)) {
                if (type.equals(BackendServer.text(row.get("type")))) {
                    rows.add(row);
                }
            }
            Collections.sort(rows, newestFirst("send_time"));
            List<Map<String, Object>> page = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", BackendServer.text(row.get("id")));
                item.put("title", row.get("title"));
                item.put("data", row.get("data"));
                item.put("send_time", BackendServer.text(row.get("send_time")));
                item.put("data_id", BackendServer.text(row.get("data_id")));
                page.add(item);
            }
            return listOf(page);
        });
        server.action("Message", "delMessage", request -> {
            String userId = request.require("user_id");
            String type = request.require("type");
            for (Map<String, Object> row : server.findAll("messages", "user_id", userId)) {
                if (type.equals(BackendServer.text(row.get("type")))) {
                    server.table("messages").remove(row);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("info", "清空成功");
            return data;
        });
    }
}
