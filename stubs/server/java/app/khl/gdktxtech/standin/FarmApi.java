/*
 * Stand-in back end (test code), farm API: the real adoption-merchant server can't be had. Answers the farm trades
 * from the "farm" part of the in-memory state: {"head":{"respCode","respMsg"}, <fields>}.
 */
package app.khl.gdktxtech.standin;

import static app.khl.gdktxtech.standin.StandInServer.all;
import static app.khl.gdktxtech.standin.StandInServer.find;
import static app.khl.gdktxtech.standin.StandInServer.json;
import static app.khl.gdktxtech.standin.StandInServer.merge;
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FarmApi {

    private static final String OPEN = ",login,sendSmsCode,changePassword,";
    private static final String TRADES = OPEN + "queryEnjoyLists,queryVisitLists,queryCultivationList,queryEnjoyDetails,confirmEnjoys,"
            + "queryVisitDetails,confirmVisit,queryCultivationDetails,uploadImages,uploadCultivationLog,";
    private static final String ENJOY = "enjoyId,schemeName,enjoyNo,goodsId,goodsName,goodsType,reservationTime,"
            + "distributionType,enjoyUnit,enjoyAmount,status,image";
    private static final String ENJOY_INFO = "enjoyId,enjoyNo,goodsId,enjoyUnit,enjoyAmount,distributionType,goodsType,"
            + "reservationTime,buyerAddress,remark,status,createTime,buyerMobile,buyerName,service";
    private static final String VISIT = "visitId,visitNo,date,startTime,endTime,goodsName,personNumber,image,status,"
            + "schemeName,createTime";
    private static final String BATCH = "adoptionNum,goodsId,goodsName,image,schemeBatchId,schemeBatchNo,schemeId,"
            + "schemeName,status,goodsType";

    private final StandInServer server;
    private final JsonObject st;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> imageNames = new HashSet<>();
    private int serial = 1000;

    FarmApi(StandInServer server, JsonObject st) {
        this.server = server;
        this.st = st;
        for (JsonObject a : all(st, "accounts")) {
            a.addProperty("_md5", StandInServer.md5(str(a, "password")));
            a.remove("password");
        }
        for (JsonObject e : all(st, "enjoys")) {
            pick(e, st.getAsJsonArray("buyers").get(num(e, "_buyer", 0)).getAsJsonObject(), "buyerName,buyerMobile,buyerAddress");
        }
    }

    String smsCode(String mobileNo) {
        return smsCodes.get(mobileNo);
    }

    String answer(String text) {
        JsonObject res = new JsonObject();
        JsonObject out = new JsonObject();
        try {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            trade(obj(req, "head"), obj(req, "body"), res);
            out.add("head", json("respCode", 0, "respMsg", "成功"));
        } catch (Refusal r) {
            res = new JsonObject();
            out.add("head", json("respCode", Integer.parseInt(r.code), "respMsg", r.getMessage()));
        } catch (RuntimeException bad) {
            res = new JsonObject();
            out.add("head", json("respCode", 9999, "respMsg", "请求格式错误"));
        }
        return StandInServer.GSON.toJson(merge(out, res));
    }

    private void trade(JsonObject head, JsonObject body, JsonObject res) {
        String trade = String.valueOf(str(head, "tradeId"));
        JsonObject user = tokens.get(str(head, "tokenId"));
        String userId = str(head, "userId");
        if (!TRADES.contains("," + trade + ",")) {
            throw new Refusal("9999", "未知的交易：" + trade);
        }
        if (!OPEN.contains("," + trade + ",") && (user == null || userId != null && !userId.equals(str(user, "userId")))) {
            throw new Refusal("5", "登录已失效，请重新登录");
        }
        switch (trade) {
            case "login":
                JsonObject a = find(st.getAsJsonArray("accounts"), "loginName", str(body, "loginName"));
                if (a == null || !String.valueOf(str(body, "password")).equalsIgnoreCase(str(a, "_md5"))) {
                    throw new Refusal("1002", "用户名或密码错误");
                }
                String token = StandInServer.token(16);
                tokens.put(token, a);
                res.addProperty("tokenId", token);
                pick(res, a, "merchantId,userId,mobileNo");
                break;
            case "sendSmsCode":
                String code = StandInServer.code6();
                smsCodes.put(str(account(str(body, "mobileNo")), "mobileNo"), code);
                res.addProperty("smsCode", code);
                break;
            case "changePassword":
                JsonObject owner = account(str(body, "mobileNo"));
                String mobile = str(owner, "mobileNo");
                if (!String.valueOf(str(body, "smsCode")).trim().equals(smsCodes.get(mobile))) {
                    throw new Refusal("1004", "验证码错误");
                }
                if (!StandInServer.isMd5(str(body, "newPassword"))) {
                    throw new Refusal("2003", "新密码格式不正确");
                }
                owner.addProperty("_md5", str(body, "newPassword").toLowerCase());
                smsCodes.remove(mobile);
                tokens.values().removeIf(u -> u == owner);
                break;
            case "queryEnjoyLists":
                list(body, res, "enjoyList", "enjoys", "enjoyNo", "reservationTime", ENJOY);
                break;
            case "queryVisitLists":
                list(body, res, "visitList", "visits", "visitNo", "date", VISIT);
                break;
            case "queryCultivationList":
                list(body, res, "cultivation", "batches", "schemeBatchNo", "_day", BATCH);
                break;
            case "queryEnjoyDetails":
                JsonObject enjoy = record("enjoys", "enjoyNo", str(body, "enjoyNo"), "领用记录不存在");
                res.add("enjoyInfo", pick(new JsonObject(), view(enjoy), ENJOY_INFO));
                res.add("orderInfo", pub(order(enjoy)));
                break;
            case "confirmEnjoys":
                change(record("enjoys", "enjoyNo", str(body, "enjoyNo"), "领用记录不存在"), 2, 3, "该领用不是待认领状态，不能认领");
                break;
            case "queryVisitDetails":
                JsonObject visit = record("visits", "visitNo", str(body, "visitNo"), "预约记录不存在");
                res.addProperty("visitId", str(visit, "visitId"));
                res.add("orderInfo", pub(order(visit)));
                res.add("visitInfo", pick(new JsonObject(), view(visit), VISIT));
                break;
            case "confirmVisit":
                change(record("visits", "visitNo", str(body, "visitNo"), "预约记录不存在"), 1, 2, "该预约不是待确认状态，不能确认");
                break;
            case "queryCultivationDetails":
                JsonObject batch = record("batches", "schemeBatchId", str(body, "schemeBatchId"), "养殖批次不存在");
                pick(res, batch, "expectMatureTime,adoptionPeriod,status");
                // cultivateTime answers the days grown so far (shown as "N天"); the record keeps the start time.
                res.addProperty("cultivateTime", String.valueOf(ChronoUnit.DAYS.between(
                        LocalDate.parse(str(batch, "cultivateTime").substring(0, 10)), LocalDate.now())));
                JsonArray logs = new JsonArray();
                for (JsonObject log : all(batch, "logs")) {
                    JsonObject row = pub(log);
                    row.addProperty("goodsType", num(view(batch), "goodsType", 0));
                    row.addProperty("position", logs.size());
                    logs.add(row);
                }
                res.add("logs", logs);
                break;
            case "uploadImages":
                uploadImages(body, res);
                break;
            case "uploadCultivationLog":
                uploadLog(body);
                break;
            default:
                break;
        }
    }

    private JsonObject account(String mobileNo) {
        JsonObject a = find(st.getAsJsonArray("accounts"), "mobileNo", mobileNo);
        if (a == null) {
            throw new Refusal("1003", "该手机号未注册");
        }
        return a;
    }

    /**
     * queryDays 0 all, n the last n days (1 today); queryStatus 0 all, but for batches (status 1 running, 0 ended)
     * 2 all, as the app's search and its 全部 page send; for visits 4 (the 已确认 page) asks the confirmed ones (status 2);
     * orderBy 1 newest first; pages from 1.
     */
    private void list(JsonObject body, JsonObject res, String out, String records, String noKey, String dayKey, String keys) {
        int days = num(body, "queryDays", 0);
        int status = records.equals("visits") && num(body, "queryStatus", 0) == 4 ? 2 : num(body, "queryStatus", 0);
        int all = records.equals("batches") ? 2 : 0;
        int count = num(body, "pageCount", 10) > 0 ? num(body, "pageCount", 10) : 10;
        String search = str(body, "searchValue") == null ? "" : str(body, "searchValue").trim().toLowerCase();
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rec : all(st, records)) {
            JsonObject v = view(rec);
            LocalDate day = LocalDate.parse(str(v, dayKey).substring(0, 10));
            if ((status == all || num(v, "status", -1) == status)
                    && (days <= 0 || !day.isBefore(today.minusDays(days - 1)) && !day.isAfter(today))
                    && (search.isEmpty() || (str(v, noKey) + str(v, "goodsName") + "," + str(v, "schemeName")).toLowerCase().contains(search))) {
                found.add(pick(json("_day", str(v, dayKey)), v, keys));
            }
        }
        Comparator<JsonObject> byDay = Comparator.comparing(v -> str(v, "_day"));
        found.sort(num(body, "orderBy", 0) == 1 ? byDay.reversed() : byDay);
        found.forEach(row -> row.remove("_day"));
        res.addProperty("totalPages", (found.size() + count - 1) / count);
        res.add(out, StandInServer.page(found, num(body, "pageIndex", 1), count));
    }

    /** A record with the fields of its adoption order; a batch also gets _day, the time of its last log. */
    private JsonObject view(JsonObject rec) {
        JsonObject v = merge(pub(order(rec)), rec);
        String day = str(rec, "cultivateTime");
        for (JsonObject log : all(rec, "logs")) {
            day = str(log, "createTime").compareTo(day) > 0 ? str(log, "createTime") : day;
        }
        v.addProperty("_day", day);
        return v;
    }

    private JsonObject order(JsonObject rec) {
        JsonObject order = find(st.getAsJsonArray("orders"), "orderId", str(rec, "_orderId"));
        return order != null ? order : new JsonObject();
    }

    private JsonObject record(String list, String key, String value, String missing) {
        JsonObject r = find(st.getAsJsonArray(list), key, value);
        if (r == null) {
            throw new Refusal("2001", missing);
        }
        return r;
    }

    private static void change(JsonObject r, int from, int to, String refused) {
        if (num(r, "status", 0) != from) {
            throw new Refusal("2002", refused);
        }
        r.addProperty("status", to);
    }

    private void uploadImages(JsonObject body, JsonObject res) {
        int count = num(body, "count", 0);
        if (count < 1 || count > 9) {
            throw new Refusal("2003", "图片数量不正确");
        }
        JsonArray names = new JsonArray();
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        for (int i = 0; i < count; i++) {
            String name = "diary_" + num(body, "type", 0) + "_" + stamp + "_" + (++serial);
            imageNames.add(name);
            names.add(name);
        }
        String securityToken = StandInServer.token(24);
        server.ossTokens.add(securityToken);
        res.add("imagesNames", names);
        res.add("ossTokenInfo", json("endpoint", server.ossEndpoint(), "accessKeyId", "STS.standin" + StandInServer.token(4),
                "accessKeySecret", StandInServer.token(12), "securityToken", securityToken, "bucket", StandInServer.BUCKET));
    }

    /** Appends a feeding log (type 2) to a batch that is being raised (status 1). */
    private void uploadLog(JsonObject body) {
        JsonObject batch = record("batches", "schemeBatchId", str(body, "schemeBatchId"), "养殖批次不存在");
        if (num(batch, "status", 0) != 1) {
            throw new Refusal("2002", "该批次不在养殖中，不能上传日志");
        }
        double growth;
        int feed;
        int vaccines;
        try {
            Double.parseDouble(str(body, "averageWeight"));
            Double.parseDouble(str(body, "expectedWeight"));
            growth = Double.parseDouble(str(body, "growthPercent"));
            feed = Integer.parseInt(str(body, "feedTimes"));
            vaccines = Integer.parseInt(str(body, "vaccinesTimes"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Refusal("2003", "请填写正确的数字");
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : body.has("images") ? body.getAsJsonArray("images") : new JsonArray()) {
            String name = e.getAsString();
            if (!imageNames.contains(name.replaceAll("\\.[^.]*$", ""))) {
                throw new Refusal("2003", "图片不存在：" + name);
            }
            images.add(server.url() + "/" + StandInServer.BUCKET + "/" + name);
        }
        // Progress against the share of the adoption period gone by: 4 mature, 2 behind, 3 ahead, 1 on track.
        double expected = 100.0 * ChronoUnit.DAYS.between(LocalDate.parse(str(batch, "cultivateTime").substring(0, 10)),
                LocalDate.now()) / Math.max(1, num(batch, "adoptionPeriod", 1));
        int level = growth >= 100 ? 4 : growth < expected - 10 ? 2 : growth > expected + 10 ? 3 : 1;
        batch.getAsJsonArray("logs").add(pick(json("id", ++serial, "type", 2, "createTime", StandInServer.now(),
                "feedTimes", feed, "vaccinesTimes", vaccines, "processLevel", level, "qualityLevel", level == 2 ? 1 : 0, "image", images),
                body, "averageWeight,expectedWeight,growthPercent,remark"));
    }
}
