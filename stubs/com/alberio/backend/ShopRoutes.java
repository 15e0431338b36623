// Stand-in for the app's servers, shop part (see LocalBackend): the shop API under
// ApiConstant.SHOPPING_SERVER (shop/d/api2/: goods, cart, orders, share earnings; plain REST,
// 2xx answers carry the data itself, errors {code, msg}), the delivery addresses (V2 address/* and
// the old Address/* form API) and the legacy WX/CreateShopAppletCode. State is kept in memory per
// doctor uid. Goods are input, not canned: the operator adds them with
//   POST /shop/d/api2/_backend/products  (JSON: name, subTitle, image, tag, cateId, cateName,
//        shareContent, tags {group: [tag, ...]}, skuSpecSegments [{id, name, segments[], images[]}],
//        items [{skuSpecs {segmentId: value}, sharePrice, marketPrice, stock, shareBonus, limitNum (default 99)}])
// and banners with POST /shop/d/api2/_backend/banners (name, image, url). An order is created
// unpaid; paying through a payment SDK stand-in never completes, so it stays "created" until
// POST /shop/d/api2/_backend/orders/{id}/state (state, shipCompanyName, shipNo) moves it on.
package com.alberio.backend;

import static com.alberio.backend.LocalBackend.oldEnvelope;
import static com.alberio.backend.LocalBackend.str;
import static com.alberio.backend.LocalBackend.v2;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShopRoutes {

    private static final String API = "/shop/d/api2/";
    /** An order not paid within 30 minutes is cancelled. */
    static final long UNPAID_MILLIS = 30 * 60 * 1000L;

    private final LocalBackend backend;
    /** product id -> product as seeded (+ id, shareCount, items with ids and paidCount). */
    final Map<Long, Map<String, Object>> products = new LinkedHashMap<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    /** uid -> cart items (CartBean fields). */
    final Map<String, List<Map<String, Object>>> carts = new ConcurrentHashMap<>();
    /** uid -> orders, newest first (OrderDetailsBean fields + id). */
    final Map<String, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
    /** product id -> comments (GoodsCommentBean fields + productRate). */
    final Map<Long, List<Map<String, Object>>> comments = new ConcurrentHashMap<>();
    /** uid -> delivery addresses (NewCosignEntity fields). */
    final Map<String, List<Map<String, Object>>> addresses = new ConcurrentHashMap<>();
    /** uid -> the legacy cart's lines (ShopList.GoodslistBean fields). */
    final Map<String, List<Map<String, Object>>> legacyCarts = new ConcurrentHashMap<>();
    /** uid -> the old orders made by Test_SubmitOrder (Cal 0), newest first; none is ever paid here. */
    final Map<String, List<Map<String, Object>>> legacyOrders = new ConcurrentHashMap<>();
    private long nextId = 1;

    public ShopRoutes(LocalBackend backend) {
        this.backend = backend;
        backend.route(API, this::shop);
        backend.route("/address/getDeliveryAddressList", c -> backend.withDoctor(c, this, uid -> v2("200", "success", addressList(uid, c))));
        backend.route("/address/addDeliveryAddress", c -> backend.withDoctor(c, this, uid -> saveAddress(uid, c)));
        backend.route("/address/delDeliveryAddress", c -> backend.withDoctor(c, this, uid -> v2("200", "success", delAddress(uid, c))));
        backend.route("/address/getPoiAddress", c -> v2("200", "success", poi(c)));
        backend.route("/address/getSpotAddress", c -> v2("200", "success", spot(c.param("address"))));
        backend.route("/Address/GetDeliveryAddressListV606", c -> backend.withDoctor(c, this, uid -> oldEnvelope("200", "成功", addressList(uid, c))));
        backend.route("/Address/DelDeliveryAddress", c -> backend.withDoctor(c, this, uid -> oldEnvelope("200", "成功", delAddress(uid, c))));
        backend.route("/Address/GetPoiAddressV606", c -> oldEnvelope("200", "成功", poi(c)));
        backend.route("/Address/GetSpotAddressV606", c -> oldEnvelope("200", "成功", spot(c.param("address"))));
        // the legacy product page (DetailsActivity, opened by pid from a push or a web page): the same goods
        backend.route("/Product/Product", c -> legacyProduct(c.param("pid")));
        // its old cart (ShoppingCast/*): lines {gid, ptid, drug_type, item_type, num} per uid, priced from the goods
        backend.route("/ShoppingCast/AddShop", c -> oldEnvelope("200", "成功", addLegacyCart(c.param("uid"), c.param("shopstr"))));
        backend.route("/ShoppingCast/GetShopCount", c -> oldEnvelope("200", "成功", legacyCartPrice(c.param("uid"))));
        backend.route("/ShoppingCast/ShopList", c -> oldEnvelope("200", "成功", legacyCartList(c.param("uid"))));
        backend.route("/ShoppingCast/CaculateSum", c -> oldEnvelope("200", "成功", legacyCartSum(c.param("uid"), c.param("shopstr"))));
        backend.route("/ShoppingCast/UpShopNum", c -> oldEnvelope("200", "成功", upLegacyCart(c.param("uid"), c.param("shopstr"), false)));
        backend.route("/ShoppingCast/BuyOrDeleteShopList", c -> oldEnvelope("200", "成功", upLegacyCart(c.param("uid"), c.param("shopstr"), true)));
        // the old order submit: the prescriptions' route takes the CartStr of prescriptions (itemType 1), this one goods
        LocalBackend.Endpoint rx = backend.routes.get("/Order/Test_SubmitOrder");
        backend.route("/Order/Test_SubmitOrder", c -> rx != null && c.param("CartStr").contains("\"itemType\":1") ? rx.handle(c)
                : submitLegacyOrder(c.param("UId"), c.param("CartStr"), c.param("Cal")));
        // the legacy H5 pay flow (CommitPayActivity): pay parameters are made, but no payment ever completes
        backend.route("/Order/CreateWXOrder", c -> oldEnvelope("200", "成功", map("outTradeNo", "LG" + System.currentTimeMillis() + c.param("ids"),
                "appid", "local", "partnerid", "local", "prepayid", "local", "noncestr", str(System.nanoTime()),
                "timestamp", str(System.currentTimeMillis() / 1000), "packageArg", "Sign=WXPay", "sign", "unsigned")));
        // This stub answers NOTPAY for every call and never reads the order. WeChat Pay's order
        // query reports the trade's real state, which changes to SUCCESS once the trade is paid.
        backend.route("/Order/GetWXOrderStatus", c -> oldEnvelope("200", "成功", map("status", "NOTPAY")));
        backend.route("/Order/ChkOrderPaid", c -> oldEnvelope("0", "订单未支付", null)); // no payment completes: every order stays unpaid
        backend.route("/Order/Notify", c -> oldEnvelope("-2", "未收到支付结果", null));
        backend.route("/WX/CreateShopAppletCode", c -> oldEnvelope("200", "成功",
                "shop-applet:pid=" + c.param("pid") + "&doctorUid=" + c.param("doctorUid")));
    }

    private static String error(LocalBackend.Call c, String msg) {
        c.status(400);
        return LocalBackend.Json.write(map("code", "400", "msg", msg));
    }

    // ------------------------------------------------------------------ shop API dispatch

    private synchronized String shop(LocalBackend.Call c) {
        String[] p = c.path.substring(c.path.indexOf(API) + API.length()).split("/");
        String m = c.method;
        if (p[0].equals("_backend")) return operator(c, p);
        switch (p[0]) {
            case "setting":
                return json(map("defaultSearchKeyword", "", "customer_service_qrcode", ""));
            case "adverts":
                return json(p.length > 1 && p[1].equals("banners") ? banners : new ArrayList<>());
            case "activities":
                return p.length > 1 && p[1].equals("productCates") ? json(categories()) : json(goodsList(c, null));
            case "tagGroups":
                return json(tagGroups());
            case "products":
                if (p.length == 1) return json(goodsList(c, c.param("keyword")));
                if (p[1].equals("more")) return json(page(c, goodsList(c, null)));
                Map<String, Object> product = products.get(num(p[1]).longValue());
                if (product == null) return error(c, "商品不存在");
                if (p.length == 2) return json(detail(product));
                if (p[2].equals("comments")) return json(page(c, productComments(product, c.param("filter"))));
                if (p[2].equals("commentFilters")) return json(commentFilters(product));
                if (p[2].equals("share") || p[2].equals("shareToPatients")) {
                    product.put("shareCount", num(product.get("shareCount")).intValue() + 1);
                    return "{}";
                }
                break;
            case "cartItems":
                return backend.withDoctor(c, this, uid -> cart(c, uid, p, m));
            case "orders":
                return backend.withDoctor(c, this, uid -> order(c, uid, p, m));
            case "bonus":
                return backend.withDoctor(c, this, uid -> bonus(c, uid, p));
            default:
        }
        c.status(404);
        return json(map("code", "404", "msg", "no such shop endpoint: " + c.path));
    }

    /** The operator's side: goods, banners, an order's state. */
    private String operator(LocalBackend.Call c, String[] p) {
        if (p.length > 1 && p[1].equals("products")) return json(addProduct(c.params));
        if (p.length > 1 && p[1].equals("banners")) {
            banners.add(map("name", c.param("name"), "image", c.param("image"), "url", c.param("url")));
            return json(banners);
        }
        if (p.length > 3 && p[1].equals("orders")) {
            for (List<Map<String, Object>> list : orders.values()) {
                for (Map<String, Object> o : list) {
                    if (str(o.get("id")).equals(p[2])) {
                        for (String k : new String[]{"state", "refundState", "shipCompanyName", "shipNo"}) {
                            if (c.params.containsKey(k)) o.put(k, c.param(k));
                        }
                        if (c.param("state").equals("shipping")) {
                            SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                            o.put("shipTime", time.format(new Date()));
                            o.put("autoReceiveTime", time.format(new Date(System.currentTimeMillis() + 7L * 24 * 3600 * 1000)));
                        }
                        return json(o);
                    }
                }
            }
            return error(c, "订单不存在");
        }
        return error(c, "unknown operator call");
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> addProduct(Map<String, Object> in) {
        Map<String, Object> p = new LinkedHashMap<>(in);
        long id = nextId++;
        p.put("id", id);
        p.put("shareCount", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        Object given = in.get("items");
        if (given instanceof List) {
            for (Object o : (List<Object>) given) items.add(new LinkedHashMap<>((Map<String, Object>) o));
        }
        if (items.isEmpty()) items.add(map("sharePrice", in.get("sharePrice"), "marketPrice", in.get("marketPrice"),
                "stock", in.get("stock"), "shareBonus", in.get("shareBonus"), "skuSpecs", new LinkedHashMap<>()));
        for (Map<String, Object> item : items) {
            item.put("id", nextId++);
            item.putIfAbsent("paidCount", 0);
            item.putIfAbsent("limitNum", 99);
            item.putIfAbsent("skuSpecs", new LinkedHashMap<>());
            item.put("stock", str(item.get("stock")).isEmpty() ? "0" : str(item.get("stock")));
        }
        p.put("items", items);
        products.put(id, p);
        return p;
    }

    // ------------------------------------------------------------------ goods

    private List<Map<String, Object>> categories() {
        Map<String, Map<String, Object>> cates = new LinkedHashMap<>();
        for (Map<String, Object> p : products.values()) {
            if (!str(p.get("cateId")).isEmpty()) {
                cates.putIfAbsent(str(p.get("cateId")), map("id", num(p.get("cateId")).longValue(), "name", str(p.get("cateName"))));
            }
        }
        return new ArrayList<>(cates.values());
    }

    /** The tag groups of the goods (seeded as "tags": {group: [tag, ...]}), with every tag used; ids by first use. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> tagGroups() {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> p : products.values()) {
            if (!(p.get("tags") instanceof Map)) continue;
            for (Map.Entry<String, Object> g : ((Map<String, Object>) p.get("tags")).entrySet()) {
                Map<String, Object> group = groups.computeIfAbsent(g.getKey(),
                        k -> map("id", (long) groups.size() + 1, "name", k, "tags", new ArrayList<String>()));
                List<String> tags = (List<String>) group.get("tags");
                for (Object t : (List<Object>) g.getValue()) if (!tags.contains(str(t))) tags.add(str(t));
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** tags "groupId_a|b^groupId_c": the goods must carry one of the tags of every group named. */
    @SuppressWarnings("unchecked")
    private boolean hasTags(Map<String, Object> p, String tags) {
        if (tags.isEmpty() || tags.equals("null")) return true;
        List<Map<String, Object>> groups = tagGroups();
        Map<String, Object> own = p.get("tags") instanceof Map ? (Map<String, Object>) p.get("tags") : Map.of();
        for (String part : tags.split("\\^")) {
            String[] kv = part.split("_", 2);
            if (kv.length < 2 || kv[1].isEmpty()) continue;
            String name = null;
            for (Map<String, Object> g : groups) if (str(g.get("id")).equals(kv[0])) name = str(g.get("name"));
            List<Object> have = name == null ? List.of() : (List<Object>) own.getOrDefault(name, List.of());
            boolean any = false;
            for (String t : kv[1].split("\\|")) any |= have.stream().anyMatch(h -> str(h).equals(t));
            if (!any) return false;
        }
        return true;
    }

    /** products?keyword&sort&tags&cateId: name/subtitle match, category, tags; sort 0 as added, 1 newest, 2 most sold, 3 price. */
    private List<Map<String, Object>> goodsList(LocalBackend.Call c, String keyword) {
        String cate = c.param("cateId");
        String tags = c.param("tags");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : products.values()) {
            if (keyword != null && !keyword.isEmpty() && !keyword.equals("null")
                    && !(str(p.get("name")) + str(p.get("subTitle"))).contains(keyword)) continue;
            if (!cate.isEmpty() && !cate.equals("0") && !cate.equals("-1") && !cate.equals(str(p.get("cateId")))) continue;
            if (!hasTags(p, tags)) continue;
            out.add(goods(p));
        }
        String sort = c.param("sort");
        if (sort.equals("1")) out.sort((a, b) -> Long.compare(num(b.get("id")).longValue(), num(a.get("id")).longValue()));
        if (sort.equals("2")) out.sort((a, b) -> sold(b) - sold(a));
        if (sort.equals("3")) out.sort((a, b) -> price(a).compareTo(price(b)));
        return c.params.containsKey("pageNo") ? page(c, out) : out;
    }

    @SuppressWarnings("unchecked")
    private static BigDecimal price(Map<String, Object> goods) {
        List<Map<String, Object>> items = (List<Map<String, Object>>) goods.get("items");
        return items.isEmpty() ? BigDecimal.ZERO : dec(items.get(0).get("sharePrice"));
    }

    @SuppressWarnings("unchecked")
    private static int sold(Map<String, Object> goods) {
        int n = 0;
        for (Map<String, Object> it : (List<Map<String, Object>>) goods.get("items")) n += num(it.get("paidCount")).intValue();
        return n;
    }

    /** GoodsBean: id, image, tag, name, subTitle, shareCount, items (sharePrice, shareBonus, paidCount). */
    private static Map<String, Object> goods(Map<String, Object> p) {
        return map("id", p.get("id"), "image", str(p.get("image")), "tag", str(p.get("tag")), "name", str(p.get("name")),
                "subTitle", str(p.get("subTitle")), "shareCount", p.get("shareCount"), "items", p.get("items"));
    }

    /** GoodsDetailBean. */
    private static Map<String, Object> detail(Map<String, Object> p) {
        Map<String, Object> d = goods(p);
        d.put("id", p.get("id"));
        d.put("shareCount", str(p.get("shareCount")));
        d.put("shareImage", str(p.get("shareImage")));
        d.put("shareContent", str(p.get("shareContent")));
        d.put("bannerImages", p.getOrDefault("bannerImages", List.of(str(p.get("image")))));
        d.put("descImage", p.getOrDefault("descImage", new ArrayList<>()));
        d.put("skuSpecSegments", p.getOrDefault("skuSpecSegments", new ArrayList<>()));
        return d;
    }

    private List<Map<String, Object>> productComments(Map<String, Object> p, String filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> cm : comments.getOrDefault(num(p.get("id")).longValue(), new ArrayList<>())) {
            float rate = num(cm.get("productRate")).floatValue();
            // filter 1 good (4-5), 2 middle (3), 3 bad (1-2), 4 with pictures; else all
            boolean keep = switch (filter) {
                case "1" -> rate >= 4;
                case "2" -> rate == 3;
                case "3" -> rate <= 2;
                case "4" -> !((List<?>) cm.get("images")).isEmpty();
                default -> true;
            };
            if (keep) out.add(cm);
        }
        return out;
    }

    private List<Map<String, Object>> commentFilters(Map<String, Object> p) {
        String[] names = {"全部", "好评", "中评", "差评", "有图"};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            out.add(map("type", i, "name", names[i], "commentCount", str(productComments(p, String.valueOf(i)).size())));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> item(long itemId) {
        for (Map<String, Object> p : products.values()) {
            for (Map<String, Object> it : (List<Map<String, Object>>) p.get("items")) {
                if (num(it.get("id")).longValue() == itemId) {
                    Map<String, Object> r = new LinkedHashMap<>(it);
                    r.put("_product", p);
                    r.put("_live", it);
                    return r;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ cart

    @SuppressWarnings("unchecked")
    private String cart(LocalBackend.Call c, String uid, String[] p, String m) {
        List<Map<String, Object>> cart = carts.computeIfAbsent(uid, k -> new ArrayList<>());
        if (p.length == 1 && m.equals("GET")) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ci : cart) {
                Map<String, Object> it = item(num(ci.get("itemId")).longValue());
                Map<String, Object> row = new LinkedHashMap<>(ci);
                if (it == null) {
                    row.put("currProductState", 0);
                } else {
                    Map<String, Object> prod = (Map<String, Object>) it.get("_product");
                    row.put("currProductState", 1);
                    row.put("name", str(prod.get("name")));
                    row.put("image", str(prod.get("image")));
                    row.put("pid", str(prod.get("id")));
                    row.put("unitPrice", dec(it.get("sharePrice")));
                    row.put("shareBonus", dec(it.get("shareBonus")));
                    row.put("currStock", str(it.get("stock")));
                    row.put("skuSpec", spec((Map<String, Object>) it.get("skuSpecs")));
                }
                out.add(row);
            }
            return json(out);
        }
        if (p.length == 1 && m.equals("POST")) {
            long itemId = num(c.params.get("itemId")).longValue();
            int n = num(c.params.get("num")).intValue();
            Map<String, Object> it = item(itemId);
            if (it == null) return error(c, "商品不存在");
            if (n <= 0) return error(c, "数量不正确");
            for (Map<String, Object> ci : cart) {
                if (num(ci.get("itemId")).longValue() == itemId) {
                    n += num(ci.get("num")).intValue();
                    if (n > num(it.get("stock")).intValue()) return error(c, "库存不足");
                    ci.put("num", n);
                    return "{}";
                }
            }
            if (n > num(it.get("stock")).intValue()) return error(c, "库存不足");
            long id = nextId++;
            cart.add(map("id", id, "cartItemId", id, "itemId", itemId, "num", n));
            return "{}";
        }
        if (p.length == 2 && m.equals("PATCH")) {
            for (Map<String, Object> ci : cart) {
                if (str(ci.get("id")).equals(p[1])) {
                    int n = num(c.params.get("num")).intValue();
                    Map<String, Object> it = item(num(ci.get("itemId")).longValue());
                    if (n <= 0) return error(c, "数量不正确");
                    if (it != null && n > num(it.get("stock")).intValue()) return error(c, "库存不足");
                    ci.put("num", n);
                    return "{}";
                }
            }
            return error(c, "购物车商品不存在");
        }
        if (p.length == 2 && m.equals("DELETE")) {
            List<String> ids = List.of(p[1].split(","));
            cart.removeIf(ci -> ids.contains(str(ci.get("id"))));
            return "{}";
        }
        return error(c, "unknown cart call");
    }

    private static String spec(Map<String, Object> skuSpecs) {
        return skuSpecs == null ? "" : String.join(" ", skuSpecs.values().stream().map(LocalBackend::str).toList());
    }

    // ------------------------------------------------------------------ orders

    @SuppressWarnings("unchecked")
    private String order(LocalBackend.Call c, String uid, String[] p, String m) {
        List<Map<String, Object>> list = orders.computeIfAbsent(uid, k -> new ArrayList<>());
        for (Map<String, Object> o : list) {
            if (str(o.get("state")).equals("created") && System.currentTimeMillis() - num(o.get("createdAt")).longValue() > UNPAID_MILLIS) {
                o.put("state", "canceled");
                o.put("cancelReason", "超时未支付");
            }
        }
        if (p.length == 2 && p[1].equals("calPrice")) {
            Object priced = price(c, (List<Object>) c.params.get("details"));
            return priced instanceof String ? (String) priced : json(priced);
        }
        if (p.length == 1 && m.equals("POST")) return createOrder(c, uid, list);
        if (p.length == 1) {
            List<Map<String, Object>> out = new ArrayList<>();
            String filter = c.param("filter");
            String keyword = c.param("keyword");
            for (Map<String, Object> o : list) {
                String s = str(o.get("state"));
                boolean keep = switch (filter) {
                    case "1" -> s.equals("created");
                    case "2" -> s.equals("paid") || s.equals("confirmed");
                    case "3" -> s.equals("shipping");
                    case "4" -> s.equals("finished");
                    case "5" -> !str(o.get("refundState")).isEmpty();
                    default -> true;
                };
                if (keep && !keyword.isEmpty() && !keyword.equals("null")) {
                    keep = str(o.get("osn")).contains(keyword)
                            || ((List<Map<String, Object>>) o.get("details")).stream().anyMatch(d -> str(d.get("name")).contains(keyword));
                }
                if (keep) out.add(o);
            }
            return json(page(c, out));
        }
        Map<String, Object> o = null;
        for (Map<String, Object> x : list) if (str(x.get("id")).equals(p[1])) o = x;
        if (o == null) return error(c, "订单不存在");
        String state = str(o.get("state"));
        if (p.length == 2 && m.equals("GET")) return json(o);
        if (p.length == 2 && m.equals("PATCH")) {
            if (!state.equals("created") && !state.equals("paid")) return error(c, "订单已发货，不能修改地址");
            for (String k : new String[]{"consignee", "mobile", "address"}) {
                if (c.param(k).isEmpty()) return error(c, "收货信息不完整");
            }
            o.put("consignee", c.param("consignee"));
            o.put("consigneeMobile", c.param("mobile"));
            o.put("consigneeAddress", c.param("address"));
            return "{}";
        }
        switch (p[2]) {
            case "cancel":
                if (!state.equals("created")) return error(c, "只有待付款的订单可以取消");
                o.put("state", "canceled");
                o.put("cancelReason", "用户取消");
                return "{}";
            case "finish":
                if (!state.equals("shipping")) return error(c, "订单未发货");
                o.put("state", "finished");
                return "{}";
            case "refund":
                if (m.equals("DELETE")) {
                    if (!str(o.get("refundState")).equals("refunding")) return error(c, "没有进行中的退款");
                    o.put("refundState", "");
                    return "{}";
                }
                if (state.equals("created") || state.equals("canceled")) return error(c, "订单未支付，不能退款");
                if (c.param("reason").isEmpty() || c.param("reason").equals("null")) return error(c, "请选择退款原因");
                o.put("refundState", "refunding");
                o.put("refundReason", c.param("reason"));
                return "{}";
            case "waybill":
                if (str(o.get("shipNo")).isEmpty()) return error(c, "暂无物流信息");
                return json(map("data", List.of(map("content", "已发货：" + str(o.get("shipCompanyName")) + " " + str(o.get("shipNo")),
                        "time", str(o.get("shipTime"))))));
            case "comments":
                return comment(c, o);
            case "pay":
                if (!state.equals("created")) return error(c, "订单状态不可支付");
                // In this stub the Alipay string has no sign, method or charset, and its
                // biz_content is only the order number. Alipay's app pay string carries
                // biz_content as a JSON object together with a sign. The WeChat form has a
                // prepayid made up from the order number and the sign "unsigned".
                String platform = c.param("platformCode");
                o.put("payPlatformCode", platform);
                // The pay parameters go to the payment SDK stand-ins, which never complete a payment.
                String params = platform.equals("alipay")
                        ? "app_id=local&biz_content=" + o.get("osn") + "&total_amount=" + o.get("payablePrice")
                        : json(map("appid", "local", "partnerid", "local", "prepayid", "local-" + o.get("osn"),
                        "noncestr", str(o.get("osn")), "timestamp", str(System.currentTimeMillis() / 1000),
                        "packageArg", "Sign=WXPay", "sign", "unsigned"));
                return json(map("state", state, "payParams", params));
            case "payState":
                return json(map("state", state));
            default:
                return error(c, "unknown order call");
        }
    }

    /** calPrice: the items' prices from the goods, shipping free from 99, else 10; errors for bad quantities. */
    @SuppressWarnings("unchecked")
    private Object price(LocalBackend.Call c, List<Object> details) {
        if (details == null || details.isEmpty()) return error(c, "请选择商品");
        BigDecimal goods = BigDecimal.ZERO;
        for (Object d : details) {
            Map<String, Object> row = (Map<String, Object>) d;
            Map<String, Object> it = item(num(row.get("itemId")).longValue());
            int n = num(row.get("num")).intValue();
            if (it == null) return error(c, "商品已失效");
            if (n <= 0) return error(c, "数量不正确");
            if (n > num(it.get("stock")).intValue()) return error(c, "库存不足");
            goods = goods.add(dec(it.get("sharePrice")).multiply(BigDecimal.valueOf(n)));
        }
        BigDecimal ship = goods.compareTo(new BigDecimal("99")) >= 0 ? BigDecimal.ZERO : new BigDecimal("10");
        return map("productPrice", goods, "shipPrice", ship, "payablePrice", goods.add(ship));
    }

    /** orders POST (OrderParam): consignee, mobile and address are required; stock is held; the cart rows go. */
    @SuppressWarnings("unchecked")
    private String createOrder(LocalBackend.Call c, String uid, List<Map<String, Object>> list) {
        for (String k : new String[]{"consignee", "mobile", "address"}) {
            if (c.param(k).isEmpty() || c.param(k).equals("null")) return error(c, "请填写收货地址");
        }
        List<Object> details = (List<Object>) c.params.get("details");
        Object priced = price(c, details);
        if (priced instanceof String) return (String) priced;
        Map<String, Object> sum = (Map<String, Object>) priced;
        long id = nextId++;
        List<Map<String, Object>> rows = new ArrayList<>();
        List<String> itemIds = new ArrayList<>();
        for (Object d : details) {
            Map<String, Object> row = (Map<String, Object>) d;
            Map<String, Object> it = item(num(row.get("itemId")).longValue());
            Map<String, Object> prod = (Map<String, Object>) it.get("_product");
            Map<String, Object> live = (Map<String, Object>) it.get("_live");
            int n = num(row.get("num")).intValue();
            live.put("stock", str(num(live.get("stock")).intValue() - n));
            itemIds.add(str(it.get("id")));
            rows.add(map("id", nextId++, "itemId", it.get("id"), "pid", str(prod.get("id")), "name", str(prod.get("name")),
                    "image", str(prod.get("image")), "skuSpec", spec((Map<String, Object>) it.get("skuSpecs")),
                    "unitPrice", dec(it.get("sharePrice")), "num", n));
        }
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String now = time.format(new Date());
        Map<String, Object> o = map("id", id, "osn", "SP" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + id,
                "state", "created", "refundState", "", "isComment", 0, "details", rows,
                "productPrice", str(sum.get("productPrice")), "shipPrice", sum.get("shipPrice"), "payablePrice", str(sum.get("payablePrice")),
                "consignee", c.param("consignee"), "consigneeMobile", c.param("mobile"), "consigneeAddress", c.param("address"),
                "userRemark", c.param("remark"), "createTime", now, "autoCancelTime", time.format(new Date(System.currentTimeMillis() + UNPAID_MILLIS)), "shipCompanyName", "", "shipNo", "", "payTime", "",
                "payPlatformCode", "", "cancelReason", "");
        o.put("createdAt", System.currentTimeMillis());
        list.add(0, o);
        carts.getOrDefault(uid, new ArrayList<>()).removeIf(ci -> itemIds.contains(str(ci.get("itemId"))));
        return json(map("id", id));
    }

    /** orders/{id}/comments: a finished order, once; each row's rate and message go to its goods. */
    @SuppressWarnings("unchecked")
    private String comment(LocalBackend.Call c, Map<String, Object> o) {
        if (!str(o.get("state")).equals("finished")) return error(c, "订单未完成，不能评价");
        if (num(o.get("isComment")).intValue() == 1) return error(c, "订单已评价");
        Object body = c.params.get("_body");
        List<Object> rows = body instanceof List ? (List<Object>) body : new ArrayList<>();
        if (rows.isEmpty()) return error(c, "请填写评价");
        Map<String, Object> user = backend.userOf(c.token);
        for (Object r : rows) {
            Map<String, Object> row = (Map<String, Object>) r;
            Map<String, Object> it = item(num(row.get("detailId")).longValue());
            Long pid = null;
            for (Map<String, Object> d : (List<Map<String, Object>>) o.get("details")) {
                if (str(d.get("id")).equals(str(row.get("detailId")))) pid = num(d.get("pid")).longValue();
            }
            if (pid == null && it != null) pid = num(((Map<String, Object>) it.get("_product")).get("id")).longValue();
            if (pid == null) continue;
            boolean anonymous = num(row.get("annomyous")).intValue() == 1;
            comments.computeIfAbsent(pid, k -> new ArrayList<>()).add(0, map(
                    "username", anonymous ? "匿名用户" : str(user == null ? "" : user.get("nickName")),
                    "userAvatar", "", "productRate", num(row.get("productRate")).floatValue(),
                    "message", str(row.get("message")), "images", row.getOrDefault("images", new ArrayList<>()),
                    "createTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), "reply", ""));
        }
        o.put("isComment", 1);
        return "{}";
    }

    // ------------------------------------------------------------------ share earnings

    /** bonus: the share bonus of the doctor's finished orders (shareBonus x num per row). */
    @SuppressWarnings("unchecked")
    private String bonus(LocalBackend.Call c, String uid, String[] p) {
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> o : orders.getOrDefault(uid, new ArrayList<>())) {
            if (!str(o.get("state")).equals("finished")) continue;
            BigDecimal b = BigDecimal.ZERO;
            List<Map<String, Object>> details = new ArrayList<>();
            for (Map<String, Object> d : (List<Map<String, Object>>) o.get("details")) {
                Map<String, Object> it = item(num(d.get("itemId")).longValue());
                BigDecimal one = it == null ? BigDecimal.ZERO : dec(it.get("shareBonus")).multiply(BigDecimal.valueOf(num(d.get("num")).intValue()));
                b = b.add(one);
                details.add(map("name", d.get("name"), "skuSpec", d.get("skuSpec"), "num", str(d.get("num")), "bonus", one.toPlainString()));
            }
            total = total.add(b);
            rows.add(map("id", str(o.get("id")), "orderId", o.get("id"), "userName", str(o.get("consignee")), "avatar", "", "createTime", str(o.get("createTime")),
                    "bonus", b.toPlainString(), "details", details, "consignee", o.get("consignee"), "consigneeAddress", o.get("consigneeAddress"),
                    "state", o.get("state"), "shipCompanyName", o.get("shipCompanyName"), "shipNo", o.get("shipNo")));
        }
        if (p.length == 2 && p[1].equals("amount")) return json(map("bonusAmount", total));
        if (p.length == 2) {
            for (Map<String, Object> r : rows) if (r.get("id").equals(p[1])) return json(r);
            return error(c, "记录不存在");
        }
        return json(page(c, rows));
    }

    // ------------------------------------------------------------------ addresses

    private List<Map<String, Object>> addressList(String uid, LocalBackend.Call c) {
        String patient = c.param("patientUid");
        String key = c.param("key");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : addresses.getOrDefault(uid, new ArrayList<>())) {
            if (!patient.isEmpty() && !str(a.get("patientUid")).equals(patient.equals("") ? "0" : patient)) continue;
            if (!key.isEmpty() && !key.equals("null") && !(str(a.get("consignee")) + str(a.get("mobile")) + str(a.get("address"))).contains(key)) continue;
            out.add(a);
        }
        out.sort((x, y) -> num(y.get("is_default")).intValue() - num(x.get("is_default")).intValue());
        int size = num(c.params.getOrDefault("PageSize", 1000)).intValue();
        int no = Math.max(1, num(c.params.getOrDefault("PageNumber", 1)).intValue());
        return out.subList(Math.min(out.size(), (no - 1) * size), Math.min(out.size(), no * size));
    }

    /** addDeliveryAddress: adds (id 0) or edits; consignee, mobile, area and house number are required. */
    private String saveAddress(String uid, LocalBackend.Call c) {
        if (c.param("consignee").isEmpty()) return v2("500", "请填写收货人", null);
        if (!c.param("mobile").matches("1\\d{10}")) return v2("500", "请填写正确的手机号", null);
        if (c.param("province").isEmpty() || c.param("city").isEmpty()) return v2("500", "请选择所在地区", null);
        if (c.param("house_number").isEmpty() && c.param("poi_address").isEmpty()) return v2("500", "请填写详细地址", null);
        List<Map<String, Object>> list = addresses.computeIfAbsent(uid, k -> new ArrayList<>());
        Map<String, Object> a = null;
        long id = num(c.params.get("id")).longValue();
        for (Map<String, Object> x : list) if (num(x.get("id")).longValue() == id && id > 0) a = x;
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("id", nextId++);
            list.add(a);
        }
        for (String k : new String[]{"patientUid", "alias", "consignee", "mobile", "phone", "is_default", "province", "city", "district",
                "province_code", "city_code", "district_code", "lng", "lat", "poi_address", "house_number"}) {
            Object v = c.params.get(k);
            a.put(k, k.endsWith("_code") || k.equals("is_default") || k.equals("patientUid") ? (Object) num(v).intValue()
                    : k.equals("lng") || k.equals("lat") ? (Object) num(v).doubleValue() : str(v));
        }
        a.put("uid", num(uid).intValue());
        a.put("address", str(a.get("province")) + str(a.get("city")) + str(a.get("district")) + str(a.get("poi_address")) + str(a.get("house_number")));
        if (num(a.get("is_default")).intValue() == 1) {
            for (Map<String, Object> x : list) if (x != a && str(x.get("patientUid")).equals(str(a.get("patientUid")))) x.put("is_default", 0);
        }
        return v2("200", "success", num(a.get("id")).intValue());
    }

    private Object delAddress(String uid, LocalBackend.Call c) {
        String id = c.param("id");
        addresses.getOrDefault(uid, new ArrayList<>()).removeIf(a -> str(a.get("id")).equals(id));
        return num(id).intValue(); // the deleted id: the app's parser refuses a null data
    }

    /** PoiAddress rows for a typed address: the text itself, as the place to deliver to (no map service here). */
    private static List<Map<String, Object>> poi(LocalBackend.Call c) {
        String address = c.param("address");
        List<Map<String, Object>> out = new ArrayList<>();
        if (!address.isEmpty() && !address.equals("null")) out.add(map("name", address, "address", address, "isInput", 1, "location", ""));
        return out;
    }

    /** Product/Product: a seeded goods item as the legacy product page reads it (DetailsEntity fields). */
    @SuppressWarnings("unchecked")
    private synchronized String legacyProduct(String pid) {
        Map<String, Object> p = products.get(num(pid).longValue());
        if (p == null) return oldEnvelope("-1", "商品不存在", null);
        Map<String, Object> item = ((List<Map<String, Object>>) p.get("items")).get(0);
        String image = str(p.get("image"));
        List<Map<String, Object>> images = new ArrayList<>();
        if (!image.isEmpty()) images.add(map("showImg", image));
        return oldEnvelope("200", "成功", map("pid", p.get("id"), "effect", str(p.get("subTitle")),
                "stockNumber", num(item.get("stock")).intValue(), "url", "", "commentUrl", "", "productImageList", images,
                "brandInfo", map("brandId", 0, "name", str(p.get("cateName"))),
                "productInfo", map("pid", p.get("id"), "name", str(p.get("name")), "showImg", image, "unit", "件", "buy_weight", 1,
                        "marketPrice", str(item.get("marketPrice")).isEmpty() ? "0" : str(item.get("marketPrice")),
                        "shopPrice", str(item.get("sharePrice")), "description", str(p.get("subTitle")))));
    }

    /** ShoppingCast/AddShop: shopstr is a JSON array of {gid, ptid, drug_type, item_type, num}; a line of the same goods adds up. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> addLegacyCart(String uid, String shopstr) {
        List<Map<String, Object>> cart = legacyCarts.computeIfAbsent(uid, k -> new ArrayList<>());
        for (Object o : (List<Object>) LocalBackend.Json.parseObject("{\"r\":" + shopstr + "}").get("r")) {
            Map<String, Object> in = (Map<String, Object>) o;
            Map<String, Object> line = null;
            for (Map<String, Object> l : cart) if (str(l.get("gid")).equals(str(in.get("gid")))) line = l;
            if (line == null) {
                line = map("id", str(nextId++), "gid", num(in.get("gid")).intValue(), "ptid", num(in.get("ptid")).intValue(),
                        "drug_type", num(in.get("drug_type")).intValue(), "item_type", num(in.get("item_type")).intValue(), "num", 0);
                cart.add(line);
            }
            line.put("num", num(line.get("num")).intValue() + num(in.get("num")).intValue());
        }
        return legacyCartPrice(uid);
    }

    /** CaculateSum: the total of the cart lines whose ids shopstr lists (["id", ...]). */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> legacyCartSum(String uid, String shopstr) {
        List<Object> ids = (List<Object>) LocalBackend.Json.parseObject("{\"r\":" + shopstr + "}").get("r");
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> l : (List<Map<String, Object>>) legacyCartList(uid).get("goodslist"))
            if (ids.contains(str(l.get("id")))) total = total.add(dec(l.get("subtotal")));
        return map("count", ids.size(), "totalprice", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    /** UpShopNum sets the lines' amounts from shopstr ([{id, num}]); BuyOrDeleteShopList takes those lines out. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> upLegacyCart(String uid, String shopstr, boolean delete) {
        List<Map<String, Object>> cart = legacyCarts.computeIfAbsent(uid, k -> new ArrayList<>());
        for (Object o : (List<Object>) LocalBackend.Json.parseObject("{\"r\":" + shopstr + "}").get("r")) {
            Map<String, Object> in = (Map<String, Object>) o;
            for (Map<String, Object> l : new ArrayList<>(cart)) {
                if (!str(l.get("id")).equals(str(in.get("id")))) continue;
                if (delete) cart.remove(l);
                else l.put("num", Math.max(1, num(in.get("num")).intValue()));
            }
        }
        return legacyCartPrice(uid);
    }

    /**
     * Test_SubmitOrder for goods (CartStr [{PId, BuyCount}]): Cal 1 prices the goods (within their stock), Cal 0 also
     * makes the order, unpaid (OrderState 1), and takes its goods out of the old cart.
     */
    @SuppressWarnings("unchecked")
    private synchronized String submitLegacyOrder(String uid, String cartStr, String cal) {
        List<Object> lines = (List<Object>) LocalBackend.Json.parseObject("{\"r\":" + cartStr + "}").get("r");
        if (lines.isEmpty()) return oldEnvelope("500", "请选择要结算的商品", null);
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : lines) {
            Map<String, Object> in = (Map<String, Object>) o;
            Map<String, Object> p = products.get(num(in.get("PId")).longValue());
            if (p == null) return oldEnvelope("500", "商品不存在", null);
            Map<String, Object> item = ((List<Map<String, Object>>) p.get("items")).get(0);
            int count = num(in.get("BuyCount")).intValue();
            if (count < 1) return oldEnvelope("500", "商品数量不能小于1", null);
            if (count > num(item.get("stock")).intValue()) return oldEnvelope("500", p.get("name") + "库存不足", null);
            total = total.add(dec(item.get("sharePrice")).multiply(BigDecimal.valueOf(count)));
        }
        String amount = total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        Map<String, Object> m = map("Cal", num(cal).intValue(), "Oid", 0, "OrderState", 1, "goods_price", amount, "decorationprice", "0",
                "productamount", amount, "orderamount", amount, "surplusmoney", amount, "wallet_real", "0", "shipfee", 0, "ships", new ArrayList<>());
        if ("0".equals(cal)) {
            long oid = nextId++;
            m.put("Oid", oid);
            legacyOrders.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, map("oid", oid, "lines", lines, "orderamount", amount, "OrderState", 1));
            List<Map<String, Object>> cart = legacyCarts.getOrDefault(uid, new ArrayList<>());
            for (Object o : lines) cart.removeIf(l -> str(l.get("gid")).equals(str(((Map<String, Object>) o).get("PId"))));
        }
        return oldEnvelope("200", "成功", m);
    }

    /** ShopPrice: the number of lines and their total. */
    private synchronized Map<String, Object> legacyCartPrice(String uid) {
        Map<String, Object> list = legacyCartList(uid);
        return map("count", ((List<?>) list.get("goodslist")).size(), "totalprice", list.get("totalprice"));
    }

    /** ShopList: the lines with the goods' name, price, stock and subtotal, and the total. */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> legacyCartList(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> l : legacyCarts.getOrDefault(uid, new ArrayList<>())) {
            Map<String, Object> p = products.get(num(l.get("gid")).longValue());
            if (p == null) continue;
            Map<String, Object> item = ((List<Map<String, Object>>) p.get("items")).get(0);
            BigDecimal subtotal = dec(item.get("sharePrice")).multiply(dec(l.get("num")));
            total = total.add(subtotal);
            Map<String, Object> line = new LinkedHashMap<>(l);
            line.putAll(map("name", p.get("name"), "img", str(p.get("image")), "price", dec(item.get("sharePrice")), "unit", "件",
                    "buy_weight", 1, "stock", num(item.get("stock")).intValue(), "subtotal", subtotal, "ischeck", true, "check", true));
            out.add(line);
        }
        return map("goodslist", out, "totalprice", total.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * The address recognition (SearchAddress fields): from a pasted text "name mobile address", the mobile number,
     * the region found by its names in the app's region data (AccountRoutes.REGIONS), the rest of the address as
     * the detail, and the word left over as the person.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> spot(String text) {
        Map<String, Object> out = map("person", "", "phonenum", "", "detail", "", "lat", "0", "lng", "0",
                "province_code", "0", "city_code", "0", "county_code", "0", "province", "", "city", "", "county", "");
        for (String word : text.trim().split("[\\s,，;；]+")) {
            if (word.matches("1\\d{10}")) {
                out.put("phonenum", word);
                continue;
            }
            List<Map<String, Object>> level = AccountRoutes.regionData();
            String rest = word;
            String[] keys = {"province", "city", "county"};
            for (int k = 0; k < keys.length && level != null; k++) {
                Map<String, Object> found = null;
                for (Map<String, Object> r : level) {
                    if (rest.startsWith(str(r.get("name")))) found = r;
                }
                if (found == null) break;
                out.put(keys[k], found.get("name"));
                out.put(keys[k] + "_code", str(found.get("code")));
                rest = rest.substring(str(found.get("name")).length());
                level = (List<Map<String, Object>>) found.get("cityList");
            }
            if (rest.equals(word)) out.put("person", word);
            else out.put("detail", rest);
        }
        return out;
    }


    // ------------------------------------------------------------------ helpers

    private static List<Map<String, Object>> page(LocalBackend.Call c, List<Map<String, Object>> all) {
        int size = Math.max(1, num(c.params.getOrDefault("pageSize", 20)).intValue());
        int no = Math.max(1, num(c.params.getOrDefault("pageNo", 1)).intValue());
        return new ArrayList<>(all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size)));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String json(Object o) {
        return LocalBackend.Json.write(o);
    }

    static Number num(Object o) {
        if (o instanceof Number) return (Number) o;
        String s = str(o).trim();
        if (s.isEmpty() || s.equals("null")) return 0;
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal dec(Object o) {
        return o instanceof BigDecimal ? (BigDecimal) o : new BigDecimal(num(o).toString());
    }
}
