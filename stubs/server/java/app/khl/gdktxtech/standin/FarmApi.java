/*
 * Stand-in back end (test code), farm API: the real adoption-merchant server can't be had. Answers the farm trades
 * from the "farm" part of the in-memory state: {"head":{"respCode","respMsg"}, <fields>}.
 */
package app.khl.gdktxtech.standin;

import static app.khl.gdktxtech.standin.StandInServer.GSON;
import static app.khl.gdktxtech.standin.StandInServer.find;
import static app.khl.gdktxtech.standin.StandInServer.isMd5;
import static app.khl.gdktxtech.standin.StandInServer.md5;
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
        for (JsonElement e : st.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("_md5", md5(str(a, "password")));
            a.remove("password");
        }
    }

    String smsCode(String mobileNo) {
        return smsCodes.get(mobileNo);
    }

    String answer(String text) {
        JsonObject res = new JsonObject();
        JsonObject head = new JsonObject();
        try {
            JsonObject req = JsonParser.parseString(text).getAsJsonObject();
            trade(obj(req, "head"), obj(req, "body"), res);
            head.addProperty("respCode", 0);
            head.addProperty("respMsg", "成功");
        } catch (Refusal r) {
            res = new JsonObject();
            head.addProperty("respCode", Integer.parseInt(r.code));
            head.addProperty("respMsg", r.getMessage());
        } catch (RuntimeException bad) {
            res = new JsonObject();
            head.addProperty("respCode", 9999);
            head.addProperty("respMsg", "请求格式错误");
        }
        JsonObject out = new JsonObject();
        out.add("head", head);
        for (Map.Entry<String, JsonElement> e : res.entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return GSON.toJson(out);
    }

    private void trade(JsonObject head, JsonObject body, JsonObject res) {
        String trade = str(head, "tradeId");
        if (trade == null) {
            throw new Refusal("9999", "请求格式错误");
        }
        if (!OPEN.contains("," + trade + ",")) {
            JsonObject user = tokens.get(str(head, "tokenId"));
            String userId = str(head, "userId");
            if (user == null || userId != null && !userId.equals(str(user, "userId"))) {
                throw new Refusal("1001", "登录已失效，请重新登录");
            }
        }
        switch (trade) {
            case "login":
                login(body, res);
                break;
            case "sendSmsCode":
                String code = StandInServer.code6();
                smsCodes.put(account("mobileNo", str(body, "mobileNo")).get("mobileNo").getAsString(), code);
                res.addProperty("smsCode", code);
                break;
            case "changePassword":
                changePassword(body);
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
                cultivationDetails(body, res);
                break;
            case "uploadImages":
                uploadImages(body, res);
                break;
            case "uploadCultivationLog":
                uploadLog(body);
                break;
            default:
                throw new Refusal("9999", "未知的交易：" + trade);
        }
    }

    private void login(JsonObject body, JsonObject res) {
        JsonObject a = find(st.getAsJsonArray("accounts"), "loginName", str(body, "loginName"));
        String password = str(body, "password");
        if (a == null || password == null || !password.equalsIgnoreCase(str(a, "_md5"))) {
            throw new Refusal("1002", "用户名或密码错误");
        }
        String token = StandInServer.token(16);
        tokens.put(token, a);
        res.addProperty("tokenId", token);
        pick(res, a, "merchantId,userId,mobileNo");
    }

    private void changePassword(JsonObject body) {
        JsonObject a = account("mobileNo", str(body, "mobileNo"));
        String mobile = str(a, "mobileNo");
        String code = str(body, "smsCode");
        if (code == null || !code.trim().equals(smsCodes.get(mobile))) {
            throw new Refusal("1004", "验证码错误");
        }
        String password = str(body, "newPassword");
        if (!isMd5(password == null ? null : password.toLowerCase())) {
            throw new Refusal("2003", "新密码格式不正确");
        }
        a.addProperty("_md5", password.toLowerCase());
        smsCodes.remove(mobile);
        tokens.values().removeIf(user -> user == a);
    }

    private JsonObject account(String key, String value) {
        JsonObject a = find(st.getAsJsonArray("accounts"), key, value);
        if (a == null) {
            throw new Refusal("1003", "该手机号未注册");
        }
        return a;
    }

    /** queryDays 0 all, n the last n days (1 today); queryStatus 0 all; orderBy 1 newest first; pages from 1. */
    private void list(JsonObject body, JsonObject res, String out, String records, String noKey, String dayKey, String keys) {
        int days = num(body, "queryDays", 0);
        int status = num(body, "queryStatus", 0);
        int index = Math.max(1, num(body, "pageIndex", 1));
        int count = num(body, "pageCount", 10) > 0 ? num(body, "pageCount", 10) : 10;
        String search = str(body, "searchValue") == null ? "" : str(body, "searchValue").trim().toLowerCase();
        LocalDate today = LocalDate.now();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.getAsJsonArray(records)) {
            JsonObject v = view(e.getAsJsonObject());
            String d = str(v, dayKey);
            LocalDate day = d == null || d.length() < 10 ? null : LocalDate.parse(d.substring(0, 10));
            if (status != 0 && num(v, "status", -1) != status
                    || days > 0 && (day == null || day.isBefore(today.minusDays(days - 1)) || day.isAfter(today))
                    || !search.isEmpty() && !(has(v, noKey, search) || has(v, "goodsName", search) || has(v, "schemeName", search))) {
                continue;
            }
            found.add(v);
        }
        Comparator<JsonObject> byDay = Comparator.comparing(v -> String.valueOf(str(v, dayKey)));
        found.sort(num(body, "orderBy", 0) == 1 ? byDay.reversed() : byDay);
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * count; i < Math.min(found.size(), index * count); i++) {
            page.add(pick(new JsonObject(), found.get(i), keys));
        }
        res.addProperty("totalPages", (found.size() + count - 1) / count);
        res.add(out, page);
    }

    private static boolean has(JsonObject v, String key, String search) {
        String s = str(v, key);
        return s != null && s.toLowerCase().contains(search);
    }

    /** A record with the fields of its adoption order; a batch also gets _day, the time of its last log. */
    private JsonObject view(JsonObject rec) {
        JsonObject v = pub(order(rec));
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            v.add(e.getKey(), e.getValue());
        }
        if (rec.has("logs")) {
            String day = str(rec, "cultivateTime");
            for (JsonElement log : rec.getAsJsonArray("logs")) {
                String time = str(log.getAsJsonObject(), "createTime");
                day = time.compareTo(day) > 0 ? time : day;
            }
            v.addProperty("_day", day);
        }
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

    private void cultivationDetails(JsonObject body, JsonObject res) {
        JsonObject batch = record("batches", "schemeBatchId", str(body, "schemeBatchId"), "养殖批次不存在");
        pick(res, batch, "expectMatureTime,adoptionPeriod,cultivateTime,status");
        JsonArray logs = new JsonArray();
        for (JsonElement e : batch.getAsJsonArray("logs")) {
            JsonObject log = pub(e.getAsJsonObject());
            log.addProperty("goodsType", num(view(batch), "goodsType", 0));
            log.addProperty("position", logs.size());
            logs.add(log);
        }
        res.add("logs", logs);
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
        JsonObject oss = new JsonObject();
        oss.addProperty("endpoint", server.url());
        oss.addProperty("accessKeyId", "STS.standin" + StandInServer.token(4));
        oss.addProperty("accessKeySecret", StandInServer.token(12));
        String securityToken = StandInServer.token(24);
        oss.addProperty("securityToken", securityToken);
        oss.addProperty("bucket", StandInServer.BUCKET);
        server.ossTokens.add(securityToken);
        res.add("imagesNames", names);
        res.add("ossTokenInfo", oss);
    }

    private void uploadLog(JsonObject body) {
        JsonObject batch = record("batches", "schemeBatchId", str(body, "schemeBatchId"), "养殖批次不存在");
        if (num(batch, "status", 0) != 1) {
            throw new Refusal("2002", "该批次不在养殖中，不能上传日志");
        }
        JsonObject log = new JsonObject();
        double growth;
        try {
            Double.parseDouble(str(body, "averageWeight"));
            Double.parseDouble(str(body, "expectedWeight"));
            growth = Double.parseDouble(str(body, "growthPercent"));
            log.addProperty("feedTimes", Integer.parseInt(str(body, "feedTimes")));
            log.addProperty("vaccinesTimes", Integer.parseInt(str(body, "vaccinesTimes")));
        } catch (NumberFormatException | NullPointerException e) {
            throw new Refusal("2003", "请填写正确的数字");
        }
        JsonArray images = new JsonArray();
        if (body.has("images")) {
            for (JsonElement e : body.getAsJsonArray("images")) {
                String name = e.getAsString();
                if (!imageNames.contains(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name)) {
                    throw new Refusal("2003", "图片不存在：" + name);
                }
                images.add(server.url() + "/" + StandInServer.BUCKET + "/" + name);
            }
        }
        log.addProperty("id", ++serial);
        log.addProperty("type", 2);
        log.addProperty("createTime", StandInServer.now());
        pick(log, body, "averageWeight,expectedWeight,growthPercent,remark");
        // Progress against the share of the adoption period gone by: 4 mature, 2 behind, 3 ahead, 1 on track.
        double expected = 100.0 * ChronoUnit.DAYS.between(LocalDate.parse(str(batch, "cultivateTime").substring(0, 10)),
                LocalDate.now()) / Math.max(1, num(batch, "adoptionPeriod", 1));
        int level = growth >= 100 ? 4 : growth < expected - 10 ? 2 : growth > expected + 10 ? 3 : 1;
        log.addProperty("processLevel", level);
        log.addProperty("qualityLevel", level == 2 ? 1 : 0);
        log.add("image", images);
        batch.getAsJsonArray("logs").add(log);
    }
}
