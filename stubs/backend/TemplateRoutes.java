/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the template test page.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class TemplateRoutes {
    private TemplateRoutes() {
    }

    /** The keys the app signs with (LoginModel and PacketUtil). */
    private static final String REQ_KEY = "YOUR_REQ_KEY";
    private static final String TOKEN_SALT = "YOUR_TOKEN_SALT";

    static void register(final BackendServer server) {
        // Signed file upload: the file is stored in uploads
        server.path("/jrapi/fileService/upload.do", false, request -> {
            checkSign(request);
            byte[] file = request.files.get("file");
            if (file == null) {
                throw new BackendServer.Failure("缺少参数：file");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("uploads"));
            row.put("path", "uploads/file/" + row.get("id"));
            row.put("size", file.length);
            row.put("bytes", file);
            server.table("uploads").add(row);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", row.get("id"));
            data.put("path", row.get("path"));
            return data;
        });

        // Signed OA login against oa_accounts
        server.path("/jrapi/authService/login.do", false, request -> {
            checkSign(request);
            Map<String, Object> account = server.find("oa_accounts", "account", request.require("account"));
            if (account == null || !request.require("pwd").equals(BackendServer.text(account.get("pwd")))) {
                throw new BackendServer.Failure("账号或密码错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("account", account.get("account"));
            data.put("name", account.get("name"));
            return data;
        });

        // Packed requests: requestData carries pack_no, user_id, date, a token over them, and the data
        server.action("api", "processing", request -> {
            JsonObject packet = new Gson().fromJson(request.require("requestData"), JsonObject.class);
            String packNo = string(packet, "pack_no");
            String userId = string(packet, "user_id");
            if (!md5(packNo + userId + string(packet, "date") + TOKEN_SALT).equals(string(packet, "token"))) {
                throw new BackendServer.Failure("token错误");
            }
            JsonObject data = packet.has("data") ? packet.getAsJsonObject("data") : new JsonObject();
            if ("10003".equals(packNo)) {
                Map<String, Object> user = server.find("users", "mobile", string(data, "mobile"));
                if (user == null || !string(data, "password").equals(BackendServer.text(user.get("password")))) {
                    throw new BackendServer.Failure("手机号或密码错误");
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("user_id", BackendServer.text(user.get("id")));
                answer.put("type", BackendServer.text(user.get("type")));
                return answer;
            }
            if ("10006".equals(packNo)) {
                Map<String, Object> user = server.find("users", "id", userId);
                if (user == null) {
                    throw new BackendServer.Failure("请先登录");
                }
                byte[] img = request.files.get("img");
                if (img == null) {
                    throw new BackendServer.Failure("缺少参数：img");
                }
                String path = "uploads/avatar/" + userId + "_" + server.nextId("uploads") + ".jpg";
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", server.nextId("uploads"));
                row.put("path", path);
                row.put("size", img.length);
                row.put("bytes", img);
                server.table("uploads").add(row);
                user.put("avatar", path);
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("avatar", path);
                return answer;
            }
            throw new BackendServer.Failure("未知报文：" + packNo);
        });

        // The welfare picture feed: /api/data/福利/{pagesize}/{page}, answered without BaseBean
        server.path("/api/data/", true, request -> {
            String[] parts = request.path.split("/");
            int pagesize;
            int page;
            try {
                pagesize = Integer.parseInt(parts[parts.length - 2]);
                page = Integer.parseInt(parts[parts.length - 1]);
            } catch (RuntimeException e) {
                throw new BackendServer.Failure("分页参数错误");
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("error", false);
            answer.put("results", BackendServer.page(server.findAll("welfare", "type", parts[parts.length - 3]), page, pagesize));
            return answer;
        });
    }

    /** sysSign must be the MD5 of the other fields sorted by name ("k=v&..."), plus the request key. */
    private static void checkSign(BackendServer.Request request) {
        Map<String, String> fields = new TreeMap<>(request.params);
        String sign = fields.remove("sysSign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (field.getValue().isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append("&");
            }
            text.append(field.getKey()).append("=").append(field.getValue());
        }
        text.append("&reqKey=").append(REQ_KEY);
        if (sign == null || !sign.equals(md5(text.toString()))) {
            throw new BackendServer.Failure("签名错误");
        }
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
