/*
 * Wraps the server API behind one instance, which init creates and get() returns. That instance
 * builds an OkHttp client, a Gson with number converters and a Retrofit, and makes the HomeApi,
 * AccountApi and HelpApi proxies from it. Each public method packs its arguments into a HashMap or
 * passes them directly, calls one proxy method and returns the Observable. Data calls pass through
 * RxFunction.loadData and then errorIfNullData, ResultMsg calls other than uploadImage get
 * loadData only, and uploadImage sets its schedulers itself. Password fields are sent only as
 * MD5Util.sha256Hex output.
 */
package com.evleza.data;

import android.content.Context;

import com.evleza.data.api.AccountApi;
import com.evleza.data.api.HelpApi;
import com.evleza.data.api.HomeApi;
import com.evleza.data.gsonconverter.DoubleConverter;
import com.evleza.data.gsonconverter.FloatConverter;
import com.evleza.data.gsonconverter.IntConverter;
import com.evleza.data.model.Account;
import com.evleza.data.model.AgreementData;
import com.evleza.data.model.ArticleData;
import com.evleza.data.model.AssetsDetailData;
import com.evleza.data.model.BalanceData;
import com.evleza.data.model.BannerAndNoticeData;
import com.evleza.data.model.BannerData;
import com.evleza.data.model.BusinessTypeData;
import com.evleza.data.model.HelpData;
import com.evleza.data.model.IncomeData;
import com.evleza.data.model.InviteInfoData;
import com.evleza.data.model.InviteLevelData;
import com.evleza.data.model.LinkServerData;
import com.evleza.data.model.ManageOrderData;
import com.evleza.data.model.MarketData;
import com.evleza.data.model.NoticeData;
import com.evleza.data.model.OrderData;
import com.evleza.data.model.PowerListData;
import com.evleza.data.model.QuestionData;
import com.evleza.data.model.SignData;
import com.evleza.data.model.WithdrawDetailData;
import com.evleza.data.model.WithdrawInfo;
import com.evleza.data.model.product.ManageData;
import com.evleza.data.model.product.PowerData;
import com.evleza.data.model.product.PowerDetailData;
import com.evleza.data.rx.RxFunction;
import com.evleza.util.MD5Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataManager {
    /**
     * Always an application context, because init passes context.getApplicationContext(), so an
     * Activity given to init is not kept here.
     */
    private Context mContext;//全局上下文对象
    /**
     * Built once by getHttpsClient and shared by every request made through mRetrofit.
     */
    private OkHttpClient mHttpClient;
    private Retrofit mRetrofit;
    private HomeApi mHomeApi;
    private AccountApi mAccountApi;
    private HelpApi mHelpApi;

    /**
     * Created by the first init call and never replaced; it stays null until then, and get()
     * returns it as is.
     */
    private static DataManager sDataManager;

    //同步初始化，保证只创建一次
    public static synchronized void init(Context context) {
        // Because init is synchronized, two threads calling it at once still create one instance;
        // later calls, even with another context, change nothing.
        if (sDataManager == null) {
            sDataManager = new DataManager(context.getApplicationContext());
        }
    }

    /**
     * Does no creation and is not synchronized: it returns null unless init has already run, as
     * MyApp.onCreate does at startup.
     */
    public static final DataManager get() {
        return sDataManager;
    }

    /**
     * Each converter is registered for both the primitive and the boxed type because Gson picks
     * adapters by exact type, and float and Float are separate keys. serializeNulls makes this
     * Gson write null fields as JSON null instead of dropping them. A base URL given through
     * evleza.baseUrl must end in "/", since Retrofit rejects one without it.
     */
    private DataManager(Context context) {
        mContext = context;
        /**OkHttps**/
        mHttpClient= getHttpsClient();
        /**Gson自定义类型适配器*/
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(Float.TYPE, new FloatConverter())//基本类型的float和Float类型
                .registerTypeAdapter(Float.class, new FloatConverter())
                .registerTypeAdapter(Double.TYPE, new DoubleConverter())//基本类型的double和Double类型
                .registerTypeAdapter(Double.class, new DoubleConverter())
                .registerTypeAdapter(Integer.TYPE, new IntConverter())//基本类型的int和Integer类型
                .registerTypeAdapter(Integer.class, new IntConverter())
                .serializeNulls()//支持序列化null的参数
                .create();
        // 服务端提供的地址，系统属性 evleza.baseUrl 可指向别的服务端
        mRetrofit = new Retrofit.Builder().client(mHttpClient)
                .baseUrl(System.getProperty("evleza.baseUrl", "https://www.app-backend.example/app-new-api/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .validateEagerly(false)//true代表提前实例化Service，false代表使用时构造对象
                .build();
        // All three proxies share one Retrofit and so one client, Gson and base URL; with
        // validateEagerly false, a bad interface method is only reported when it is first called.
        mHomeApi = mRetrofit.create(HomeApi.class);
        mAccountApi = mRetrofit.create(AccountApi.class);
        mHelpApi = mRetrofit.create(HelpApi.class);
    }

    /*获取mHttpClient对象*/
    private OkHttpClient getHttpsClient() {
        // Every request sent through the built client passes through TokenInterceptor.
        final OkHttpClient.Builder ClientBuilder = new OkHttpClient().newBuilder();
        /*设置拦截器*/
        ClientBuilder.addInterceptor(new TokenInterceptor());
        /*设置超时时间*/
        ClientBuilder.readTimeout(60000, TimeUnit.MILLISECONDS); //读取超时,单位毫秒
        ClientBuilder.writeTimeout(60000, TimeUnit.MILLISECONDS); //写入超时,单位毫秒
        ClientBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS); //连接超时, 单位毫秒
        // Worked out, a call may wait 30 s to connect and 60 s on each read or write; OkHttp
        // applies these limits to each operation, not to the whole call.
        return ClientBuilder.build();
    }

    /**
     * Like every data call here, the API Observable passes through RxFunction.loadData first and
     * errorIfNullData second.
     */
    public Observable<BannerAndNoticeData> bannerAndNoticeInfo() {
        return mHomeApi.bannerAndNoticeInfo()
                .compose(RxFunction.<BannerAndNoticeData>loadData())
                .compose(RxFunction.<BannerAndNoticeData>errorIfNullData());
    }

    /**
     * Sends no arguments from this side; the proxy method takes none.
     */
    public Observable<SignData> signIn() {
        return mHomeApi.signIn()
                .compose(RxFunction.<SignData>loadData())
                .compose(RxFunction.<SignData>errorIfNullData());
    }

    /**
     * The whole question list arrives as a single List emission.
     */
    public Observable<List<QuestionData>> getQuestions() {
        return mHomeApi.getQuestions()
                .compose(RxFunction.<List<QuestionData>>loadData())
                .compose(RxFunction.<List<QuestionData>>errorIfNullData());
    }

    /**
     * All answers travel as one string under the key questionsInfo, so the caller builds the full
     * answer set into that string.
     */
    public Observable<SignData> submitQuestions(String questionsInfo) {
        Map<String,Object> map = new HashMap<>();
        map.put("questionsInfo",questionsInfo);
        return mHomeApi.submitQuestions(map)
                .compose(RxFunction.<SignData>loadData())
                .compose(RxFunction.<SignData>errorIfNullData());
    }

    /*发送验证码*/
    public Observable<ResultMsg> sendCode(String phone, int type) {
        Map<String,Object> map = new HashMap<>(1);
        map.put("phone",phone);
        // The area code is fixed at "86" here whatever the number, while register, login and
        // resetPassword take areaCode from the caller.
        map.put("areaCode","86");
        map.put("type",type);
        // Only loadData is applied, so this Observable skips the errorIfNullData step that the
        // data calls use.
        return mAccountApi.sendSms(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /**
     * 注册
     *
     * @param areaCode  手机号区号
     * @param code      验证码
     * @param inviteCode 邀请码
     * @param phone      手机号
     * @param type       验证码类型
     * @param password   密码
     * @param payPassword   支付密码
     */
    public Observable<Account> register(String areaCode,String code, String inviteCode, String phone, int type, String password, String payPassword) {
        // Every argument goes into the map, so a null inviteCode is still present as a null entry.
        Map<String,Object> data = new HashMap<>();
        data.put("areaCode",areaCode);
        data.put("code",code);
        data.put("inviteCode",inviteCode);
        data.put("phone",phone);
        data.put("type",type);
        // Both password fields are replaced by MD5Util.sha256Hex output before sending; the
        // entered text never goes into the map.
        data.put("password", MD5Util.sha256Hex(password));
        data.put("payPassword", MD5Util.sha256Hex(payPassword));
        // regType is always "APP" for registrations made through this method.
        data.put("regType","APP");
        return mAccountApi.register(data)
                .compose(RxFunction.<Account>loadData())
                .compose(RxFunction.<Account>errorIfNullData());
    }

    /**
     * 登录
     * @param areaCode   手机区号
     * @param phone      手机号
     * @param password   密码
     * @param type       验证码类型
     */
    public Observable<Account> login(String areaCode,String phone,String password,int type){
        Map<String,Object> map = new HashMap<>();
        map.put("areaCode",areaCode);
        map.put("phone",phone);
        map.put("type",type);
        // Hashed with the same call as register, so the value login sends matches the one register
        // sent for the same password.
        map.put("password",MD5Util.sha256Hex(password));
        return mAccountApi.login(map)
                .compose(RxFunction.<Account>loadData())
                .compose(RxFunction.<Account>errorIfNullData());
    }

    /**
     * 个人中心接口
     */
    public Observable<Account> userCenter() {
        // Emits the same Account type that register and login return.
        return mAccountApi.userCenter()
                .compose(RxFunction.<Account>loadData())
                .compose(RxFunction.<Account>errorIfNullData());
    }

    /**
     * 重置密码
     *
     * @param areaCode   手机号区号
     * @param email      邮箱
     * @param phone      手机号
     * @param code       验证码
     * @param password   密码
     * @param resetType  重置类型
     * @param validType   验证类型
     */
    public Observable<ResultMsg> resetPassword(String areaCode, String code, String email, String phone, String password,
                                               int resetType, int validType) {
        // Both email and phone are always put in the map, so whichever one resetType and validType
        // do not use still goes out as passed, possibly null.
        Map<String,Object> map = new HashMap<>();
        map.put("areaCode",areaCode);
        map.put("code",code);
        map.put("email",email);
        map.put("phone",phone);
        map.put("resetType",resetType);
        map.put("validType",validType);
        // Hashed like login, so the new password is in the same form login will send later.
        map.put("password",MD5Util.sha256Hex(password));
        return mAccountApi.resetPassword(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*修改用户资料（头像或用户名）*/
    public Observable<ResultMsg> setImageOrUserName(String images,String userName) {
        // Both keys are always sent; a null images or userName stays in the map as a null entry.
        Map<String,Object> map = new HashMap<>();
        map.put("images",images);
        map.put("userName",userName);
        return mAccountApi.setImageOrUserName(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*高级认证*/
    public Observable<ResultMsg> seniorAuth(String idNum, String realName, String image1, String image2, String image3) {
        // The three image arguments are strings passed through unchanged; no file content is sent
        // here, unlike uploadImage.
        Map<String,Object> map = new HashMap<>();
        map.put("idNum",idNum);
        map.put("realName",realName);
        map.put("image1",image1);
        map.put("image2",image2);
        map.put("image3",image3);
        return mAccountApi.seniorAuth(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /** 绑定收款信息
     * @param account 账户
     * @param bankName 银行卡开户行姓名
     * @param openingBank  用户账户开户行
     */
    public Observable<ResultMsg> bindPayInfo(String account, String bankName, String openingBank) {
        // The three strings go unchanged into one map, and only loadData is applied.
        Map<String,Object> map = new HashMap<>();
        map.put("account",account);
        map.put("bankName",bankName);
        map.put("openingBank",openingBank);
        return mAccountApi.bindPayInfo(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*获取币种收款地址*/
    public Observable<String> getRecAddr(int type) {
        // type is passed as a direct argument; the String result goes through errorIfNullData like
        // the data calls.
        return mAccountApi.getRecAddr(type)
                .compose(RxFunction.<String>loadData())
                .compose(RxFunction.<String>errorIfNullData());
    }

    /** 提币
     * @param address 提现地址
     * @param count 提币数量
     * @param areaCode 手机号区号
     * @param coinId   币种id
     * @param phone      手机号
     * @param  code      验证码
     * @param  payPassword     支付密码
     * @param  type      验证码类型
     */
    public Observable<ResultMsg> withdraw(String address, double count, String areaCode, int coinId, String phone, String code,
                                          String payPassword, int type) {
        // count is boxed to a Double in the map, so binary floating point applies: a value such as
        // 0.1 is not held exactly.
        Map<String,Object> data = new HashMap<>();
        data.put("address",address);
        data.put("count",count);
        data.put("areaCode",areaCode);
        data.put("coinId",coinId);
        data.put("phone",phone);
        data.put("code",code);
        // The key is lowercase "paypassword", while register and payOrder use "payPassword"; the
        // value is hashed the same way.
        data.put("paypassword",MD5Util.sha256Hex(payPassword));
        data.put("type",type);
        return mAccountApi.withdraw(data)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*邀请中心*/
    public Observable<InviteInfoData> inviteInfo() {
        return mAccountApi.inviteInfo()
                .compose(RxFunction.<InviteInfoData>loadData())
                .compose(RxFunction.<InviteInfoData>errorIfNullData());
    }

    /*按类型查询邀请信息*/
    public Observable<List<InviteLevelData>> selectInviterInfoByType(int type, int current, int size) {
        // type, current and size go straight to the API method; no range check is made here, so
        // zero or negative values reach the server as given.
        return mAccountApi.selectInviterInfoByType(type, current, size)
                .compose(RxFunction.<List<InviteLevelData>>loadData())
                .compose(RxFunction.<List<InviteLevelData>>errorIfNullData());
    }

    /*算力产品团队 */
    public Observable<List<PowerListData>> groupPerformance(int coinId, int current, int size) {
        // Paged like selectInviterInfoByType, with coinId as the filter.
        return mAccountApi.groupPerformance(coinId, current, size)
                .compose(RxFunction.<List<PowerListData>>loadData())
                .compose(RxFunction.<List<PowerListData>>errorIfNullData());
    }

    /*余额生息--团队接口*/
    public Observable<List<IncomeData>> groupCommissionInfo(int current, int size) {
        // Takes only paging values; the result is one page as a List.
        return mAccountApi.groupCommissionInfo(current, size)
                .compose(RxFunction.<List<IncomeData>>loadData())
                .compose(RxFunction.<List<IncomeData>>errorIfNullData());
    }

    /*理财管理--团队接口*/
    public Observable<List<IncomeData>> groupFilInfo(int current, int size) {
        // Same paging pattern as groupCommissionInfo, through a different API method.
        return mAccountApi.groupFilInfo(current, size)
                .compose(RxFunction.<List<IncomeData>>loadData())
                .compose(RxFunction.<List<IncomeData>>errorIfNullData());
    }

    /** 购买算力产品订单列表
     * @param current 当前页码
     * @param size    分页数量
     * @param status  支付状态
     */
    public Observable<List<OrderData>> getPowerOrderList(int current, int size, int status) {
        // The paging and status values travel in one map, while the team lists pass them as
        // separate API arguments.
        Map<String,Object> map = new HashMap<>();
        map.put("current",current);
        map.put("size",size);
        map.put("status",status);
        return mAccountApi.getPowerOrderList(map)
                .compose(RxFunction.<List<OrderData>>loadData())
                .compose(RxFunction.<List<OrderData>>errorIfNullData());
    }

    /** 购买理财产品订单列表
     * @param current 当前页码
     * @param size    分页数量
     * @param status  支付状态
     */
    public Observable<List<ManageOrderData>> getManageOrderList(int current, int size, int status) {
        // Sends the same three keys as getPowerOrderList, through getManageOrderList and typed as
        // ManageOrderData.
        Map<String,Object> map = new HashMap<>();
        map.put("current",current);
        map.put("size",size);
        map.put("status",status);
        return mAccountApi.getManageOrderList(map)
                .compose(RxFunction.<List<ManageOrderData>>loadData())
                .compose(RxFunction.<List<ManageOrderData>>errorIfNullData());
    }

    /*算力产品订单详情*/
    public Observable<OrderData> getPowerOrderInfo(int id) {
        // Looks up one order by id as a direct argument.
        return mAccountApi.getPowerOrderInfo(id)
                .compose(RxFunction.<OrderData>loadData())
                .compose(RxFunction.<OrderData>errorIfNullData());
    }

    /*理财产品订单详情*/
    public Observable<ManageOrderData> getManageOrderInfo(int id) {
        // Same lookup as getPowerOrderInfo, for the ManageOrderData type.
        return mAccountApi.getManageOrderInfo(id)
                .compose(RxFunction.<ManageOrderData>loadData())
                .compose(RxFunction.<ManageOrderData>errorIfNullData());
    }

    /**
     * 支付，购买
     *
     * @param mobileCode 验证码
     * @param num        投入数量
     * @param payPassword     支付密码
     * @param productId  产品id
     * @param payStatus  支付状态
     */
    public Observable<ResultMsg> payOrder(String mobileCode, double num, String payPassword, int productId, int payStatus) {
        // The pay password is hashed before it enters the map; num is boxed as a Double, and
        // productId and payStatus as Integers.
        Map<String,Object> map = new HashMap<>();
        map.put("payPassword",MD5Util.sha256Hex(payPassword));
        map.put("mobileCode",mobileCode);
        map.put("num",num);
        map.put("productId",productId);
        map.put("payStatus",payStatus);
        return mAccountApi.payOrder(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*获取用户余额*/
    public Observable<BalanceData> getBalanceAmount(int coinId) {
        // coinId goes straight to the API method.
        return mAccountApi.getBalanceAmount(coinId)
                .compose(RxFunction.<BalanceData>loadData())
                .compose(RxFunction.<BalanceData>errorIfNullData());
    }

    /*查询用户资产明细*/
    public Observable<List<AssetsDetailData>> exchangeRecords(String businessType, int current, int size, int coinId) {
        // businessType is a String, unlike the int filters in other calls; a null value is still
        // put in the map.
        Map<String,Object> map = new HashMap<>();
        map.put("current",current);
        map.put("size",size);
        map.put("coinId",coinId);
        map.put("businessType",businessType);
        return mAccountApi.exchangeRecords(map)
                .compose(RxFunction.<List<AssetsDetailData>>loadData())
                .compose(RxFunction.<List<AssetsDetailData>>errorIfNullData());
    }

    /*查询可提币种 */
    public Observable<WithdrawInfo> getWithdrawalInfo(int coinId) {
        // coinId is passed directly, and the result goes through both RxFunction steps.
        return mAccountApi.getWithdrawalInfo(coinId)
                .compose(RxFunction.<WithdrawInfo>loadData())
                .compose(RxFunction.<WithdrawInfo>errorIfNullData());
    }

    /*出金记录*/
    public Observable<WithdrawDetailData> getWithdrawRecords(int accountDetailId) {
        // The single id is wrapped in a map under accountDetailId.
        Map<String,Object> map = new HashMap<>();
        map.put("accountDetailId",accountDetailId);
        return mAccountApi.getWithdrawRecords(map)
                .compose(RxFunction.<WithdrawDetailData>loadData())
                .compose(RxFunction.<WithdrawDetailData>errorIfNullData());
    }

    /** 用户撤销审核中订单
     */
    public Observable<ResultMsg> undoWithdrawal(int id) {
        Map<String,Object> map = new HashMap<>();
        // The parameter id is sent under the key orderId.
        map.put("orderId",id);
        return mAccountApi.undoWithdrawal(map)
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*业务线类型列表*/
    public Observable<List<BusinessTypeData>> getBusinessTypeList() {
        // Takes no arguments and emits the whole type list at once.
        return mAccountApi.getBusinessTypeList()
                .compose(RxFunction.<List<BusinessTypeData>>loadData())
                .compose(RxFunction.<List<BusinessTypeData>>errorIfNullData());
    }

    // 产品列表
    public Observable<List<PowerData>> productList(int current, int size) {
        // current and size go in a map here, while marketList passes them as separate arguments.
        Map<String,Object> map = new HashMap<>();
        map.put("current",current);
        map.put("size",size);
        return mHomeApi.productList(map)
                .compose(RxFunction.<List<PowerData>>loadData())
                .compose(RxFunction.<List<PowerData>>errorIfNullData());
    }

    /*投资协议*/
    public Observable<AgreementData> getAgreement(int productId) {
        // productId is passed directly to select the agreement.
        return mHomeApi.getAgreement(productId)
                .compose(RxFunction.<AgreementData>loadData())
                .compose(RxFunction.<AgreementData>errorIfNullData());
    }

    /*帮助记录*/
    public Observable<List<HelpData>> helpRecordList(int current, int size) {
        // Help, tutorial, notice and customer-service calls all go through mHelpApi.
        return mHelpApi.helpRecordList(current, size)
                .compose(RxFunction.<List<HelpData>>loadData())
                .compose(RxFunction.<List<HelpData>>errorIfNullData());
    }

    /*问题详情*/
    public Observable<HelpData> helpRecordDetail(int id) {
        // id is passed directly and the single record goes through both RxFunction steps.
        return mHelpApi.helpRecordDetail(id)
                .compose(RxFunction.<HelpData>loadData())
                .compose(RxFunction.<HelpData>errorIfNullData());
    }

    /*新手教程详情*/
    public Observable<HelpData> noviceDetail(int id) {
        // Same shape as helpRecordDetail, through noviceDetail.
        return mHelpApi.noviceDetail(id)
                .compose(RxFunction.<HelpData>loadData())
                .compose(RxFunction.<HelpData>errorIfNullData());
    }

    /*公告列表*/
    public Observable<List<NoticeData>> noticeList(int current, int size) {
        // current and size are passed as separate arguments without checks.
        return mHelpApi.noticeList(current, size)
                .compose(RxFunction.<List<NoticeData>>loadData())
                .compose(RxFunction.<List<NoticeData>>errorIfNullData());
    }

    /** 更新版本
     */
    public Observable<ResultMsg> updateVersion() {
        // Sends nothing and applies only loadData; any version details stay inside the returned
        // ResultMsg.
        return mAccountApi.updateVersion()
                .compose(RxFunction.<ResultMsg>loadData());
    }

    /*获取客服链接*/
    public Observable<List<LinkServerData>> customerServer() {
        // Takes no arguments and emits the whole link list at once.
        return mHelpApi.customerServer()
                .compose(RxFunction.<List<LinkServerData>>loadData())
                .compose(RxFunction.<List<LinkServerData>>errorIfNullData());
    }

    /*上传图片*/
    public Observable<ResultMsg<String>> uploadImage(String filePath) {
        // The path is not checked here; OkHttp reads the file only while writing the request body,
        // so a missing file surfaces as an error from the Observable.
        File file = new File(filePath);
        RequestBody fileRQ = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is named "file" and carries only the file name, so /storage/pics/a.jpg is
        // sent as a.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), fileRQ);
        // No RxFunction step is applied, unlike every other method here: the raw ResultMsg<String>
        // is returned, the request runs on an io thread and results arrive on the Android main
        // thread.
        return mAccountApi.uploadImage(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /*文章列表*/
    public Observable<List<ArticleData>> articleList(int current, int size) {
        // Goes through mAccountApi rather than mHelpApi, though it is paged like noticeList.
        return mAccountApi.articleList(current, size)
                .compose(RxFunction.<List<ArticleData>>loadData())
                .compose(RxFunction.<List<ArticleData>>errorIfNullData());
    }

    /*币种行情*/
    public Observable<List<MarketData>> marketList(int current, int size) {
        // current and size are passed as separate arguments to mHomeApi.
        return mHomeApi.marketList(current, size)
                .compose(RxFunction.<List<MarketData>>loadData())
                .compose(RxFunction.<List<MarketData>>errorIfNullData());
    }

    /*算力产品详情*/
    public Observable<PowerDetailData> getHashrateInfo(int id) {
        // id is passed directly and the detail goes through both RxFunction steps.
        return mHomeApi.getHashrateInfo(id)
                .compose(RxFunction.<PowerDetailData>loadData())
                .compose(RxFunction.<PowerDetailData>errorIfNullData());
    }

    /*理财产品详情*/
    public Observable<ManageData> getFinanceInfo(int id) {
        // Same shape as getHashrateInfo, typed as ManageData.
        return mHomeApi.getFinanceInfo(id)
                .compose(RxFunction.<ManageData>loadData())
                .compose(RxFunction.<ManageData>errorIfNullData());
    }

    /*获取banner*/
    public Observable<List<BannerData>> productBanner() {
        // Takes no arguments and emits the whole banner list at once.
        return mHomeApi.productBanner()
                .compose(RxFunction.<List<BannerData>>loadData())
                .compose(RxFunction.<List<BannerData>>errorIfNullData());
    }
}
