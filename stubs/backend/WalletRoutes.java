/*
 * Part of the backend stand-in (see BackendServer): the endpoints of wallet, points, members, coupons, favourites and addresses.
 */
package backend;

import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.number;
import static backend.BackendServer.pick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

final class WalletRoutes {
    private WalletRoutes() {
    }

    /** Points given for a daily sign-in. */
    static final int SIGN_POINTS = 10;
    private static final Random RANDOM = new Random();

    static void register(final BackendServer server) {
        registerWallet(server);
        registerBankCards(server);
        registerPoints(server);
        registerLists(server);
        registerAddresses(server);
    }

    private static void registerWallet(final BackendServer server) {
        // balance, and whether the user has a bank card
        server.action("Member", "wallet", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("balance", money(number(user.get("balance"))));
            data.put("is_bank", server.findAll("bank_cards", "user_id", id(user)).isEmpty() ? "0" : "1");
            return data;
        });

        // buyer's balance log, newest first, paged
        server.action("member", "member_balance_log", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> row : newestFirst(server.findAll("balance_log", "user_id", id(user)))) {
                detail.add(pick(row, "type", "add_time", "price"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("detail", BackendServer.page(detail, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        server.action("Order", "recharge_money", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : server.table("recharge_amounts")) {
                list.add(pick(row, "money"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("recharge_min_amount", minRecharge(server));
            data.put("list", list);
            return data;
        });

        // a recharge order, unpaid until the payment provider reports it paid (never here)
        server.action("Order", "recharge", request -> {
            Map<String, Object> user = user(server, request);
            double price;
            try {
                price = Double.parseDouble(request.require("price"));
            } catch (NumberFormatException e) {
                throw new BackendServer.Failure("充值金额错误");
            }
            if (price < Double.parseDouble(minRecharge(server))) {
                throw new BackendServer.Failure("充值金额不能小于" + minRecharge(server) + "元");
            }
            String zftype = request.require("zftype");
            if (!"2".equals(zftype) && !"3".equals(zftype)) {
                throw new BackendServer.Failure("请选择支付方式");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("recharges"));
            row.put("user_id", id(user));
            row.put("order_sn", "CZ" + System.currentTimeMillis() + RANDOM.nextInt(10));
            row.put("price", money(price));
            row.put("zftype", zftype);
            row.put("pay_status", "0");
            row.put("add_time", now());
            server.table("recharges").add(row);
            return payOrder(row, zftype);
        });
    }

    private static void registerBankCards(final BackendServer server) {
        server.action("RiderInfo", "bank_list", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> res = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("bank_cards", "user_id", id(user))) {
                res.add(pick(row, "id", "bankname", "bank_account"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("res", res);
            return data;
        });

        server.action("RiderInfo", "support_bank", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : server.table("support_banks")) {
                Map<String, Object> bank = new LinkedHashMap<>();
                bank.put("id", Integer.parseInt(BackendServer.text(row.get("id"))));
                bank.put("name", row.get("name"));
                list.add(bank);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // bank_name is the name of a supported bank
        server.action("RiderInfo", "add_bank", request -> {
            Map<String, Object> user = user(server, request);
            String uname = request.require("uname");
            String bankName = request.require("bank_name");
            String branch = request.require("account_branch");
            String account = request.require("bank_account");
            if (server.find("support_banks", "name", bankName) == null) {
                throw new BackendServer.Failure("不支持该银行");
            }
            if (!account.matches("\\d{16,19}")) {
                throw new BackendServer.Failure("银行卡号格式错误");
            }
            for (Map<String, Object> card : server.findAll("bank_cards", "user_id", id(user))) {
                if (account.equals(BackendServer.text(card.get("bank_account")))) {
                    throw new BackendServer.Failure("该银行卡已添加");
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("bank_cards"));
            row.put("user_id", id(user));
            row.put("uname", uname);
            row.put("bankname", bankName);
            row.put("account_branch", branch);
            row.put("bank_account", account);
            server.table("bank_cards").add(row);
            return new LinkedHashMap<>();
        });

        server.action("RiderInfo", "del_bank_card", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> card = owned(server, "bank_cards", request.require("bank_card_id"), user, "银行卡不存在");
            server.table("bank_cards").remove(card);
            return new LinkedHashMap<>();
        });
    }

    private static void registerPoints(final BackendServer server) {
        server.action("Integral", "index", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> row : server.table("integral_items")) {
                Map<String, Object> item = pick(row, "id", "title", "integral");
                item.put("img", firstImage(row));
                items.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("integral", points(user));
            List<Map<String, Object>> ads = server.table("integral_ads");
            data.put("ad", ads.isEmpty() ? null : pick(ads.get(0), "content"));
            data.put("item_info", BackendServer.page(items, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        server.action("Integral", "sign", request -> {
            Map<String, Object> user = user(server, request);
            if (signedToday(server, user)) {
                throw new BackendServer.Failure("今天已经签到过了");
            }
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("id", server.nextId("signs"));
            sign.put("user_id", id(user));
            sign.put("day", today());
            server.table("signs").add(sign);
            addPoints(server, user, SIGN_POINTS, "签到", "1");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("integral", String.valueOf(SIGN_POINTS));
            return data;
        });

        // the user's points log (type 1), newest first, paged
        server.action("Integral", "integral_detail", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> detail = new ArrayList<>();
            for (Map<String, Object> row : newestFirst(server.findAll("integral_log", "user_id", id(user)))) {
                if ("1".equals(BackendServer.text(row.get("type")))) {
                    detail.add(pick(row, "content", "add_time", "integral"));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("is_sign", signedToday(server, user) ? "1" : "0");
            data.put("integral", points(user));
            data.put("detail", BackendServer.page(detail, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        // type 1: the members the user invited; type 2: points earned from their consumption
        server.action("Integral", "my_team", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> list = new ArrayList<>();
            if ("2".equals(request.param("type"))) {
                for (Map<String, Object> row : newestFirst(server.findAll("integral_log", "user_id", id(user)))) {
                    if ("2".equals(BackendServer.text(row.get("type")))) {
                        list.add(pick(row, "content", "add_time", "integral"));
                    }
                }
            } else {
                for (Map<String, Object> member : server.findAll("users", "invite_id", id(user))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("invite_nickname", member.get("nickname"));
                    row.put("invite_avatar", member.get("avatar"));
                    row.put("add_time", member.get("reg_time"));
                    list.add(row);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("user_info", pick(user, "avatar", "nickname"));
            data.put("list", BackendServer.page(list, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        server.action("Integral", "item_detail", request -> {
            user(server, request);
            Map<String, Object> item = item(server, request.require("item_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("item_info", pick(item, "id", "title", "integral", "inventory", "info", "img"));
            return data;
        });

        // the order form: the user's default address and the item
        server.action("Integral", "or_detail", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> item = item(server, request.require("item_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> address = defaultAddress(server, user);
            data.put("add_res", address == null ? null : orderAddress(address));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("img", firstImage(item));
            info.put("title", item.get("title"));
            info.put("integral", item.get("integral"));
            info.put("yunfei", item.get("fare"));
            data.put("integral_item_info", info);
            return data;
        });

        // exchange: takes the points and the stock; the order is paid at once unless it has a fare
        server.action("Integral", "convert", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> item = item(server, request.require("item_id"));
            Map<String, Object> address = owned(server, "addresses", request.require("address_id"), user, "收货地址不存在");
            int num = request.intParam("num", 1);
            if (num < 1) {
                throw new BackendServer.Failure("数量错误");
            }
            int inventory = (int) number(item.get("inventory"));
            if (inventory < num) {
                throw new BackendServer.Failure("库存不足");
            }
            int cost = (int) number(item.get("integral")) * num;
            if (number(user.get("integral")) < cost) {
                throw new BackendServer.Failure("积分不足");
            }
            item.put("inventory", String.valueOf(inventory - num));
            addPoints(server, user, -cost, "兑换" + item.get("title"), "1");
            double fare = number(item.get("fare"));
            Map<String, Object> order = orderAddress(address);
            order.put("id", server.nextId("integral_orders"));
            order.put("user_id", id(user));
            order.put("order_sn", "JF" + System.currentTimeMillis() + RANDOM.nextInt(10));
            order.put("item_id", item.get("id"));
            order.put("goods_img", firstImage(item));
            order.put("goods_name", item.get("title"));
            order.put("goods_integral", item.get("integral"));
            order.put("goods_num", String.valueOf(num));
            order.put("fare", money(fare));
            order.put("integral", String.valueOf(cost));
            order.put("user_note", request.param("comment"));
            order.put("add_time", now());
            order.put("pay_time", fare == 0 ? now() : "");
            order.put("pay_money", money(fare));
            order.put("pay_status", fare == 0 ? "1" : "0");
            server.table("integral_orders").add(order);
            Map<String, Object> info = pick(order, "order_sn", "fare");
            info.put("order_id", order.get("id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("user_balance", money(number(user.get("balance"))));
            return data;
        });

        server.action("Integral", "record", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> order : newestFirst(server.findAll("integral_orders", "user_id", id(user)))) {
                Map<String, Object> row = pick(order, "goods_img", "goods_name", "integral");
                row.put("order_id", order.get("id"));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", BackendServer.page(list, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        server.action("Integral", "record_detail", request -> {
            Map<String, Object> user = user(server, request);
            Map<String, Object> order = owned(server, "integral_orders", request.require("order_id"), user, "订单不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_info", pick(order, "shperson", "mobile", "province", "city", "area", "address", "goods_img",
                    "goods_name", "goods_integral", "goods_num", "fare", "integral", "user_note", "order_sn", "add_time", "pay_time"));
            return data;
        });
    }

    private static void registerLists(final BackendServer server) {
        // status 0: unused, 1: used, 2: expired (unused past its end time)
        server.action("Coupon", "userCouponList", request -> {
            Map<String, Object> user = user(server, request);
            String status = request.require("status");
            int[] counts = new int[3];
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> owned : server.findAll("user_coupons", "user_id", id(user))) {
                Map<String, Object> coupon = server.find("coupons", "id", BackendServer.text(owned.get("cid")));
                if (coupon == null) {
                    continue;
                }
                int state = "1".equals(BackendServer.text(owned.get("status"))) ? 1
                        : number(coupon.get("end_time")) < System.currentTimeMillis() / 1000 ? 2 : 0;
                counts[state]++;
                if (String.valueOf(state).equals(status)) {
                    Map<String, Object> row = pick(coupon, "price", "start_time", "end_time", "minprice", "store_id");
                    Map<String, Object> store = server.find("stores", "id", BackendServer.text(coupon.get("store_id")));
                    row.put("merchant_name", store == null ? coupon.get("title") : store.get("name"));
                    list.add(row);
                }
            }
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("wait_use", String.valueOf(counts[0]));
            num.put("al_use", String.valueOf(counts[1]));
            num.put("out_date", String.valueOf(counts[2]));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("coupon_num", num);
            return data;
        });

        // type 1: collected stores, type 2: collected goods
        server.action("Collect", "index", request -> {
            Map<String, Object> user = user(server, request);
            String type = request.require("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> collect : newestFirst(server.findAll("collects", "user_id", id(user)))) {
                if (!type.equals(BackendServer.text(collect.get("type")))) {
                    continue;
                }
                String allId = BackendServer.text(collect.get("all_id"));
                Map<String, Object> row;
                if ("1".equals(type)) {
                    Map<String, Object> store = server.find("stores", "id", allId);
                    if (store == null) {
                        continue;
                    }
                    row = pick(store, "img", "name", "province_name", "city_name", "area_name", "address");
                    if (row.get("city_name") == null) {
                        row.put("province_name", "");
                        row.put("city_name", store.get("city"));
                        row.put("area_name", store.get("area"));
                    }
                    row.put("store_id", store.get("id"));
                } else {
                    Map<String, Object> goods = server.find("goods", "id", allId);
                    if (goods == null) {
                        continue;
                    }
                    row = pick(goods, "original_img", "goods_name", "good_prom_price", "store_id");
                }
                row.put("id", allId);
                row.put("collect_id", collect.get("id"));
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // collect_id: one id or several joined by commas
        server.action("Collect", "delete", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String collectId : request.require("collect_id").split(",")) {
                rows.add(owned(server, "collects", collectId.trim(), user, "收藏不存在"));
            }
            server.table("collects").removeAll(rows);
            return new LinkedHashMap<>();
        });
    }

    private static void registerAddresses(final BackendServer server) {
        server.action("Member", "getAddress", request -> {
            Map<String, Object> user = user(server, request);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("addresses", "user_id", id(user))) {
                list.add(pick(row, "id", "shperson", "mobile", "province_id", "city_id", "area_id", "province_name",
                        "city_name", "area_name", "longitude", "latitude", "address", "house_number", "is_default"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // adds an address, or edits the user's address given by id
        server.action("Member", "address", request -> {
            Map<String, Object> user = user(server, request);
            String mobile = request.require("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new BackendServer.Failure("联系电话格式错误");
            }
            Map<String, Object> province = area(server, request.require("province_id"), "0");
            Map<String, Object> city = area(server, request.require("city_id"), id(province));
            Map<String, Object> district = area(server, request.require("area_id"), id(city));
            Map<String, Object> row;
            if (request.param("id").isEmpty()) {
                row = new LinkedHashMap<>();
                row.put("id", server.nextId("addresses"));
                row.put("user_id", id(user));
                server.table("addresses").add(row);
            } else {
                row = owned(server, "addresses", request.param("id"), user, "收货地址不存在");
            }
            row.put("shperson", request.require("shperson"));
            row.put("mobile", mobile);
            row.put("province_id", id(province));
            row.put("city_id", id(city));
            row.put("area_id", id(district));
            row.put("province_name", province.get("area_name"));
            row.put("city_name", city.get("area_name"));
            row.put("area_name", district.get("area_name"));
            row.put("address", request.require("address"));
            row.put("house_number", request.param("house_number"));
            row.put("longitude", request.param("longitude"));
            row.put("latitude", request.param("latitude"));
            row.put("is_default", "0");
            if ("1".equals(request.param("is_default"))) {
                makeDefault(server, user, row);
            }
            return new LinkedHashMap<>();
        });

        server.action("Member", "setDefaultAddress", request -> {
            Map<String, Object> user = user(server, request);
            makeDefault(server, user, owned(server, "addresses", request.require("id"), user, "收货地址不存在"));
            return new LinkedHashMap<>();
        });

        server.action("Member", "delAddress", request -> {
            Map<String, Object> user = user(server, request);
            server.table("addresses").remove(owned(server, "addresses", request.require("id"), user, "收货地址不存在"));
            return new LinkedHashMap<>();
        });

        // provinces (no area_id), or the children of the area given
        server.action("Merchant", "get_arealist", request -> {
            String parent = request.param("area_id").isEmpty() ? "0" : request.param("area_id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("areas", "parent_id", parent)) {
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("area_id", row.get("id"));
                area.put("area_name", row.get("area_name"));
                list.add(area);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("area_list", list);
            return data;
        });
    }

    // ---- helpers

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

    /** A row of the table with this id that belongs to the user, or a failure with the message. */
    private static Map<String, Object> owned(BackendServer server, String table, String rowId,
                                             Map<String, Object> user, String missing) {
        Map<String, Object> row = server.find(table, "id", rowId);
        if (row == null || !id(user).equals(BackendServer.text(row.get("user_id")))) {
            throw new BackendServer.Failure(missing);
        }
        return row;
    }

    private static Map<String, Object> item(BackendServer server, String itemId) {
        Map<String, Object> item = server.find("integral_items", "id", itemId);
        if (item == null) {
            throw new BackendServer.Failure("商品不存在");
        }
        return item;
    }

    private static Map<String, Object> area(BackendServer server, String areaId, String parentId) {
        Map<String, Object> area = server.find("areas", "id", areaId);
        if (area == null || !parentId.equals(BackendServer.text(area.get("parent_id")))) {
            throw new BackendServer.Failure("省市区选择错误");
        }
        return area;
    }

    private static Map<String, Object> defaultAddress(BackendServer server, Map<String, Object> user) {
        for (Map<String, Object> row : server.findAll("addresses", "user_id", id(user))) {
            if ("1".equals(BackendServer.text(row.get("is_default")))) {
                return row;
            }
        }
        return null;
    }

    private static void makeDefault(BackendServer server, Map<String, Object> user, Map<String, Object> address) {
        for (Map<String, Object> row : server.findAll("addresses", "user_id", id(user))) {
            row.put("is_default", row == address ? "1" : "0");
        }
    }

    /** The address fields as the points order shows them. */
    private static Map<String, Object> orderAddress(Map<String, Object> address) {
        Map<String, Object> row = pick(address, "id", "shperson", "mobile", "address");
        row.put("province", address.get("province_name"));
        row.put("city", address.get("city_name"));
        row.put("area", address.get("area_name"));
        return row;
    }

    private static Object firstImage(Map<String, Object> item) {
        Object img = item.get("img");
        return img instanceof List && !((List<?>) img).isEmpty() ? ((List<?>) img).get(0) : null;
    }

    private static void addPoints(BackendServer server, Map<String, Object> user, int points, String content, String type) {
        user.put("integral", String.valueOf((long) number(user.get("integral")) + points));
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", server.nextId("integral_log"));
        log.put("user_id", id(user));
        log.put("type", type);
        log.put("content", content);
        log.put("integral", (points > 0 ? "+" : "") + points);
        log.put("add_time", now());
        server.table("integral_log").add(log);
    }

    private static boolean signedToday(BackendServer server, Map<String, Object> user) {
        for (Map<String, Object> sign : server.findAll("signs", "user_id", id(user))) {
            if (today().equals(BackendServer.text(sign.get("day")))) {
                return true;
            }
        }
        return false;
    }

    private static String points(Map<String, Object> user) {
        return String.valueOf((long) number(user.get("integral")));
    }

    private static String minRecharge(BackendServer server) {
        List<Map<String, Object>> settings = server.table("recharge_settings");
        return settings.isEmpty() ? "0" : BackendServer.text(settings.get(0).get("recharge_min_amount"));
    }

    /** What the app hands to WeChat (zftype 2) or Alipay (3) to pay the order. */
    private static Map<String, Object> payOrder(Map<String, Object> order, String zftype) {
        Map<String, Object> pay = new LinkedHashMap<>();
        String sn = BackendServer.text(order.get("order_sn"));
        if ("2".equals(zftype)) {
            // The appid and partnerid are fixed values and sign is random hex, whereas WeChat Pay
            // issues the app and merchant ids and checks a sign computed from the other fields
            // with the merchant key, so a real WeChat payment cannot be started from this answer.
            pay.put("appid", "wx-stand-in");
            pay.put("partnerid", "1000000000");
            pay.put("prepayid", "wx" + sn);
            pay.put("noncestr", Long.toHexString(RANDOM.nextLong()));
            pay.put("timestamp", now());
            pay.put("packages", "Sign=WXPay");
            pay.put("sign", Long.toHexString(RANDOM.nextLong()));
        } else {
            // Only the trade number and amount are given, whereas an Alipay app order string also
            // carries the app id, the method and a signature made with the merchant key, so the
            // Alipay SDK cannot pay from it.
            pay.put("pay_info", "out_trade_no=" + sn + "&total_amount=" + order.get("price"));
        }
        return pay;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.sort(out, (a, b) -> Double.compare(number(b.get("add_time")), number(a.get("add_time"))));
        return out;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
    }
}
