/*
 * Stand-in back end (test code), mall API: the real mall server can't be had. Answers the merchant trades from the
 * "mall" part of the in-memory state: {"n", "s": session id, "q": {"s": status, "d": message, <fields>}}.
 */
package app.khl.gdktxtech.standin;

import static app.khl.gdktxtech.standin.StandInServer.all;
import static app.khl.gdktxtech.standin.StandInServer.array;
import static app.khl.gdktxtech.standin.StandInServer.find;
import static app.khl.gdktxtech.standin.StandInServer.json;
import static app.khl.gdktxtech.standin.StandInServer.merge;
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Orders: type 1 product (1 待支付, 2 待发货, 3 已发货, 4 已收货, 5 已完成, 6 已取消, 7 待成团, 9 备货中, 10 取消中), type 2
 * service (1 待支付, 2 待消费, 3 已消费, 4 已完成, 5 已取消, 6 待成团). After-sales: type 1 仅退款, 2 退货退款, 3 换货, 4 维修;
 * status 1 待处理, 2 处理中, 3 已驳回, 4 已完成, 5 已取消. Vouchers: 0 未使用, 1 已使用, 2 已转赠, 3 已过期, 4 未开始, 5 已核销.
 */
final class MallApi {

    /** Trades that need a session but no login. */
    private static final String OPEN = ",UserLogin,SMSCode,UserUpdatePassword,";
    private static final String TRADES = OPEN + "OrderStatistical,OrderList,OrderDetails,OrderCancel,OrderShipment,ConfirmConsumption,"
            + "ModifyOrderCash,StockUp,CustomerServiceList,CustomerServiceDetails,RejectedCustomerServiceApply,"
            + "ConfirmCustomerServiceApply,RefundBusiness,DeliverySubmit,CourierCompanyList,CardVoucherDetails,UseCardVoucher,";
    private static final String NO_STATE = "当前状态不能进行此操作";

    private final JsonObject st;
    /** Session id -> {"_user": merchant index, "_kicked": true once a newer login of the same merchant came}. */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final JsonArray codes = new JsonArray();
    private JsonObject user;
    private int serial;

    MallApi(JsonObject st) {
        this.st = st;
        for (Map.Entry<String, JsonElement> list : obj(st, "defaults").entrySet()) {
            for (JsonObject o : all(st, list.getKey())) {
                for (Map.Entry<String, JsonElement> d : list.getValue().getAsJsonObject().entrySet()) {
                    absent(o, d.getKey(), d.getValue());
                }
            }
        }
        for (JsonObject m : all(st, "merchants")) {
            m.addProperty("_md5", StandInServer.md5(str(m, "password")));
            m.remove("password");
        }
        all(st, "orders").forEach(this::expandOrder);
        all(st, "services").forEach(this::expandService);
    }

    /** Seed orders name a buyer (_buyer) and goods with a count (_goods); the order's own fields follow from them. */
    private void expandOrder(JsonObject o) {
        boolean product = num(o, "type", 1) == 1;
        JsonObject p = person(o);
        JsonArray g = o.getAsJsonArray("_goods");
        JsonObject goods = pick(json("number", g.get(1).getAsString()), find(st.getAsJsonArray("goods"), "goodsId",
                g.get(0).getAsString()), "goodsId,name,attrDesc,cash,imagePath");
        absent(o, "deliveryMode", product ? 1 : 7);
        absent(o, "buyingType", product ? 1 : 2);
        absent(o, "paymentMethod", num(o, "status", 1) == 1 ? null : String.valueOf(1 + num(o, "id", 0) % 3));
        absent(o, "paymentTime", num(o, "status", 1) == 1 ? null : str(o, "timestamp"));
        absent(o, "userName", str(p, "name"));
        absent(o, "userMobile", str(p, "mobile"));
        absent(o, "informations", new JsonObject());
        absent(obj(o, "informations"), "address", product ? pick(new JsonObject(), p, "name,mobile,street") : null);
        absent(o, "orderGoodses", array(goods));
        absent(o, "totalCash", money(Double.parseDouble(str(goods, "cash")) * g.get(1).getAsInt()
                + Double.parseDouble(str(o, "distributionExpensesCash"))));
    }

    /** Seed after-sales name their order (_order); buyer, goods and the first progress step follow from it. */
    private void expandService(JsonObject s) {
        JsonObject o = find(st.getAsJsonArray("orders"), "id", str(s, "_order"));
        JsonObject p = person(o);
        JsonObject goods = all(o, "orderGoodses").get(0).deepCopy();
        merge(goods, json("id", str(s, "id"), "number", "1", "orderId", str(o, "id"), "orderTime", str(o, "timestamp"),
                "orderUuid", str(o, "orderSn")));
        pick(s, o, "orderSn,totalCash,userName");
        absent(s, "mobile", str(o, "userMobile"));
        absent(s, "address", json("name", str(p, "name"), "mobile", str(p, "mobile"), "address", str(p, "street")));
        absent(s, "serviceGoodses", array(goods));
        absent(s, "refundAmount", str(goods, "cash"));
        absent(s, "cash", str(goods, "cash"));
        absent(s, "CustomerProgressDetail", new JsonArray());
        s.getAsJsonArray("CustomerProgressDetail").add(json("title", "买家提交售后申请", "time", str(s, "timestamp"),
                "agent", str(s, "userName"), "reason", str(s, "reason")));
    }

    private JsonObject person(JsonObject order) {
        return st.getAsJsonArray("people").get(num(order, "_buyer", 0)).getAsJsonObject();
    }

    private static void absent(JsonObject o, String key, Object value) {
        if (!o.has(key) && value != null) {
            o.add(key, value instanceof JsonElement ? ((JsonElement) value).deepCopy() : StandInServer.GSON.toJsonTree(value));
        }
    }

    String smsCode(String mobile) {
        JsonObject c = lastCode(mobile);
        return c == null ? null : str(c, "code");
    }

    private JsonObject lastCode(String mobile) {
        JsonObject last = null;
        for (JsonElement c : codes) {
            last = str(c.getAsJsonObject(), "mobile").equals(mobile) ? c.getAsJsonObject() : last;
        }
        return last;
    }

    String answer(String text) {
        String trade = "";
        String sid = "";
        JsonObject res = new JsonObject();
        JsonObject q;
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
            q = json("s", "0", "d", res.has("d") ? res.remove("d").getAsString() : "操作成功");
        } catch (Refusal r) {
            q = json("s", r.code, "d", r.getMessage());
            res = pick(new JsonObject(), res, "status");
        } catch (RuntimeException bad) {
            q = json("s", "9999", "d", "请求格式错误");
            res = new JsonObject();
        }
        return StandInServer.GSON.toJson(json("n", trade, "s", sid, "q", merge(q, res)));
    }

    private void trade(String trade, JsonObject session, JsonObject q, JsonObject res) {
        if (!TRADES.contains("," + trade + ",")) {
            throw new Refusal("9999", "未知的交易：" + trade);
        }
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
                JsonObject c = find(codes, "id", str(q, "smscodeId"));
                need(c != null && c.has("verified") && str(c, "mobile").equals(str(q, "mobile")), "验证码无效，请重新获取");
                JsonObject m = find(st.getAsJsonArray("merchants"), "name", str(q, "name"));
                need(m != null && str(m, "mobile").equals(str(q, "mobile")), "账号与手机号不匹配");
                need(StandInServer.isMd5(str(q, "password")), "新密码格式不正确");
                m.addProperty("_md5", str(q, "password").toLowerCase());
                codes.remove(c);
                break;
            case "OrderStatistical":
                statistics(res);
                break;
            case "OrderList":
                orderList(q, res);
                break;
            case "OrderDetails":
                JsonObject order = order(q);
                need(num(order, "type", 0) == num(q, "a", 0), "订单不存在");
                res.add("order", pub(order));
                break;
            case "OrderCancel":
                cancel(q);
                break;
            case "OrderShipment":
                ship(q);
                break;
            case "ConfirmConsumption":
                JsonObject used = order(q);
                need(num(used, "type", 0) == 2 && num(used, "status", 0) == 2, "当前订单状态不能确认消费");
                String coupon = String.valueOf(str(q, "couponCode")).trim();
                need(coupon.equals(str(used, "_code")), "消费码错误");
                merge(used, json("status", 3, "couponCode", coupon, "dissipateTime", now(), "cancellationReasons",
                        empty(str(q, "cancellationReasons")) ? null : str(q, "cancellationReasons")));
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
                JsonObject rejected = service(q);
                need(num(rejected, "status", 0) == 1 || num(rejected, "status", 0) == 2, "当前售后状态不能驳回");
                need(!empty(str(q, "reason")), "请填写处理意见");
                rejected.addProperty("refuseReason", str(q, "reason"));
                step(rejected, 3, "商家驳回申请", "reason", str(q, "reason"));
                res.addProperty("d", "驳回成功");
                break;
            case "ConfirmCustomerServiceApply":
                confirmService(q);
                break;
            case "RefundBusiness":
                JsonObject refund = service(q);
                int type = num(refund, "type", 0);
                need(type == 1 && num(refund, "status", 0) == 1 || type == 2 && num(refund, "status", 0) == 2 && refund.has("user"),
                        "当前售后状态不能退款");
                refund.addProperty("refundTime", now());
                step(refund, 4, "商家已退款", "reason", "退款金额：¥" + str(refund, "refundAmount"));
                break;
            case "DeliverySubmit":
                redeliver(q);
                break;
            case "CourierCompanyList":
                JsonArray couriers = new JsonArray();
                all(st, "couriers").forEach(courier -> couriers.add(pick(new JsonObject(), courier, "id,name")));
                res.add("list", couriers);
                break;
            case "CardVoucherDetails":
                JsonObject voucher = voucher(q);
                res.add("cardVoucher", pub(voucher));
                res.add("user", res.getAsJsonObject("cardVoucher").remove("user"));
                break;
            case "UseCardVoucher":
                writeOff(voucher(q));
                break;
            default:
                break;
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

    private void login(JsonObject session, JsonObject q, JsonObject res) {
        JsonArray merchants = st.getAsJsonArray("merchants");
        JsonObject m = find(merchants, "name", str(q, "name"));
        need(m != null && String.valueOf(str(q, "password")).equalsIgnoreCase(str(m, "_md5")), "用户名或密码错误");
        int index = 0;
        while (merchants.get(index) != m) {
            index++;
        }
        for (JsonObject other : sessions.values()) {
            if (other != session && num(other, "_user", -1) == index) {
                other.addProperty("_kicked", true);
            }
        }
        session.addProperty("_user", index);
        pick(res, m, "id,name,mobile,merchantName,merchantId");
    }

    /** a=1 sends a code to a merchant's mobile (answers its id); a=2 checks w.code against the last one sent. */
    private void smsCode(JsonObject q, JsonObject res) {
        String mobile = str(q, "mobile");
        if (num(q, "a", 0) == 1) {
            need(find(st.getAsJsonArray("merchants"), "mobile", mobile) != null, "该手机号未注册");
            codes.add(json("id", "SC" + (++serial), "mobile", mobile, "code", StandInServer.code6()));
            merge(res, json("id", "SC" + serial, "status", 0));
        } else if (num(q, "a", 0) == 2) {
            JsonObject c = lastCode(mobile);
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

    private List<JsonObject> mine(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(st, list)) {
            if (str(user, "merchantId").equals(str(o, "_merchantId"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Pending: products to ship and services to consume; after-sales 待处理 and 处理中; paid, not cancelled orders by day/month. */
    private void statistics(JsonObject res) {
        int pending = 0;
        int todayOrders = 0;
        int monthOrders = 0;
        double todayCash = 0;
        double monthCash = 0;
        String today = LocalDate.now().toString();
        for (JsonObject o : mine("orders")) {
            int type = num(o, "type", 0);
            int status = num(o, "status", 0);
            pending += status == 2 || type == 1 && status == 9 ? 1 : 0;
            if (status != 1 && status != (type == 1 ? 6 : 5) && str(o, "timestamp").startsWith(today.substring(0, 7))) {
                monthOrders++;
                monthCash += Double.parseDouble(str(o, "totalCash"));
                if (str(o, "timestamp").startsWith(today)) {
                    todayOrders++;
                    todayCash += Double.parseDouble(str(o, "totalCash"));
                }
            }
        }
        int services = 0;
        for (JsonObject s : mine("services")) {
            services += num(s, "status", 0) == 1 || num(s, "status", 0) == 2 ? 1 : 0;
        }
        merge(res, json("notDelivery", pending, "customerServiceApply", services, "todayOrder", todayOrders,
                "todayOrderCash", Double.parseDouble(money(todayCash)), "monthOrder", monthOrders,
                "monthOrderCash", Double.parseDouble(money(monthCash))));
    }

    /** a = order type; ta.w.status 0 = all (2 also takes 9, which shows as 待发货); newest first; ta.pa from 1, ta.li rows. */
    private void orderList(JsonObject q, JsonObject res) {
        int type = num(q, "a", 0);
        need(type == 1 || type == 2, "订单类型不正确");
        int status = num(obj(obj(q, "ta"), "w"), "status", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : mine("orders")) {
            int s = num(o, "status", 0);
            if (num(o, "type", 0) == type && (status == 0 || s == status || type == 1 && status == 2 && s == 9)) {
                JsonObject address = obj(obj(o, "informations"), "address");
                found.add(pick(json("consignee", address.has("name") ? str(address, "name") : str(o, "userName")), o,
                        "id,orderSn,status,timestamp,totalCash,deliveryMode,shippingSn,buyingType"));
            }
        }
        page(obj(q, "ta"), found, res, "orders");
    }

    private static void page(JsonObject ta, List<JsonObject> found, JsonObject res, String key) {
        Comparator<JsonObject> byTime = Comparator.comparing(o -> str(o, "timestamp"));
        found.sort(num(ta, "ot", 1) == 2 ? byTime : byTime.reversed());
        res.addProperty("total", found.size());
        res.add(key, StandInServer.page(found, num(ta, "pa", 1), num(ta, "li", 10) > 0 ? num(ta, "li", 10) : 10));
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
            merge(o, json("status", type == 1 ? 6 : 5, "cancelTime", now(), "cancelReason", reason, "cancellationReasons", reason));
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
        need(num(o, "type", 0) == 1 && (num(o, "status", 0) == 2 || num(o, "status", 0) == 9), "当前订单状态不能发货");
        if (num(o, "deliveryMode", 1) == 1) {
            need(!empty(str(q, "expressId")) && !empty(str(q, "expressSn")), "请填写物流公司和快递单号");
            String freight = empty(str(q, "actualFreight")) ? null : str(q, "actualFreight").trim();
            need(freight == null || freight.matches("\\d+(\\.\\d+)?"), "运费格式不正确");
            JsonObject courier = find(st.getAsJsonArray("couriers"), "id", str(q, "expressId"));
            merge(o, json("actualFreight", freight, "expressName", courier != null ? str(courier, "name") : str(q, "expressId"),
                    "expressCode", courier != null ? str(courier, "code") : "", "shippingSn", str(q, "expressSn").trim()));
        }
        o.addProperty("status", 3);
        o.addProperty("deliveryTime", now());
    }

    /** Only 待支付 orders: the new total is cash plus freight. */
    private void modifyCash(JsonObject q) {
        JsonObject o = order(q);
        need(num(o, "status", 0) == 1, "只有待支付的订单可以改价");
        String cash = String.valueOf(str(q, "cash")).trim();
        String freight = empty(str(q, "expensesCash")) ? "0" : str(q, "expensesCash").trim();
        need(cash.matches("\\d+(\\.\\d+)?") && freight.matches("\\d+(\\.\\d+)?"), "金额格式不正确");
        o.addProperty("totalCash", money(Double.parseDouble(cash) + Double.parseDouble(freight)));
        o.addProperty("distributionExpensesCash", money(Double.parseDouble(freight)));
    }

    private void serviceList(JsonObject q, JsonObject res) {
        int status = num(obj(obj(q, "ta"), "w"), "status", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : mine("services")) {
            if (status == 0 || num(s, "status", 0) == status) {
                found.add(pick(new JsonObject(), s, "id,refundAmount,status,timestamp,serviceSn,orderSn,totalCash,userName,type"));
            }
        }
        page(obj(q, "ta"), found, res, "services");
    }

    private JsonObject service(JsonObject q) {
        JsonObject s = find(st.getAsJsonArray("services"), "id", str(q, "id"));
        need(s != null && str(user, "merchantId").equals(str(s, "_merchantId")), "售后单不存在");
        return s;
    }

    /** Puts a progress step in front (the newest comes first) and moves the after-sale to a new status. */
    private void step(JsonObject s, int status, String title, String... fields) {
        JsonObject p = json("title", title, "time", now(), "agent", str(user, "merchantName"));
        for (int i = 0; i + 1 < fields.length; i += 2) {
            merge(p, json(fields[i], empty(fields[i + 1]) ? null : fields[i + 1]));
        }
        JsonArray steps = array(p);
        steps.addAll(s.getAsJsonArray("CustomerProgressDetail"));
        s.add("CustomerProgressDetail", steps);
        s.addProperty("status", status);
        s.addProperty("statusUpdateTime", now());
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
            if (a != 3) { // where the buyer sends the goods: shown under 处理信息
                merge(s, json("consignee", str(q, "userName"), "mobile", str(q, "mobile"), "deliveryAddress", str(q, "address")));
            }
            step(s, 2, a == 1 ? "商家同意退货退款" : a == 2 ? "商家同意换货" : "商家同意维修",
                    "address", a == 3 ? null : str(q, "userName") + " " + str(q, "address"), "mobile", str(q, "mobile"));
        } else {
            need(num(s, "status", 0) == 2 && (a == 2 && type == 3 && num(obj(s, "user"), "returnWay", 0) == 2
                    || a == 3 && type == 4), NO_STATE);
            step(s, 4, a == 2 ? "商家已换货" : "商家已修复");
        }
    }

    /** 换货 whose buyer sent the goods back by courier (user.returnWay 1): the merchant ships the replacement. */
    private void redeliver(JsonObject q) {
        JsonObject s = service(q);
        need(num(s, "type", 0) == 3 && num(s, "status", 0) == 2 && num(obj(s, "user"), "returnWay", 0) == 1, NO_STATE);
        need(!empty(str(q, "expressId")) && !empty(str(q, "expressSn")), "请填写物流公司和快递单号");
        JsonObject courier = find(st.getAsJsonArray("couriers"), "id", str(q, "expressId"));
        String company = courier != null ? str(courier, "name") : str(q, "expressId");
        s.add("merchant", json("merchantCourierCompany", company, "merchantCourierNumber", str(q, "expressSn").trim()));
        step(s, 4, "商家已重新发货", "courierCompany", company, "courierNumber", str(q, "expressSn").trim());
    }

    private JsonObject voucher(JsonObject q) {
        need(!empty(str(q, "cardVoucherId")), "请输入卡券号");
        JsonObject v = find(st.getAsJsonArray("vouchers"), "cardVoucherId", str(q, "cardVoucherId").trim());
        need(v != null, "未找到此卡券");
        need(str(user, "merchantId").equals(str(v, "_merchantId")), "该卡券不属于本商户");
        need(String.valueOf(str(q, "consumerPassword")).trim().equals(str(v, "_pwd")), "卡券密码错误");
        return v;
    }

    private static void writeOff(JsonObject v) {
        int status = num(v, "status", 0);
        need(status != 5, "该卡券已核销，不能重复核销");
        need(status != 2, "该卡券已转赠");
        need(status != 3 && str(v, "endTime").compareTo(LocalDate.now().toString()) >= 0, "该卡券已过期");
        need(status != 4, "该卡券未到使用时间");
        v.addProperty("status", 5);
        JsonObject u = v.getAsJsonObject("user");
        u.addProperty("invalidTime", now());
        u.addProperty("useTime", empty(str(u, "useTime")) ? now() : str(u, "useTime"));
    }
}
