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
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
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
import okhttp3.internal.ws.RealWebSocket;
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
 * SMS codes, uploads, payment (bank transfers too), ID-card reading, personal information, PC login
 * by QR code, papers and answers, warehouse applications and forms, device checks, improvement
 * measures, class applications, contracts and class materials, flight sessions, attendance counts
 * and official-exam candidate confirmation have handlers, every other path is answered from the
 * store: its last segment names the action (add/edit/delete/detail/list/value) and the collection,
 * with seed.json "routes" and "values" as overrides. Lists keep the records in the request's date
 * range and sort by its field.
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
    /** Request fields that bound a date range (from, to) rather than match a record's field. */
    private static final List<String> FROM = Arrays.asList("startTime", "startDate");
    private static final List<String> TO = Arrays.asList("endTime", "endDate");
    private static final String DATE = "\\d{4}-\\d{2}-\\d{2}.*";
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
        order.put("accountAmount", order.getString("orderAmount"));
        order.getJSONArray("onlineOrderFlowList").add(obj("orderStatus", 3, "orderAmount", order.getString("orderAmount"),
                "accountAmount", order.getString("orderAmount"), "paymentReceiptNo", "42" + order.getString("id"), "createTime", order.getString("successTime")));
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

    /** Drops the user's open sockets without a close handshake, as a lost network would: the app notices by its unanswered pings. */
    public void disconnect(String userId) {
        List<WebSocket> open = sockets.getOrDefault(userId, Collections.emptyList());
        for (WebSocket socket : open) {
            // the server side has no call to cancel: it stops reading and writing instead
            ((RealWebSocket) socket).failWebSocket(new IOException("connection reset"), null);
        }
        open.clear();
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
        if (c.path.equals("/tes/userStudentAttach/v1.0.0/appEdit.do")) {
            return editStudentAttach(c);
        }
        if (c.path.startsWith("/tes/userCard/") && (c.name.equals("add") || c.name.equals("getByCode"))) {
            return userCard(c);
        }
        if (c.path.matches("/tes/examStatisticsConfig/v1.0.0/by(Class|User).do|/tes/stats/v1.0.0/theoreticalDetailSecond.do")) {
            return examStatistics(c);
        }
        if (c.path.equals("/tes/chapterExamConfig/v1.0.0/indexMy.do")) {
            return myExams(c);
        }
        if (c.path.startsWith("/tes/coursePlanMeasure/")) {
            return measures(c);
        }
        if (c.path.equals("/tes/studyClassAttendanceRecord/v1.0.0/add.do")) {
            return clockIn(c);
        }
        if (c.name.matches("practicalRecordDetail|commentList|commentAdd")) {
            return flightComments(c);
        }
        if (c.name.matches("studentCodeStart|finishFlightRecord|confirmAnswer|inProgressIndex|flightCode|queryDeviceMonitorByConfigId|flightRecordByClassId|getByTeacher")
                || c.path.matches("/tes/flightRecordConfig/v1.0.0/(detail|add|examConfigAdd|finish|finishExam).do|/tes/flightRecord/v1.0.0/mobileIndex.do")) {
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
            case "myOrderIndex": case "myOrderDetail": return orders(c);
            case "wxVipVoucherCheck": return voucher(c);
            case "bankOrderAdd": return bankOrder(c);
            case "idCardOcrUrl": return readIdCard(c);
            case "confirmCode": case "confirmLogin": return scanLogin(c);
            case "getExamKey": return UUID.randomUUID().toString();
            case "setCache": case "getCache": case "deleteCache": case "getErrorQuestionCache": case "getCollectionQuestionCache":
                return cache(c);
            case "chapterRecordAdd": case "chapterRecordAddBatch": return answers(c);
            case "handInPaper": return handIn(c);
            case "collectionQuestionExam": return collectWrong(c);
            case "searchQuestion": return searchHits(c);
            case "personalQuestionData": return personalStats(c);
            case "chapterPersonalQuestion": case "chapterPersonalRecord": case "userDoCount": case "userDoCountKnowledge":
            case "userDoCountErrorAndCollect": return personalQuestions(c);
            case "studyBriefing": case "overview": return briefing(c);
            case "weakChapter": return weakChapters(c);
            case "learnTrends": return trends(c);
            case "readQuestion": return readAloud(c);
            case "applyTodo": return todo(c);
            case "attendanceRuleStudent": return attendanceRule(c);
            case "indexMy": return c.path.startsWith("/tes/studyClassAttendanceRecord/") ? attendanceDays(c) : generic(c);
            case "trackDetailLearnStat": return learnStatOfDay(c);
            case "readNotice": return read(c);
            case "manCountMobile": return attendanceCount(c);
            case "mobileStuDetail": return attendanceStudents(c);
            case "mobileUserDetail": return attendanceUserDays(c);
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
            case "warPdfDownload": return warehousePdf(c);
            case "indexList": return inStock();
            case "leaseFromOut": case "receiveFromOut": case "borrowFromOut": return deliver(c);
            case "leaseFromIn": case "receiveFromIn": case "borrowFromIn": return giveBack(c);
            case "queryFormByType": return openForms();
            case "queryFormInfoByNum": return obj(FORMS[formType(c)][3], form(formType(c), c.str("formNum")));
            case "deviceByNum": return c.number("type", 1) == 1 ? generic(c) : formDevices(form(formType(c), c.str("formNum")));
            case "approvalAdd": return c.path.startsWith("/tes/deviceCheck/") ? checkApprovalDevice(c) : generic(c);
            case "recordDownloadTime": return countDownload(c);
            case "contractHtmlPreview": case "signedContractUpload": return contract(c);
            case "imGroupDetail": return classGroup(c);
            case "isPay": return !candidates(c, "payStatus", 0).isEmpty();
            case "examInfoConfirmList": return toActOn(c);
            case "examStuConfirm": return confirmCandidate(c);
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

    /** Saves the caller's personal information: one record per user, whichever id the form carries. */
    private JSONObject editStudentAttach(Call c) {
        String userId = c.needUser().getString("id");
        // the information is complete now: the home stops asking for it
        c.user.put("needCompleteInfo", false);
        JSONObject record = store.find("userStudentAttach", "userId", userId);
        record = record != null ? record : store.add("userStudentAttach", obj("userId", userId));
        JSONObject changes = copy(c.params);
        changes.remove("id");
        return record.fluentPutAll(changes);
    }

    /** A web login's QR code: scanning marks it scanned by the caller, who then confirms ("1") or refuses ("0") it. */
    private String scanLogin(Call c) {
        String userId = c.needUser().getString("id");
        JSONObject login = store.find("scanLogin", "code", c.str("code"));
        check(login != null && login.getIntValue("status") < 2, CODE_FAILED, "二维码已失效，请刷新后重新扫码");
        if (c.name.equals("confirmCode")) {
            login.fluentPut("status", 1).put("userId", userId);
            return "扫码成功";
        }
        check(login.getIntValue("status") == 1 && userId.equals(login.getString("userId")), CODE_FAILED, "请先扫码");
        boolean confirmed = "1".equals(c.str("type"));
        login.put("status", confirmed ? 2 : 3);
        return confirmed ? "登录成功" : "已取消登录";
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
        // the amount of what is paid for: a contract (type 0), a repeated exam (1), or membership (2, at its voucher's price)
        JSONObject voucher = store.find("voucher", "code", c.str("voucherCode"));
        int type = c.number("type", 0);
        String amount = type == 0 ? store.values.getJSONObject("wxPaymentPrepare").getString("price")
                : type == 1 ? store.values.getJSONObject("repeatExamWXPaymentPrepare").getString("price")
                : voucher != null ? voucher.getString("price") : store.values.getString("wxVipPayment");
        JSONObject order = store.add("order", obj("orderNo", "WX" + System.currentTimeMillis() + store.newId(),
                "resourceId", c.str("resourceId"), "payType", c.str("type"), "voucherCode", c.str("voucherCode"),
                "orderStatus", 1, "paymentMethod", 1, "userId", c.needUser().getString("id"), "onlineOrderFlowList", new JSONArray(),
                "orderAmount", amount, "accountAmount", "0.00"));
        // The order list reads the training rows of every order: an application's order carries its own, others none (0).
        JSONObject apply = store.find("classApply", "id", c.str("resourceId"));
        order.fluentPut("trainingContent", apply == null ? 0 : apply.getIntValue("trainingContent"))
                .fluentPut("classificationGrade", apply == null ? 0 : apply.getIntValue("aircraftType"))
                .put("categoryGrade", apply == null ? 0 : apply.getIntValue("categoryLevel"));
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

    /**
     * My orders (list or one), each payment flow's 待支付 rows (status 1, and 6 that shows it too) first brought up to
     * what is still to pay on the order (pendingAmount): its amount less what has arrived.
     */
    private Object orders(Call c) {
        for (JSONObject order : select(c, "order", new JSONObject(), true)) {
            BigDecimal pending = new BigDecimal(Objects.requireNonNullElse(order.getString("orderAmount"), "0"))
                    .subtract(new BigDecimal(Objects.requireNonNullElse(order.getString("accountAmount"), "0")));
            for (Object step : Objects.requireNonNullElse(order.getJSONArray("onlineOrderFlowList"), new JSONArray())) {
                if (((JSONObject) step).getIntValue("orderStatus") == 1 || ((JSONObject) step).getIntValue("orderStatus") == 6) {
                    ((JSONObject) step).put("pendingAmount", pending.toPlainString());
                }
            }
        }
        return generic(c);
    }

    /** Proof of a bank transfer for an application: an order paid by transfer (2) that waits for the receipt check (status 2). */
    private String bankOrder(Call c) {
        JSONObject apply = store.find("classApply", "id", c.str("classApplyId"));
        check(apply != null, CODE_FAILED, "报名信息不存在");
        JSONArray files = c.params.getJSONArray("fileList");
        check(files != null && !files.isEmpty(), CODE_FAILED, "请上传凭证");
        JSONObject order = store.add("order", obj("orderNo", "BK" + System.currentTimeMillis() + store.newId(),
                "resourceId", apply.getString("id"), "classApplyId", apply.getString("id"), "payType", 0, "orderStatus", 2,
                "paymentMethod", 2, "orderAmount", store.values.getJSONObject("wxPaymentPrepare").getString("price"),
                "contractName", apply.getString("contractName"), "contractType", apply.get("contractType"),
                "userId", c.needUser().getString("id"), "fileList", files, "paymentDescription", c.str("paymentDescription")));
        // nothing has arrived until the receipt is checked; the flow starts with the proof sent
        order.fluentPut("accountAmount", "0.00").put("onlineOrderFlowList", new JSONArray(Collections.singletonList(obj("orderStatus", 2,
                "orderAmount", order.getString("orderAmount"), "paymentDescription", c.str("paymentDescription"), "createTime", order.getString("createTime")))));
        return order.getString("id");
    }

    /** Reads an uploaded ID-card photo: the store holds what the card says, by side (1 portrait, 2 emblem). */
    private JSONObject readIdCard(Call c) {
        String path = c.str("idCardUrl").replaceFirst("^\\w+://[^/]+", "");
        JSONObject card = store.find("idCardOcr", "cardSide", c.str("cardSide"));
        check(store.files.containsKey(path) && card != null, CODE_FAILED, "证件识别失败，请重新上传");
        return copy(card).fluentPut("idCardUrl", path);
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
            // no data when nothing is kept under the key
            return store.cache.get(key);
        }
        return null;
    }

    /** A paper (PaperEntity) of the matching questions, of the user's wrong or favourite ones, or of a finished exam. */
    private JSONObject paper(Call c, String collection) {
        String name = c.name.toLowerCase();
        List<JSONObject> questions = new ArrayList<>();
        JSONObject record = null;
        if (name.equals("questiondetail")) {
            record = store.find("examRecord", "id", c.params.get("id"));
            if (record != null) {
                questions.addAll(record.getJSONArray("examResults").toJavaList(JSONObject.class));
            }
        } else {
            JSONObject filter = copy(c.params);
            if (!name.equals("detail")) {
                filter.remove("id");
            }
            // a formal student's home sends its exam-type tab's id, not a major's: that bank holds the majors of the exams
            Set<String> majors = null;
            if (!c.str("majorId").isEmpty() && store.find("majorType", "id", c.str("majorId")) == null) {
                majors = new HashSet<>();
                for (JSONObject exam : select(c, "examConfig", new JSONObject(), false)) {
                    majors.add(exam.getString("majorId"));
                }
                filter.remove("majorId");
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
                if ((!name.contains("error") || wrong.contains(id)) && (!name.contains("collection") || favourites.contains(id))
                        && (majors == null || majors.contains(question.getString("majorId")))) {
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
        if (record != null) {
            // a finished exam's paper carries its result
            return obj("id", record.getString("id"), "examQuestionsList", questions, "fullNum", questions.size(), "fullScore", full,
                    "score", record.get("sum"), "passScore", record.get("passScore"), "isPass", record.get("isPass"),
                    "rightNum", questions.stream().filter(q -> q.getIntValue("resultType") == 1).count(), "useTime", record.get("useTime"));
        }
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
        int limit = allowedAttempts(config);
        int times = select(c, "examRecord", obj("examManageConfigId", configId), true).size() + 1;
        check(times <= limit, 11000, "您的考试次数已用完");
        JSONObject record = copy(c.params);
        record.putAll(obj("userId", userId, "examTitle", config.getString("examTitle"), "majorName", config.getString("majorName"),
                "sum", sum, "passScore", pass, "isPass", sum >= pass ? 1 : 0, "hasError", wrong > 0 ? 1 : 0, "paperNum", results.size(),
                "times", times, "surplusExamTimes", Math.max(0, limit - times), "examResults", results));
        return store.add("examRecord", record);
    }

    /** The user's exams (IndexMyData) with the attempts made: open (toExam "1") while attempts are left within its time, not yet open ("2"), else over ("0"). */
    private List<JSONObject> myExams(Call c) {
        List<JSONObject> exams = new ArrayList<>();
        String now = Store.now(0);
        for (JSONObject config : rows(generic(c))) {
            JSONObject exam = copy(config);
            int times = select(c, "examRecord", obj("examManageConfigId", exam.getString("id")), true).size();
            int limit = allowedAttempts(exam);
            String start = exam.getString("startTime");
            String end = exam.getString("endTime");
            exam.put("times", String.valueOf(times));
            exam.put("toExam", start != null && now.compareTo(start) < 0 ? "2" : times < limit && (end == null || now.compareTo(end) <= 0) ? "1" : "0");
            exams.add(exam);
        }
        return exams;
    }

    /** How many times an exam may be taken: its sumLimitExamNum, else 3. */
    private static int allowedAttempts(JSONObject exam) {
        return exam.getInteger("sumLimitExamNum") != null ? exam.getIntValue("sumLimitExamNum") : 3;
    }

    /** Favourites the wrong answers of the user's exam record (type 1), or takes them out again (type 2). */
    private Object collectWrong(Call c) {
        String userId = c.needUser().getString("id");
        JSONObject record = store.find("examRecord", "id", c.params.get("examId"));
        check(record != null && userId.equals(record.getString("userId")), CODE_FAILED, "记录不存在");
        List<JSONObject> favourites = store.list("collectionQuestion");
        for (JSONObject answer : record.getJSONArray("examResults").toJavaList(JSONObject.class)) {
            String id = answer.getString(answer.containsKey("questionItemId") ? "questionItemId" : "id");
            if (answer.getIntValue("resultType") == 0) {
                synchronized (favourites) {
                    favourites.removeIf(f -> id.equals(f.getString("questionId")) && userId.equals(f.getString("userId")));
                }
                if (c.number("type", 1) == 1) {
                    store.add("collectionQuestion", obj("questionId", id, "userId", userId));
                }
            }
        }
        return null;
    }

    /** The questions holding the words (SearchQuestionVO); a true/false one carries its two options, as the paper screens show them. */
    private List<JSONObject> searchHits(Call c) {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject question : select(c, "question", c.params, false)) {
            JSONObject hit = copy(question);
            if (hit.getIntValue("questionType") == 3 && hit.getJSONArray("examQuestionItemList") == null) {
                hit.put("examQuestionItemList", Arrays.asList(obj("itemKey", "A", "itemText", "正确"), obj("itemKey", "B", "itemText", "错误")));
            }
            hits.add(hit);
        }
        return page(c, hits);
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

    /** The user's study summary: practice, exams and pass rate, remembered questions, study minutes, the instructors' comments on the user. */
    private JSONObject briefing(Call c) {
        int practised = select(c, "chapterRecord", new JSONObject(), true).size();
        List<JSONObject> exams = select(c, "examRecord", new JSONObject(), true);
        long passed = exams.stream().filter(e -> e.getIntValue("isPass") == 1).count();
        long minutes = select(c, "studyTimeRecord", new JSONObject(), true).stream()
                .mapToLong(r -> Math.max(0, r.getLongValue("endTime") - r.getLongValue("startTime")) / 60000).sum();
        return obj("practiseNum", practised, "examNum", exams.size(), "examPassRate", exams.isEmpty() ? 0 : passed * 100 / exams.size(),
                "studyTime", minutes, "rememberNum", select(c, "chapterRememberRecord", new JSONObject(), true).size(),
                "flightTime", 0, "classPractiseNum", practised, "classStudyTime", minutes,
                "classStudentCommentList", select(c, "classStudentComment", obj("classId", c.params.get("classId")), true));
    }

    /** Where the spoken stem, options and explanation of a question are (ReadQuestionUrl); no speech is made here. */
    private JSONObject readAloud(Call c) {
        JSONObject question = store.find("question", "id", c.params.get("id"));
        check(question != null, CODE_FAILED, "试题不存在");
        String base = FILES + "read/" + question.getString("id");
        return obj("questionTextUrl", base + "-text.mp3", "questionItemUrl", base + "-item.mp3", "questionResultUrl", base + "-result.mp3");
    }

    /** The knowledge points the user answered, weakest first: answers, questions, right rate and coverage in %. */
    private List<JSONObject> weakChapters(Call c) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> answers = select(c, "chapterRecord", new JSONObject(), true);
        for (JSONObject point : store.list("knowledge")) {
            Set<String> questions = new HashSet<>();
            store.list("question").stream().filter(q -> point.getString("id").equals(q.getString("knowledgeId")))
                    .forEach(q -> questions.add(q.getString("id")));
            List<JSONObject> mine = new ArrayList<>();
            answers.stream().filter(a -> questions.contains(a.getString("questionId"))).forEach(mine::add);
            if (!mine.isEmpty()) {
                long right = mine.stream().filter(a -> a.getIntValue("resultType") == 1).count();
                long covered = mine.stream().map(a -> a.getString("questionId")).distinct().count();
                out.add(obj("knowledgeId", point.getString("id"), "knowledgeName", point.getString("knowledgeName"),
                        "questionSum", questions.size(), "practiseNum", mine.size(), "rightRate", right * 100 / mine.size(),
                        "coverRate", covered * 100 / questions.size()));
            }
        }
        out.sort((a, b) -> a.getIntValue("rightRate") - b.getIntValue("rightRate"));
        return out;
    }

    /**
     * The user's last "days" days up to today, one point a day (LearnTrendsVO): right rate in %, answers given and
     * study minutes; each baseline is that day's figure averaged over all the users who answered (studied) that day.
     */
    private JSONObject trends(Call c) {
        String me = c.needUser().getString("id");
        // day -> user -> {answers, right answers, study minutes}
        Map<String, Map<String, int[]>> days = new HashMap<>();
        for (String collection : new String[]{"chapterRecord", "studyTimeRecord"}) {
            List<JSONObject> list = store.list(collection);
            synchronized (list) {
                for (JSONObject r : list) {
                    String time = String.valueOf(r.get("createTime"));
                    if (time.matches(DATE)) {
                        int[] sums = days.computeIfAbsent(time.substring(0, 10), d -> new HashMap<>())
                                .computeIfAbsent(r.getString("userId"), u -> new int[3]);
                        boolean answer = collection.equals("chapterRecord");
                        sums[0] += answer ? 1 : 0;
                        sums[1] += answer && r.getIntValue("resultType") == 1 ? 1 : 0;
                        sums[2] += answer ? 0 : (int) (Math.max(0, r.getLongValue("endTime") - r.getLongValue("startTime")) / 60000);
                    }
                }
            }
        }
        JSONArray rates = new JSONArray(), counts = new JSONArray(), minutes = new JSONArray();
        for (int back = Math.max(1, c.number("days", 7)) - 1; back >= 0; back--) {
            String day = Store.now(-back * 86400L).substring(0, 10);
            Map<String, int[]> users = days.getOrDefault(day, new HashMap<>());
            int[] mine = users.getOrDefault(me, new int[3]);
            List<int[]> answered = new ArrayList<>(), studied = new ArrayList<>();
            users.values().stream().filter(s -> s[0] > 0).forEach(answered::add);
            users.values().stream().filter(s -> s[2] > 0).forEach(studied::add);
            rates.add(obj("date", day.substring(5), "data", mine[0] == 0 ? 0 : mine[1] * 100 / mine[0],
                    "baseLine", (int) Math.round(answered.stream().mapToInt(s -> s[1] * 100 / s[0]).average().orElse(0))));
            counts.add(obj("date", day.substring(5), "data", mine[0],
                    "baseLine", (int) Math.round(answered.stream().mapToInt(s -> s[0]).average().orElse(0))));
            minutes.add(obj("date", day.substring(5), "data", mine[2],
                    "baseLine", (int) Math.round(studied.stream().mapToInt(s -> s[2]).average().orElse(0))));
        }
        return obj("rightRateList", rates, "questionCountList", counts, "studyTimeList", minutes);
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
        training = training != null ? training : store.find("graduateClass", "id", c.str("classId"));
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

    /** The user's attendance days in a class, newest first, from startTime to endTime (yyyy-MM-dd) when given. */
    private Object attendanceDays(Call c) {
        String from = c.str("startTime");
        String to = c.str("endTime");
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject day : select(c, "studyClassAttendanceRecord", obj("studentTrainingId", c.str("studentTrainingId")), true)) {
            String date = String.valueOf(day.getString("checkDate"));
            if ((from.isEmpty() || date.compareTo(from) >= 0) && (to.isEmpty() || date.compareTo(to) <= 0)) {
                days.add(day);
            }
        }
        days.sort((a, b) -> String.valueOf(b.getString("checkDate")).compareTo(String.valueOf(a.getString("checkDate"))));
        return shape(c, days, "list");
    }

    /**
     * A punch, kept as it happened: its date, its time (the class start's, type 0, or end's), the class it was for
     * and that class's rule times of the period (startRuleTime, endRuleTime); its status is 0 (异常) for a start punch
     * after the rule's start or an end punch before its end, else 1 (null without a rule).
     */
    private Object clockIn(Call c) {
        String now = Store.now(0);
        boolean start = c.number("type", 0) == 0;
        JSONObject training = Objects.requireNonNullElse(store.find("studentTraining", "id", c.str("studentTrainingId")), new JSONObject());
        JSONObject team = Objects.requireNonNullElse(store.find("class", "id", training.getString("classId")), new JSONObject());
        JSONObject rule = Objects.requireNonNullElse(store.find("attendanceRule", "classId", training.getString("classId")), new JSONObject());
        String[] ruleTimes = new String[2];
        for (Object slot : Objects.requireNonNullElse(rule.getJSONArray("timeConfig"), new JSONArray())) {
            JSONObject time = (JSONObject) slot;
            if (c.str("todayType").isEmpty() || c.str("todayType").equals(time.getString("todayType"))) {
                ruleTimes[time.getIntValue("type") == 0 ? 0 : 1] = time.getString("time");
            }
        }
        String ruleTime = ruleTimes[start ? 0 : 1];
        int off = ruleTime == null ? 0 : now.substring(11).compareTo(ruleTime);
        c.params.fluentPut("checkDate", now.substring(0, 10)).fluentPut(start ? "startTime" : "endTime", now.substring(11))
                .fluentPut("className", team.getString("className")).fluentPut("startRuleTime", ruleTimes[0]).fluentPut("endRuleTime", ruleTimes[1])
                .put("status", ruleTime == null ? null : (start && off > 0 || !start && off < 0) ? 0 : 1);
        return shape(c, add(c, "studyClassAttendanceRecord"), "add");
    }

    /**
     * The class's students (studentTraining) as on the day sent: their attendance (trackAttendanceList) of that date,
     * one entry for each of the day's periods (todayType 1 morning, 2 afternoon, 3 night); a period without punches
     * has null statuses and no times.
     */
    private Object learnStatOfDay(Call c) {
        JSONObject filter = copy(c.params);
        filter.remove("date");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject student : select(c, "studentTraining", filter, false)) {
            JSONArray day = new JSONArray();
            for (int period = 1; period <= 3; period++) {
                JSONObject entry = obj("date", c.str("date"), "todayType", period, "status", null, "startStatus", null, "endStatus", null);
                for (Object slot : Objects.requireNonNullElse(student.getJSONArray("trackAttendanceList"), new JSONArray())) {
                    JSONObject punched = (JSONObject) slot;
                    entry = c.str("date").equals(punched.getString("date")) && punched.getIntValue("todayType") == period ? punched : entry;
                }
                day.add(entry);
            }
            rows.add(copy(student).fluentPut("trackAttendanceList", day));
        }
        return shape(c, sort(c.params, rows), "list");
    }

    /** The attendance days (attendanceStat) from startTime to endTime (either open when not sent), of the chosen contract, classes and groups. */
    private List<JSONObject> attendanceStatDays(Call c) {
        Set<String> classes = new HashSet<>(Arrays.asList(c.str("classIds").split(",\\s*")));
        Set<String> groups = new HashSet<>(Arrays.asList(c.str("groupIds").split(",\\s*")));
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject day : select(c, "attendanceStat", new JSONObject(), false)) {
            String date = String.valueOf(day.getString("attendanceDate"));
            if (date.compareTo(c.str("startTime")) < 0 || !c.str("endTime").isEmpty() && date.compareTo(c.str("endTime")) > 0
                    || !c.str("contractId").isEmpty() && !c.str("contractId").equals(day.getString("contractId"))
                    || !classes.contains("") && !classes.contains(day.getString("classId"))
                    || !groups.contains("") && !groups.contains(day.getString("groupId"))) {
                continue;
            }
            days.add(day);
        }
        return days;
    }

    /** What went wrong on an attendance day: late, early (left early), miss (a punch missing); none on a normal day. */
    private static Set<String> attendanceFaults(JSONObject day) {
        Set<String> kinds = new HashSet<>();
        if (day.getIntValue("lateTime") > 0) {
            kinds.add("late");
        }
        if (day.getIntValue("earlyTime") > 0) {
            kinds.add("early");
        }
        if (day.getString("attendDateTime") == null || day.getString("outDateTime") == null) {
            kinds.add("miss");
        }
        return kinds;
    }

    /** Whether a day has the attendance status asked for: 0 normal, 1 late, 2 left early, else a missed punch. */
    private static boolean attendanceStatus(JSONObject day, int status) {
        Set<String> kinds = attendanceFaults(day);
        return status == 0 ? kinds.isEmpty() : kinds.contains(status == 1 ? "late" : status == 2 ? "early" : "miss");
    }

    /** Counts the students with attendance days in the range, of the chosen contract, classes and groups. */
    private JSONObject attendanceCount(Call c) {
        Map<String, Set<String>> faults = new LinkedHashMap<>();
        for (JSONObject day : attendanceStatDays(c)) {
            faults.computeIfAbsent(day.getString("userId"), id -> new HashSet<>()).addAll(attendanceFaults(day));
        }
        long normal = faults.values().stream().filter(Set::isEmpty).count();
        JSONObject detail = new JSONObject();
        for (String kind : Arrays.asList("late", "early", "miss")) {
            detail.put(kind, faults.values().stream().filter(k -> k.contains(kind)).count());
        }
        return obj("participate", faults.size(), "normal", normal, "abnormal", faults.size() - normal,
                "yesterday", c.str("endTime"), "abnormalDetail", detail);
    }

    /**
     * The students counted by attendanceCount with the request's status (0: normal on every day) and name: how many
     * such days each had (times) and their minutes late or early (time), sorted by the request's field.
     */
    private Object attendanceStudents(Call c) {
        int status = c.number("status", 0);
        Map<String, JSONObject> students = new LinkedHashMap<>();
        Set<String> abnormal = new HashSet<>();
        for (JSONObject day : attendanceStatDays(c)) {
            String userId = day.getString("userId");
            JSONObject account = store.find("account", "id", userId);
            JSONObject student = students.computeIfAbsent(userId, id -> obj("userId", id, "name", day.getString("name"),
                    "avatar", account == null ? "" : account.getString("avatar"), "className", day.getString("className"),
                    "groupName", day.containsKey("groupName") ? day.getString("groupName") : "-", "times", 0, "time", 0));
            if (!attendanceFaults(day).isEmpty()) {
                abnormal.add(userId);
            }
            if (attendanceStatus(day, status)) {
                student.put("times", student.getIntValue("times") + 1);
                student.put("time", student.getIntValue("time") + (status == 1 ? day.getIntValue("lateTime") : status == 2 ? day.getIntValue("earlyTime") : 0));
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject student : students.values()) {
            if ((status == 0 ? !abnormal.contains(student.getString("userId")) : student.getIntValue("times") > 0)
                    && student.getString("name").contains(c.str("name"))) {
                rows.add(student);
            }
        }
        return shape(c, sort(c.params, rows), "list");
    }

    /** One student's attendance days in the range with the request's status, newest first; punch times as yyyy-MM-dd HH:mm. */
    private Object attendanceUserDays(Call c) {
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject day : attendanceStatDays(c)) {
            if (c.str("userId").equals(day.getString("userId")) && attendanceStatus(day, c.number("status", 0))) {
                JSONObject row = copy(day);
                for (String punch : Arrays.asList("attendDateTime", "outDateTime")) {
                    if (row.getString(punch) != null && !row.getString(punch).matches(DATE)) {
                        row.put(punch, day.getString("attendanceDate") + " " + row.getString(punch));
                    }
                }
                days.add(row);
            }
        }
        days.sort((a, b) -> b.getString("attendanceDate").compareTo(a.getString("attendanceDate")));
        return shape(c, days, "list");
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

    // ---- exam statistics: each student's last `limit` theory exams (statExam) of a training content ----

    /**
     * A student's pre-exam status from the last `limit` exams: 1 all passed, 0 none passed, 2 some (null without exams);
     * by class the counts of 1, 0 and 2 named by dictionary 200058, by user the students with their status and
     * average score rate, and a student's exams themselves.
     */
    private Object examStatistics(Call c) {
        int limit = c.number("limit", 5);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        Arrays.asList(1, 0, 2).forEach(status -> counts.put(status, 0));
        List<JSONObject> rows = new ArrayList<>();
        // the teacher's view of the class, whatever the path says of its user (byUser)
        for (JSONObject student : records("studentTraining", obj("classId", c.str("classId"), "id", c.params.get("id")))) {
            List<JSONObject> exams = records("statExam", obj("classId", c.str("classId"), "studentTrainingId", student.getString("id"),
                    "trainingContent", c.params.get("trainingContent")));
            exams.sort((a, b) -> b.getString("examTime").compareTo(a.getString("examTime")));
            exams = exams.subList(0, Math.min(limit, exams.size()));
            if (c.name.equals("theoreticalDetailSecond")) {
                exams.forEach(exam -> rows.add(copy(exam).fluentPut("studentName", student.getString("userName"))
                        .fluentPut("scoreRate", Math.round(exam.getDoubleValue("score") * 1000 / exam.getDoubleValue("fullScore")) / 10.0)));
                continue;
            }
            long passed = exams.stream().filter(exam -> exam.getIntValue("isPass") == 1).count();
            Integer status = exams.isEmpty() ? null : passed == exams.size() ? 1 : passed == 0 ? 0 : 2;
            if (status != null) {
                counts.merge(status, 1, Integer::sum);
            }
            double rate = exams.stream().mapToDouble(exam -> exam.getDoubleValue("score") * 100 / exam.getDoubleValue("fullScore")).average().orElse(0);
            JSONObject account = Objects.requireNonNullElse(store.user(student.getString("userId")), new JSONObject());
            JSONObject row = obj("id", student.getString("id"), "name", student.getString("userName"), "contactMobile", account.getString("contactMobile"),
                    "examCount", exams.size(), "avgGrade", Math.round(rate * 10) / 10.0, "preExamStatus", status);
            if (row.getString("name").contains(c.str("name")) && (c.str("preExamStatus").isEmpty() || c.str("preExamStatus").equals(String.valueOf(status)))) {
                rows.add(row);
            }
        }
        if (!c.name.equals("byClass")) {
            return c.name.equals("byUser") ? obj("records", rows, "total", rows.size()) : rows;
        }
        JSONObject dict = Objects.requireNonNullElse(store.find("dict", "code", 200058), new JSONObject());
        List<JSONObject> out = new ArrayList<>();
        counts.forEach((status, count) -> {
            String name = "";
            for (Object item : dict.containsKey("dictItems") ? dict.getJSONArray("dictItems") : new JSONArray()) {
                name = ((JSONObject) item).getIntValue("value") == status ? ((JSONObject) item).getString("title") : name;
            }
            out.add(obj("name", name, "value", count));
        });
        return out;
    }

    // ---- improvement measures ----

    /** A student's measures in a course plan: adds and edits carry their author and time, lists and details the chosen measures' names. */
    private Object measures(Call c) {
        JSONObject user = c.needUser();
        if (c.name.equals("delete")) {
            delete(c, "coursePlanMeasure");
            return null;
        }
        if (c.name.equals("add") || c.name.equals("edit")) {
            JSONObject record = c.name.equals("add") ? store.add("coursePlanMeasure", copy(c.params)) : store.find("coursePlanMeasure", "id", c.str("id"));
            check(record != null, CODE_FAILED, "记录不存在");
            record.fluentPutAll(c.params).fluentPut("updateBy", user.getString("id")).fluentPut("updateName", user.getString("name"))
                    .put("updateTime", Store.now(0));
            return null;
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : select(c, "coursePlanMeasure", c.params, false)) {
            List<String> names = new ArrayList<>();
            for (Object id : record.getJSONArray("measureIdList")) {
                JSONObject measure = store.find("measure", "id", id);
                if (measure != null) {
                    names.add(measure.getString("measureName"));
                }
            }
            out.add(copy(record).fluentPut("measureName", String.join("、", names)));
        }
        return !c.name.equals("detail") ? out : out.isEmpty() ? new JSONObject() : out.get(0);
    }

    /** The in/out slip of an approved application, as a PDF file the file host serves. */
    private String warehousePdf(Call c) {
        JSONObject record = warehouseRecord(c.str("warehouseRecordId"));
        check(record.getIntValue("approvalStatus") == 2, CODE_FAILED, "该申请未审核通过");
        String path = FILES + record.getString("recordNum") + ".pdf";
        String text = (record.getIntValue("warehouseType") == 1 ? "IN " : "OUT ") + record.getString("recordNum");
        store.files.put(path, ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj "
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]/Contents 4 0 R>>endobj 4 0 obj<</Length " + (text.length() + 30)
                + ">>stream\nBT /F1 12 Tf 20 50 Td (" + text + ") Tj ET\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
        return path;
    }

    /** Forms that hand devices out, by the InLibrary type (2 lease, 3 receive, 4 borrow): collection, number key, list key, form key. */
    private static final String[][] FORMS = {{}, {}, {"leaseForm", "leaseFormNum", "leaseFormList", "leaseForm"},
            {"receiveForm", "receiveFormNum", "receiveFormList", "receiveForm"}, {"borrowFrom", "borrowFromNum", "borrowFromList", "borrowFrom"}};

    private static int formType(Call c) {
        return c.name.startsWith("lease") ? 2 : c.name.startsWith("receive") ? 3 : c.name.startsWith("borrow") ? 4
                : Math.max(2, Math.min(4, c.number("type", 2)));
    }

    private JSONObject form(int type, String num) {
        return store.find(FORMS[type][0], FORMS[type][1], num.isEmpty() ? null : num);
    }

    /** Devices in stock, as warehouse rows (deviceId). */
    private List<JSONObject> inStock() {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject device : store.list("device")) {
            if (device.getIntValue("warehouseType") == 1) {
                rows.add(copy(device).fluentPut("deviceId", device.getString("id")));
            }
        }
        return rows;
    }

    /** Hands the listed in-stock devices out on a lease, receive or borrow form (a new number opens the form). */
    private Object deliver(Call c) {
        int type = formType(c);
        String num = c.str(FORMS[type][1]);
        check(!num.isEmpty(), CODE_FAILED, "请输入单号");
        JSONArray list = c.params.getJSONArray("deviceStatusList");
        check(list != null && !list.isEmpty(), CODE_FAILED, "请选择出库设备");
        List<JSONObject> devices = new ArrayList<>();
        for (Object item : list) {
            JSONObject device = store.find("device", "id", ((JSONObject) item).get("deviceId"));
            check(device != null && device.getIntValue("warehouseType") == 1, CODE_FAILED, "设备不在库中");
            devices.add(device);
        }
        JSONObject form = form(type, num);
        if (form == null) {
            form = store.add(FORMS[type][0], copy(c.params).fluentPut("deviceIds", new JSONArray()).fluentPut("createBy", c.needUser().getString("id")));
            form.remove("deviceStatusList");
        }
        for (JSONObject device : devices) {
            device.fluentPut("warehouseType", 0).fluentPut("warehouseTime", Store.now(0));
            form.getJSONArray("deviceIds").add(device.getString("id"));
        }
        return null;
    }

    /** The devices of a form that are still out. */
    private List<JSONObject> formDevices(JSONObject form) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object id : form == null ? new JSONArray() : form.getJSONArray("deviceIds")) {
            JSONObject device = store.find("device", "id", id);
            if (device != null && device.getIntValue("warehouseType") == 0) {
                rows.add(copy(device).fluentPut("deviceId", device.getString("id")));
            }
        }
        return rows;
    }

    /** Forms with devices still out, after the seeded purchase forms. */
    private JSONObject openForms() {
        JSONObject lists = copy((JSONObject) store.values.get("queryFormByType"));
        for (int type = 2; type < FORMS.length; type++) {
            JSONArray open = new JSONArray();
            for (JSONObject form : store.list(FORMS[type][0])) {
                if (!formDevices(form).isEmpty()) {
                    open.add(form);
                }
            }
            lists.put(FORMS[type][2], open);
        }
        return lists;
    }

    /** Takes the devices of a lease, receive or borrow form back into stock with their intactness. */
    private Object giveBack(Call c) {
        JSONArray list = c.params.getJSONArray("deviceStatusList");
        check(list != null && !list.isEmpty(), CODE_FAILED, "请勾选可入库设备");
        for (Object item : list) {
            JSONObject device = store.find("device", "id", ((JSONObject) item).get("deviceId"));
            check(device != null && device.getIntValue("warehouseType") == 0, CODE_FAILED, "该设备已在库中");
            device.fluentPut("warehouseType", 1).fluentPut("warehouseTime", Store.now(0))
                    .fluentPut("intactEvaluation", ((JSONObject) item).get("intactEvaluation"));
        }
        return null;
    }

    /** Records the check of one device of an in/out approval; the approval's row shows it as checked. */
    private Object checkApprovalDevice(Call c) {
        JSONObject approval = store.find("inOutApproval", "id", c.params.get("warehouseRecordId"));
        check(approval != null, CODE_FAILED, "记录不存在");
        JSONObject row = null;
        for (Object item : approval.getJSONArray("recordDeviceRelations")) {
            row = c.str("deviceId").equals(((JSONObject) item).getString("deviceId")) ? (JSONObject) item : row;
        }
        check(row != null, CODE_FAILED, "未找到该设备");
        check(row.getIntValue("isCheck") == 0, CODE_FAILED, "该设备已检测");
        JSONObject check = copy(c.params);
        check.keySet().retainAll(Arrays.asList("appearanceVal", "functionVal", "deviceCheckTypeVal", "intactEvaluation", "checkDesc",
                "checkTime", "checkReport", "checkReportName", "fileRelationshipList"));
        row.fluentPutAll(check).fluentPut("isCheck", 1).put("checkName", c.needUser().getString("name"));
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
     * carries its class name, locator and start time. A closed session (finish) keeps its records and leaves
     * the in-progress list; a teacher's detail names the student flying in it. A student's scan of the
     * session's JSON QR (flightCode) sends the teacher a confirmFlight message. A session's monitors are
     * the monitor devices it names, with their video channels. A class's flights list latest first, a
     * student's own flights with their times. The all-in-one flight screen asks for its teacher's open session (getByTeacher);
 * starting one of its listed practical exams (examConfigAdd) opens an exam session, finishExam closes it.
     */
    private Object flight(Call c) {
        JSONObject user = c.needUser();
        if (c.name.equals("inProgressIndex")) {
            List<JSONObject> open = select(c, "flightRecordConfig", c.params, false);
            open.removeIf(config -> config.containsKey("finishTime"));
            return shape(c, open, "list");
        }
        if (c.name.equals("flightRecordByClassId")) {
            // a class's flights, latest first
            List<JSONObject> records = select(c, "flightRecord", c.params, false);
            Collections.reverse(records);
            return shape(c, records, "list");
        }
        if (c.name.equals("mobileIndex")) {
            // my flights as the records screen reads them: my training's aircraft class, "--" for the end while in the air
            JSONObject apply = store.find("classApply", "userId", user.getString("id"));
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject record : select(c, "flightRecord", c.params, true)) {
                String end = record.getString("endTime");
                mine.add(copy(record).fluentPut("recordStartTime", record.getString("startTime"))
                        .fluentPut("recordEndTime", end == null || end.isEmpty() ? "--" : end)
                        .fluentPut("categoryGrade", apply == null ? record.getString("categoryGrade") : apply.getString("aircraftType")));
            }
            return shape(c, mine, "list");
        }
        if (c.name.equals("getByTeacher")) {
            return teacherSession(c, user);
        }
        if (c.path.matches("/tes/flightRecordConfig/v1.0.0/(add|examConfigAdd).do")) {
            if (c.name.equals("examConfigAdd")) {
                // an exam session (flightType 2) of a listed practical exam; it flies that exam's class
                JSONObject exam = store.find("practicalExam", "id", c.str("practicalExamId"));
                check(exam != null, CODE_FAILED, "考试不存在");
                c.params.fluentPut("flightType", "2").put("classId", exam.getString("classId"));
            }
            // the all-in-one screen names its classes (classIds); the session belongs to the first
            JSONArray classIds = c.params.getJSONArray("classIds");
            if (c.str("classId").isEmpty() && classIds != null && !classIds.isEmpty()) {
                c.params.put("classId", classIds.getString(0));
            }
            JSONObject team = Objects.requireNonNullElse(store.find("class", "id", c.str("classId")), new JSONObject());
            JSONObject locator = Objects.requireNonNullElse(store.find("locatorDevice", "id", c.str("locatorId")), new JSONObject());
            return add(c, "flightRecordConfig").fluentPut("className", team.getString("name")).fluentPut("userName", user.getString("name"))
                    .fluentPut("teacherName", user.getString("name")).fluentPut("startTime", Store.now(0)).fluentPut("isMe", 1)
                    .fluentPut("locatorName", locator.getString("name")).getString("id");
        }
        if (c.name.equals("finishFlightRecord")) {
            JSONObject record = store.find("flightRecord", "id", c.str("flightRecordId"));
            check(record != null && record.getLongValue("endMillis") == 0, CODE_FAILED, "飞行记录不存在");
            record.fluentPut("endMillis", System.currentTimeMillis()).put("endTime", Store.now(0));
            return null;
        }
        String configId = c.str("recordConfigId", "id", "configId");
        JSONObject config = store.find("flightRecordConfig", "id", configId);
        check(config != null, CODE_FAILED, "飞行不存在");
        if (c.name.startsWith("finish")) {
            config.put("finishTime", Store.now(0));
            return new JSONObject();
        }
        if (c.name.equals("queryDeviceMonitorByConfigId")) {
            List<JSONObject> monitors = new ArrayList<>();
            for (JSONObject device : monitors(config)) {
                monitors.add(obj("id", device.getString("id"), "deviceId", device.getString("id"), "name", device.getString("name"),
                        "deviceNumber", device.getString("deviceSerial"), "channelList", device.get("channelList")));
            }
            return monitors;
        }
        if (c.name.equals("flightCode")) {
            // the student's scan of the session's QR asks its teacher, over the websocket, to let them take off
            JSONObject teacher = config.containsKey("createBy") ? store.user(config.getString("createBy"))
                    : store.find("account", "name", config.getString("teacherName"));
            JSONObject team = Objects.requireNonNullElse(store.find("class", "id", config.getString("classId")), new JSONObject());
            push(teacher == null ? "" : teacher.getString("id"), obj("message", "confirmFlight", "data", obj("stuName", user.getString("name"),
                    "classId", config.getString("classId"), "recordConfigId", configId, "stuUserId", user.getString("id"),
                    "trainingId", team.getString("studentTrainingId"), "flightType", "1".equals(config.getString("practiceType")) ? 0 : 1)).toJSONString());
            return new JSONObject();
        }
        JSONObject flier = c.name.equals("confirmAnswer") ? store.user(c.str("stuUserId")) : user;
        check(flier != null, CODE_FAILED, "学员不存在");
        JSONObject open = null;
        for (JSONObject record : select(c, "flightRecord", obj("recordConfigId", configId, "userId", flier.getString("id")), false)) {
            open = record.getLongValue("endMillis") == 0 ? record : open;
        }
        boolean starts = c.name.equals("studentCodeStart") || c.name.equals("confirmAnswer") && c.number("type", 0) == 1;
        if (open == null && starts) {
            open = store.add("flightRecord", obj("recordConfigId", configId, "userId", flier.getString("id"), "userName", flier.getString("name"),
                    "startMillis", System.currentTimeMillis(), "startTime", Store.now(0), "endMillis", 0, "classId", config.getString("classId"),
                    "className", config.getString("className"), "practiceType", config.getString("practiceType"), "isPass", -1));
        }
        if (c.name.equals("confirmAnswer")) {
            return starts ? open.getString("id") : "";
        }
        for (JSONObject record : select(c, "flightRecord", obj("recordConfigId", configId), false)) {
            open = open == null && record.getLongValue("endMillis") == 0 ? record : open;
        }
        JSONObject detail = copy(config).fluentPut("userName", "");
        if (config.containsKey("monitorIds")) {
            List<JSONObject> monitors = new ArrayList<>();
            monitors(config).forEach(device -> monitors.add(obj("id", device.getString("id"), "name", device.getString("name"))));
            detail.put("monitorList", monitors);
        }
        if (open != null) {
            detail.fluentPut("recordId", open.getString("id")).fluentPut("userName", open.getString("userName"))
                    .put("flightDuration", System.currentTimeMillis() - open.getLongValue("startMillis"));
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
        record.putIfAbsent("contractNum", "HT-" + record.getString("id"));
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

    /**
     * The teacher's own latest open session of the kind asked (flightType 2: an exam, else practice), as the all-in-one
     * flight screen shows it: the names of its aircraft, monitors, locator, subject standard, classes and field, and
     * who is flying; an empty answer when none is open.
     */
    private JSONObject teacherSession(Call c, JSONObject user) {
        JSONObject session = null;
        for (JSONObject config : records("flightRecordConfig", new JSONObject())) {
            boolean exam = "2".equals(config.getString("flightType"));
            if (!config.containsKey("finishTime") && user.getString("id").equals(config.getString("createBy"))
                    && exam == (c.number("flightType", 1) == 2)) {
                session = config;
            }
        }
        if (session == null) {
            return new JSONObject();
        }
        JSONObject open = null;
        for (JSONObject record : records("flightRecord", obj("recordConfigId", session.getString("id")))) {
            open = record.getLongValue("endMillis") == 0 ? record : open;
        }
        Object ids = session.get("classIds");
        List<String> classNames = new ArrayList<>();
        for (String id : ids instanceof JSONArray ? ((JSONArray) ids).toJavaList(String.class) : Collections.singletonList(session.getString("classId"))) {
            JSONObject team = store.find("class", "id", id);
            if (team != null) {
                classNames.add(team.getString("name"));
            }
        }
        List<String> monitorNames = new ArrayList<>();
        monitors(session).forEach(device -> monitorNames.add(device.getString("name")));
        String subject = "";
        for (JSONObject standard : store.list("subjectStandard")) {
            for (Object item : Objects.requireNonNullElse(standard.getJSONArray("standardList"), new JSONArray())) {
                subject = String.valueOf(session.get("subjectStandardId")).equals(((JSONObject) item).getString("id"))
                        ? standard.getString("name") + " \\ " + ((JSONObject) item).getString("name") : subject;
            }
        }
        return copy(session).fluentPut("recordId", open == null ? "" : open.getString("id"))
                .fluentPut("userName", open == null ? "" : open.getString("userName")).fluentPut("isFlighting", open == null ? 0 : 1)
                .fluentPut("uavName", name("uavDevice", session.getString("uavId"))).fluentPut("monitorNames", monitorNames)
                .fluentPut("locatorName", name("locatorDevice", session.getString("locatorId"))).fluentPut("subjectName", subject)
                .fluentPut("classNames", classNames).fluentPut("placeName", name("place", session.getString("placeId")));
    }

    /** The name of a collection's record, or "". */
    private String name(String collection, String id) {
        JSONObject record = store.find(collection, "id", id);
        return record == null ? "" : record.getString("name");
    }

    /**
     * An exam's flights (practicalRecordDetail: the records marked with it or flown in its sessions) with the student,
     * the training's level, the time flown and the result; a flight's comment, its text and voice clips (commentList);
     * a new comment replaces the flight's text and clips (commentAdd).
     */
    private Object flightComments(Call c) {
        c.needUser();
        if (c.name.equals("practicalRecordDetail")) {
            String examId = c.str("examId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject record : records("flightRecord", new JSONObject())) {
                JSONObject config = Objects.requireNonNullElse(store.find("flightRecordConfig", "id", record.getString("recordConfigId")), new JSONObject());
                if (examId.isEmpty() || !examId.equals(record.getString("examId")) && !examId.equals(config.getString("practicalExamId"))) {
                    continue;
                }
                JSONObject apply = store.find("classApply", "userId", record.getString("userId"));
                long start = record.getLongValue("startMillis");
                long seconds = (record.getLongValue("endMillis") - start) / 1000;
                rows.add(copy(record).fluentPut("studentName", record.getString("userName"))
                        .fluentPut("trainingContent", record.containsKey("trainingContent") ? record.getString("trainingContent")
                                : apply == null ? "1" : apply.getString("trainingContent"))
                        .fluentPut("duration", start > 0 && seconds >= 0 ? String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                                : record.getString("duration"))
                        .fluentPut("passStatus", Objects.requireNonNullElse(record.getInteger("isPass"), -1)));
            }
            return shape(c, rows, "list");
        }
        JSONObject record = store.find("flightRecord", "id", c.str("id"));
        check(record != null, CODE_FAILED, "飞行记录不存在");
        if (c.name.equals("commentAdd")) {
            JSONArray voices = new JSONArray();
            for (Object voice : Objects.requireNonNullElse(c.params.getJSONArray("voiceCommentList"), new JSONArray())) {
                voices.add(obj("id", store.newId(), "voiceUrl", ((JSONObject) voice).getString("voiceUrl"), "duration", ((JSONObject) voice).getString("duration")));
            }
            record.put("recordComment", obj("id", record.getString("id"), "flightRecordComment", c.str("flightRecordComment")));
            record.put("recordVoiceComments", voices);
            return null;
        }
        return obj("id", record.getString("id"), "recordComment", record.get("recordComment"), "recordVoiceComments", record.get("recordVoiceComments"));
    }

    /** The monitor devices a session watches with (its monitorIds, a list or a comma-separated text). */
    private List<JSONObject> monitors(JSONObject config) {
        Object ids = config.get("monitorIds");
        List<String> wanted = ids instanceof JSONArray ? ((JSONArray) ids).toJavaList(String.class)
                : Arrays.asList(String.valueOf(Objects.requireNonNullElse(ids, "")).split(","));
        List<JSONObject> devices = new ArrayList<>();
        for (JSONObject device : store.list("monitorDevice")) {
            if (wanted.contains(device.getString("id"))) {
                devices.add(device);
            }
        }
        return devices;
    }

    // ---- official-exam candidates (officialExamStudent): confirmed (1) or reported wrong (2) by the student, then paid (payStatus 1) ----

    /** The caller's candidate records whose field has this value (a missing field counts as 0); none for a visitor. */
    private List<JSONObject> candidates(Call c, String field, int value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject record : records("officialExamStudent", new JSONObject())) {
            if (belongs(c, record) && record.getIntValue(field) == value) {
                out.add(record);
            }
        }
        return out;
    }

    /** The caller's records still to act on: not yet confirmed, or confirmed and not yet paid. */
    private List<JSONObject> toActOn(Call c) {
        List<JSONObject> out = candidates(c, "confirmStatus", 0);
        for (JSONObject record : candidates(c, "confirmStatus", 1)) {
            if (record.getIntValue("payStatus") == 0) {
                out.add(record);
            }
        }
        return out;
    }

    private Object confirmCandidate(Call c) {
        JSONObject record = store.find("officialExamStudent", "examStudentId", c.params.get("examStudentId"));
        check(record != null && belongs(c, record), CODE_FAILED, "记录不存在");
        record.put("confirmStatus", c.number("confirmStatus", 0));
        record.put("errorMsg", c.str("errorMsg"));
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
                return shape(c, sort(c.params, inRange(c.params, select(c, collection, c.params, false))), action);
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

    /**
     * Keeps the records whose dates, from the earliest to the latest of their ...Time/...Date fields, meet the
     * request's range (startTime..endTime or startDate..endDate, either side open); records without dates stay.
     */
    private static List<JSONObject> inRange(JSONObject params, List<JSONObject> rows) {
        String from = bound(params, FROM);
        String to = bound(params, TO);
        rows.removeIf(record -> {
            List<String> dates = new ArrayList<>();
            record.forEach((key, value) -> {
                if ((key.endsWith("Time") || key.endsWith("Date")) && String.valueOf(value).matches(DATE)) {
                    dates.add(String.valueOf(value));
                }
            });
            Collections.sort(dates);
            return !dates.isEmpty() && (from != null && dates.get(dates.size() - 1).compareTo(from) < 0
                    || to != null && dates.get(0).substring(0, Math.min(dates.get(0).length(), to.length())).compareTo(to) > 0);
        });
        return rows;
    }

    private static String bound(JSONObject params, List<String> keys) {
        for (String key : keys) {
            if (String.valueOf(params.get(key)).matches(DATE)) {
                return params.getString(key);
            }
        }
        return null;
    }

    /** Sorted by the request's field, in its order (asc or desc): numbers by value, else as text; records without it last. gradeOdr sorts by avg. */
    private static List<JSONObject> sort(JSONObject params, List<JSONObject> rows) {
        boolean grade = params.containsKey("gradeOdr"); // the exam records' people, by their average grade
        String field = grade ? "avg" : params.getString("field");
        String order = params.getString(grade ? "gradeOdr" : "order");
        if (field == null || field.isEmpty() || !"asc".equals(order) && !"desc".equals(order)) {
            return rows;
        }
        Comparator<JSONObject> by = (a, b) -> {
            String x = String.valueOf(a.get(field));
            String y = String.valueOf(b.get(field));
            boolean numbers = x.matches("-?\\d+(\\.\\d+)?") && y.matches("-?\\d+(\\.\\d+)?");
            return numbers ? Double.compare(Double.parseDouble(x), Double.parseDouble(y)) : x.compareTo(y);
        };
        Comparator<JSONObject> present = Comparator.comparing(record -> record.get(field) == null);
        rows.sort(present.thenComparing("asc".equals(order) ? by : by.reversed()));
        return rows;
    }

    /** All records of a collection matching the filter. */
    private List<JSONObject> records(String collection, JSONObject filter) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> list = store.list(collection);
        synchronized (list) {
            list.stream().filter(record -> matches(filter, record, false)).forEach(out::add);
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
            if (PAGING.contains(field.getKey()) || want == null || want instanceof JSON || String.valueOf(want).isEmpty()
                    || (FROM.contains(field.getKey()) || TO.contains(field.getKey())) && String.valueOf(want).matches(DATE)) {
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
