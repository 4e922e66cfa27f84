/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the start and the four main tabs.
 */
package backend;

import static backend.BackendServer.number;
import static backend.BackendServer.pick;
import static backend.BackendServer.text;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MainRoutes {
    private MainRoutes() {
    }

    static void register(final BackendServer server) {
        // Home tab: banner ads, news titles and one page of the city's shops, nearest first
        server.action("Store", "Index", request -> {
            List<Map<String, Object>> ads = new ArrayList<>();
            for (Map<String, Object> ad : server.table("home_ads")) {
                ads.add(pick(ad, "content"));
            }
            List<Map<String, Object>> news = new ArrayList<>();
            for (Map<String, Object> row : server.table("news")) {
                news.add(pick(row, "title"));
            }
            List<Map<String, Object>> shops = shops(server, request, cityStores(server, request.param("city")));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ad", ads);
            data.put("news", news);
            data.put("list", BackendServer.page(shops, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        // Shops tab (and shop search): the city's district tree and one page of its shops,
        // filtered by district, community/market, category (industry_cates, with Merchant/get_cate
        // of ApplyRoutes) and keyword; order=1 sorts by sales. A user's keyword joins their
        // search history (Store/keywordlist).
        server.action("Store", "storelist", request -> {
            String city = request.param("city");
            remember(server, request.param("user_id"), request.param("keyword"));
            List<Map<String, Object>> stores = new ArrayList<>();
            Map<String, Object> district = request.param("area_id").isEmpty() ? null : server.find("areas", "id", request.param("area_id"));
            for (Map<String, Object> store : cityStores(server, city)) {
                Map<String, Object> place = server.find("market_communities", "id", text(store.get("market_community_id")));
                if (district != null && !text(district.get("area_name")).equals(text(store.get("area")))) {
                    continue;
                }
                if (!request.param("merchant_type").isEmpty() && (place == null || !request.param("merchant_type").equals(text(place.get("type"))))) {
                    continue;
                }
                if (!request.param("market_community_id").isEmpty() && !request.param("market_community_id").equals(text(store.get("market_community_id")))) {
                    continue;
                }
                if (!request.param("classification_id").isEmpty() && !request.param("classification_id").equals(text(store.get("classification_id")))) {
                    continue;
                }
                if (!request.param("keyword").isEmpty() && !text(store.get("name")).contains(request.param("keyword"))) {
                    continue;
                }
                stores.add(store);
            }
            List<Map<String, Object>> shops = shops(server, request, stores);
            if ("1".equals(request.param("order"))) {
                shops.sort(Comparator.comparingDouble((Map<String, Object> shop) -> number(shop.get("sales"))).reversed());
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("area", districtTree(server, city));
            data.put("list", BackendServer.page(shops, request.intParam("page", 1), request.intParam("pagesize", 10)));
            return data;
        });

        // The cities the app is open in, each with its centre
        server.action("Store", "open_citys", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> row : server.table("cities")) {
                list.add(pick(row, "id", "name", "longitude", "latitude"));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return data;
        });

        // The user's cart grouped by shop; no user (logged out) has an empty cart
        server.action("Cart", "getCart", request -> {
            Map<String, Map<String, Object>> byStore = new LinkedHashMap<>();
            if (!request.param("user_id").isEmpty()) {
                String userId = text(user(server, request.param("user_id")).get("id"));
                for (Map<String, Object> row : server.findAll("cart", "user_id", userId)) {
                    String storeId = text(row.get("store_id"));
                    Map<String, Object> shop = byStore.get(storeId);
                    if (shop == null) {
                        Map<String, Object> store = server.find("stores", "id", storeId);
                        shop = new LinkedHashMap<>();
                        shop.put("store_id", storeId);
                        shop.put("store_name", store == null ? "" : text(store.get("name")));
                        shop.put("goods", new ArrayList<Map<String, Object>>());
                        byStore.put(storeId, shop);
                    }
                    Map<String, Object> goods = server.find("goods", "id", text(row.get("goods_id")));
                    Map<String, Object> item = pick(row, "id", "goods_id", "item_id", "goods_name", "goods_img", "goods_price", "key_name");
                    item.put("goods_num", (int) number(row.get("goods_num")));
                    item.put("invalid", goods == null || "1".equals(text(goods.get("invalid"))) ? "1" : "0");
                    ((List<Map<String, Object>>) shop.get("goods")).add(item);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>(byStore.values()));
            return data;
        });

        // Sets the quantity of a cart row, within the stock of the goods (or of its spec)
        server.action("Cart", "cart_edit", request -> {
            Map<String, Object> row = cartRow(server, request.require("user_id"), request.require("cart_id"));
            int num = request.intParam("goods_num", 0);
            if (num < 1) {
                throw new BackendServer.Failure("商品数量至少为1");
            }
            if (num > stock(server, row)) {
                throw new BackendServer.Failure("库存不足");
            }
            row.put("goods_num", String.valueOf(num));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goods_num", String.valueOf(num));
            return data;
        });

        // Removes cart rows of the user, by ids joined with commas
        server.action("Cart", "cart_del", request -> {
            String userId = request.require("user_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (String id : request.require("cart_ids").split(",")) {
                rows.add(cartRow(server, userId, id.trim()));
            }
            server.table("cart").removeAll(rows);
            return new LinkedHashMap<>();
        });

        // Mine tab: the user's data with today's sign-in and the order counts, and the number of messages
        server.action("member", "userinfo", request -> {
            Map<String, Object> user = user(server, request.require("user_id"));
            String userId = text(user.get("id"));
            Map<String, Object> info = pick(user, "type", "mobile", "password", "zf_password", "avatar", "nickname", "sex", "birthday", "is_rider");
            info.put("is_sign", signedToday(server, userId) ? "1" : "0");
            int pay = 0;
            int receive = 0;
            int evaluate = 0;
            int refund = 0;
            for (Map<String, Object> order : server.findAll("orders", "user_id", userId)) {
                String status = text(order.get("order_status"));
                if ("待付款".equals(status)) {
                    pay++;
                } else if ("待收货".equals(status)) {
                    receive++;
                } else if ("待评价".equals(status)) {
                    evaluate++;
                } else if (status != null && status.startsWith("等待") && status.contains("退款")) {
                    refund++;
                }
            }
            info.put("wait_pay_num", String.valueOf(pay));
            info.put("wait_receive_num", String.valueOf(receive));
            info.put("wait_evaulate_num", String.valueOf(evaluate));
            info.put("wait_refund_num", String.valueOf(refund));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("new_message", String.valueOf(server.findAll("messages", "user_id", userId).size()));
            data.put("info", info);
            return data;
        });
    }

    private static void remember(BackendServer server, String userId, String keyword) {
        if (userId.isEmpty() || keyword.isEmpty()) {
            return;
        }
        for (Map<String, Object> row : server.findAll("search_history", "user_id", userId)) {
            if (keyword.equals(text(row.get("keyword")))) {
                return;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", server.nextId("search_history"));
        row.put("user_id", userId);
        row.put("keyword", keyword);
        server.table("search_history").add(row);
    }

    private static Map<String, Object> user(BackendServer server, String userId) {
        Map<String, Object> user = server.find("users", "id", userId);
        if (user == null) {
            throw new BackendServer.Failure("用户不存在");
        }
        return user;
    }

    private static Map<String, Object> cartRow(BackendServer server, String userId, String cartId) {
        Map<String, Object> row = server.find("cart", "id", cartId);
        if (row == null || !userId.equals(text(row.get("user_id")))) {
            throw new BackendServer.Failure("购物车商品不存在");
        }
        return row;
    }

    /** The stock of a cart row's goods, or of its spec item when it has one. */
    private static double stock(BackendServer server, Map<String, Object> row) {
        Map<String, Object> goods = server.find("goods", "id", text(row.get("goods_id")));
        if (goods == null || "1".equals(text(goods.get("invalid")))) {
            throw new BackendServer.Failure("商品已下架");
        }
        Object specs = goods.get("spec_goods_price");
        if (specs instanceof List && !text(row.get("item_id")).isEmpty()) {
            for (Object spec : (List<?>) specs) {
                Map<?, ?> sku = (Map<?, ?>) spec;
                if (text(row.get("item_id")).equals(text(sku.get("item_id")))) {
                    return number(sku.get("store_count"));
                }
            }
        }
        return number(goods.get("store_count"));
    }

    private static boolean signedToday(BackendServer server, String userId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (Map<String, Object> sign : server.findAll("signs", "user_id", userId)) {
            if (today.equals(text(sign.get("day")))) {
                return true;
            }
        }
        return false;
    }

    /** Stores of a city ("杭州" matches "杭州市"); all stores when no city is given. */
    private static List<Map<String, Object>> cityStores(BackendServer server, String city) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> store : server.table("stores")) {
            if (city.isEmpty() || cityName(city).equals(cityName(text(store.get("city"))))) {
                out.add(store);
            }
        }
        return out;
    }

    private static String cityName(String city) {
        return city == null ? "" : city.replace("市", "");
    }

    /** The list rows of stores, with their distance in km from the request's point, nearest first. */
    private static List<Map<String, Object>> shops(BackendServer server, BackendServer.Request request, List<Map<String, Object>> stores) {
        boolean located = !request.param("longitude").isEmpty() && !request.param("latitude").isEmpty();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> store : stores) {
            Map<String, Object> shop = pick(store, "id", "name", "img", "sales", "city", "area", "address");
            // whole stars
            shop.put("scores", String.valueOf(Math.round(number(store.get("scores")))));
            shop.put("distance", located ? String.format(Locale.ROOT, "%.2f", km(number(request.param("latitude")), number(request.param("longitude")),
                    number(store.get("latitude")), number(store.get("longitude")))) : "");
            out.add(shop);
        }
        if (located) {
            out.sort(Comparator.comparingDouble((Map<String, Object> shop) -> number(shop.get("distance"))));
        }
        return out;
    }

    /**
     * The districts of a city, each with its communities (first child) and markets (second child):
     * the three columns of the shops tab's area filter, after a "全部" row. Districts of the same
     * name are listed once.
     */
    private static List<Map<String, Object>> districtTree(BackendServer server, String city) {
        Map<String, Map<String, Object>> districts = new LinkedHashMap<>();
        // the first row lifts the district filter
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("id", "0");
        all.put("name", "全部");
        all.put("child", new ArrayList<>());
        districts.put("全部", all);
        for (Map<String, Object> parent : server.table("areas")) {
            if (city.isEmpty() || !cityName(city).equals(cityName(text(parent.get("area_name"))))) {
                continue;
            }
            for (Map<String, Object> area : server.findAll("areas", "parent_id", text(parent.get("id")))) {
                String name = text(area.get("area_name"));
                if (districts.containsKey(name)) {
                    continue;
                }
                List<Map<String, Object>> branches = new ArrayList<>();
                for (String type : new String[]{"1", "2"}) {
                    List<Map<String, Object>> places = new ArrayList<>();
                    for (Map<String, Object> place : server.findAll("market_communities", "area_id", text(area.get("id")))) {
                        if (type.equals(text(place.get("type")))) {
                            places.add(pick(place, "id", "name"));
                        }
                    }
                    Map<String, Object> branch = new LinkedHashMap<>();
                    branch.put("child", places);
                    branches.add(branch);
                }
                Map<String, Object> district = new LinkedHashMap<>();
                district.put("id", text(area.get("id")));
                district.put("name", name);
                district.put("child", branches);
                districts.put(name, district);
            }
        }
        return new ArrayList<>(districts.values());
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

}
