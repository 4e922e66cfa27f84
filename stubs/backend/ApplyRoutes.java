/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the applications for a role.
 */
package backend;

import static backend.BackendServer.pick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ApplyRoutes {
    private ApplyRoutes() {
    }

    /** Store application image parts, in the order of their slots (auth_imgs positions). */
    private static final List<String> STORE_IMAGE_PARTS = Arrays.asList("identity_card0", "identity_card1", "business_license", "other_license");

    static void register(final BackendServer server) {
        registerStore(server);
        registerRider(server);
    }

    private static void registerStore(final BackendServer server) {
        // industry categories a store is filed under
        server.action("Merchant", "get_cate", request -> {
            List<Map<String, Object>> cate = new ArrayList<>();
            for (Map<String, Object> row : server.table("industry_cates")) {
                cate.add(pick(row, "id", "name"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cate", cate);
            return data;
        });

        // a new store application, under review until the platform decides
        server.action("Merchant", "apply", request -> {
            Map<String, Object> user = user(server, request);
            if (!server.findAll("store_applies", "user_id", id(user)).isEmpty()) {
                throw new BackendServer.Failure("您已提交过商家申请");
            }
            for (int i = 0; i < 3; i++) {
                requireFile(request, STORE_IMAGE_PARTS.get(i));
            }
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("id", server.nextId("store_applies"));
            apply.put("user_id", id(user));
            apply.put("status", "0");
            storeFields(server, request, apply);
            server.table("store_applies").add(apply);
            List<Integer> slots = new ArrayList<>();
            for (String part : STORE_IMAGE_PARTS) {
                if (request.files.containsKey(part)) {
                    slots.add(STORE_IMAGE_PARTS.indexOf(part));
                }
            }
            addImages(server, id(apply), slots);
            return new LinkedHashMap<>();
        });

        // a rejected (or pending) application changed and sent for review again
        server.action("Merchant", "applyedit", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> apply = server.find("store_applies", "id", request.require("id"));
            if (apply == null || !id(user).equals(BackendServer.text(apply.get("user_id")))) {
                throw new BackendServer.Failure("申请不存在");
            }
            if ("1".equals(BackendServer.text(apply.get("status")))) {
                throw new BackendServer.Failure("申请已通过，不能修改");
            }
            storeFields(server, request, apply);
            // A new image takes the slot of the image it replaces, in the order both were sent.
            List<Integer> freed = new ArrayList<>();
            for (String imgId : request.param("img_delete_ids").split(",")) {
                Map<String, Object> img = server.find("store_apply_imgs", "id", imgId.trim());
                if (img != null && id(apply).equals(BackendServer.text(img.get("apply_id")))) {
                    freed.add(Integer.parseInt(BackendServer.text(img.get("sort"))));
                    server.table("store_apply_imgs").remove(img);
                }
            }
            List<Integer> slots = new ArrayList<>();
            for (String part : STORE_IMAGE_PARTS) {
                if (request.files.containsKey(part)) {
                    slots.add(freed.isEmpty() ? STORE_IMAGE_PARTS.indexOf(part) : freed.remove(0));
                }
            }
            addImages(server, id(apply), slots);
            apply.put("status", "0");
            return new LinkedHashMap<>();
        });

        // is_apply "0" none yet; otherwise the application (status "0" review, "1" approved, "2" rejected) and its images
        server.action("Merchant", "applystatus", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> applies = server.findAll("store_applies", "user_id", id(user));
            Map<String, Object> data = new LinkedHashMap<>();
            List<Map<String, Object>> imgs = new ArrayList<>();
            if (applies.isEmpty()) {
                data.put("is_apply", "0");
                data.put("info", null);
            } else {
                Map<String, Object> apply = applies.get(0);
                Map<String, Object> info = new LinkedHashMap<>(apply);
                info.remove("user_id");
                info.put("classification_name", name(server, "industry_cates", apply.get("classification_id"), "name"));
                info.put("province_name", name(server, "areas", apply.get("province_id"), "area_name"));
                info.put("city_name", name(server, "areas", apply.get("city_id"), "area_name"));
                info.put("area_name", name(server, "areas", apply.get("area_id"), "area_name"));
                data.put("is_apply", "1");
                data.put("info", info);
                List<Map<String, Object>> rows = server.findAll("store_apply_imgs", "apply_id", id(apply));
                rows.sort(Comparator.comparingInt(row -> Integer.parseInt(BackendServer.text(row.get("sort")))));
                for (Map<String, Object> row : rows) {
                    imgs.add(pick(row, "id", "url"));
                }
            }
            data.put("auth_imgs", imgs);
            return data;
        });
    }

    private static void registerRider(final BackendServer server) {
        // type "1" a new rider application, "2" a changed one (apply_id) sent for review again
        server.action("RiderTask", "application", request -> {
            Map<String, Object> user = user(server, request);
            String realName = request.require("realname");
            String idNumber = request.require("id_number");
            String mobile = request.require("mobile");
            Map<String, Object> apply;
            if ("2".equals(request.param("type"))) {
                apply = server.find("rider_applies", "id", request.require("apply_id"));
                if (apply == null || !id(user).equals(BackendServer.text(apply.get("user_id")))) {
                    throw new BackendServer.Failure("申请不存在");
                }
                if ("1".equals(BackendServer.text(apply.get("status")))) {
                    throw new BackendServer.Failure("申请已通过，不能修改");
                }
            } else {
                if (!server.findAll("rider_applies", "user_id", id(user)).isEmpty()) {
                    throw new BackendServer.Failure("您已提交过骑手申请");
                }
                requireFile(request, "identity_card1");
                requireFile(request, "identity_card2");
                apply = new LinkedHashMap<>();
                apply.put("id", server.nextId("rider_applies"));
                apply.put("user_id", id(user));
                server.table("rider_applies").add(apply);
            }
            apply.put("status", "0");
            apply.put("real_name", realName);
            apply.put("id_number", idNumber);
            apply.put("mobile", mobile);
            if (request.files.containsKey("identity_card1")) {
                apply.put("id_number_just", "uploads/rider/" + id(apply) + "_just_" + System.nanoTime() + ".jpg");
            }
            if (request.files.containsKey("identity_card2")) {
                apply.put("id_number_back", "uploads/rider/" + id(apply) + "_back_" + System.nanoTime() + ".jpg");
            }
            return new LinkedHashMap<>();
        });

        // status "3" when the user has not applied
        server.action("RiderTask", "apply_info", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> applies = server.findAll("rider_applies", "user_id", id(user));
            Map<String, Object> info = new LinkedHashMap<>();
            if (applies.isEmpty()) {
                info.put("status", "3");
            } else {
                info.putAll(applies.get(0));
                info.remove("user_id");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return data;
        });
    }

    // ---- helpers

    /** Copies the store form's fields into the application, checking the category and the areas. */
    private static void storeFields(BackendServer server, BackendServer.Request request, Map<String, Object> apply) {
        String cate = request.require("classification_id");
        if (server.find("industry_cates", "id", cate) == null) {
            throw new BackendServer.Failure("行业分类不存在");
        }
        for (String area : new String[]{"province_id", "city_id", "area_id"}) {
            if (server.find("areas", "id", request.require(area)) == null) {
                throw new BackendServer.Failure("地区不存在");
            }
        }
        if (!Arrays.asList("1", "2", "3").contains(request.require("delivery_type"))) {
            throw new BackendServer.Failure("配送方式错误");
        }
        for (String field : new String[]{"classification_id", "name", "province_id", "city_id", "area_id", "address",
                "delivery_type", "is_offline_pay", "contacts", "contact_number"}) {
            apply.put(field, request.require(field));
        }
    }

    private static void addImages(BackendServer server, String applyId, List<Integer> slots) {
        for (Integer slot : slots) {
            Map<String, Object> img = new LinkedHashMap<>();
            img.put("id", server.nextId("store_apply_imgs"));
            img.put("apply_id", applyId);
            img.put("sort", String.valueOf(slot));
            img.put("url", "uploads/apply/" + applyId + "_" + slot + "_" + img.get("id") + ".jpg");
            server.table("store_apply_imgs").add(img);
        }
    }

    private static void requireFile(BackendServer.Request request, String part) {
        byte[] file = request.files.get(part);
        if (file == null || file.length == 0) {
            throw new BackendServer.Failure("缺少图片：" + part);
        }
    }

    private static Map<String, Object> user(BackendServer server, BackendServer.Request request) {
        Map<String, Object> user = server.find("users", "id", request.require("user_id"));
        if (user == null) {
            throw new BackendServer.Failure("用户不存在");
        }
        return user;
    }

    private static String id(Map<String, Object> row) {
        return BackendServer.text(row.get("id"));
    }

    private static String name(BackendServer server, String table, Object rowId, String field) {
        Map<String, Object> row = server.find(table, "id", BackendServer.text(rowId));
        return row == null ? "" : BackendServer.text(row.get(field));
    }

}
