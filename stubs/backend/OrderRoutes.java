/*
 * Part of the backend stand-in (see BackendServer): the endpoints of orders, refunds and evaluations.
 * An order's order_status is its text (待付款, 配送中...); it is a delivery order ("1") when its store
 * delivers itself (delivery_type 1), an express order ("2") otherwise.
 */
package backend;

import static backend.BackendServer.isEmpty;
import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.number;
import static backend.BackendServer.pick;
import static backend.BackendServer.text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class OrderRoutes {
    private OrderRoutes() {
    }

    /** Minutes an order may stay unpaid. */
    private static final int PAY_MINUTES = 15;

    /** The status filters of the order lists: code -> the order_status texts it takes in. */
    private static final Map<String, List<String>> STATUS_FILTERS = new LinkedHashMap<>();

    static {
        STATUS_FILTERS.put("0", Arrays.asList("待付款"));
        STATUS_FILTERS.put("1", Arrays.asList("商家待接单"));
        STATUS_FILTERS.put("2", Arrays.asList("待发货", "待抢单", "前往商家", "已到店", "配送中"));
        STATUS_FILTERS.put("3", Arrays.asList("待收货"));
        STATUS_FILTERS.put("4", Arrays.asList("待评价"));
        STATUS_FILTERS.put("5", Arrays.asList("已完成"));
        STATUS_FILTERS.put("6", Arrays.asList("已取消"));
        STATUS_FILTERS.put("10", Arrays.asList("等待商家同意退款", "商家拒绝退款", "退款成功"));
    }

    /** Paid and not yet delivered: a paid order is refunded, an unpaid (cash) one cancelled. */
    private static final List<String> IN_PROGRESS = Arrays.asList("商家待接单", "待发货", "待抢单", "前往商家", "已到店", "配送中");

    static void register(final BackendServer server) {
        registerOrders(server);
        registerRefunds(server);
        registerEvaluations(server);
    }

    private static void registerOrders(final BackendServer server) {
        // The user's orders of one type (1 delivery, 2 express), newest first, by status code (none: all)
        server.action("Order", "order_list", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            String status = request.param("status");
            List<String> statuses = status.isEmpty() ? null : STATUS_FILTERS.get(status);
            if (!status.isEmpty() && statuses == null) {
                throw new BackendServer.Failure("订单状态错误");
            }
            String type = request.param("order_type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : server.findAll("orders", "user_id", text(user.get("id")))) {
                if ((statuses == null || statuses.contains(text(order.get("order_status"))))
                        && (type.isEmpty() || type.equals(orderType(server, order)))) {
                    rows.add(order);
                }
            }
            rows.sort(Comparator.comparingDouble((Map<String, Object> o) -> number(o.get("add_time"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> item = pick(order, "order_sn", "order_status", "store_id", "store_name", "goods_num", "pay_money", "paymode", "is_return");
                item.put("order_id", text(order.get("id")));
                item.put("balance", money(number(user.get("balance"))));
                item.put("refund_id", refundId(server, order));
                List<Map<String, Object>> goods = new ArrayList<>();
                for (Map<String, Object> line : lines(order)) {
                    goods.add(pick(line, "goods_img", "goods_name", "goods_price", "goods_num"));
                }
                item.put("goods", goods);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // One order of the user with its store, address and rider; refund_id names the refund shown
        server.action("Order", "orderDetails", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> order = order(server, user, request.require("id"));
            Map<String, Object> info = pick(order, "order_sn", "order_status", "add_time", "pay_time", "delivery_time", "paymode",
                    "zftype", "is_return", "store_id", "store_name", "fare", "coupon_price", "integral_money", "pay_money", "user_note");
            info.put("goods_price", text(order.get("goods_money")));
            info.put("order_amount", text(order.get("pay_money")));
            info.put("balance", money(number(user.get("balance"))));
            info.put("user_avatar", text(user.get("avatar")));
            long left = PAY_MINUTES - (System.currentTimeMillis() / 1000 - (long) number(order.get("add_time"))) / 60;
            info.put("remain_minute", String.valueOf(Math.max(0, left)));
            String refundId = request.param("refund_id");
            if (refundId.isEmpty() || refund(server, refundId, order) == null) {
                refundId = refundId(server, order);
            }
            info.put("refund_id", refundId);
            Map<String, Object> store = server.find("stores", "id", text(order.get("store_id")));
            if (store != null) {
                info.put("store_mobile", text(store.get("lxmobile")));
                info.put("store_img", text(store.get("img")));
                info.put("store_longitude", text(store.get("longitude")));
                info.put("store_latitude", text(store.get("latitude")));
            }
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> line : lines(order)) {
                goods.add(pick(line, "goods_id", "goods_img", "goods_name", "goods_price", "goods_num"));
            }
            info.put("goods", goods);
            Map<String, Object> address = server.find("addresses", "id", text(order.get("aid")));
            if (address != null) {
                info.put("shperson", address.get("shperson"));
                info.put("mobile", text(address.get("mobile")));
                info.put("province", address.get("province_name"));
                info.put("city", address.get("city_name"));
                info.put("area", address.get("area_name"));
                info.put("address", text(address.get("address")) + (isEmpty(address.get("house_number")) ? "" : text(address.get("house_number"))));
                info.put("sh_longitude", text(address.get("longitude")));
                info.put("sh_latitude", text(address.get("latitude")));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> rider = rider(server, order);
            if (rider != null) {
                info.put("rider_longitude", text(rider.get("longitude")));
                info.put("rider_latitude", text(rider.get("latitude")));
                data.put("rider_info", pick(rider, "avatar", "real_name", "rider_mobile"));
            }
            data.put("info", info);
            return data;
        });

        // An unpaid order, or one paid on delivery that is not delivered yet, can be cancelled
        server.action("Order", "cancelOrder", request -> {
            Map<String, Object> order = order(server, user(server, request.require("user_id")), request.require("order_id"));
            String status = text(order.get("order_status"));
            if (!"待付款".equals(status) && !("2".equals(text(order.get("paymode"))) && IN_PROGRESS.contains(status))) {
                throw new BackendServer.Failure("该订单不能取消");
            }
            order.put("order_status", "已取消");
            order.put("cancel_time", now());
            // The order's delivery task goes with it
            for (Map<String, Object> task : server.findAll("rider_tasks", "order_id", text(order.get("id")))) {
                if (Arrays.asList("0", "1", "2").contains(text(task.get("status")))) {
                    server.table("rider_tasks").remove(task);
                }
            }
            return new LinkedHashMap<>();
        });

        server.action("Order", "deleteOrder", request -> {
            Map<String, Object> order = order(server, user(server, request.require("user_id")), request.require("order_id"));
            if (!Arrays.asList("已完成", "已取消").contains(text(order.get("order_status")))) {
                throw new BackendServer.Failure("该订单不能删除");
            }
            server.table("orders").remove(order);
            return new LinkedHashMap<>();
        });

        // Receipt is confirmed with the payment password
        server.action("Order", "confirmReceipt", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> order = order(server, user, request.require("order_id"));
            if (isEmpty(user.get("zf_password"))) {
                throw new BackendServer.Failure("请先设置支付密码");
            }
            if (!request.require("payment_password").equals(text(user.get("zf_password")))) {
                throw new BackendServer.Failure("支付密码错误");
            }
            if (!"待收货".equals(text(order.get("order_status")))) {
                throw new BackendServer.Failure("该订单不能确认收货");
            }
            order.put("order_status", "待评价");
            order.put("finish_time", now());
            return new LinkedHashMap<>();
        });
    }

    private static void registerRefunds(final BackendServer server) {
        server.action("Order", "refund_reason_type", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : server.table("refund_reasons")) {
                list.add(pick(row, "id", "name"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // A paid order not delivered yet, or one whose refund was refused once (is_return 0), may ask for a refund
        server.action("Order", "rider_order_refund", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> order = order(server, user, request.require("order_id"));
            Map<String, Object> reason = server.find("refund_reasons", "id", request.require("reason_type"));
            if (reason == null) {
                throw new BackendServer.Failure("退款原因错误");
            }
            String status = text(order.get("order_status"));
            boolean again = "商家拒绝退款".equals(status) && !Arrays.asList("1", "2").contains(text(order.get("is_return")));
            if (!again && !("1".equals(text(order.get("paymode"))) && "1".equals(text(order.get("pay_status"))) && IN_PROGRESS.contains(status))) {
                throw new BackendServer.Failure("该订单不能申请退款");
            }
            Map<String, Object> refund = new LinkedHashMap<>();
            refund.put("id", server.nextId("refunds"));
            refund.put("order_id", text(order.get("id")));
            refund.put("user_id", text(user.get("id")));
            refund.put("reason_type", text(reason.get("id")));
            refund.put("memos", request.param("memos"));
            refund.put("status", "0");
            refund.put("refuse_reason", "");
            // The status the order goes back to if the refund is cancelled
            refund.put("order_status", again ? text(order.get("status_before_refund")) : status);
            refund.put("add_time", now());
            server.table("refunds").add(refund);
            order.put("status_before_refund", refund.get("order_status"));
            order.put("order_status", "等待商家同意退款");
            return new LinkedHashMap<>();
        });

        // The steps of a refund: applied; then refused, or agreed and refunded
        server.action("Order", "refund_detail", request -> {
            Map<String, Object> refund = server.find("refunds", "id", request.require("refund_id"));
            if (refund == null) {
                throw new BackendServer.Failure("退款不存在");
            }
            Map<String, Object> order = server.find("orders", "id", text(refund.get("order_id")));
            Map<String, Object> reason = server.find("refund_reasons", "id", text(refund.get("reason_type")));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("order_sn", order == null ? "" : order.get("order_sn"));
            info.put("store_name", order == null ? "" : order.get("store_name"));
            info.put("pay_money", order == null ? "" : text(order.get("pay_money")));
            info.put("refund_type", reason == null ? "" : reason.get("name"));
            String status = text(refund.get("status"));
            info.put("refuse_reason", "1".equals(status) ? refund.get("refuse_reason") : "");
            List<Map<String, Object>> process = new ArrayList<>();
            process.add(step("申请退款", refund.get("add_time")));
            if ("1".equals(status)) {
                process.add(step("商家拒绝退款", refund.get("check_time")));
            } else if ("2".equals(status)) {
                process.add(step("商家同意退款", refund.get("check_time")));
                process.add(step("退款成功", refund.get("finish_time")));
            } else if ("3".equals(status)) {
                process.add(step("已取消退款", refund.get("cancel_time")));
            }
            info.put("process", process);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return data;
        });

        // A refund still waiting for the merchant can be withdrawn: the order goes back to its status
        server.action("Order", "refund_cancel", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> refund = server.find("refunds", "id", request.require("refund_id"));
            if (refund == null || !text(user.get("id")).equals(text(refund.get("user_id")))) {
                throw new BackendServer.Failure("退款不存在");
            }
            if (!"0".equals(text(refund.get("status")))) {
                throw new BackendServer.Failure("该退款不能取消");
            }
            refund.put("status", "3");
            refund.put("cancel_time", now());
            Map<String, Object> order = server.find("orders", "id", text(refund.get("order_id")));
            if (order != null) {
                order.put("order_status", refund.get("order_status"));
            }
            return new LinkedHashMap<>();
        });
    }

    private static void registerEvaluations(final BackendServer server) {
        // What of an order can be reviewed: each goods line (type 2, rec_id its goods id) and its rider (type 1)
        server.action("Order", "order_evaluate_detail", request -> {
            Map<String, Object> order = server.find("orders", "id", request.require("order_id"));
            if (order == null) {
                throw new BackendServer.Failure("订单不存在");
            }
            String orderId = text(order.get("id"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> line : lines(order)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", "2");
                item.put("name", line.get("goods_name"));
                item.put("is_comment", goodsComment(server, orderId, text(line.get("goods_id"))) == null ? "0" : "1");
                item.put("rec_id", text(line.get("goods_id")));
                item.put("goods_img", line.get("goods_img"));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> rider = rider(server, order);
            if (rider != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", "1");
                item.put("name", "骑手：" + rider.get("real_name"));
                item.put("is_comment", server.find("rider_comments", "order_id", orderId) == null ? "0" : "1");
                item.put("rec_id", "");
                item.put("goods_img", text(rider.get("avatar")));
                list.add(item);
                data.put("rider_info", pick(rider, "avatar", "real_name"));
            }
            data.put("list", list);
            return data;
        });

        // type 1: the rider of the order; 2: one goods line (rec_id), with content and photos identity_card0..
        // Score 1 to 5. Once all is reviewed the order is done.
        server.action("Order", "evaluate", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> order = order(server, user, request.require("order_id"));
            if (!"待评价".equals(text(order.get("order_status")))) {
                throw new BackendServer.Failure("该订单不能评价");
            }
            long score = Math.round(number(request.require("score")));
            if (score < 1 || score > 5) {
                throw new BackendServer.Failure("评价分数错误");
            }
            String orderId = text(order.get("id"));
            if ("1".equals(request.require("type"))) {
                Map<String, Object> rider = rider(server, order);
                if (rider == null) {
                    throw new BackendServer.Failure("该订单没有骑手");
                }
                if (server.find("rider_comments", "order_id", orderId) != null) {
                    throw new BackendServer.Failure("已评价");
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", server.nextId("rider_comments"));
                row.put("rider_id", text(rider.get("user_id")));
                row.put("user_id", text(user.get("id")));
                row.put("order_id", orderId);
                row.put("score", String.valueOf(score));
                row.put("content", request.param("content"));
                row.put("add_time", now());
                server.table("rider_comments").add(row);
            } else {
                String recId = request.require("rec_id");
                Map<String, Object> line = null;
                for (Map<String, Object> l : lines(order)) {
                    if (recId.equals(text(l.get("goods_id")))) {
                        line = l;
                    }
                }
                if (line == null) {
                    throw new BackendServer.Failure("商品不存在");
                }
                if (goodsComment(server, orderId, recId) != null) {
                    throw new BackendServer.Failure("已评价");
                }
                String id = server.nextId("goods_comments");
                List<Map<String, Object>> images = new ArrayList<>();
                for (String name : request.files.keySet()) {
                    Map<String, Object> img = new LinkedHashMap<>();
                    img.put("img", "uploads/comment/" + id + "_" + name + ".jpg");
                    images.add(img);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", id);
                row.put("goods_id", recId);
                row.put("store_id", text(order.get("store_id")));
                row.put("user_id", text(user.get("id")));
                row.put("nickname", user.get("nickname"));
                row.put("avatar", text(user.get("avatar")));
                row.put("score", String.valueOf(score));
                row.put("content", request.param("content"));
                row.put("add_time", now());
                row.put("images", images);
                row.put("order_id", orderId);
                row.put("key_name", text(line.get("key_name")));
                row.put("goods_price", text(line.get("goods_price")));
                server.table("goods_comments").add(row);
            }
            boolean done = rider(server, order) == null || server.find("rider_comments", "order_id", orderId) != null;
            for (Map<String, Object> l : lines(order)) {
                done &= goodsComment(server, orderId, text(l.get("goods_id"))) != null;
            }
            if (done) {
                order.put("order_status", "已完成");
            }
            return new LinkedHashMap<>();
        });

        // The user's goods reviews, newest first; type 1: only those with photos
        server.action("Member", "myevaluate", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            boolean withPictures = "1".equals(request.param("type"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("goods_comments", "user_id", text(user.get("id")))) {
                if (!withPictures || !list(row.get("images")).isEmpty()) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparingDouble((Map<String, Object> c) -> number(c.get("add_time"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(rows, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> item = pick(row, "content", "add_time", "score", "key_name");
                item.put("avatar", text(user.get("avatar")));
                item.put("nickname", user.get("nickname"));
                item.put("images", list(row.get("images")));
                Map<String, Object> goods = server.find("goods", "id", text(row.get("goods_id")));
                item.put("goods_img", goods == null ? "" : goods.get("original_img"));
                item.put("goods_name", goods == null ? "" : goods.get("goods_name"));
                item.put("goods_price", isEmpty(row.get("goods_price")) && goods != null ? text(goods.get("good_prom_price")) : text(row.get("goods_price")));
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });
    }

    /** "1" for an order of a store that delivers itself, "2" for an express one. */
    private static String orderType(BackendServer server, Map<String, Object> order) {
        Map<String, Object> store = server.find("stores", "id", text(order.get("store_id")));
        return store == null || "1".equals(text(store.get("delivery_type"))) ? "1" : "2";
    }

    /** The latest refund of an order, or "". */
    private static String refundId(BackendServer server, Map<String, Object> order) {
        String id = "";
        for (Map<String, Object> refund : server.findAll("refunds", "order_id", text(order.get("id")))) {
            if (id.isEmpty() || number(refund.get("id")) > number(id)) {
                id = text(refund.get("id"));
            }
        }
        return id;
    }

    private static Map<String, Object> refund(BackendServer server, String refundId, Map<String, Object> order) {
        Map<String, Object> refund = server.find("refunds", "id", refundId);
        return refund != null && text(order.get("id")).equals(text(refund.get("order_id"))) ? refund : null;
    }

    /** The rider who took the order (a task not cancelled), or null. */
    private static Map<String, Object> rider(BackendServer server, Map<String, Object> order) {
        for (Map<String, Object> task : server.findAll("rider_tasks", "order_id", text(order.get("id")))) {
            if (!isEmpty(task.get("rider_id")) && !"5".equals(text(task.get("status")))) {
                return server.find("riders", "user_id", text(task.get("rider_id")));
            }
        }
        return null;
    }

    private static Map<String, Object> goodsComment(BackendServer server, String orderId, String goodsId) {
        for (Map<String, Object> row : server.findAll("goods_comments", "order_id", orderId)) {
            if (goodsId.equals(text(row.get("goods_id")))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> step(String name, Object time) {
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("name", name);
        step.put("time", isEmpty(time) ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new java.util.Date((long) number(time) * 1000)));
        return step;
    }

    private static Map<String, Object> user(BackendServer server, String id) {
        Map<String, Object> user = server.find("users", "id", id);
        if (user == null) {
            throw new BackendServer.Failure("用户不存在");
        }
        return user;
    }

    /** An order of the user. */
    private static Map<String, Object> order(BackendServer server, Map<String, Object> user, String orderId) {
        Map<String, Object> order = server.find("orders", "id", orderId);
        if (order == null || !text(user.get("id")).equals(text(order.get("user_id")))) {
            throw new BackendServer.Failure("订单不存在");
        }
        return order;
    }

    private static List<Map<String, Object>> lines(Map<String, Object> order) {
        return list(order.get("goods"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : Collections.<Map<String, Object>>emptyList();
    }

}
