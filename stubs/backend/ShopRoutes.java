/*
 * Part of the backend stand-in (see BackendServer): the endpoints of shops, goods, checkout and payment.
 */
package backend;

import static backend.BackendServer.isEmpty;
import static backend.BackendServer.money;
import static backend.BackendServer.number;
import static backend.BackendServer.pick;
import static backend.BackendServer.text;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopRoutes {
    private ShopRoutes() {
    }

    private static final Gson GSON = new Gson();

    static void register(final BackendServer server) {
        // A shop's home page: the shop, one page of its goods (by category, sorted) and its categories
        server.action("Store", "store_index", request -> {
            Map<String, Object> store = store(server, request.require("id"));
            String userId = request.param("user_id");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("merchant_id", store.get("merchant_id"));
            for (String field : new String[]{"name", "start_time", "end_time", "city", "area", "address", "longitude", "latitude", "ad_imgs"}) {
                info.put(field, store.get(field));
            }
            info.put("is_collect", collection(server, userId, text(store.get("id")), "1") == null ? "0" : "1");
            info.put("cart_num", String.valueOf(cartCount(server, userId, text(store.get("id")))));

            String cateId = request.param("cate_id");
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("goods", "store_id", text(store.get("id")))) {
                if ("1".equals(text(row.get("invalid")))) {
                    continue;
                }
                if (!cateId.isEmpty() && !inCategory(server, text(row.get("cat_id")), cateId)) {
                    continue;
                }
                goods.add(row);
            }
            // order 1: sales, 2: price high to low, 3: price low to high
            String order = request.param("order");
            if ("1".equals(order)) {
                goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> number(g.get("sales_sum"))).reversed());
            } else if ("2".equals(order)) {
                goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> number(g.get("good_prom_price"))).reversed());
            } else if ("3".equals(order)) {
                goods.sort(Comparator.comparingDouble((Map<String, Object> g) -> number(g.get("good_prom_price"))));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(goods, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                list.add(pick(row, "id", "original_img", "goods_name", "good_prom_price", "market_price", "sales_sum"));
            }
            List<Map<String, Object>> categories = new ArrayList<>();
            for (Map<String, Object> top : server.findAll("goods_category", "store_id", text(store.get("id")))) {
                if (!"0".equals(text(top.get("parent_id")))) {
                    continue;
                }
                Map<String, Object> category = pick(top, "id", "name");
                List<Map<String, Object>> children = new ArrayList<>();
                for (Map<String, Object> child : server.findAll("goods_category", "parent_id", text(top.get("id")))) {
                    children.add(pick(child, "id", "name"));
                }
                category.put("children", children);
                categories.add(category);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("list", list);
            data.put("goods_category", categories);
            return data;
        });

        server.action("goods", "get_goods_spec", request -> {
            Map<String, Object> goods = goods(server, request.require("id"));
            Map<String, Object> info = pick(goods, "original_img", "store_count", "filter_spec", "spec_goods_price");
            info.put("price_range", priceRange(goods));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            return data;
        });

        server.action("goods", "goods_detail", request -> {
            Map<String, Object> goods = goods(server, request.require("id"));
            String userId = request.param("user_id");
            Map<String, Object> info = pick(goods, "goods_name", "goods_content", "original_img", "market_price", "sales_sum",
                    "store_count", "images", "attr", "filter_spec", "spec_goods_price");
            info.put("price_range", priceRange(goods));
            info.put("cart_num", String.valueOf(cartCount(server, userId, null)));
            info.put("is_collect", collection(server, userId, text(goods.get("id")), "2") == null ? "0" : "1");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("invalid", goods.get("invalid"));
            return data;
        });

        // rank 1: good (4-5 stars), 2: middling (3), 3: bad (1-2); none: all
        server.action("goods", "goods_evaluate", request -> {
            String goodsId = request.require("id");
            String rank = request.param("rank");
            int good = 0;
            int middle = 0;
            int bad = 0;
            List<Map<String, Object>> chosen = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("goods_comments", "goods_id", goodsId)) {
                String level = rank(row);
                good += "1".equals(level) ? 1 : 0;
                middle += "2".equals(level) ? 1 : 0;
                bad += "3".equals(level) ? 1 : 0;
                if (rank.isEmpty() || rank.equals(level)) {
                    chosen.add(row);
                }
            }
            chosen.sort(Comparator.comparingDouble((Map<String, Object> c) -> number(c.get("add_time"))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : BackendServer.page(chosen, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                list.add(pick(row, "avatar", "nickname", "add_time", "score", "content", "images"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("hpnum", String.valueOf(good));
            info.put("zpnum", String.valueOf(middle));
            info.put("cpnum", String.valueOf(bad));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("list", list);
            return data;
        });

        server.action("Store", "store_info", request -> {
            Map<String, Object> store = store(server, request.require("store_id"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", pick(store, "lxmobile", "start_time", "end_time", "longitude", "latitude", "merchant_url"));
            return data;
        });

        // status 1: can be claimed, 2: claimed by this user, 3: none left
        server.action("Coupon", "couponList", request -> {
            String userId = request.param("user_id");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> coupons = server.findAll("coupons", "merchant_id", request.require("merchant_id"));
            for (Map<String, Object> coupon : BackendServer.page(coupons, request.intParam("page", 1), request.intParam("pagesize", 10))) {
                Map<String, Object> row = pick(coupon, "id", "price", "title", "start_time", "end_time", "minprice");
                String status = userCoupon(server, userId, text(coupon.get("id"))) != null ? "2"
                        : number(coupon.get("num")) <= 0 ? "3" : "1";
                row.put("status", status);
                list.add(row);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        server.action("Coupon", "getCoupon", request -> {
            String userId = user(server, request.require("user_id")).get("id").toString();
            Map<String, Object> coupon = server.find("coupons", "id", request.require("cid"));
            if (coupon == null) {
                throw new BackendServer.Failure("优惠券不存在");
            }
            if (userCoupon(server, userId, text(coupon.get("id"))) != null) {
                throw new BackendServer.Failure("您已领取过该优惠券");
            }
            if (number(coupon.get("num")) <= 0) {
                throw new BackendServer.Failure("该优惠券已被领完");
            }
            coupon.put("num", String.valueOf((long) number(coupon.get("num")) - 1));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("user_coupons"));
            row.put("user_id", userId);
            row.put("cid", text(coupon.get("id")));
            row.put("status", "0");
            server.table("user_coupons").add(row);
            return new LinkedHashMap<>();
        });

        server.action("Store", "keywordlist", request -> {
            List<Map<String, Object>> hot = new ArrayList<>(server.table("hot_keywords"));
            hot.sort(Comparator.comparingDouble((Map<String, Object> k) -> number(k.get("sort"))));
            List<Map<String, Object>> hotsearch = new ArrayList<>();
            for (Map<String, Object> row : hot) {
                hotsearch.add(pick(row, "keyword"));
            }
            // newest first
            List<Map<String, Object>> history = new ArrayList<>();
            for (Map<String, Object> row : server.findAll("search_history", "user_id", request.param("user_id"))) {
                history.add(0, pick(row, "keyword"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("hotsearch", hotsearch);
            data.put("history", history);
            return data;
        });

        server.action("Store", "delhistory", request -> {
            server.table("search_history").removeAll(server.findAll("search_history", "user_id", request.require("user_id")));
            return new LinkedHashMap<>();
        });

        // key: the chosen spec item ids joined by "_"; required when the goods has specs
        server.action("Cart", "add_cart", request -> {
            String userId = text(user(server, request.require("user_id")).get("id"));
            Map<String, Object> goods = goods(server, request.require("goods_id"));
            int num = request.intParam("goods_sum", 0);
            if (num <= 0) {
                throw new BackendServer.Failure("数量超出范围~");
            }
            if ("1".equals(text(goods.get("invalid")))) {
                throw new BackendServer.Failure("商品已下架");
            }
            Map<String, Object> sku = sku(goods, request.param("key"));
            String itemId = sku == null ? "" : text(sku.get("item_id"));
            Map<String, Object> row = null;
            for (Map<String, Object> cart : server.findAll("cart", "user_id", userId)) {
                if (text(goods.get("id")).equals(text(cart.get("goods_id"))) && itemId.equals(text(cart.get("item_id")))) {
                    row = cart;
                }
            }
            int inCart = row == null ? 0 : (int) number(row.get("goods_num"));
            if (inCart + num > number(sku == null ? goods.get("store_count") : sku.get("store_count"))) {
                throw new BackendServer.Failure("库存不足");
            }
            if (row == null) {
                row = new LinkedHashMap<>();
                row.put("id", server.nextId("cart"));
                row.put("user_id", userId);
                row.put("store_id", text(goods.get("store_id")));
                row.put("goods_id", text(goods.get("id")));
                row.put("item_id", itemId);
                row.put("key", sku == null ? "" : text(sku.get("key")));
                row.put("key_name", keyName(goods, sku));
                row.put("goods_name", goods.get("goods_name"));
                row.put("goods_img", goods.get("original_img"));
                row.put("goods_price", sku == null ? text(goods.get("good_prom_price")) : text(sku.get("good_prom_price")));
                server.table("cart").add(row);
            }
            row.put("goods_num", String.valueOf(inCart + num));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods_num", String.valueOf(cartCount(server, userId, null)));
            return data;
        });

        // type 1: a shop (all_id is its id), 2: goods
        server.action("Collect", "add", request -> {
            String userId = text(user(server, request.require("user_id")).get("id"));
            String allId = request.require("all_id");
            String type = request.require("type");
            if (collection(server, userId, allId, type) != null) {
                throw new BackendServer.Failure("已收藏");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", server.nextId("collects"));
            row.put("user_id", userId);
            row.put("all_id", allId);
            row.put("type", type);
            row.put("store_id", "1".equals(type) ? allId : request.param("store_id"));
            row.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            server.table("collects").add(row);
            return new LinkedHashMap<>();
        });

        server.action("Collect", "detail_delete", request -> {
            Map<String, Object> row = collection(server, request.require("user_id"), request.require("all_id"), request.require("type"));
            if (row == null) {
                throw new BackendServer.Failure("未收藏");
            }
            server.table("collects").remove(row);
            return new LinkedHashMap<>();
        });

        // The order to be filled in: its goods (a JSON array of goods_id, goods_num, item_id), money,
        // usable coupons, points and the default address
        server.action("Order", "placeOrderInfo", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> store = store(server, request.require("store_id"));
            List<Map<String, Object>> lines = lines(server, request.require("goods"));
            double goodsMoney = 0;
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> line : lines) {
                goodsMoney += number(line.get("goods_price")) * number(line.get("goods_num"));
                goods.add(pick(line, "goods_name", "original_img", "goods_price", "goods_num", "key_name"));
            }
            List<Map<String, Object>> couponList = new ArrayList<>();
            for (Map<String, Object> coupon : usableCoupons(server, text(user.get("id")), text(store.get("id")), goodsMoney)) {
                couponList.add(pick(coupon, "id", "title", "price"));
            }
            double fare = number(store.get("fare"));
            long points = deductiblePoints(server, user, goodsMoney);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("store_name", store.get("name"));
            info.put("delivery_type", store.get("delivery_type"));
            info.put("is_offline_pay", store.get("is_offline_pay"));
            info.put("goods_money", money(goodsMoney));
            info.put("order_money", money(goodsMoney + fare));
            info.put("fare", money(fare));
            info.put("yhq_num", String.valueOf(couponList.size()));
            info.put("deductible_points", String.valueOf(points));
            info.put("integral_money", money(points / pointsPerYuan(server)));
            Map<String, Object> address = null;
            for (Map<String, Object> row : server.findAll("addresses", "user_id", text(user.get("id")))) {
                if (address == null || "1".equals(text(row.get("is_default")))) {
                    address = row;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("info", info);
            data.put("goods", goods);
            data.put("coupon_list", couponList);
            data.put("address", address == null ? null
                    : pick(address, "id", "shperson", "mobile", "province_name", "city_name", "area_name", "address"));
            return data;
        });

        // The fare of a shop for a delivery address (id: the address)
        server.action("Order", "getfare", request -> {
            if (server.find("addresses", "id", request.require("id")) == null) {
                throw new BackendServer.Failure("收货地址不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("fare", money(number(store(server, request.require("store_id")).get("fare"))));
            return data;
        });

        // Hourly slots from 9:00 to 21:00: today's from the next full hour, and all of tomorrow's;
        // once today has no slot left, the two days are tomorrow and the day after
        server.action("Order", "delivery", request -> {
            Calendar now = Calendar.getInstance();
            int from = Math.max(9, now.get(Calendar.HOUR_OF_DAY) + 1);
            if (from >= 21) {
                now.add(Calendar.DAY_OF_MONTH, 1);
                from = 9;
            }
            SimpleDateFormat day = new SimpleDateFormat("MM月dd日", Locale.CHINA);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("today", day.format(now.getTime()));
            data.put("today_time", slots(from));
            now.add(Calendar.DAY_OF_MONTH, 1);
            data.put("tomorrow", day.format(now.getTime()));
            data.put("tomorrow_time", slots(9));
            return data;
        });

        // Points for an amount: at most deduct_percent of it, and no more than the user has
        server.action("Order", "get_deduct_integral", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            long points = deductiblePoints(server, user, number(request.require("money")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("deduct_integral", String.valueOf(points));
            data.put("deduct_money", money(points / pointsPerYuan(server)));
            return data;
        });

        // Places an order from the goods, unpaid: paymode 1 online (all is paid), 2 cash on delivery
        // (only the fare is paid now). The cart rows named by cart_id are removed.
        server.action("Order", "placeOrder", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            String userId = text(user.get("id"));
            Map<String, Object> store = store(server, request.require("store_id"));
            String storeId = text(store.get("id"));
            List<Map<String, Object>> lines = lines(server, request.require("goods"));
            Map<String, Object> address = server.find("addresses", "id", request.require("aid"));
            if (address == null || !userId.equals(text(address.get("user_id")))) {
                throw new BackendServer.Failure("请先添加收货地址");
            }
            String paymode = request.require("paymode");
            if (!"1".equals(paymode) && !("2".equals(paymode) && "1".equals(text(store.get("is_offline_pay"))))) {
                throw new BackendServer.Failure("不支持该支付方式");
            }
            double goodsMoney = 0;
            for (Map<String, Object> line : lines) {
                if (!storeId.equals(text(line.get("store_id")))) {
                    throw new BackendServer.Failure("商品不属于该店铺");
                }
                goodsMoney += number(line.get("goods_price")) * number(line.get("goods_num"));
            }
            double couponMoney = 0;
            Map<String, Object> userCoupon = null;
            if (!request.param("cid").isEmpty()) {
                for (Map<String, Object> coupon : usableCoupons(server, userId, storeId, goodsMoney)) {
                    if (request.param("cid").equals(text(coupon.get("id")))) {
                        userCoupon = userCoupon(server, userId, text(coupon.get("id")));
                        couponMoney = number(coupon.get("price"));
                    }
                }
                if (userCoupon == null) {
                    throw new BackendServer.Failure("优惠券不可用");
                }
            }
            long points = request.intParam("integral", 0);
            if (points > deductiblePoints(server, user, goodsMoney - couponMoney)) {
                throw new BackendServer.Failure("积分不足");
            }
            double pointsMoney = points / pointsPerYuan(server);
            double fare = number(store.get("fare"));
            double payMoney = "2".equals(paymode) ? fare : goodsMoney - couponMoney - pointsMoney + fare;

            for (Map<String, Object> line : lines) {
                Map<String, Object> counted = line.get("sku") == null ? server.find("goods", "id", text(line.get("goods_id")))
                        : (Map<String, Object>) line.get("sku");
                counted.put("store_count", String.valueOf((long) (number(counted.get("store_count")) - number(line.get("goods_num")))));
                Map<String, Object> cart = server.find("cart", "id", text(line.get("cart_id")));
                if (cart != null && userId.equals(text(cart.get("user_id")))) {
                    server.table("cart").remove(cart);
                }
            }
            if (userCoupon != null) {
                userCoupon.put("status", "1");
            }
            if (points > 0) {
                user.put("integral", String.valueOf((long) number(user.get("integral")) - points));
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("id", server.nextId("integral_log"));
                log.put("user_id", userId);
                log.put("type", "1");
                log.put("content", "购物抵扣");
                log.put("integral", "-" + points);
                log.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                server.table("integral_log").add(log);
            }

            List<Map<String, Object>> goods = new ArrayList<>();
            long goodsNum = 0;
            for (Map<String, Object> line : lines) {
                Map<String, Object> row = pick(line, "goods_id", "item_id", "goods_name", "goods_price", "goods_num", "key_name");
                row.put("goods_img", line.get("original_img"));
                goods.add(row);
                goodsNum += (long) number(line.get("goods_num"));
            }
            String orderId = server.nextId("orders");
            String orderSn = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new java.util.Date()) + orderId;
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", orderId);
            order.put("order_id", orderId);
            order.put("order_sn", orderSn);
            order.put("user_id", userId);
            order.put("store_id", storeId);
            order.put("store_name", store.get("name"));
            order.put("order_status", "待付款");
            order.put("pay_status", "0");
            order.put("paymode", paymode);
            order.put("zftype", "");
            order.put("goods", goods);
            order.put("goods_num", String.valueOf(goodsNum));
            order.put("goods_money", money(goodsMoney));
            order.put("fare", money(fare));
            order.put("cid", request.param("cid"));
            order.put("coupon_price", money(couponMoney));
            order.put("integral", String.valueOf(points));
            order.put("integral_money", money(pointsMoney));
            order.put("pay_money", money(payMoney));
            order.put("aid", text(address.get("id")));
            order.put("delivery_time", request.param("delivery_time"));
            order.put("user_note", request.param("user_note"));
            order.put("is_return", "0");
            order.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            server.table("orders").add(order);

            Map<String, Object> data = new LinkedHashMap<>();
            data.put("order_sn", orderSn);
            data.put("balance", money(number(user.get("balance"))));
            data.put("pay_money", money(payMoney));
            return data;
        });

        // zftype 1: balance with the payment password (paid at once); 2: WeChat and 3: Alipay answer
        // what their apps need to pay, and the order stays unpaid until they report back
        server.action("Order", "immediatePayment", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            Map<String, Object> order = server.find("orders", "order_sn", request.require("order_sn"));
            if (order == null) {
                // the fare of a points order (WalletRoutes) is paid the same way
                order = server.find("integral_orders", "order_sn", request.require("order_sn"));
            }
            if (order == null || !text(user.get("id")).equals(text(order.get("user_id")))) {
                throw new BackendServer.Failure("订单不存在");
            }
            if ("1".equals(text(order.get("pay_status")))) {
                throw new BackendServer.Failure("订单已支付");
            }
            double payMoney = number(order.get("pay_money"));
            Map<String, Object> data = new LinkedHashMap<>();
            switch (request.require("zftype")) {
                case "1":
                    if (isEmpty(user.get("zf_password"))) {
                        throw new BackendServer.Failure("请先设置支付密码");
                    }
                    if (!request.require("payment_password").equals(text(user.get("zf_password")))) {
                        throw new BackendServer.Failure("支付密码错误");
                    }
                    if (number(user.get("balance")) < payMoney) {
                        throw new BackendServer.Failure("余额不足");
                    }
                    user.put("balance", money(number(user.get("balance")) - payMoney));
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("id", server.nextId("balance_log"));
                    log.put("user_id", text(user.get("id")));
                    log.put("type", "购物消费");
                    log.put("price", "-" + money(payMoney));
                    log.put("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                    server.table("balance_log").add(log);
                    order.put("pay_status", "1");
                    order.put("zftype", "1");
                    Map<String, Object> store = server.find("stores", "id", text(order.get("store_id")));
                    // a delivery store accepts the order; an express store ships it
                    order.put("order_status", store != null && "1".equals(text(store.get("delivery_type"))) ? "商家待接单" : "待发货");
                    order.put("pay_time", String.valueOf(System.currentTimeMillis() / 1000));
                    break;
                case "2":
                    String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
                    String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                    // The appid and partnerid are fixed strings, and the prepayid is built from
                    // the order number. With WeChat Pay, the app's and merchant's ids are the ones
                    // WeChat issues, and the prepayid comes back from its unified-order request.
                    data.put("appid", "wx-stand-in-app");
                    data.put("partnerid", "stand-in-partner");
                    data.put("prepayid", "wx-prepay-" + order.get("order_sn"));
                    data.put("noncestr", nonce);
                    data.put("timestamp", timestamp);
                    data.put("packages", "Sign=WXPay");
                    // In this stub the sign is the hex String.hashCode of the order number, nonce
                    // and timestamp. WeChat Pay instead expects a signature over all the returned
                    // fields, made with the merchant's API key by MD5 or HMAC-SHA256.
                    data.put("sign", Integer.toHexString((order.get("order_sn") + nonce + timestamp).hashCode()));
                    break;
                case "3":
                    // Here pay_info holds only three unsigned, unencoded fields. The order string
                    // that Alipay's app payment takes is a signed, URL-encoded set that also
                    // carries app_id, method, charset, sign_type, sign and a biz_content JSON
                    // holding these trade fields.
                    data.put("pay_info", "out_trade_no=" + order.get("order_sn") + "&total_amount=" + money(payMoney)
                            + "&subject=" + order.get("store_name"));
                    break;
                default:
                    throw new BackendServer.Failure("支付方式错误");
            }
            return data;
        });
    }

    private static Map<String, Object> user(BackendServer server, String id) {
        Map<String, Object> user = server.find("users", "id", id);
        if (user == null) {
            throw new BackendServer.Failure("请先登录");
        }
        return user;
    }

    private static Map<String, Object> store(BackendServer server, String id) {
        Map<String, Object> store = server.find("stores", "id", id);
        if (store == null) {
            throw new BackendServer.Failure("店铺不存在");
        }
        return store;
    }

    private static Map<String, Object> goods(BackendServer server, String id) {
        Map<String, Object> goods = server.find("goods", "id", id);
        if (goods == null) {
            throw new BackendServer.Failure("商品不存在");
        }
        return goods;
    }

    /** Whether a goods category is the chosen one or one of its children. */
    private static boolean inCategory(BackendServer server, String catId, String chosen) {
        if (chosen.equals(catId)) {
            return true;
        }
        Map<String, Object> category = server.find("goods_category", "id", catId);
        return category != null && chosen.equals(text(category.get("parent_id")));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return value instanceof List ? (List<Map<String, Object>>) value : new ArrayList<Map<String, Object>>();
    }

    private static String priceRange(Map<String, Object> goods) {
        List<Map<String, Object>> skus = list(goods.get("spec_goods_price"));
        if (skus.isEmpty()) {
            return text(goods.get("good_prom_price"));
        }
        double min = Double.MAX_VALUE;
        double max = 0;
        for (Map<String, Object> sku : skus) {
            min = Math.min(min, number(sku.get("good_prom_price")));
            max = Math.max(max, number(sku.get("good_prom_price")));
        }
        return min == max ? money(min) : money(min) + "-" + money(max);
    }

    /** The spec combination of a key; a goods with specs needs one, a goods without takes none. */
    private static Map<String, Object> sku(Map<String, Object> goods, String key) {
        List<Map<String, Object>> skus = list(goods.get("spec_goods_price"));
        if (skus.isEmpty()) {
            return null;
        }
        for (Map<String, Object> sku : skus) {
            if (text(sku.get("key")).equals(key)) {
                return sku;
            }
        }
        throw new BackendServer.Failure("请选择商品属性");
    }

    private static Map<String, Object> skuByItem(Map<String, Object> goods, String itemId) {
        List<Map<String, Object>> skus = list(goods.get("spec_goods_price"));
        if (skus.isEmpty()) {
            return null;
        }
        for (Map<String, Object> sku : skus) {
            if (text(sku.get("item_id")).equals(itemId)) {
                return sku;
            }
        }
        throw new BackendServer.Failure("请选择商品属性");
    }

    /** The names of a combination's spec items, e.g. "大份 酸奶". */
    private static String keyName(Map<String, Object> goods, Map<String, Object> sku) {
        if (sku == null) {
            return "";
        }
        StringBuilder name = new StringBuilder();
        for (String id : text(sku.get("key")).split("_")) {
            for (Map<String, Object> spec : list(goods.get("filter_spec"))) {
                for (Map<String, Object> item : list(spec.get("list"))) {
                    if (id.equals(text(item.get("item_id")))) {
                        name.append(name.length() > 0 ? " " : "").append(text(item.get("item")));
                    }
                }
            }
        }
        return name.toString();
    }

    /** The order's lines from the app's "goods" JSON, priced and checked against the goods. */
    private static List<Map<String, Object>> lines(BackendServer server, String json) {
        List<Map<String, Object>> items;
        try {
            items = GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (RuntimeException e) {
            throw new BackendServer.Failure("商品信息有误");
        }
        if (items == null || items.isEmpty()) {
            throw new BackendServer.Failure("请选择商品");
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> item : items) {
            Map<String, Object> goods = goods(server, text(item.get("goods_id")));
            if ("1".equals(text(goods.get("invalid")))) {
                throw new BackendServer.Failure(goods.get("goods_name") + "已下架");
            }
            long num = (long) number(item.get("goods_num"));
            Map<String, Object> sku = skuByItem(goods, text(item.get("item_id")));
            if (num <= 0) {
                throw new BackendServer.Failure("数量超出范围~");
            }
            if (num > number(sku == null ? goods.get("store_count") : sku.get("store_count"))) {
                throw new BackendServer.Failure(goods.get("goods_name") + "库存不足");
            }
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("cart_id", text(item.get("cart_id")));
            line.put("goods_id", text(goods.get("id")));
            line.put("store_id", text(goods.get("store_id")));
            line.put("item_id", sku == null ? "" : text(sku.get("item_id")));
            line.put("sku", sku);
            line.put("goods_name", goods.get("goods_name"));
            line.put("original_img", goods.get("original_img"));
            line.put("goods_price", sku == null ? text(goods.get("good_prom_price")) : text(sku.get("good_prom_price")));
            line.put("goods_num", String.valueOf(num));
            line.put("key_name", keyName(goods, sku));
            lines.add(line);
        }
        return lines;
    }

    private static long cartCount(BackendServer server, String userId, String storeId) {
        long count = 0;
        for (Map<String, Object> row : server.findAll("cart", "user_id", userId)) {
            if (storeId == null || storeId.equals(text(row.get("store_id")))) {
                count += (long) number(row.get("goods_num"));
            }
        }
        return count;
    }

    private static Map<String, Object> collection(BackendServer server, String userId, String allId, String type) {
        for (Map<String, Object> row : server.findAll("collects", "user_id", userId)) {
            if (allId.equals(text(row.get("all_id"))) && type.equals(text(row.get("type")))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> userCoupon(BackendServer server, String userId, String cid) {
        for (Map<String, Object> row : server.findAll("user_coupons", "user_id", userId)) {
            if (cid.equals(text(row.get("cid")))) {
                return row;
            }
        }
        return null;
    }

    /** The user's claimed, unused coupons of a shop that the amount reaches. */
    private static List<Map<String, Object>> usableCoupons(BackendServer server, String userId, String storeId, double amount) {
        long now = System.currentTimeMillis() / 1000;
        List<Map<String, Object>> usable = new ArrayList<>();
        for (Map<String, Object> claimed : server.findAll("user_coupons", "user_id", userId)) {
            Map<String, Object> coupon = server.find("coupons", "id", text(claimed.get("cid")));
            if (coupon != null && "0".equals(text(claimed.get("status"))) && storeId.equals(text(coupon.get("store_id")))
                    && amount >= number(coupon.get("minprice"))
                    && now >= number(coupon.get("start_time")) && now <= number(coupon.get("end_time"))) {
                usable.add(coupon);
            }
        }
        return usable;
    }

    private static double pointsPerYuan(BackendServer server) {
        return number(server.table("integral_settings").get(0).get("integral_per_yuan"));
    }

    /** The points that may pay for part of an amount. */
    private static long deductiblePoints(BackendServer server, Map<String, Object> user, double amount) {
        double percent = number(server.table("integral_settings").get(0).get("deduct_percent"));
        long most = (long) Math.floor(Math.max(0, amount) * percent / 100 * pointsPerYuan(server));
        return Math.min(most, (long) number(user.get("integral")));
    }

    private static List<Map<String, Object>> slots(int fromHour) {
        List<Map<String, Object>> slots = new ArrayList<>();
        for (int hour = fromHour; hour < 21; hour++) {
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("time", String.format(Locale.US, "%02d:00-%02d:00", hour, hour + 1));
            slots.add(slot);
        }
        return slots;
    }

    /** 1 good (4-5 stars), 2 middling (3), 3 bad (1-2). */
    private static String rank(Map<String, Object> comment) {
        double score = number(comment.get("score"));
        return score >= 4 ? "1" : score >= 3 ? "2" : "3";
    }
}
