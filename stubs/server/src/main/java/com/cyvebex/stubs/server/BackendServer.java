// Stand-in for the app's HTTP backend (test scope): a MockWebServer on 127.0.0.1 that answers every path of the app's Retrofit services with the app's envelope from an in-memory Store, and carries the websocket.
package com.cyvebex.stubs.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Every host of the app is pointed here (system property wrj.host), so requests are routed by path
 * alone. The paths and the payload type of each come from the app's Retrofit interfaces; login,
 * SMS codes, uploads, payment, papers and answers, warehouse applications, device checks, class
 * applications, contracts and class materials have handlers, every other path is answered from the
 * store: its last segment names the action (add/edit/delete/detail/list/value) and the collection, with
 * seed.json "routes" and "values" as overrides.
 */
public class BackendServer extends Dispatcher {

    public static final int CODE_OK = 200;
    public static final int CODE_AUTH_FAILED = 401;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_FAILED = 500;

    private static final String API = "com.cyvebex.wrjtrainingexamination.api.";
    private static final String[] SERVICES = {"LoginService", "PagerService", "StudyPaperService", "TeacherService",
            "TikTokService", "AnswerService", "AppService", "ChapterService"};
    /** Last path segments answered without a valid token. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("login", "mobileLogin", "appMobileLogin",
            "vCode", "getAppCode", "retrievePassword", "checkUserInfo", "selectedEnterprise"));
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("pageNo", "pageSize", "pageNum", "current",
            "size", "limit"));
    private static final Set<String> SEARCH = new HashSet<>(Arrays.asList("search", "keyword", "keyWord"));
    private static final String WEBSOCKET = "/sys/websocket/message/";
    private static final String FILES = "/files/";
    private static final String CAPTCHA_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private final MockWebServer server = new MockWebServer();
    private final Store store;
    /** Payload kind (LIST, PAGE, PAGE_T, STRING, BOOL, NUMBER, OBJECT, ANY) of each path the app calls. */
    private final Map<String, String> kinds = new HashMap<>();
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
    private final Random random = new Random();

    private BackendServer(Store store) {
        this.store = store;
        for (String name : SERVICES) {
            try {
                readService(Class.forName(API + name, false, BackendServer.class.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError e) {
                // not on the class path: its paths are answered without a declared type
            }
        }
    }

    /** Binds 127.0.0.1 on a free port and loads seed.json. */
    public static BackendServer start() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            BackendServer backend = new BackendServer(Store.load(Objects.requireNonNull(in, "seed.json")));
            backend.server.setDispatcher(backend);
            backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void stop() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Store store() {
        return store;
    }

    /** The code the stand-in "sent" by SMS to this phone, or null. */
    public String lastSmsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    /** Marks an order paid, as the payment provider would; nothing else does. */
    public void markPaid(String orderNo) {
        JSONObject order = store.find("order", "orderNo", orderNo);
        if (order == null) {
            throw new IllegalArgumentException("no order " + orderNo);
        }
        order.put("orderStatus", 3);
        order.put("successTime", Store.now(0));
        // a paid contract (pay type 0) registers its application
        JSONObject apply = store.find("classApply", "id", order.get("resourceId"));
        if (apply != null && "0".equals(order.getString("payType"))) {
            apply.put("registrationStatus", 3);
        }
    }

    /** Sends a websocket message (a JSON object, given a messageId when it has none) to the user's open sockets. */
    public void push(String userId, String json) {
        for (WebSocket socket : sockets.getOrDefault(userId, Collections.emptyList())) {
            send(socket, JSON.parseObject(json));
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer backend = start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.url());
        Thread.currentThread().join();
    }

    private void readService(Class<?> service) {
        for (Method m : service.getDeclaredMethods()) {
            String path = m.isAnnotationPresent(GET.class) ? m.getAnnotation(GET.class).value()
                    : m.isAnnotationPresent(POST.class) ? m.getAnnotation(POST.class).value()
                    : m.isAnnotationPresent(PUT.class) ? m.getAnnotation(PUT.class).value()
                    : m.isAnnotationPresent(DELETE.class) ? m.getAnnotation(DELETE.class).value()
                    : m.isAnnotationPresent(HTTP.class) ? m.getAnnotation(HTTP.class).path() : null;
            if (path != null && (!kinds.containsKey(path) || "ANY".equals(kinds.get(path)))) {
                try {
                    kinds.put(path, kind(m.getGenericReturnType()));
                } catch (RuntimeException | LinkageError e) {
                    kinds.put(path, "ANY");
                }
            }
        }
    }

    /** Kind of the X in Observable<BaseResultResponse<X>>. */
    private static String kind(Type observable) {
        Type response = ((ParameterizedType) observable).getActualTypeArguments()[0];
        if (!(response instanceof ParameterizedType)) {
            return "ANY";
        }
        Type payload = ((ParameterizedType) response).getActualTypeArguments()[0];
        Type raw = payload instanceof ParameterizedType ? ((ParameterizedType) payload).getRawType() : payload;
        Class<?> type = raw instanceof Class ? (Class<?>) raw : Object.class;
        if (type.isArray() || List.class.isAssignableFrom(type)) {
            return "LIST";
        }
        switch (type.getSimpleName()) {
            case "BaseResultDTO": return "PAGE";
            case "PageResponse": return "PAGE_T";
            case "String": return "STRING";
            case "Boolean": return "BOOL";
            case "Integer": case "Long": case "Double": return "NUMBER";
            case "Object": return "ANY";
            default: return "OBJECT";
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        try {
            if (path.startsWith(WEBSOCKET)) {
                return webSocket(path);
            }
            if (path.startsWith(FILES)) {
                byte[] bytes = store.files.get(path);
                return bytes == null ? new MockResponse().setResponseCode(404) : new MockResponse()
                        .setHeader("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(path)))
                        .setBody(new Buffer().write(bytes));
            }
            check(kinds.isEmpty() || kinds.containsKey(path), CODE_NOT_FOUND, "接口不存在: " + path);
            return reply(CODE_OK, "操作成功", handle(new Call(request, path)));
        } catch (Fail e) {
            return reply(e.code, e.getMessage(), null).setResponseCode(e.code == CODE_NOT_FOUND ? 404 : 200);
        } catch (RuntimeException | IOException e) {
            return reply(CODE_FAILED, "服务异常: " + e, null);
        }
    }

    private static MockResponse reply(int code, String message, Object data) {
        JSONObject body = obj("code", code, "status", code, "success", code == CODE_OK, "msg", message, "message", message, "data", data);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8")
                .setBody(JSON.toJSONString(body, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect));
    }

    private Object handle(Call c) throws IOException {
        if (c.path.equals("/tes/deviceCheck/v1.0.0/add.do")) {
            return checkDevice(c);
        }
        if (c.path.startsWith("/tes/userCard/") && (c.name.equals("add") || c.name.equals("getByCode"))) {
            return userCard(c);
        }
        if (c.name.matches("studentCodeStart|finishFlightRecord|confirmAnswer") || c.path.matches("/tes/flightRecordConfig/v1.0.0/(detail|add).do")) {
            return flight(c);
        }
        if (c.path.startsWith("/tes/classApply/") && c.name.matches("add|addDraft|delete")) {
            return classApply(c);
        }
        switch (c.name) {
            case "login": case "mobileLogin": case "appMobileLogin": return login(c);
            case "vCode": case "getAppCode": return sendCode(c);
            case "retrievePassword": return retrievePassword(c);
            case "selectedEnterprise": case "switchOrg": return selectEnterprise(c);
            case "getLoginInfo": case "getAppLoginInfo": return loginInfo(c);
            case "processEnterpriseList": return enterprises(c.needUser());
            case "basicInfo": return userDto(c.needUser());
            case "checkLogin": c.needUser(); return new JSONObject();
            case "logout": case "writeOff": return logout(c);
            case "changePassword": c.needUser().put("password", c.str("newPassword")); return new JSONObject();
            case "updateName": c.needUser().put("name", c.str("name")); return new JSONObject();
            case "upload": return upload(c);
            case "appWxPay": return prepay(c);
            case "queryWxPayOrder": return queryOrder(c);
            case "wxVipVoucherCheck": return voucher(c);
            case "getExamKey": return UUID.randomUUID().toString();
            case "setCache": case "getCache": case "deleteCache": case "getErrorQuestionCache": case "getCollectionQuestionCache":
                return cache(c);
            case "chapterRecordAdd": case "chapterRecordAddBatch": return answers(c);
            case "handInPaper": return handIn(c);
            case "personalQuestionData": return personalStats(c);
            case "chapterPersonalQuestion": case "chapterPersonalRecord": case "userDoCount": case "userDoCountKnowledge":
            case "userDoCountErrorAndCollect": return personalQuestions(c);
            case "studyBriefing": case "overview": return briefing(c);
            case "applyTodo": return todo(c);
            case "attendanceRuleStudent": return attendanceRule(c);
            case "readNotice": return read(c);
            case "classIndex": return comments(c);
            case "sharePassword": return sharePassword(c);
            case "update": return c.path.startsWith("/tes/coursePlan/") ? updateCoursePlanDay(c) : generic(c);
            case "videoTitle": return videoTitles();
            case "videoTopList": return hotVideos(c);
            case "videoByFavorite": return favoriteVideos(c);
            case "scanInDevice": case "scanOutDevice": return scanDevice(c);
            case "warehouseChange": return applyWarehouseChange(c);
            case "appCheckIndex": return shape(c, select(c, "warehouseReview", c.params, true), "list");
            case "appDetailIndex": return warehouseRecord(c.str("warehouseRecordId"));
            case "appToExamineIndex": return reviewWarehouseRecord(c);
            case "getStudyClassInfoDisplay": return classColumns(c);
            case "enrollmentNoticeDetail": case "studentRegulationsDetail": return classMaterial(c);
            case "classMaterialSign": return signClassMaterial(c);
            case "recordDownloadTime": return countDownload(c);
            case "contractHtmlPreview": case "signedContractUpload": return contract(c);
            case "imGroupDetail": return classGroup(c);
            default: return generic(c);
        }
    }

    // ---- login and account ----

    private JSONObject login(Call c) {
        check(!c.name.equals("appMobileLogin"), CODE_FAILED, "一键登录不可用，请使用其他方式登录");
        String phone = c.str("mobile", "name");
        if (c.name.equals("mobileLogin")) {
            checkCode(phone, c.str("code"));
        }
        JSONObject user = store.userByPhone(phone);
        boolean register = user == null && c.name.equals("mobileLogin");
        if (register) {
            // an unknown phone that logs in by SMS gets an account: a new user (type 0) of the first organisation, no name yet
            JSONObject member = obj("enterpriseId", store.list("enterprise").get(0).getString("id"), "userTypeList", Collections.singletonList(obj("type", 0)));
            user = store.add("account", obj("name", "", "contactMobile", phone, "avatar", "", "studentIdentity", 0, "isTraining", false,
                    "needCompleteInfo", false, "enterprises", new JSONArray(Collections.singletonList(member))));
        }
        check(user != null, CODE_FAILED, "账号不存在");
        check(!c.name.equals("login") || Objects.equals(user.getString("password"), c.str("password")), CODE_FAILED, "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, user.getString("id"));
        JSONArray enterprises = enterprises(user);
        if (!enterprises.isEmpty()) {
            store.currentEnterprise.put(user.getString("id"), enterprises.getJSONObject(0).getString("enterpriseId"));
        }
        return obj("token", token, "loginType", 1, "isRegister", register, "user", userDto(user), "enterprises", enterprises);
    }

    private void checkCode(String phone, String code) {
        check(!code.isEmpty() && code.equals(store.smsCodes.get(phone)), CODE_FAILED, "验证码错误");
        store.smsCodes.remove(phone);
    }

    private Object sendCode(Call c) {
        String phone = c.str("mobile");
        check(!phone.isEmpty() || c.name.equals("vCode"), CODE_FAILED, "请输入手机号");
        if (!phone.isEmpty()) {
            store.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        }
        return c.name.equals("vCode") ? obj("img", CAPTCHA_PNG) : "验证码已发送";
    }

    /** Sets a new password: by SMS code for a phone, or for the logged-in user. */
    private Object retrievePassword(Call c) {
        JSONObject user = c.params.containsKey("userId") ? c.needUser() : null;
        if (user == null) {
            checkCode(c.str("mobile"), c.str("code"));
            user = store.userByPhone(c.str("mobile"));
        }
        check(user != null, CODE_FAILED, "账号不存在");
        user.put("password", c.str("newPassword"));
        return null;
    }

    private JSONObject selectEnterprise(Call c) {
        // the login flow names its user; a token left from an earlier session must not stand in for it
        JSONObject user = c.params.containsKey("userId") ? store.user(c.str("userId")) : c.user;
        check(user != null, CODE_AUTH_FAILED, "请先登录");
        String enterpriseId = c.str("enterpriseId");
        check(membership(user, enterpriseId) != null, CODE_FAILED, "您不属于该机构");
        store.currentEnterprise.put(user.getString("id"), enterpriseId);
        JSONObject enterprise = store.find("enterprise", "id", enterpriseId);
        return obj("eId", enterpriseId, "enterpriseLogo", enterprise == null ? "" : enterprise.getString("enterpriseLogo"));
    }

    /** DictData: the dictionaries, the user's permissions and the current organisation (its type). */
    private JSONObject loginInfo(Call c) {
        JSONObject user = c.needUser();
        String enterpriseId = store.currentEnterprise.get(user.getString("id"));
        JSONObject member = membership(user, enterpriseId);
        Object operations = member == null || member.get("permissions") == null ? new JSONArray() : member.get("permissions");
        JSONObject enterprise = store.find("enterprise", "id", enterpriseId);
        return obj("dict", store.list("dict"), "permissions", Collections.singletonList(obj("operation", operations)),
                "user", userDto(user), "enterprise", enterprise == null ? new JSONObject() : enterprise);
    }

    private static JSONObject membership(JSONObject user, String enterpriseId) {
        JSONArray members = user.getJSONArray("enterprises");
        for (int i = 0; members != null && i < members.size(); i++) {
            if (members.getJSONObject(i).getString("enterpriseId").equals(enterpriseId)) {
                return members.getJSONObject(i);
            }
        }
        return null;
    }

    /** The user's organisations with the roles held in each (UserVO.EnterprisesDTO). */
    private JSONArray enterprises(JSONObject user) {
        JSONArray list = new JSONArray();
        JSONArray members = user.getJSONArray("enterprises");
        for (int i = 0; members != null && i < members.size(); i++) {
            String id = members.getJSONObject(i).getString("enterpriseId");
            JSONObject enterprise = Objects.requireNonNullElse(store.find("enterprise", "id", id), new JSONObject());
            list.add(obj("enterpriseId", id, "enterpriseName", enterprise.getString("enterpriseName"),
                    "enterpriseLogo", enterprise.getString("enterpriseLogo"), "userTypeList", members.getJSONObject(i).get("userTypeList")));
        }
        return list;
    }

    private static JSONObject userDto(JSONObject user) {
        JSONObject dto = copy(user);
        dto.remove("password");
        dto.remove("enterprises");
        return dto;
    }

    private Object logout(Call c) {
        JSONObject user = c.needUser();
        store.tokens.remove(c.token);
        if (c.name.equals("writeOff")) {
            store.tokens.values().removeIf(user.getString("id")::equals);
            store.list("account").remove(user);
        }
        return null;
    }

    // ---- files ----

    private JSONObject upload(Call c) throws IOException {
        String boundary = MediaType.parse(String.valueOf(c.request.getHeader("Content-Type"))).parameter("boundary");
        try (MultipartReader reader = new MultipartReader(c.request.getBody().clone(), String.valueOf(boundary))) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(String.valueOf(part.headers().get("Content-Disposition")));
                byte[] bytes = part.body().readByteArray();
                if (name.find()) {
                    String filename = name.group(1);
                    String path = FILES + store.newId() + (filename.contains(".")
                            ? filename.substring(filename.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "");
                    store.files.put(path, bytes);
                    return obj("webPath", path, "filename", filename, "originalFilename", filename, "size", bytes.length);
                }
            }
        }
        throw new Fail(CODE_FAILED, "未收到文件");
    }

    // ---- billing: orders stay unpaid until markPaid ----

    private JSONObject prepay(Call c) {
        JSONObject order = store.add("order", obj("orderNo", "WX" + System.currentTimeMillis() + store.newId(),
                "resourceId", c.str("resourceId"), "payType", c.str("type"), "voucherCode", c.str("voucherCode"),
                "orderStatus", 1, "paymentMethod", 1, "userId", c.needUser().getString("id"), "onlineOrderFlowList", new JSONArray()));
        return obj("appId", "stand-in-app", "partnerId", "stand-in-partner", "prepayId", "prepay" + order.getString("id"),
                "nonceStr", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", "unsigned", "outTradeNo", order.getString("orderNo"));
    }

    private JSONObject queryOrder(Call c) {
        JSONObject order = store.find("order", "orderNo", c.str("outTradeNo"));
        check(order != null, CODE_FAILED, "订单不存在");
        return obj("outTradeNo", order.getString("orderNo"), "successTime", order.getString("successTime"),
                "tradeState", order.getIntValue("orderStatus") == 3 ? "SUCCESS" : "NOTPAY");
    }

    private Object voucher(Call c) {
        JSONObject voucher = store.find("voucher", "code", c.str("voucherCode"));
        check(voucher != null && !voucher.getBooleanValue("used"), CODE_FAILED, "激活码无效");
        return voucher.getString("price");
    }

    // ---- papers and answers ----

    private Object cache(Call c) {
        String key = (c.user == null ? "" : c.user.getString("id")) + ":" + c.str("cacheKey");
        if (c.name.equals("setCache")) {
            store.cache.put(key, c.str("cacheValue"));
        } else if (c.name.equals("deleteCache")) {
            store.cache.remove(key);
        } else {
            return store.cache.getOrDefault(key, "");
        }
        return null;
    }

    /** A paper (PaperEntity) of the matching questions, of the user's wrong or favourite ones, or of a finished exam. */
    private JSONObject paper(Call c, String collection) {
        String name = c.name.toLowerCase();
        List<JSONObject> questions = new ArrayList<>();
        if (name.equals("questiondetail")) {
            JSONObject record = store.find("examRecord", "id", c.params.get("id"));
            if (record != null) {
                questions.addAll(record.getJSONArray("examResults").toJavaList(JSONObject.class));
            }
        } else {
            JSONObject filter = copy(c.params);
            if (!name.equals("detail")) {
                filter.remove("id");
            }
            Set<String> wrong = new HashSet<>();
            for (JSONObject answer : select(c, "chapterRecord", new JSONObject(), true)) {
                if (answer.getIntValue("resultType") == 0) {
                    wrong.add(answer.getString("questionId"));
                } else {
                    wrong.remove(answer.getString("questionId"));
                }
            }
            Set<String> favourites = new HashSet<>();
            select(c, "collectionQuestion", new JSONObject(), true).forEach(f -> favourites.add(f.getString("questionId")));
            for (JSONObject question : select(c, collection, filter, false)) {
                String id = question.getString("id");
                if ((!name.contains("error") || wrong.contains(id)) && (!name.contains("collection") || favourites.contains(id))) {
                    JSONObject shown = copy(question);
                    shown.put("collected", favourites.contains(id) ? 1 : 0);
                    questions.add(shown);
                }
            }
            if (name.contains("random")) {
                Collections.shuffle(questions, random);
            }
        }
        questions = page(c, questions);
        // a paper numbers its questions, and each option names its question
        for (int i = 0; i < questions.size(); i++) {
            JSONObject question = copy(questions.get(i));
            question.putIfAbsent("questionNumber", i + 1);
            JSONArray items = question.getJSONArray("examQuestionItemList");
            if (items != null) {
                JSONArray named = new JSONArray();
                items.forEach(item -> {
                    JSONObject option = copy((JSONObject) item);
                    option.putIfAbsent("questionId", question.getString("id"));
                    named.add(option);
                });
                question.put("examQuestionItemList", named);
            }
            questions.set(i, question);
        }
        double full = questions.stream().mapToDouble(BackendServer::score).sum();
        return obj("id", store.newId(), "examKey", c.str("examKey").isEmpty() ? UUID.randomUUID().toString() : c.str("examKey"),
                "examQuestionsList", questions, "fullNum", questions.size(), "fullNumber", questions.size(),
                "fullScore", full, "passScore", full * 0.8, "timeMin", 60);
    }

    /** Judges and records answers: one (chapterRecordAdd) or a batch, scored (chapterRecordAddBatch). */
    private Object answers(Call c) {
        String userId = c.needUser().getString("id");
        JSONArray list = c.params.getJSONArray("chapterExerciseRecordList");
        boolean single = list == null;
        List<JSONObject> items = single ? Collections.singletonList(c.params) : list.toJavaList(JSONObject.class);
        int right = 0;
        JSONObject record = null;
        for (JSONObject item : items) {
            JSONObject question = store.find("question", "id", item.getString("questionId"));
            boolean correct = question != null && same(item.getString("answer"), question.getString("questionResult"));
            right += correct ? 1 : 0;
            record = single ? store.find("chapterRecord", "id", item.get("id")) : null;
            record = record != null ? record : store.add("chapterRecord", new JSONObject());
            record.putAll(obj("questionId", item.getString("questionId"), "answer", item.getString("answer"),
                    "resultType", correct ? 1 : 0, "userId", userId));
        }
        if (single) {
            return record;
        }
        int total = Math.max(c.params.getIntValue("totalNum"), items.size());
        return obj("score", total == 0 ? 0 : Math.round(right * 1000.0 / total) / 10.0, "rightNum", right,
                "errorNum", items.size() - right, "unfinishedNum", total - items.size(), "setFullNum", total, "setPassScore", "80");
    }

    /** Scores a handed-in exam against the stored answers and keeps it as an exam record. */
    private JSONObject handIn(Call c) {
        String userId = c.needUser().getString("id");
        JSONArray results = c.params.containsKey("examResults") ? c.params.getJSONArray("examResults") : new JSONArray();
        double sum = 0;
        double full = 0;
        int wrong = 0;
        for (int i = 0; i < results.size(); i++) {
            JSONObject answer = results.getJSONObject(i);
            JSONObject question = store.find("question", "id", answer.containsKey("questionItemId") ? answer.get("questionItemId") : answer.get("id"));
            boolean correct = question != null && same(answer.getString("answer"), question.getString("questionResult"));
            full += score(question == null ? answer : question);
            sum += correct ? score(question) : 0;
            wrong += correct ? 0 : 1;
            answer.putAll(obj("resultType", correct ? 1 : 0, "questionResult", question == null ? null : question.getString("questionResult")));
        }
        String configId = c.str("examManageConfigId");
        JSONObject config = Objects.requireNonNullElse(store.find("examConfig", "id", configId), new JSONObject());
        double pass = config.getDouble("passScore") != null ? config.getDouble("passScore") : full * 0.8;
        int limit = config.getInteger("sumLimitExamNum") != null ? config.getIntValue("sumLimitExamNum") : 3;
        int times = select(c, "examRecord", obj("examManageConfigId", configId), true).size() + 1;
        JSONObject record = copy(c.params);
        record.putAll(obj("userId", userId, "examTitle", config.getString("examTitle"), "majorName", config.getString("majorName"),
                "sum", sum, "passScore", pass, "isPass", sum >= pass ? 1 : 0, "hasError", wrong > 0 ? 1 : 0, "paperNum", results.size(),
                "times", times, "surplusExamTimes", Math.max(0, limit - times), "examResults", results));
        return store.add("examRecord", record);
    }

    /** The user's answer counts and accuracy, overall and today (PersonalQuestionData). */
    private JSONObject personalStats(Call c) {
        int total = 0, right = 0, today = 0, todayRight = 0;
        String date = Store.now(0).substring(0, 10);
        for (JSONObject record : select(c, "chapterRecord", new JSONObject(), true)) {
            boolean ok = record.getIntValue("resultType") == 1;
            boolean isToday = String.valueOf(record.getString("createTime")).startsWith(date);
            total++;
            right += ok ? 1 : 0;
            today += isToday ? 1 : 0;
            todayRight += isToday && ok ? 1 : 0;
        }
        return obj("totalNum", total, "errorNum", total - right, "rightRate", (total == 0 ? 0 : right * 100 / total) + "%",
                "todayNum", today, "todayRightRate", (today == 0 ? 0 : todayRight * 100 / today) + "%");
    }

    /** Questions with the user's answer counts, or one question with the user's answers to it (ExamQuestionsListDTO). */
    private Object personalQuestions(Call c) {
        JSONObject filter = copy(c.params);
        if (c.params.containsKey("questionId")) {
            filter.put("id", c.params.get("questionId"));
        }
        filter.remove("resultType");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject question : select(c, "question", filter, false)) {
            JSONObject answersFilter = obj("questionId", question.getString("id"), "resultType", c.params.get("resultType"));
            List<JSONObject> answers = select(c, "chapterRecord", answersFilter, true);
            int right = (int) answers.stream().filter(a -> a.getIntValue("resultType") == 1).count();
            out.add(copy(question).fluentPutAll(obj("questionId", question.getString("id"), "completionCount", answers.size(), "rightCount", right,
                    "errorCount", answers.size() - right, "chapterExerciseRecordList", answers)));
        }
        return c.kind.equals("LIST") ? out : out.isEmpty() ? new JSONObject() : out.get(0);
    }

    /** The user's study summary: practice, exams and pass rate, remembered questions, study minutes. */
    private JSONObject briefing(Call c) {
        int practised = select(c, "chapterRecord", new JSONObject(), true).size();
        List<JSONObject> exams = select(c, "examRecord", new JSONObject(), true);
        long passed = exams.stream().filter(e -> e.getIntValue("isPass") == 1).count();
        long minutes = select(c, "studyTimeRecord", new JSONObject(), true).stream()
                .mapToLong(r -> Math.max(0, r.getLongValue("endTime") - r.getLongValue("startTime")) / 60000).sum();
        return obj("practiseNum", practised, "examNum", exams.size(), "examPassRate", exams.isEmpty() ? 0 : passed * 100 / exams.size(),
                "studyTime", minutes, "rememberNum", select(c, "chapterRememberRecord", new JSONObject(), true).size(),
                "flightTime", 0, "classPractiseNum", practised, "classStudyTime", minutes);
    }

    /** The user's applications waiting to be signed (4) or paid (5), counted by status (BannerItem). */
    private List<JSONObject> todo(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (int status = 4; status <= 5; status++) {
            int count = select(c, "classApply", obj("registrationStatus", status), true).size();
            if (count > 0) {
                out.add(obj("todoType", status, "todoCount", count));
            }
        }
        return out;
    }

    /** A student's comments, each marked isMe when the caller wrote it (only those can be edited or deleted). */
    private Object comments(Call c) {
        String me = c.needUser().getString("id");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject comment : select(c, "classStudentComment", c.params, false)) {
            out.add(copy(comment).fluentPut("isMe", me.equals(comment.getString("createBy")) ? 1 : 0));
        }
        return shape(c, out, "list");
    }

    /** Sets (or, when empty, clears) the password of a class's shared statistics page. */
    private JSONObject sharePassword(Call c) {
        JSONObject training = store.find("trainingClass", "id", c.str("classId"));
        check(training != null, CODE_FAILED, "班级不存在");
        return training.fluentPut("sharePassword", c.str("sharePassword"));
    }

    /** Changes slots of one day of a course plan (editType 0 adds, 1 changes, 2 removes) and answers the plan. */
    private JSONObject updateCoursePlanDay(Call c) {
        JSONObject plan = store.find("coursePlan", "id", c.str("coursePlanId"));
        check(plan != null, CODE_FAILED, "课程计划不存在");
        JSONObject day = null;
        for (int i = 0; i < plan.getJSONArray("dayVOList").size(); i++) {
            JSONObject each = plan.getJSONArray("dayVOList").getJSONObject(i);
            day = c.str("id").equals(each.getString("id")) ? each : day;
        }
        check(day != null, CODE_FAILED, "计划日不存在");
        JSONArray details = day.containsKey("coursePlanDetails") ? day.getJSONArray("coursePlanDetails") : new JSONArray();
        JSONArray changes = c.params.getJSONArray("coursePlanDetails");
        for (int i = 0; changes != null && i < changes.size(); i++) {
            JSONObject change = copy(changes.getJSONObject(i));
            int editType = change.getIntValue("editType");
            change.remove("editType");
            details.removeIf(d -> change.getString("id") != null && change.getString("id").equals(((JSONObject) d).getString("id")));
            if (editType != 2) {
                change.put("id", editType == 0 ? store.newId() : change.getString("id"));
                details.add(change);
            }
        }
        day.put("coursePlanDetails", details);
        return plan;
    }

    private static double score(JSONObject question) {
        double score = question.getDoubleValue("questionScore");
        return score > 0 ? score : 1;
    }

    /** Same chosen keys, whatever their order or separators. */
    private static boolean same(String answer, String result) {
        return answer != null && result != null && !sorted(answer).isEmpty() && sorted(answer).equals(sorted(result));
    }

    private static String sorted(String keys) {
        char[] chars = keys.replaceAll("[^A-Za-z0-9]", "").toUpperCase().toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }

    /** The class's rule, its time slots marked with the user's clock-ins of today (checkStatus 0 on time, 1 late, 2 early). */
    private JSONObject attendanceRule(Call c) {
        JSONObject rule = JSON.parseObject(JSON.toJSONString(generic(c)));
        String now = Store.now(0);
        JSONArray slots = rule.getJSONArray("timeConfig");
        for (int i = 0; slots != null && i < slots.size(); i++) {
            JSONObject slot = slots.getJSONObject(i);
            JSONObject filter = obj("studentTrainingId", c.str("studentTrainingId"), "type", slot.get("type"), "todayType", slot.get("todayType"));
            for (JSONObject record : select(c, "studyClassAttendanceRecord", filter, true)) {
                String time = record.getString("createTime");
                if (time.startsWith(now.substring(0, 11))) {
                    int later = time.substring(11).compareTo(slot.getString("time"));
                    slot.put("checkTime", time.substring(11));
                    slot.put("checkStatus", slot.getIntValue("type") == 0 ? (later > 0 ? 1 : 0) : (later < 0 ? 2 : 0));
                }
            }
        }
        return rule.fluentPut("currentDate", now);
    }

    private Object read(Call c) {
        JSONObject message = store.find("message", "id", c.params.get("id"));
        check(message != null, CODE_FAILED, "消息不存在");
        message.put("readStatus", 1);
        return null;
    }

    // ---- short videos ----

    /** The titles of all videos, the search suggestions. */
    private List<String> videoTitles() {
        List<String> titles = new ArrayList<>();
        store.list("video").forEach(video -> titles.add(video.getString("title")));
        return titles;
    }

    /** The most watched videos (watch records of all users) with their playCount, at most querySize. */
    private List<JSONObject> hotVideos(Call c) {
        Map<String, Integer> plays = new HashMap<>();
        store.list("videoRecord").forEach(record -> plays.merge(record.getString("videoId"), 1, Integer::sum));
        List<JSONObject> videos = new ArrayList<>();
        store.list("video").forEach(video -> videos.add(copy(video).fluentPut("playCount", plays.getOrDefault(video.getString("id"), 0))));
        videos.sort((a, b) -> b.getIntValue("playCount") - a.getIntValue("playCount"));
        return new ArrayList<>(videos.subList(0, Math.min(videos.size(), c.number("querySize", videos.size()))));
    }

    /** The videos the user saved in one favourite folder. */
    private List<JSONObject> favoriteVideos(Call c) {
        List<JSONObject> videos = new ArrayList<>();
        for (JSONObject saved : select(c, "favoriteVideo", obj("favoriteId", c.str("favoriteId")), true)) {
            JSONObject video = store.find("video", "id", saved.get("videoId"));
            if (video != null) {
                videos.add(copy(video).fluentPut("favoriteStatus", "1").fluentPut("videoCoverPath", video.getString("coverImgUrl")));
            }
        }
        return videos;
    }

    // ---- warehouse: devices (warehouseType 1 in stock, 0 out) and in/out applications (warehouseReview) ----

    /** A scanned device that may be applied for: in stock to go out, out of stock to come in. */
    private JSONObject scanDevice(Call c) {
        JSONObject device = store.find("device", "deviceSerial", c.str("deviceSerial"));
        check(device != null, CODE_FAILED, "未找到该设备");
        boolean in = c.name.equals("scanInDevice");
        check(device.getIntValue("warehouseType") == (in ? 0 : 1), CODE_FAILED, in ? "该设备已在库中" : "该设备不在库中");
        return device;
    }

    /** An application to move the devices in (warehouseType 1) or out (0), pending review. */
    private boolean applyWarehouseChange(Call c) {
        JSONObject user = c.needUser();
        int type = c.params.getIntValue("warehouseType");
        JSONArray ids = c.params.getJSONArray("deviceIdList");
        check(ids != null && !ids.isEmpty(), CODE_FAILED, "请选择设备");
        JSONArray devices = new JSONArray();
        for (Object id : ids) {
            JSONObject device = store.find("device", "id", id);
            check(device != null && device.getIntValue("warehouseType") != type, CODE_FAILED, "设备状态已变化，请重新扫码");
            devices.add(copy(device));
        }
        JSONObject clazz = Objects.requireNonNullElse(store.find("class", "id", c.params.get("classId")), new JSONObject());
        JSONObject group = Objects.requireNonNullElse(store.find("classGroup", "id", c.params.get("groupId")), new JSONObject());
        String id = store.newId();
        store.add("warehouseReview", obj("id", id, "recordNum", "CRK" + id, "userId", user.getString("id"),
                "applyBy", user.getString("id"), "applyName", user.getString("name"), "approvalStatus", 1,
                "warehouseType", type, "className", clazz.getString("name"), "groupName", group.getString("groupName"),
                "warehouseRecordDeviceList", devices));
        return true;
    }

    private JSONObject warehouseRecord(String id) {
        JSONObject record = store.find("warehouseReview", "id", id);
        check(record != null, CODE_FAILED, "记录不存在");
        return record;
    }

    /** Approves (2) or rejects (3, with a reason) a pending application; approval moves its devices. */
    private String reviewWarehouseRecord(Call c) {
        JSONObject record = warehouseRecord(c.str("id"));
        check(record.getIntValue("approvalStatus") == 1, CODE_FAILED, "该申请已审核");
        int status = c.params.getIntValue("approvalStatus");
        check(status == 2 || status == 3, CODE_FAILED, "请选择审核状态");
        check(status == 2 || !c.str("approvalDesc").isEmpty(), CODE_FAILED, "请输入审核说明");
        record.fluentPut("approvalStatus", status).fluentPut("approvalDesc", c.str("approvalDesc")).fluentPut("approvalTime", Store.now(0));
        if (status == 2) {
            for (Object device : record.getJSONArray("warehouseRecordDeviceList")) {
                JSONObject stored = store.find("device", "id", ((JSONObject) device).get("id"));
                if (stored != null) {
                    stored.fluentPut("warehouseType", record.get("warehouseType")).fluentPut("warehouseTime", Store.now(0));
                }
            }
        }
        return record.getString("id");
    }

    /** Records an inspection; the device takes its intactness, time and inspector. */
    private Object checkDevice(Call c) {
        JSONObject device = store.find("device", "id", c.params.get("deviceId"));
        check(device != null, CODE_FAILED, "未找到该设备");
        JSONObject record = store.add("deviceCheck", copy(c.params).fluentPut("checkName", c.needUser().getString("name")));
        device.fluentPut("intactEvaluation", record.get("intactEvaluation")).fluentPut("checkTime", record.get("checkTime"))
                .fluentPut("checkName", record.get("checkName"));
        return null;
    }

    // ---- cards ----

    /** A card is made for a user and carries the owner's name, phone and class; a code no card holds reads as blank (null). */
    private Object userCard(Call c) {
        if (c.name.equals("getByCode")) {
            return store.find("userCard", "cardCode", c.str("cardCode"));
        }
        JSONObject owner = Objects.requireNonNullElse(store.user(c.str("userId")), new JSONObject());
        JSONObject team = Objects.requireNonNullElse(store.find("class", "id", c.str("classId")), new JSONObject());
        store.list("userCard").removeIf(card -> c.str("deleteCardCode").equals(card.getString("cardCode")));
        return add(c, "userCard").fluentPut("userName", owner.getString("name")).fluentPut("contactMobile", owner.getString("contactMobile"))
                .fluentPut("className", team.getString("name")).fluentPut("status", 1);
    }

    // ---- flights ----

    /**
     * A student's scan, or the teacher's yes to a student's take-off (confirmAnswer type 1), opens a flight
     * record in the session (one open record per student); the session's detail carries the caller's open
     * record and its duration so far (ms); finishing closes the record. A new session is the teacher's and
     * carries its class name and start time.
     */
    private Object flight(Call c) {
        JSONObject user = c.needUser();
        if (c.path.equals("/tes/flightRecordConfig/v1.0.0/add.do")) {
            JSONObject team = Objects.requireNonNullElse(store.find("class", "id", c.str("classId")), new JSONObject());
            return add(c, "flightRecordConfig").fluentPut("className", team.getString("name")).fluentPut("userName", user.getString("name"))
                    .fluentPut("teacherName", user.getString("name")).fluentPut("startTime", Store.now(0)).fluentPut("isMe", 1).getString("id");
        }
        if (c.name.equals("finishFlightRecord")) {
            JSONObject record = store.find("flightRecord", "id", c.str("flightRecordId"));
            check(record != null && record.getLongValue("endMillis") == 0, CODE_FAILED, "飞行记录不存在");
            record.fluentPut("endMillis", System.currentTimeMillis()).put("endTime", Store.now(0));
            return null;
        }
        String configId = c.str("recordConfigId", "id");
        JSONObject config = store.find("flightRecordConfig", "id", configId);
        check(config != null, CODE_FAILED, "飞行不存在");
        JSONObject flier = c.name.equals("confirmAnswer") ? store.user(c.str("stuUserId")) : user;
        check(flier != null, CODE_FAILED, "学员不存在");
        JSONObject open = null;
        for (JSONObject record : select(c, "flightRecord", obj("recordConfigId", configId, "userId", flier.getString("id")), false)) {
            open = record.getLongValue("endMillis") == 0 ? record : open;
        }
        boolean starts = c.name.equals("studentCodeStart") || c.name.equals("confirmAnswer") && c.number("type", 0) == 1;
        if (open == null && starts) {
            open = store.add("flightRecord", obj("recordConfigId", configId, "userId", flier.getString("id"), "userName", flier.getString("name"),
                    "startMillis", System.currentTimeMillis(), "startTime", Store.now(0), "endMillis", 0));
        }
        if (c.name.equals("confirmAnswer")) {
            return starts ? open.getString("id") : "";
        }
        JSONObject detail = copy(config);
        if (open != null) {
            detail.fluentPut("recordId", open.getString("id")).put("flightDuration", System.currentTimeMillis() - open.getLongValue("startMillis"));
        }
        return detail;
    }

    // ---- class applications: a submitted one waits for review (0), a draft (6) can be edited again ----

    private Object classApply(Call c) {
        if (c.name.equals("delete")) {
            JSONArray ids = c.params.getJSONArray("applyIdList");
            boolean all = c.number("deleteAll", 2) == 1;
            List<JSONObject> list = store.list("classApply");
            synchronized (list) {
                check(list.removeIf(r -> belongs(c, r) && (all || ids != null && ids.contains(r.getString("applyId")))),
                        CODE_FAILED, "记录不存在");
            }
            return null;
        }
        c.needUser();
        JSONObject record = add(c, "classApply");
        record.put("applyId", record.getString("id"));
        record.put("registrationStatus", c.name.equals("addDraft") ? 6 : 0);
        return record;
    }

    /** The class's group chat; its QR image comes with its full address, as the screen loads it as given. */
    private Object classGroup(Call c) {
        JSONObject group = store.find("imGroup", "classId", c.params.get("classId"));
        check(group != null, CODE_FAILED, "暂无班级群");
        return copy(group).fluentPut("groupQrPath", url() + group.getString("groupQrPath"));
    }

    /** The contract of an application as HTML, and its signing: a signed contract (4) is to be paid next (5). */
    private Object contract(Call c) {
        JSONObject apply = store.find("classApply", "id", c.str("classApplyId"));
        check(apply != null && belongs(c, apply), CODE_FAILED, "报名记录不存在");
        if (c.name.equals("contractHtmlPreview")) {
            return "<html><body><h3>" + apply.getString("contractName") + "</h3><p>乙方：" + apply.getString("userName") + "</p></body></html>";
        }
        check(apply.getIntValue("registrationStatus") == 4, CODE_FAILED, "当前状态不可签署");
        check(!c.str("signPath").isEmpty(), CODE_FAILED, "请上传签名");
        apply.put("signPath", c.str("signPath"));
        apply.put("registrationStatus", 5);
        return null;
    }

    // ---- class materials: the notice (item 3) and the regulations (item 4) are read by opening them, then signed ----

    /** The user's record of reading (and signing) one class material. */
    private JSONObject materialRecord(Call c, String classId, String item, String itemId) {
        List<JSONObject> found = select(c, "classMaterialRecord", obj("classId", classId, "item", item, "itemId", itemId), true);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The class's menu columns, with whether the user has read and signed the notice and the regulations. */
    private Object classColumns(Call c) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject column : select(c, "studyClassInfoDisplay", c.params, false)) {
            JSONObject row = copy(column);
            String item = column.getString("columnType");
            String collection = item.equals("3") ? "enrollmentNotice" : item.equals("4") ? "studentRegulations" : null;
            JSONObject material = collection == null ? null : store.find(collection, "classId", column.get("classId"));
            JSONObject record = material == null ? null : materialRecord(c, column.getString("classId"), item, material.getString("id"));
            row.put("isHasRead", record != null);
            row.put("isHasSigned", record != null && !record.getString("signPath").isEmpty());
            out.add(row);
        }
        return shape(c, out, "list");
    }

    /** The notice or the regulations of a class, with the user's signature; opening it counts as reading it. */
    private Object classMaterial(Call c) {
        String item = c.name.startsWith("enrollment") ? "3" : "4";
        JSONObject material = store.find(item.equals("3") ? "enrollmentNotice" : "studentRegulations", "classId", c.params.get("classId"));
        check(material != null, CODE_FAILED, "暂无内容");
        JSONObject record = materialRecord(c, material.getString("classId"), item, material.getString("id"));
        if (record == null) {
            record = store.add("classMaterialRecord", obj("userId", c.needUser().getString("id"), "classId", material.getString("classId"),
                    "item", item, "itemId", material.getString("id"), "signPath", ""));
        }
        return copy(material).fluentPut("signPath", record.getString("signPath"));
    }

    private Object signClassMaterial(Call c) {
        check(!c.str("signPath").isEmpty(), CODE_FAILED, "请上传签名");
        JSONObject record = materialRecord(c, c.str("classId"), c.str("item"), c.str("itemId"));
        check(record != null, CODE_FAILED, "请先阅读");
        record.put("signPath", c.str("signPath"));
        return null;
    }

    private Object countDownload(Call c) {
        JSONObject material = store.find("materialUpload", "id", c.str("materialId"));
        check(material != null, CODE_FAILED, "资料不存在");
        material.put("downloadCount", material.getIntValue("downloadCount") + 1);
        return null;
    }

    // ---- generic answers from the store ----

    private Object generic(Call c) {
        if (c.user != null && c.user.containsKey(c.name)) {
            return shape(c, c.user.get(c.name), "value");
        }
        Object fixed = c.lookup(store.values);
        if (fixed != null) {
            return shape(c, JSON.parse(JSON.toJSONString(fixed)), "value");
        }
        String route = String.valueOf(Objects.requireNonNullElse(c.lookup(store.routes), ""));
        String collection = route.isEmpty() ? collection(c) : route.split(":")[0];
        String action = route.contains(":") ? route.split(":")[1] : action(c);
        switch (action) {
            case "paper":
                return paper(c, collection);
            case "add":
                return shape(c, add(c, collection), action);
            case "edit":
                JSONObject record = store.find(collection, "id", c.params.get("id"));
                check(record != null && mine(c, collection, record), CODE_FAILED, "记录不存在");
                record.putAll(c.params);
                return shape(c, record, action);
            case "delete":
                delete(c, collection);
                return shape(c, null, action);
            case "list":
                return shape(c, select(c, collection, c.params, false), action);
            default:
                List<JSONObject> found = select(c, collection, c.params, false);
                return shape(c, found.isEmpty() ? null : found.get(0), action);
        }
    }

    private String action(Call c) {
        String action = has(c.name, "delete") || has(c.name, "remove") ? "delete"
                : has(c.name, "edit") || has(c.name, "update") ? "edit"
                : has(c.name, "add") ? "add"
                : has(c.name, "detail") || c.name.startsWith("getBy") ? "detail" : "value";
        boolean list = c.kind.equals("LIST") || c.kind.startsWith("PAGE")
                || (kinds.isEmpty() && c.name.toLowerCase().matches(".*(index|list|dropdown).*"));
        return list && (action.equals("value") || action.equals("detail")) ? "list" : action;
    }

    /** The name holds this word as a camel-case word (addDraft, bankOrderAdd). */
    private static boolean has(String name, String word) {
        return name.startsWith(word) || name.contains(Character.toUpperCase(word.charAt(0)) + word.substring(1));
    }

    /** The noun left after dropping verbs from the last segment (myOrderIndex: order), else the controller segment. */
    private static String collection(Call c) {
        String noun = c.name;
        for (String before = ""; !noun.equals(before); ) {
            before = noun;
            noun = noun.replaceAll("^(?i:get|query|add|edit|update|delete|my|app|mobile|index)(?=[A-Z])"
                    + "|(AddBatch|Add|Edit|Update|Delete|Detail|Index|List|DropDown|My|By[A-Z]\\w*)$"
                    + "|^(add|edit|update|delete|detail|index|list)$", "");
        }
        String[] segments = c.path.split("/");
        if (noun.length() < 3) {
            return segments.length > 3 ? segments[2] : c.name;
        }
        return Character.toLowerCase(noun.charAt(0)) + noun.substring(1);
    }

    private JSONObject add(Call c, String collection) {
        JSONObject record = copy(c.params);
        record.keySet().removeAll(PAGING);
        if (c.user != null) {
            record.putIfAbsent("userId", c.user.getString("id"));
            // the author, whatever user the record is about
            record.putIfAbsent("createBy", c.user.getString("id"));
            record.putIfAbsent("updateName", c.user.getString("name"));
        }
        JSONObject old = store.find(collection, "id", record.get("id"));
        return old != null ? old.fluentPutAll(record) : store.add(collection, record);
    }

    /** Removes the records named by id/ids, or else the user's records matching the request's fields. */
    private void delete(Call c, String collection) {
        Set<String> ids = new HashSet<>(Arrays.asList(c.str("ids").replaceAll("[\\[\\]\"\\s]", "").split(",")));
        ids.add(c.str("id"));
        ids.remove("");
        List<JSONObject> list = store.list(collection);
        synchronized (list) {
            check(list.removeIf(r -> ids.isEmpty() ? matches(c.params, r, true) && mine(c, collection, r)
                    : ids.contains(r.getString("id")) && mine(c, collection, r)), CODE_FAILED, "记录不存在");
        }
    }

    /** Records matching the filter: for "my" paths the user's and unowned ones, for own only the user's; never others' in owned collections. */
    private List<JSONObject> select(Call c, String collection, JSONObject filter, boolean own) {
        boolean only = own || c.name.matches("(?i).*(my|byuser|bystu).*");
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> list = store.list(collection);
        synchronized (list) {
            for (JSONObject record : list) {
                if (matches(filter, record, false) && (only ? belongs(c, record) || !own && !record.containsKey("userId")
                        : mine(c, collection, record))) {
                    out.add(record);
                }
            }
        }
        return out;
    }

    private boolean mine(Call c, String collection, JSONObject record) {
        return !store.owned.contains(collection) || belongs(c, record);
    }

    private static boolean belongs(Call c, JSONObject record) {
        return c.user != null && c.user.getString("id").equals(record.getString("userId"));
    }

    /** Each request field the record also has must match (numbers exactly, text as a part); strict needs one such field. */
    private static boolean matches(JSONObject filter, JSONObject record, boolean strict) {
        boolean any = false;
        for (Map.Entry<String, Object> field : filter.entrySet()) {
            Object want = field.getValue();
            if (PAGING.contains(field.getKey()) || want == null || want instanceof JSON || String.valueOf(want).isEmpty()) {
                continue;
            }
            if (!record.containsKey(field.getKey())) {
                // a free-text search field matches any text of the record
                if (SEARCH.contains(field.getKey()) && !JSON.toJSONString(record).contains(String.valueOf(want))) {
                    return false;
                }
                continue;
            }
            any = true;
            Object have = record.get(field.getKey());
            String text = String.valueOf(want);
            boolean ok = have instanceof JSONArray ? ((JSONArray) have).stream().anyMatch(v -> text.equals(String.valueOf(v)))
                    : String.valueOf(have).equals(text) || !text.matches("-?\\d+(\\.\\d+)?") && String.valueOf(have).contains(text);
            if (!ok) {
                return false;
            }
        }
        return any || !strict;
    }

    /** Gives the data the form that the app's declared payload type reads. */
    private Object shape(Call c, Object data, String action) {
        switch (c.kind) {
            case "LIST":
                return page(c, rows(data));
            case "PAGE":
            case "PAGE_T":
                List<JSONObject> rows = rows(data);
                return obj(c.kind.equals("PAGE") ? "records" : "t", page(c, rows), "total", rows.size(),
                        "pageNo", c.number("pageNo", 1), "pageSize", c.number("pageSize", rows.size()));
            case "STRING":
                return data instanceof JSONObject ? ((JSONObject) data).getString("id") : data == null ? "" : String.valueOf(data);
            case "BOOL":
                return data instanceof Boolean ? data : !action.equals("value") && !action.equals("detail");
            case "NUMBER":
                return data instanceof Number ? data : 0;
            case "OBJECT":
                return data instanceof JSONObject ? data : new JSONObject();
            default:
                return data;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> rows(Object data) {
        return data instanceof List ? (List<JSONObject>) data : data == null ? new ArrayList<>() : Collections.singletonList((JSONObject) data);
    }

    /** The page asked for by pageNo and pageSize (or limit); all rows when not asked. */
    private static <T> List<T> page(Call c, List<T> rows) {
        int size = c.number("pageSize", c.number("limit", 0));
        if (size <= 0) {
            return rows;
        }
        int from = Math.min(rows.size(), (Math.max(1, c.number("pageNo", 1)) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    // ---- websocket ----

    private MockResponse webSocket(String path) {
        String[] ids = path.substring(WEBSOCKET.length()).split("/");
        String userId = ids.length > 1 ? ids[1] : "";
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sockets.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(socket);
                // the user's notices, which the app keeps as its baseline
                JSONArray notices = new JSONArray();
                store.list("message").stream().filter(m -> userId.equals(m.getString("userId"))).forEach(notices::add);
                send(socket, obj("message", "noticeMessage", "data", notices));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                JSONObject message = text.trim().startsWith("{") ? JSON.parseObject(text) : null;
                if (message != null && "ACK".equals(message.getString("type"))) {
                    store.acks.add(message.getString("messageId"));
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                sockets.getOrDefault(userId, new ArrayList<>()).remove(socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                sockets.getOrDefault(userId, new ArrayList<>()).remove(socket);
            }
        });
    }

    private void send(WebSocket socket, JSONObject message) {
        message.putIfAbsent("messageId", store.newId());
        socket.send(message.toJSONString());
    }

    // ---- helpers ----

    /** A JSON object from key, value pairs. */
    static JSONObject obj(Object... pairs) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    /** A shallow copy (new JSONObject(map) would share the map). */
    static JSONObject copy(JSONObject object) {
        return new JSONObject(new LinkedHashMap<>(object));
    }

    private static void check(boolean ok, int code, String message) {
        if (!ok) {
            throw new Fail(code, message);
        }
    }

    /** A failure answered with the envelope's code and message. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, last segment, fields (query, then JSON or form body), caller and payload kind. */
    private final class Call {
        final RecordedRequest request;
        final String path;
        final String name;
        final JSONObject params = new JSONObject();
        final String token;
        final JSONObject user;
        final String kind;

        Call(RecordedRequest request, String path) {
            this.request = request;
            this.path = path;
            String last = path.substring(path.lastIndexOf('/') + 1);
            name = last.endsWith(".do") ? last.substring(0, last.length() - 3) : last;
            HttpUrl url = request.getRequestUrl();
            for (String key : url.queryParameterNames()) {
                params.put(key, url.queryParameter(key));
            }
            String type = String.valueOf(request.getHeader("Content-Type"));
            String body = type.startsWith("multipart/") ? "" : request.getBody().clone().readUtf8().trim();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            } else if (body.startsWith("{")) {
                params.putAll(JSON.parseObject(body));
            }
            String auth = String.valueOf(request.getHeader("Authorization"));
            token = auth.startsWith("Open") ? auth.substring(4).trim() : "";
            user = store.userByToken(token);
            check(user != null || token.isEmpty() || token.equals("null") || PUBLIC.contains(name), CODE_AUTH_FAILED, "登录信息失效，请重新登录");
            kind = kinds.getOrDefault(path, "ANY");
        }

        JSONObject needUser() {
            check(user != null, CODE_AUTH_FAILED, "请先登录");
            return user;
        }

        /** The first non-empty of these fields, or "". */
        String str(String... keys) {
            for (String key : keys) {
                String value = params.getString(key);
                if (value != null && !value.isEmpty()) {
                    return value;
                }
            }
            return "";
        }

        int number(String key, int otherwise) {
            try {
                return Integer.parseInt(str(key));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** The entry for this path, else for its last segment. */
        Object lookup(JSONObject table) {
            return table.containsKey(path) ? table.get(path) : table.get(name);
        }
    }
}
