/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the rider's side.
 * A rider is a user whose rider application (rider_applies, see ApplyRoutes) was approved
 * (status 1); that row also keeps the rider's mobile, avatar, profit and latest position. rider_tasks holds one row per delivery of an order:
 * status 0 open (no rider yet), 1 taken, 2 at the store, 3 picked up, 4 delivered, 5 cancelled by
 * its rider (the order then gets a new open task).
 */
package backend;

import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.number;
import static backend.BackendServer.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RiderRoutes {
    private RiderRoutes() {
    }

    static void register(final BackendServer server) {
        registerTasks(server);
        registerInfo(server);
        registerWallet(server);
    }

    private static void registerTasks(final BackendServer server) {
        // status 0: open tasks, nearest store first; 1: the rider's tasks before pickup; 2: picked up
        server.action("RiderTask", "task_list", request -> {
            Map<String, Object> rider = rider(server, request);
            String status = request.require("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> task : server.table("rider_tasks")) {
                String stage = text(task.get("status"));
                boolean mine = id(rider).equals(text(task.get("rider_id")));
                if (("0".equals(status) && "0".equals(stage))
                        || ("1".equals(status) && mine && ("1".equals(stage) || "2".equals(stage)))
                        || ("2".equals(status) && mine && "3".equals(stage))) {
                    rows.add(task);
                }
            }
            final String lng = request.param("lng");
            final String lat = request.param("lat");
            if ("0".equals(status)) {
                Collections.sort(rows, Comparator.comparingDouble(task -> distance(lng, lat, store(server, task))));
            }
            return taskPage(server, rider, rows, lng, lat, request);
        });

        // the rider's finished tasks, newest first: status 0 all, 4 delivered, 5 cancelled
        server.action("RiderTask", "order_record", request -> {
            Map<String, Object> rider = rider(server, request);
            String status = request.require("status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> task : server.findAll("rider_tasks", "rider_id", id(rider))) {
                String stage = text(task.get("status"));
                if ("0".equals(status) ? "4".equals(stage) || "5".equals(stage) : status.equals(stage)) {
                    rows.add(task);
                }
            }
            Collections.sort(rows, (a, b) -> Long.compare(endTime(b), endTime(a)));
            return taskPage(server, rider, rows, "", "", request);
        });

        server.action("RiderTask", "getOrder", request -> {
            Map<String, Object> rider = rider(server, request);
            String orderId = request.require("order_id");
            Map<String, Object> task = null;
            for (Map<String, Object> row : server.findAll("rider_tasks", "order_id", orderId)) {
                if ("0".equals(text(row.get("status")))) {
                    task = row;
                }
            }
            if (task == null) {
                throw new BackendServer.Failure("该订单已被抢");
            }
            task.put("rider_id", id(rider));
            task.put("status", "1");
            task.put("grab_time", now());
            locate(rider, request.param("lng"), request.param("lat"));
            Map<String, Object> order = order(server, task);
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("id", server.nextId("messages"));
            message.put("user_id", id(rider));
            message.put("type", "3");
            message.put("title", "抢单成功");
            message.put("data", "订单" + order.get("order_sn") + "请尽快到店取货。");
            message.put("send_time", now());
            message.put("data_id", orderId);
            server.table("messages").add(message);
            return new LinkedHashMap<>();
        });

        // type 2 at the store, 3 picked up, 4 delivered (the fare goes to the rider), 5 cancel
        // before pickup, at most cancel_limit a day
        server.action("RiderTask", "opertion", request -> {
            Map<String, Object> rider = rider(server, request);
            String type = request.require("type");
            Map<String, Object> task = server.find("rider_tasks", "id", request.require("task_id"));
            if (task == null || !id(rider).equals(text(task.get("rider_id")))) {
                throw new BackendServer.Failure("任务不存在");
            }
            String stage = text(task.get("status"));
            switch (type) {
                case "2":
                case "3":
                case "4":
                    if (Integer.parseInt(stage) != Integer.parseInt(type) - 1) {
                        throw new BackendServer.Failure("任务状态已改变");
                    }
                    task.put("status", type);
                    if ("4".equals(type)) {
                        task.put("finish_time", now());
                        String fare = text(order(server, task).get("fare"));
                        rider.put("profit", money(number(rider.get("profit")) + number(fare)));
                        profitLog(server, rider, "配送收入", "+" + money(number(fare)));
                    }
                    break;
                case "5":
                    if (!"1".equals(stage) && !"2".equals(stage)) {
                        throw new BackendServer.Failure("已取货的订单不能取消");
                    }
                    if (cancelledToday(server, rider) >= cancelLimit(server)) {
                        throw new BackendServer.Failure("今天的取消次数已用完");
                    }
                    task.put("status", "5");
                    task.put("cancel_time", now());
                    Map<String, Object> open = new LinkedHashMap<>();
                    open.put("id", server.nextId("rider_tasks"));
                    open.put("order_id", text(task.get("order_id")));
                    open.put("rider_id", "");
                    open.put("status", "0");
                    open.put("add_time", now());
                    open.put("grab_time", "");
                    open.put("finish_time", "");
                    open.put("cancel_time", "");
                    server.table("rider_tasks").add(open);
                    break;
                default:
                    throw new BackendServer.Failure("操作类型错误");
            }
            return new LinkedHashMap<>();
        });

        // an order as the rider sees it: through the rider's own task of it, or its open task
        server.action("RiderTask", "order_detail", request -> {
            Map<String, Object> rider = rider(server, request);
            String orderId = request.require("order_id");
            Map<String, Object> task = null;
            for (Map<String, Object> row : server.findAll("rider_tasks", "order_id", orderId)) {
                boolean mine = id(rider).equals(text(row.get("rider_id")));
                if ((mine || "0".equals(text(row.get("status"))))
                        && (task == null || number(row.get("id")) > number(task.get("id")))) {
                    task = row;
                }
            }
            if (task == null) {
                throw new BackendServer.Failure("订单不存在");
            }
            Map<String, Object> order = order(server, task);
            Map<String, Object> info = taskItem(server, task, request.param("lng"), request.param("lat"));
            info.remove("order_id");
            info.put("store_id", text(order.get("store_id")));
            info.put("order_sn", order.get("order_sn"));
            info.put("goods_price", order.get("goods_money"));
            info.put("coupon_price", order.get("coupon_price"));
            info.put("integral_money", order.get("integral_money"));
            info.put("pay_money", order.get("pay_money"));
            info.put("paymode", text(order.get("paymode")));
            info.put("zftype", text(order.get("zftype")));
            info.put("pay_time", text(order.get("pay_time")));
            info.put("user_note", order.get("user_note"));
            List<Map<String, Object>> items = new ArrayList<>();
            Object goods = order.get("goods");
            if (goods instanceof List) {
                for (Object line : (List<?>) goods) {
                    Map<?, ?> row = (Map<?, ?>) line;
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("goods_img", row.get("goods_img"));
                    item.put("goods_name", row.get("goods_name"));
                    item.put("goods_price", text(row.get("goods_price")));
                    item.put("goods_num", text(row.get("goods_num")));
                    items.add(item);
                }
            }
            info.put("item_info", items);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_info", info);
            data.put("cancle_info", cancelInfo(server, rider));
            return data;
        });
    }

    private static void registerInfo(final BackendServer server) {
        server.action("RiderInfo", "index", request -> {
            Map<String, Object> rider = rider(server, request);
            Map<String, Object> info = new LinkedHashMap<>();
            String avatar = text(rider.get("avatar"));
            info.put("avatar", avatar == null || avatar.isEmpty() ? "" : IMAGE_HOST + avatar);
            info.put("real_name", rider.get("real_name"));
            info.put("rider_mobile", text(rider.get("mobile")));
            info.put("tel", text(setting(server).get("service_tel")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_info", info);
            return data;
        });

        // the avatar's path; the app puts the image host before it
        server.action("RiderInfo", "avatar_edit", request -> {
            Map<String, Object> rider = rider(server, request);
            byte[] avatar = request.files.get("avatar");
            if (avatar == null || avatar.length == 0) {
                throw new BackendServer.Failure("请选择头像");
            }
            String path = "rider/" + id(rider) + "_" + now() + ".jpg";
            rider.put("avatar", path);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatar", path);
            return data;
        });

        // type 1: the current number with its SMS code; type 2 (only after 1): the new number
        // with its code, which then replaces the rider's number
        server.action("RiderInfo", "edit_rider_mobile", request -> {
            Map<String, Object> rider = rider(server, request);
            String mobile = request.require("rider_mobile");
            String type = request.require("type");
            String code = request.require("code");
            if ("1".equals(type)) {
                if (!mobile.equals(text(rider.get("mobile")))) {
                    throw new BackendServer.Failure("与当前绑定的手机号不一致");
                }
                useCode(server, mobile, code);
                rider.put("mobile_checked", "1");
            } else if ("2".equals(type)) {
                if (!"1".equals(text(rider.get("mobile_checked")))) {
                    throw new BackendServer.Failure("请先验证原手机号");
                }
                if (mobile.equals(text(rider.get("mobile")))) {
                    throw new BackendServer.Failure("新手机号不能与原手机号相同");
                }
                useCode(server, mobile, code);
                rider.put("mobile", mobile);
                rider.put("mobile_checked", "0");
            } else {
                throw new BackendServer.Failure("类型错误");
            }
            return new LinkedHashMap<>();
        });

        // the rider's latest position, sent while tasks run
        server.action("RiderInfo", "get_rider_location", request -> {
            Map<String, Object> rider = rider(server, request);
            String lng = request.require("lng");
            String lat = request.require("lat");
            try {
                Double.parseDouble(lng);
                Double.parseDouble(lat);
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure("定位数据错误");
            }
            locate(rider, lng, lat);
            return new LinkedHashMap<>();
        });

        // evaluations of the rider, newest first: status 0 all, 1 good (4-5), 2 medium (3), 3 bad (1-2)
        server.action("RiderInfo", "comment", request -> {
            Map<String, Object> rider = rider(server, request);
            String status = request.require("status");
            List<Map<String, Object>> all = server.findAll("rider_comments", "rider_id", id(rider));
            int[] counts = new int[4];
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : all) {
                double score = number(row.get("score"));
                int grade = score >= 4 ? 1 : score >= 3 ? 2 : 3;
                counts[0]++;
                counts[grade]++;
                if ("0".equals(status) || String.valueOf(grade).equals(status)) {
                    rows.add(row);
                }
            }
            Collections.sort(rows, (a, b) -> Double.compare(number(b.get("add_time")), number(a.get("add_time"))));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> user = server.find("users", "id", text(row.get("user_id")));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("avatar", user == null ? "" : user.get("avatar"));
                item.put("nickname", user == null ? "" : user.get("nickname"));
                item.put("add_time", text(row.get("add_time")));
                item.put("score", text(row.get("score")));
                list.add(item);
            }
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("total", String.valueOf(counts[0]));
            num.put("hp", String.valueOf(counts[1]));
            num.put("zp", String.valueOf(counts[2]));
            num.put("cp", String.valueOf(counts[3]));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comment_num", num);
            data.put("list", list);
            return data;
        });

        // the rider's message centre: how many order messages there are, and the latest
        server.action("Message", "msgIndex", request -> {
            String userId = request.require("user_id");
            Map<String, Object> latest = null;
            int count = 0;
            for (Map<String, Object> row : server.findAll("messages", "user_id", userId)) {
                if ("3".equals(text(row.get("type")))) {
                    count++;
                    if (latest == null || number(row.get("send_time")) > number(latest.get("send_time"))) {
                        latest = row;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("count", String.valueOf(count));
            if (latest == null) {
                data.put("info", null);
            } else {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("title", latest.get("title"));
                info.put("send_time", text(latest.get("send_time")));
                info.put("data", latest.get("data"));
                data.put("info", info);
            }
            return data;
        });
    }

    private static void registerWallet(final BackendServer server) {
        server.action("RiderInfo", "my_porfit", request -> {
            Map<String, Object> rider = rider(server, request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rider_porfit", money(number(rider.get("profit"))));
            data.put("have_bank_card", server.findAll("bank_cards", "user_id", id(rider)).isEmpty() ? "0" : "1");
            return data;
        });

        server.action("RiderInfo", "porfit_detail", request -> {
            Map<String, Object> rider = rider(server, request);
            List<Map<String, Object>> rows = new ArrayList<>(server.findAll("rider_profit_log", "user_id", id(rider)));
            Collections.sort(rows, (a, b) -> Double.compare(number(b.get("add_time")), number(a.get("add_time"))));
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", row.get("type"));
                item.put("add_time", text(row.get("add_time")));
                item.put("price", text(row.get("price")));
                detail.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", detail);
            return data;
        });

        // to one of the user's bank cards, with the payment password: type 1 from the rider's
        // profit, 2 from the user's balance
        server.action("RiderInfo", "withdraw", request -> {
            Map<String, Object> user = server.find("users", "id", request.require("user_id"));
            if (user == null) {
                throw new BackendServer.Failure("用户不存在");
            }
            Map<String, Object> card = server.find("bank_cards", "id", request.require("bank_card_id"));
            if (card == null || !id(user).equals(text(card.get("user_id")))) {
                throw new BackendServer.Failure("银行卡不存在");
            }
            String password = text(user.get("zf_password"));
            if (password == null || password.isEmpty()) {
                throw new BackendServer.Failure("请先设置支付密码");
            }
            if (!password.equals(request.require("pwd"))) {
                throw new BackendServer.Failure("支付密码错误");
            }
            double amount;
            try {
                amount = Double.parseDouble(request.require("money"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure("提现金额错误");
            }
            if (amount <= 0) {
                throw new BackendServer.Failure("提现金额错误");
            }
            String type = request.require("type");
            Map<String, Object> account;
            String field;
            if ("1".equals(type)) {
                account = rider(server, request);
                field = "profit";
            } else if ("2".equals(type)) {
                account = user;
                field = "balance";
            } else {
                throw new BackendServer.Failure("提现类型错误");
            }
            if (amount > number(account.get(field)) + 1e-9) {
                throw new BackendServer.Failure("余额不足");
            }
            account.put(field, money(number(account.get(field)) - amount));
            if ("1".equals(type)) {
                profitLog(server, account, "提现", "-" + money(amount));
            } else {
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("id", server.nextId("balance_log"));
                log.put("user_id", id(user));
                log.put("type", "提现");
                log.put("price", "-" + money(amount));
                log.put("add_time", now());
                server.table("balance_log").add(log);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("withdrawals"));
            row.put("user_id", id(user));
            row.put("type", type);
            row.put("bank_card_id", text(card.get("id")));
            row.put("money", money(amount));
            row.put("status", "0");
            row.put("add_time", now());
            server.table("withdrawals").add(row);
            return new LinkedHashMap<>();
        });
    }

    /** Host of the uploaded images, for answers that carry a whole address. */
    private static final String IMAGE_HOST = "http://img.example/";

    /** The rider named by the request's user_id. */
    private static Map<String, Object> rider(BackendServer server, BackendServer.Request request) {
        Map<String, Object> rider = server.find("rider_applies", "user_id", request.require("user_id"));
        if (rider == null || !"1".equals(text(rider.get("status")))) {
            throw new BackendServer.Failure("您还不是骑手");
        }
        return rider;
    }

    /** The user id of a rider row, or the id of a user row. */
    private static String id(Map<String, Object> row) {
        return row.containsKey("user_id") ? text(row.get("user_id")) : text(row.get("id"));
    }

    private static Map<String, Object> order(BackendServer server, Map<String, Object> task) {
        Map<String, Object> order = server.find("orders", "id", text(task.get("order_id")));
        if (order == null) {
            throw new BackendServer.Failure("订单不存在");
        }
        return order;
    }

    private static Map<String, Object> store(BackendServer server, Map<String, Object> task) {
        Map<String, Object> store = server.find("stores", "id", text(order(server, task).get("store_id")));
        return store == null ? new LinkedHashMap<>() : store;
    }

    private static Map<String, Object> address(BackendServer server, Map<String, Object> task) {
        Map<String, Object> address = server.find("addresses", "id", text(order(server, task).get("aid")));
        return address == null ? new LinkedHashMap<>() : address;
    }

    private static Map<String, Object> taskPage(BackendServer server, Map<String, Object> rider,
                                                List<Map<String, Object>> rows, String lng, String lat,
                                                BackendServer.Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> task : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
            list.add(taskItem(server, task, lng, lat));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_list", list);
        data.put("cancle_info", cancelInfo(server, rider));
        return data;
    }

    /** A task with its order, store and address; to_store from the given position, to_shperson from the store. */
    private static Map<String, Object> taskItem(BackendServer server, Map<String, Object> task, String lng, String lat) {
        Map<String, Object> order = order(server, task);
        Map<String, Object> store = store(server, task);
        Map<String, Object> address = address(server, task);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", text(task.get("id")));
        item.put("order_id", text(task.get("order_id")));
        item.put("status", text(task.get("status")));
        item.put("delivery_time", order.get("delivery_time"));
        item.put("fare", text(order.get("fare")));
        item.put("to_store", km(distance(lng, lat, store)));
        item.put("to_shperson", km(distance(text(store.get("longitude")), text(store.get("latitude")), address)));
        item.put("store_name", store.get("name"));
        item.put("store_address", join(store.get("city"), store.get("area"), store.get("address")));
        item.put("store_mobile", text(store.get("lxmobile")));
        item.put("sh_address", join(address.get("province_name"), address.get("city_name"), address.get("area_name"),
                address.get("address"), address.get("house_number")));
        item.put("sh_mobile", text(address.get("mobile")));
        return item;
    }

    private static Map<String, Object> cancelInfo(BackendServer server, Map<String, Object> rider) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("already_cancle_num", String.valueOf(cancelledToday(server, rider)));
        info.put("total_num", String.valueOf(cancelLimit(server)));
        return info;
    }

    private static int cancelledToday(BackendServer server, Map<String, Object> rider) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String today = day.format(new Date());
        int count = 0;
        for (Map<String, Object> task : server.findAll("rider_tasks", "rider_id", id(rider))) {
            if ("5".equals(text(task.get("status")))
                    && today.equals(day.format(new Date((long) number(task.get("cancel_time")) * 1000)))) {
                count++;
            }
        }
        return count;
    }

    private static int cancelLimit(BackendServer server) {
        return (int) number(setting(server).get("cancel_limit"));
    }

    private static Map<String, Object> setting(BackendServer server) {
        List<Map<String, Object>> rows = server.table("rider_settings");
        return rows.isEmpty() ? new LinkedHashMap<>() : rows.get(0);
    }

    private static void locate(Map<String, Object> rider, String lng, String lat) {
        if (!lng.isEmpty() && !lat.isEmpty()) {
            rider.put("longitude", lng);
            rider.put("latitude", lat);
            rider.put("location_time", now());
        }
    }

    private static void profitLog(BackendServer server, Map<String, Object> rider, String type, String price) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", server.nextId("rider_profit_log"));
        log.put("user_id", id(rider));
        log.put("type", type);
        log.put("price", price);
        log.put("add_time", now());
        server.table("rider_profit_log").add(log);
    }

    /** Checks and uses up the latest SMS code sent to a mobile (sms_codes, see Member get_code). */
    private static void useCode(BackendServer server, String mobile, String code) {
        List<Map<String, Object>> codes = server.findAll("sms_codes", "mobile", mobile);
        for (Map<String, Object> row : codes) {
            if (code.equals(text(row.get("code")))) {
                server.table("sms_codes").removeAll(codes);
                return;
            }
        }
        throw new BackendServer.Failure("验证码错误");
    }

    private static long endTime(Map<String, Object> task) {
        return (long) Math.max(number(task.get("finish_time")), number(task.get("cancel_time")));
    }

    /** Kilometres between a position and a row's longitude/latitude; -1 when either is unknown. */
    private static double distance(String lng, String lat, Map<String, Object> to) {
        try {
            double lng1 = Math.toRadians(Double.parseDouble(lng));
            double lat1 = Math.toRadians(Double.parseDouble(lat));
            double lng2 = Math.toRadians(Double.parseDouble(text(to.get("longitude"))));
            double lat2 = Math.toRadians(Double.parseDouble(text(to.get("latitude"))));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                    + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lng2 - lng1) / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String km(double distance) {
        return distance < 0 ? "" : String.format(Locale.US, "%.2f", distance);
    }

    private static String join(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            if (part != null) {
                out.append(part);
            }
        }
        return out.toString();
    }

}
