/*
 * Stand-in back end (test code), mall API: the real mall server can't be had. Answers the merchant trades from the
 * "mall" part of the in-memory state: {"n", "s": session id, "q": {"s": status, "d": message, <fields>}}.
 */
package app.khl.gdktxtech.standin;

import static app.khl.gdktxtech.standin.StandInServer.GSON;
import static app.khl.gdktxtech.standin.StandInServer.find;
import static app.khl.gdktxtech.standin.StandInServer.isMd5;
import static app.khl.gdktxtech.standin.StandInServer.md5;
import static app.khl.gdktxtech.standin.StandInServer.now;
import static app.khl.gdktxtech.standin.StandInServer.num;
import static app.khl.gdktxtech.standin.StandInServer.obj;
import static app.khl.gdktxtech.standin.StandInServer.pick;
import static app.khl.gdktxtech.standin.StandInServer.pub;
import static app.khl.gdktxtech.standin.StandInServer.str;

import app.khl.gdktxtech.standin.StandInServer.Refusal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MallApi {

    /** Trades that need a session but no login. */
    private static final String OPEN = ",UserLogin,SMSCode,UserUpdatePassword,queryVersion,";
    private static final String NO_STATE = "当前状态不能进行此操作";

    private final StandInServer server;
    private final JsonObject st;
    /** Session id -> {"_user": account index, "_kicked": true once a newer login of the same account came}. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final JsonArray codes = new JsonArray();
    private JsonObject user;
    private int serial;

    MallApi(StandInServer server, JsonObject st) {
        this.server = server;
        this.st = st;
        JsonObject defaults = obj(st, "defaults");
        for (Map.Entry<String, JsonElement> list : defaults.entrySet()) {
            for (JsonElement e : st.getAsJsonArray(list.getKey())) {
                for (Map.Entry<String, JsonElement> d : list.getValue().getAsJsonObject().entrySet()) {
                    if (!e.getAsJsonObject().has(d.getKey())) {
                        e.getAsJsonObject().add(d.getKey(), d.getValue().deepCopy());
                    }
                }
            }
        }
        for (JsonElement e : st.getAsJsonArray("merchants")) {
            e.getAsJsonObject().addProperty("_md5", md5(str(e.getAsJsonObject(), "password")));
            e.getAsJsonObject().remove("password");
        }
        for (JsonElement e : st.getAsJsonArray("orders")) {
            expandOrder(e.getAsJsonObject());
        }
        for (JsonElement e : st.getAsJsonArray("services")) {
            expandService(e.getAsJsonObject());
        }
    }

    /** Seed orders name a buyer (_buyer) and goods with a count (_goods); the order's own fields follow from them. */
    private void expandOrder(JsonObject o) {
        boolean product = num(o, "type", 1) == 1;
        absent(o, "deliveryMode", product ? 1 : 7);
        absent(o, "buyingType", product ? 1 : 2);
        JsonObject p = st.getAsJsonArray("people").get(num(o, "_buyer", 0)).getAsJsonObject();
        absent(o, "userName", str(p, "name"));
        absent(o, "userMobile", str(p, "mobile"));
        if (product) {
            if (!o.has("informations")) {
                o.add("informations", new JsonObject());
            }
            o.getAsJsonObject("informations").add("address", pick(new JsonObject(), p, "name,mobile,street"));
        }
        JsonArray g = o.getAsJsonArray("_goods");
        JsonObject goods = pick(new JsonObject(), find(st.getAsJsonArray("goods"), "goodsId", g.get(0).getAsString()),
                "goodsId,name,attrDesc,cash,imagePath");
        goods.addProperty("number", g.get(1).getAsString());
        JsonArray list = new JsonArray();
        list.add(goods);
        o.add("orderGoodses", list);
        absent(o, "totalCash", money(Double.parseDouble(str(goods, "cash")) * g.get(1).getAsInt()
                + Double.parseDouble(str(o, "distributionExpensesCash"))));
    }

    /** Seed after-sales name their order (_order); buyer, goods and the first progress step follow from it. */
    private void expandService(JsonObject s) {
        JsonObject o = find(st.getAsJsonArray("orders"), "id", str(s, "_order"));
        JsonObject p = st.getAsJsonArray("people").get(num(o, "_buyer", 0)).getAsJsonObject();
        absent(s, "orderSn", str(o, "orderSn"));
        absent(s, "totalCash", str(o, "totalCash"));
        absent(s, "userName", str(o, "userName"));
        absent(s, "mobile", str(o, "userMobile"));
        JsonObject address = pick(new JsonObject(), p, "name,mobile");
        address.addProperty("address", str(p, "street"));
        s.add("address", address);
        JsonObject goods = o.getAsJsonArray("orderGoodses").get(0).getAsJsonObject().deepCopy();
        goods.addProperty("id", str(s, "id"));
        goods.addProperty("number", "1");
        goods.addProperty("orderId", str(o, "id"));
        goods.addProperty("orderTime", str(o, "timestamp"));
        goods.addProperty("orderUuid", str(o, "orderSn"));
        JsonArray list = new JsonArray();
        list.add(goods);
        s.add("serviceGoodses", list);
        absent(s, "refundAmount", str(goods, "cash"));
        absent(s, "cash", str(goods, "cash"));
        JsonObject first = new JsonObject();
        first.addProperty("title", "买家提交售后申请");
        first.addProperty("time", str(s, "timestamp"));
        first.addProperty("agent", str(s, "userName"));
        first.addProperty("reason", str(s, "reason"));
        if (!s.has("CustomerProgressDetail")) {
            s.add("CustomerProgressDetail", new JsonArray());
        }
        s.getAsJsonArray("CustomerProgressDetail").add(first);
    }

    private static void absent(JsonObject o, String key, Object value) {
        if (!o.has(key) && value != null) {
            o.add(key, GSON.toJsonTree(value));
        }
    }

    String smsCode(String mobile) {
        String code = null;
        for (JsonElement c : codes) {
            code = mobile.equals(str(c.getAsJsonObject(), "mobile")) ? str(c.getAsJsonObject(), "code") : code;
        }
        return code;
    }

    String answer(String text) {
        String trade = "";
        String sid = "";
        JsonObject res = new JsonObject();
        JsonObject q = new JsonObject();
        try {
            JsonObject env = JsonParser.parseString(text).getAsJsonObject();
            trade = str(env, "n") == null ? "" : str(env, "n");
            sid = str(env, "s") == null ? "" : str(env, "s");
            if ("Session".equals(trade)) {
                sid = StandInServer.token(16);
                sessions.put(sid, new JsonObject());
            } else {
                trade(trade, sessions.get(sid), obj(env, "q"), res);
            }
            q.addProperty("s", "0");
            q.addProperty("d", res.has("d") ? res.remove("d").getAsString() : "操作成功");
        } catch (Refusal r) {
            q.addProperty("s", r.code);
            q.addProperty("d", r.getMessage());
            res = res.has("status") ? pick(new JsonObject(), res, "status") : new JsonObject();
        } catch (RuntimeException bad) {
            q.addProperty("s", "9999");
            q.addProperty("d", "请求格式错误");
            res = new JsonObject();
        }
        for (Map.Entry<String, JsonElement> e : res.entrySet()) {
            q.add(e.getKey(), e.getValue());
        }
        JsonObject out = new JsonObject();
        out.addProperty("n", trade);
        out.addProperty("s", sid);
        out.add("q", q);
        return GSON.toJson(out);
    }

    private void trade(String trade, JsonObject session, JsonObject q, JsonObject res) {
        if (session == null) {
            throw new Refusal("1101", "会话已失效，请重新登录");
        }
        if (session.has("_kicked")) {
            throw new Refusal("1107", "您的账号已在另一台设备登录");
        }
        user = session.has("_user") ? st.getAsJsonArray("merchants").get(num(session, "_user", 0)).getAsJsonObject() : null;
        if (user == null && !OPEN.contains("," + trade + ",")) {
            throw new Refusal("1101", "请先登录");
        }
        switch (trade) {
            case "UserLogin":
                login(session, q, res);
                break;
            case "SMSCode":
                smsCode(q, res);
                break;
            case "UserUpdatePassword":
                updatePassword(q);
                break;
            case "queryVersion":
                JsonObject v = pick(new JsonObject(), obj(st, "version"), "versionName,versionDesc,promptUpdate,version");
                v.addProperty("versionUrl", server.url() + "/apk/khcome.apk");
                res.add("version", v);
                res.addProperty("forceVersion", num(obj(st, "version"), "forceVersion", 0));
                break;
            case "OrderStatistical":
                statistics(res);
                break;
            case "OrderList":
                orderList(q, res);
                break;
            case "OrderDetails":
                JsonObject order = order(q);
                if (num(order, "type", 0) != num(q, "a", 0)) {
                    throw new Refusal("1002", "订单不存在");
                }
                res.add("order", pub(order));
                break;
            case "OrderCancel":
                cancel(q);
                break;
            case "OrderShipment":
                ship(q);
                break;
            case "ConfirmConsumption":
                consume(q);
                break;
            case "ModifyOrderCash":
                modifyCash(q);
                break;
            case "StockUp":
                JsonObject stock = order(q);
                need(num(stock, "type", 0) == 1 && num(stock, "status", 0) == 2, "当前订单状态不能备货");
                stock.addProperty("status", 9);
                break;
            case "CustomerServiceList":
                serviceList(q, res);
                break;
            case "CustomerServiceDetails":
                res.addProperty("id", str(q, "id"));
                res.add("service", pub(service(q)));
                break;
            case "RejectedCustomerServiceApply":
                reject(q, res);
                break;
            case "ConfirmCustomerServiceApply":
                confirmService(q);
                break;
            case "RefundBusiness":
                refund(q);
                break;
            case "DeliverySubmit":
                redeliver(q);
                break;
            case "CourierCompanyList":
                JsonArray couriers = new JsonArray();
                for (JsonElement c : st.getAsJsonArray("couriers")) {
                    couriers.add(pick(new JsonObject(), c.getAsJsonObject(), "id,name"));
                }
                res.add("list", couriers);
                break;
            case "CardVoucherDetails":
                JsonObject voucher = voucher(q);
                res.add("cardVoucher", pub(voucher));
                res.getAsJsonObject("cardVoucher").remove("user");
                res.add("user", obj(voucher, "user").deepCopy());
                break;
            case "UseCardVoucher":
                writeOff(voucher(q));
                break;
            default:
                throw new Refusal("9999", "未知的交易：" + trade);
        }
    }

    private static void need(boolean condition, String refused) {
        if (!condition) {
            throw new Refusal("1002", refused);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---- login and password ----

    private void login(JsonObject session, JsonObject q, JsonObject res) {
        JsonArray merchants = st.getAsJsonArray("merchants");
        JsonObject a = find(merchants, "name", str(q, "name"));
        String password = str(q, "password");
        need(a != null && password != null && password.equalsIgnoreCase(str(a, "_md5")), "用户名或密码错误");
        int index = 0;
        while (merchants.get(index) != a) {
            index++;
        }
        for (JsonObject other : sessions.values()) {
            if (other != session && num(other, "_user", -1) == index) {
                other.addProperty("_kicked", true);
            }
        }
        session.addProperty("_user", index);
        pick(res, a, "id,name,mobile,merchantName,merchantId");
    }

    /** a=1 sends a code to a merchant's mobile (answers its id); a=2 checks w.code against the last one sent. */
    private void smsCode(JsonObject q, JsonObject res) {
        String mobile = str(q, "mobile");
        int a = num(q, "a", 0);
        if (a == 1) {
            need(find(st.getAsJsonArray("merchants"), "mobile", mobile) != null, "该手机号未注册");
            JsonObject c = new JsonObject();
            c.addProperty("id", "SC" + (++serial));
            c.addProperty("mobile", mobile);
            c.addProperty("code", StandInServer.code6());
            codes.add(c);
            res.addProperty("id", str(c, "id"));
            res.addProperty("status", 0);
        } else if (a == 2) {
            JsonObject c = null;
            for (JsonElement e : codes) {
                c = mobile != null && mobile.equals(str(e.getAsJsonObject(), "mobile")) ? e.getAsJsonObject() : c;
            }
            need(c != null, "请先获取验证码");
            need(obj(q, "w").has("code"), "请输入验证码");
            res.addProperty("status", 1);
            need(num(obj(q, "w"), "code", -1) == num(c, "code", 0), "验证码错误");
            c.addProperty("verified", true);
            res.addProperty("id", str(c, "id"));
            res.addProperty("status", 0);
        } else {
            throw new Refusal("9999", "请求格式错误");
        }
    }

    private void updatePassword(JsonObject q) {
        String mobile = str(q, "mobile");
        JsonObject c = find(codes, "id", str(q, "smscodeId"));
        need(c != null && c.has("verified") && str(c, "mobile").equals(mobile), "验证码无效，请重新获取");
        JsonObject a = find(st.getAsJsonArray("merchants"), "name", str(q, "name"));
        need(a != null && str(a, "mobile").equals(mobile), "账号与手机号不匹配");
        String password = str(q, "password");
        need(isMd5(password == null ? null : password.toLowerCase()), "新密码格式不正确");
        a.addProperty("_md5", password.toLowerCase());
        codes.remove(c);
    }

    // ---- orders ----

    private List<JsonObject> mine(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray(list)) {
            if (str(user, "merchantId").equals(str(e.getAsJsonObject(), "_merchantId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Pending = product orders to ship and service orders to consume; after-sales = 待处理 and 处理中; paid orders per day/month. */
    private void statistics(JsonObject res) {
        int pending = 0;
        int services = 0;
        int todayOrders = 0;
        int monthOrders = 0;
        double todayCash = 0;
        double monthCash = 0;
        String today = StandInServer.today();
        for (JsonObject o : mine("orders")) {
            int type = num(o, "type", 0);
            int status = num(o, "status", 0);
            if (status == 2 || type == 1 && status == 9) {
                pending++;
            }
            if (status != 1 && status != (type == 1 ? 6 : 5) && str(o, "timestamp").startsWith(today.substring(0, 7))) {
                monthOrders++;
                monthCash += Double.parseDouble(str(o, "totalCash"));
                if (str(o, "timestamp").startsWith(today)) {
                    todayOrders++;
                    todayCash += Double.parseDouble(str(o, "totalCash"));
                }
            }
        }
        for (JsonObject s : mine("services")) {
            services += num(s, "status", 0) == 1 || num(s, "status", 0) == 2 ? 1 : 0;
        }
        res.addProperty("notDelivery", pending);
        res.addProperty("customerServiceApply", services);
        res.addProperty("todayOrder", todayOrders);
        res.addProperty("todayOrderCash", Double.parseDouble(money(todayCash)));
        res.addProperty("monthOrder", monthOrders);
        res.addProperty("monthOrderCash", Double.parseDouble(money(monthCash)));
    }

    /** a = order type; ta.w.status 0 = all (2 also takes 9, which shows as 待发货); newest first; ta.pa from 1, ta.li rows. */
    private void orderList(JsonObject q, JsonObject res) {
        int type = num(q, "a", 0);
        need(type == 1 || type == 2, "订单类型不正确");
        JsonObject ta = obj(q, "ta");
        int status = num(obj(ta, "w"), "status", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : mine("orders")) {
            int s = num(o, "status", 0);
            if (num(o, "type", 0) == type && (status == 0 || s == status || type == 1 && status == 2 && s == 9)) {
                JsonObject row = pick(new JsonObject(), o, "id,orderSn,status,timestamp,totalCash,deliveryMode,shippingSn,buyingType");
                JsonObject address = obj(obj(o, "informations"), "address");
                row.addProperty("consignee", address.has("name") ? str(address, "name") : str(o, "userName"));
                found.add(row);
            }
        }
        page(ta, found, res, "orders");
    }

    private static void page(JsonObject ta, List<JsonObject> found, JsonObject res, String key) {
        Comparator<JsonObject> byTime = Comparator.comparing(o -> str(o, "timestamp"));
        found.sort(num(ta, "ot", 1) == 2 ? byTime : byTime.reversed());
        int index = Math.max(1, num(ta, "pa", 1));
        int rows = num(ta, "li", 10) > 0 ? num(ta, "li", 10) : 10;
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * rows; i < Math.min(found.size(), index * rows); i++) {
            page.add(found.get(i));
        }
        res.addProperty("total", found.size());
        res.add(key, page);
    }

    private JsonObject order(JsonObject q) {
        JsonObject o = find(st.getAsJsonArray("orders"), "id", str(q, "id"));
        need(o != null && str(user, "merchantId").equals(str(o, "_merchantId")), "订单不存在");
        return o;
    }

    /** a=1 cancels (or agrees to the buyer's cancel request, status 10); a=2 refuses that request: back to the former status. */
    private void cancel(JsonObject q) {
        JsonObject o = order(q);
        int type = num(o, "type", 0);
        int status = num(o, "status", 0);
        String reason = str(q, "reason");
        if (num(q, "a", 0) == 1) {
            need(type == 1 ? status == 1 || status == 2 || status == 7 || status == 9 || status == 10
                    : status == 1 || status == 2 || status == 6, "当前订单状态不能取消");
            reason = empty(reason) ? str(o, "cancelReason") : reason;
            o.addProperty("status", type == 1 ? 6 : 5);
            o.addProperty("cancelTime", now());
            if (!empty(reason)) {
                o.addProperty("cancelReason", reason);
                o.addProperty("cancellationReasons", reason);
            }
        } else if (num(q, "a", 0) == 2) {
            need(type == 1 && status == 10, "该订单没有待处理的取消申请");
            need(!empty(reason), "请填写拒绝原因");
            o.addProperty("status", num(o, "_formerStatus", 2));
            o.addProperty("_refuseReason", reason);
        } else {
            throw new Refusal("9999", "请求格式错误");
        }
    }

    /** Product orders 待发货 (2, 9) -> 3 已发货; express delivery (mode 1) needs the courier and the tracking number. */
    private void ship(JsonObject q) {
        JsonObject o = order(q);
        int status = num(o, "status", 0);
        need(num(o, "type", 0) == 1 && (status == 2 || status == 9), "当前订单状态不能发货");
        if (num(o, "deliveryMode", 1) == 1) {
            need(!empty(str(q, "expressId")) && !empty(str(q, "expressSn")), "请填写物流公司和快递单号");
            String freight = str(q, "actualFreight");
            if (!empty(freight)) {
                try {
                    need(Double.parseDouble(freight) >= 0, "运费格式不正确");
                } catch (NumberFormatException e) {
                    throw new Refusal("1002", "运费格式不正确");
                }
                o.addProperty("actualFreight", freight.trim());
            }
            JsonObject courier = find(st.getAsJsonArray("couriers"), "id", str(q, "expressId"));
            o.addProperty("expressName", courier != null ? str(courier, "name") : str(q, "expressId"));
            o.addProperty("expressCode", courier != null ? str(courier, "code") : "");
            o.addProperty("shippingSn", str(q, "expressSn").trim());
        }
        o.addProperty("status", 3);
        o.addProperty("deliveryTime", now());
    }

    /** Service orders 待消费 -> 已消费 when the buyer's consumption code matches. */
    private void consume(JsonObject q) {
        JsonObject o = order(q);
        need(num(o, "type", 0) == 2 && num(o, "status", 0) == 2, "当前订单状态不能确认消费");
        String code = str(q, "couponCode");
        need(code != null && code.trim().equals(str(o, "_code")), "消费码错误");
        o.addProperty("status", 3);
        o.addProperty("couponCode", code.trim());
        o.addProperty("dissipateTime", now());
        if (!empty(str(q, "cancellationReasons"))) {
            o.addProperty("cancellationReasons", str(q, "cancellationReasons"));
        }
    }

    /** Only 待支付 orders: the new total is cash plus freight. */
    private void modifyCash(JsonObject q) {
        JsonObject o = order(q);
        need(num(o, "status", 0) == 1, "只有待支付的订单可以改价");
        double cash;
        double freight;
        try {
            cash = Double.parseDouble(str(q, "cash"));
            freight = empty(str(q, "expensesCash")) ? 0 : Double.parseDouble(str(q, "expensesCash"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Refusal("1002", "金额格式不正确");
        }
        need(cash >= 0 && freight >= 0, "金额格式不正确");
        o.addProperty("totalCash", money(cash + freight));
        o.addProperty("distributionExpensesCash", money(freight));
    }

    // ---- after-sales (type 1 仅退款, 2 退货退款, 3 换货, 4 维修; status 1 待处理, 2 处理中, 3 已驳回, 4 已完成, 5 已取消) ----

    private void serviceList(JsonObject q, JsonObject res) {
        JsonObject ta = obj(q, "ta");
        int status = num(obj(ta, "w"), "status", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : mine("services")) {
            if (status == 0 || num(s, "status", 0) == status) {
                found.add(pick(new JsonObject(), s, "id,refundAmount,status,timestamp,serviceSn,orderSn,totalCash,userName,type"));
            }
        }
        page(ta, found, res, "services");
    }

    private JsonObject service(JsonObject q) {
        JsonObject s = find(st.getAsJsonArray("services"), "id", str(q, "id"));
        need(s != null && str(user, "merchantId").equals(str(s, "_merchantId")), "售后单不存在");
        return s;
    }

    /** Adds a progress step in front (the newest comes first) and moves the after-sale to a new status. */
    private void step(JsonObject s, int status, String title, String... fields) {
        JsonObject p = new JsonObject();
        p.addProperty("title", title);
        p.addProperty("time", now());
        p.addProperty("agent", str(user, "merchantName"));
        for (int i = 0; i + 1 < fields.length; i += 2) {
            if (!empty(fields[i + 1])) {
                p.addProperty(fields[i], fields[i + 1]);
            }
        }
        JsonArray steps = new JsonArray();
        steps.add(p);
        steps.addAll(s.getAsJsonArray("CustomerProgressDetail"));
        s.add("CustomerProgressDetail", steps);
        s.addProperty("status", status);
        s.addProperty("statusUpdateTime", now());
    }

    private void reject(JsonObject q, JsonObject res) {
        JsonObject s = service(q);
        need(num(s, "status", 0) == 1 || num(s, "status", 0) == 2, "当前售后状态不能驳回");
        need(!empty(str(q, "reason")), "请填写处理意见");
        s.addProperty("refuseReason", str(q, "reason"));
        step(s, 3, "商家驳回申请", "reason", str(q, "reason"));
        res.addProperty("d", "驳回成功");
    }

    /** Status 1: a=1 agrees to 退货退款 (type 2), a=2 to 换货 (3), a=3 to 维修 (4); status 2: a=2 已换货, a=3 已修复. */
    private void confirmService(JsonObject q) {
        JsonObject s = service(q);
        int type = num(s, "type", 0);
        int a = num(q, "a", 0);
        if (num(s, "status", 0) == 1) {
            need(a == type - 1 && a >= 1, "售后类型与操作不符");
            need(a == 3 || !empty(str(q, "userName")) && !empty(str(q, "mobile")) && !empty(str(q, "address")), "请填写完整的收货信息");
            s.addProperty("confirmationTime", now());
            step(s, 2, a == 1 ? "商家同意退货退款" : a == 2 ? "商家同意换货" : "商家同意维修",
                    "address", a == 3 ? null : str(q, "userName") + " " + str(q, "address"), "mobile", str(q, "mobile"));
        } else {
            need(num(s, "status", 0) == 2 && (a == 2 && type == 3 && num(obj(s, "user"), "returnWay", 0) == 2
                    || a == 3 && type == 4), NO_STATE);
            step(s, 4, a == 2 ? "商家已换货" : "商家已修复");
        }
    }

    /** 仅退款 at 待处理, or 退货退款 at 处理中 once the buyer has sent the goods back. */
    private void refund(JsonObject q) {
        JsonObject s = service(q);
        int type = num(s, "type", 0);
        int status = num(s, "status", 0);
        need(type == 1 && status == 1 || type == 2 && status == 2 && s.has("user"), "当前售后状态不能退款");
        s.addProperty("refundTime", now());
        step(s, 4, "商家已退款", "reason", "退款金额：¥" + str(s, "refundAmount"));
    }

    /** 换货 whose buyer sent the goods back by courier (user.returnWay 1): the merchant ships the replacement. */
    private void redeliver(JsonObject q) {
        JsonObject s = service(q);
        need(num(s, "type", 0) == 3 && num(s, "status", 0) == 2 && num(obj(s, "user"), "returnWay", 0) == 1, NO_STATE);
        need(!empty(str(q, "expressId")) && !empty(str(q, "expressSn")), "请填写物流公司和快递单号");
        JsonObject courier = find(st.getAsJsonArray("couriers"), "id", str(q, "expressId"));
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantCourierCompany", courier != null ? str(courier, "name") : str(q, "expressId"));
        merchant.addProperty("merchantCourierNumber", str(q, "expressSn").trim());
        s.add("merchant", merchant);
        step(s, 4, "商家已重新发货", "courierCompany", str(merchant, "merchantCourierCompany"),
                "courierNumber", str(merchant, "merchantCourierNumber"));
    }

    // ---- vouchers (status 0 未使用, 1 已使用, 2 已转赠, 3 已过期, 4 未开始, 5 已核销) ----

    private JsonObject voucher(JsonObject q) {
        String id = str(q, "cardVoucherId");
        need(!empty(id), "请输入卡券号");
        JsonObject v = find(st.getAsJsonArray("vouchers"), "cardVoucherId", id.trim());
        need(v != null, "未找到此卡券");
        need(str(user, "merchantId").equals(str(v, "_merchantId")), "该卡券不属于本商户");
        String password = str(q, "consumerPassword");
        need(password != null && password.trim().equals(str(v, "_pwd")), "卡券密码错误");
        return v;
    }

    private static void writeOff(JsonObject v) {
        int status = num(v, "status", 0);
        need(status != 5, "该卡券已核销，不能重复核销");
        need(status != 2, "该卡券已转赠");
        need(status != 3 && str(v, "endTime").compareTo(StandInServer.today()) >= 0, "该卡券已过期");
        need(status != 4, "该卡券未到使用时间");
        v.addProperty("status", 5);
        JsonObject u = v.getAsJsonObject("user");
        u.addProperty("invalidTime", now());
        if (empty(str(u, "useTime"))) {
            u.addProperty("useTime", now());
        }
    }
}
