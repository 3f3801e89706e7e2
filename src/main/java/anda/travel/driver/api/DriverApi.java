/*
 * Declares the HTTP endpoints of a driver-side ride service as a Retrofit interface. Each method
 * is a POST to a relative path, resolved against the base URL Retrofit is built with. Methods
 * marked FormUrlEncoded send their Field and FieldMap values as form fields, Multipart methods
 * send RequestBody parts, and methods with neither send no parameters. Every method returns an
 * RxJava Observable of the type the response body is converted to, so a caller gets the result by
 * subscribing. Orders are identified by orderUuid and trips by tripUuid, and list endpoints page
 * through nowPage.
 */
package anda.travel.driver.api;

import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.entity.BillEntity;
import anda.travel.driver.data.entity.BuyRecordEntity;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.CheckStatusEntity;
import anda.travel.driver.data.entity.CommentEntity;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.driver.data.entity.MessageEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.PlatformFareEntity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.TaskDetailEntity;
import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.entity.WxpayInfo;
import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.entity.TripInfoEntity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.network.RequestParams;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 所有Api接口
 */

public interface DriverApi {

    /**
     * 提醒设置
     *
     * @param remindType       提示类型
     * @param appointTimeStart 可用开始时间
     * @param appointTimeEnd   可用结束时间
     * @return
     */
    @POST("token/user/remind/setting")
    @FormUrlEncoded
    Observable<String> setRemindSetting(@Field("remindType") int remindType,
                                        @Field("appointTimeStart") String appointTimeStart,
                                        @Field("appointTimeEnd") String appointTimeEnd);

    /**
     * 获取短信验证码
     *
     * @param mobile 手机号
     * @param type   验证码类型
     */
    @POST("common/idCode/send")
    @FormUrlEncoded
    Observable<String> sendIdentifyCode(@Field("mobile") String mobile,
                                        @Field("type") int type);

    /**
     * 修改密码
     *
     * @param params 参数列表
     * @return
     */
    @FormUrlEncoded
    @POST("token/user/pwd/upd")
    Observable<String> updatePassword(@FieldMap HashMap<String, String> params);

    /**
     * 获取任务列表
     *
     * @return
     */
    @POST("token/task/list")
    Observable<List<TaskListEntity>> getTaskList();

    /**
     * app版本检测更新
     *
     * @param params 参数列表
     */
    @POST("common/version/check")
    @FormUrlEncoded
    Observable<UpgradeEntity> checkVersion(@FieldMap HashMap<String, String> params);

    /**
     * 提现设置
     *
     * @return
     */
    @POST("token/user/cash/setting")
    Observable<CashSettingEntity> getCashSetting();

    /**
     * 获取司机信息
     *
     * @return
     */
    @POST("token/user/info/detail")
    Observable<DriverEntity> getDriverInfo();

    /**
     * 校验身份证
     *
     * @param mobile 手机号
     * @param idCard 身份证
     */
    @POST("user/idcard/check")
    @FormUrlEncoded
    Observable<String> checkIdCard(@Field("mobile") String mobile,
                                   @Field("idcard") String idCard);

    /**
     * 获取听单状态
     */
    @POST("token/user/listen/info")
    Observable<CheckStatusEntity> getListenInfo();

    /**
     * 获取所有公告
     *
     * @return
     */
    @POST("token/common/annc/list")
    Observable<List<NoticeEntity>> getNoticeList();

    /**
     * 获取银行列表
     *
     * @return
     */
    @POST("common/bank/list")
    Observable<List<BankEntity>> getBankList();

    /**
     * 消息列表查询
     *
     * @param nowPage 分页:第几页
     * @return
     */
    @POST("token/user/msg/list")
    @FormUrlEncoded
    Observable<List<MessageEntity>> getMessageList(@Field("nowPage") int nowPage);

    /**
     * 获取司机账单
     */
    @POST("token/user/bill/list")
    @FormUrlEncoded
    Observable<BillEntity> getBillList(@Field("nowPage") int nowPage,
                                       @Field("dateType") int dateType,
                                       @Field("start") String start,
                                       @Field("end") String end,
                                       @Field("type") String type);

    /**
     * 获取平台配置
     *
     * @return
     */
    @POST("common/sysConfig")
    @FormUrlEncoded
    Observable<SysConfigEntity> getSysConfig(@Field("driverUuid") String imei);

    /**
     * 删除所有消息
     *
     * @return
     */
    @POST("token/user/msg/all/del")
    Observable<String> deleteAllMessages();

    /**
     * 登录
     *
     * @param params 参数列表
     */
    @POST("login")
    @FormUrlEncoded
    Observable<DriverEntity> login(@FieldMap HashMap<String, String> params);

    /**
     * 退出登录
     *
     * @param params 参数列表
     */
    @FormUrlEncoded
    @POST("token/logout")
    Observable<String> logout(@FieldMap HashMap<String, String> params);

    /**
     * 获取司机完成评分数量
     *
     * @return
     */
    @POST("token/user/rate/count")
    Observable<EvaluateEntity> getEvaluateCount();

    /**
     * 验证验证码并登录
     *
     * @param params 参数列表
     */
    @POST("common/idCode/check/login")
    @FormUrlEncoded
    Observable<DriverEntity> checkIdentifyCodeLogin(@FieldMap HashMap<String, String> params);

    /**
     * 验证验证码
     *
     * @param mobile       手机号
     * @param identifyCode 验证码
     * @param type         验证码类型
     * @return
     */
    @POST("common/idCode/check")
    @FormUrlEncoded
    Observable<String> checkIdentifyCode(@Field("mobile") String mobile,
                                         @Field("identifyCode") String identifyCode,
                                         @Field("type") int type);

    /**
     * 获取验证码
     *
     * @param mobile    手机号码
     * @param noncestr  随机字符串
     * @param randomSum 签名
     * @return
     */
    @POST("common/newIdentify")
    @FormUrlEncoded
    Observable<String> getNewIdentify(@Field("mobile") String mobile,
                                      @Field("noncestr") String noncestr,
                                      @Field("sign") String randomSum);

    /**
     * 评论列表
     *
     * @param nowPage 分页
     * @return
     */
    @POST("token/user/rate/list")
    @FormUrlEncoded
    Observable<List<CommentEntity>> getCommentList(@Field("nowPage") int nowPage);

    /**
     * 投诉列表
     *
     * @param nowPage 分页
     * @return
     */
    @POST("common/tag/complain/list")
    @FormUrlEncoded
    Observable<List<ComplainEntity>> getComplainList(@Field("nowPage") int nowPage);

    /**
     * 上传行程点日志
     *
     * @param body 订单编码
     * @param file 日志文件
     * @return
     */
    @Multipart
    @POST("token/log/path/upload")
    Observable<String> uploadPathLog(@Part("orderUuid") RequestBody body, @Part MultipartBody.Part file);

    /**
     * 获取司机忙闲状态
     *
     * @return
     */
    @POST("token/user/work/status")
    Observable<String> getWorkStatus();

    /**
     * 取消原因列表
     *
     * @return
     */
    @POST("common/tag/cancel/list")
    @FormUrlEncoded
    Observable<List<CancelReasonEntity>> getCancelReasonList(@Field("nowPage") int nowPage);

    /**
     * 获取支付宝支付的请求参数
     *
     * @param params 请求参数
     * @return
     */
    @POST("token/pay/alipay/package")
    @FormUrlEncoded
    Observable<String> getAlipayPackage(@FieldMap RequestParams params);

    /**
     * 发表反馈
     *
     * @param content 反馈内容
     */
    @POST("token/user/feedback/add")
    @FormUrlEncoded
    Observable<String> addFeedback(@Field("content") String content);

    /**
     * 获取考核信息
     *
     * @return
     */
    @POST("token/user/work/workstats")
    @FormUrlEncoded
    Observable<AssessmentEntity> getWorkStats(@Field("startTime") String startTime, @Field("endTime") String endTime);

    /**
     * The fileName part is sent under that name. The file part is a MultipartBody.Part, which
     * carries its own name and headers, so the annotation gives it no name.
     */
    @Multipart
    @POST("token/log/local/upload")
    Observable<String> uploadLocalLog(@Part("fileName") RequestBody fileName, @Part MultipartBody.Part file);

    /**
     * 获取首页信息
     *
     * @return
     */
    @POST("token/order/homepage/detail")
    Observable<HomeEntity> getHomePageDetail();

    /**
     * 获取司机提现记录
     *
     * @param nowPage 分页
     * @return
     */
    @POST("token/user/cash/list")
    @FormUrlEncoded
    Observable<List<WithdrawaleRecordEntity>> getWithdrawalRecordList(@Field("nowPage") int nowPage);

    /**
     * 获取问题列表
     *
     * @return
     */
    @POST("common/tag/problem/list")
    Observable<List<ProblemEntity>> getProblemList();

    /**
     * 司机任务详情
     *
     * @param taskUuid 任务编码
     * @return
     */
    @POST("token/task/detail")
    @FormUrlEncoded
    Observable<TaskDetailEntity> getTaskDetail(@Field("taskUuid") String taskUuid);

    /**
     * 反馈列表
     *
     * @param nowPage 分页
     * @return
     */
    @FormUrlEncoded
    @POST("token/user/feedback/list")
    Observable<List<FeedBackEntity>> getFeedBackList(@Field("nowPage") int nowPage);

    /**
     * 司机套餐信息
     *
     * @return
     */
    @POST("token/package/list")
    Observable<List<PlatformFareEntity>> getPlatformFareList();

    /**
     * 获取扫码信息
     */
    @POST("token/user/getScanCode")
    Observable<String> getScanCode();

    /**
     * 购买记录
     *
     * @param nowPage 分页
     * @return
     */
    @FormUrlEncoded
    @POST("token/package/log")
    Observable<List<BuyRecordEntity>> getBuyRecordList(@Field("nowPage") int nowPage);

    /**
     * 提现明细
     *
     * @param cashUuid 提现记录编码
     * @return
     */
    @FormUrlEncoded
    @POST("token/user/cash/detail")
    Observable<WithdrawalDetailsEntity> getWithdrawalDetail(@Field("cashUuid") String cashUuid);

    /**
     * 添加提现
     *
     * @param params 参数
     * @return
     */
    @FormUrlEncoded
    @POST("token/user/cash/add")
    Observable<String> addWithdrawal(@FieldMap HashMap<String, String> params);

    /**
     * 核对密码
     *
     * @param password 密码
     * @return
     */
    @FormUrlEncoded
    @POST("token/user/pwd/check")
    Observable<String> checkPassword(@FieldMap HashMap<String, String> password);

    /**
     * 重新设置密码
     *
     * @param params 参数
     * @return
     */
    @FormUrlEncoded
    @POST("user/pwd/reset")
    Observable<String> resetPassword(@FieldMap HashMap<String, String> params);

    /**
     * 切换选中车辆
     *
     * @param vehicleNo 选中车辆编码
     * @return
     */
    @FormUrlEncoded
    @POST("token/user/selectCar")
    Observable<String> selectCar(@Field("vehicleNo") String vehicleNo);

    /**
     * 司机上班
     *
     * @param params 参数
     * @return
     */
    @POST("token/user/work/on")
    @FormUrlEncoded
    Observable<String> goOnline(@FieldMap HashMap<String, String> params);

    /**
     * 司机下班
     *
     * @param params 参数
     * @return
     */
    @POST("token/user/work/off")
    @FormUrlEncoded
    Observable<String> goOffline(@FieldMap HashMap<String, String> params);

    /**
     * 上传录音
     *
     * @param params 参数
     * @return
     */
    @POST("token/recording")
    @FormUrlEncoded
    Observable<String> uploadRecording(@FieldMap HashMap<String, String> params);

    /**
     * 获取微信支付的请求参数
     *
     * @param params 请求参数
     * @return
     */
    @POST("token/pay/wx/package")
    @FormUrlEncoded
    Observable<WxpayInfo> getWxPayPackage(@FieldMap RequestParams params);

    /**
     * 获取支付渠道
     *
     * @return
     */
    @POST("token/pay/payType/list")
    Observable<List<PayTypeEntity>> getPayTypeList();

    /**
     * 获取行程点日志开关状态
     *
     * @return
     */
    @POST("config/driver/logBtn")
    Observable<ToggleConfigEntity> getLogButtonConfig();

    /**
     * Sends whatever map the caller builds, one form field per entry. Retrofit rejects a map with
     * a null key or value when the call is created.
     */
    @POST("token/push/test")
    @FormUrlEncoded
    Observable<String> testPush(@FieldMap HashMap<String, String> params);

    /* 订单、行程、调度、提现规则 */

    @POST("token/order/home/status")
    Observable<OrderHomeStatusEntity> getOrderHomeStatus();

    /**
     * Paged list; the page number goes out as its decimal text, so 2 becomes nowPage=2.
     */
    @POST("token/order/list")
    @FormUrlEncoded
    Observable<List<OrderSummaryEntity>> getOrderList(@Field("nowPage") int nowPage);

    /**
     * Takes no parameters, so the POST carries no form fields; the body is converted to one
     * NewOrderEntity.
     */
    @POST("token/order/new")
    Observable<NewOrderEntity> getNewOrder();

    /**
     * The caller supplies the field names and values in the map, and this interface does not check
     * them beyond Retrofit's null check.
     */
    @POST("token/order/grab")
    @FormUrlEncoded
    Observable<OrderEntity> grabOrder(@FieldMap HashMap<String, String> params);

    /**
     * A null orderUuid is left out of the form rather than sent empty, which is how Retrofit
     * treats null Field values.
     */
    @POST("token/order/grab/check")
    @FormUrlEncoded
    Observable<OrderCheckEntity> checkGrab(@Field("orderUuid") String orderUuid);

    /**
     * Posts the caller's map and returns the resulting OrderEntity.
     */
    @POST("token/order/accept")
    @FormUrlEncoded
    Observable<OrderEntity> acceptOrder(@FieldMap HashMap<String, String> params);

    /**
     * Same map-in, OrderEntity-out shape as acceptOrder, but posted to the redistribute accept
     * path.
     */
    @POST("token/order/redistribute/accept")
    @FormUrlEncoded
    Observable<OrderEntity> acceptRedistributeOrder(@FieldMap HashMap<String, String> params);

    /**
     * Returns the response as a String, unlike the accept calls, which return an OrderEntity.
     */
    @POST("token/order/refuse")
    @FormUrlEncoded
    Observable<String> refuseOrder(@FieldMap HashMap<String, String> params);

    /**
     * Fetches one order by its orderUuid.
     */
    @POST("token/order/detail")
    @FormUrlEncoded
    Observable<OrderEntity> getOrderDetail(@Field("orderUuid") String orderUuid);

    /**
     * pickUpPassenger, depart and geton each post only the orderUuid and return an OrderEntity.
     * Nothing here enforces the order in which they are called.
     */
    @POST("token/order/pickup")
    @FormUrlEncoded
    Observable<OrderEntity> pickUpPassenger(@Field("orderUuid") String orderUuid);

    @POST("token/order/depart")
    @FormUrlEncoded
    Observable<OrderEntity> depart(@Field("orderUuid") String orderUuid);

    @POST("token/order/geton")
    @FormUrlEncoded
    Observable<OrderEntity> geton(@Field("orderUuid") String orderUuid);

    /**
     * Posts only the orderUuid and returns the order as an OrderEntity.
     */
    @POST("token/order/late/billing")
    @FormUrlEncoded
    Observable<OrderEntity> lateBilling(@Field("orderUuid") String orderUuid);

    /**
     * Non-String fields are converted to text with Retrofit's default string conversion, so a
     * mileage of 12.5 is sent as 12.5 and 3 as 3.0. mileType goes as a plain integer.
     */
    @POST("token/order/arrive")
    @FormUrlEncoded
    Observable<OrderEntity> arrive(@Field("orderUuid") String orderUuid, @Field("mileage") double mileage, @Field("mileType") int mileType);

    /**
     * Sends the mileage the same way but no mileType, and returns a String instead of an
     * OrderEntity.
     */
    @POST("token/order/special/arrive")
    @FormUrlEncoded
    Observable<String> specialArrive(@Field("orderUuid") String orderUuid, @Field("mileage") double mileage);

    /**
     * Fare changes are sent as a caller-built map, and the response comes back as the updated
     * OrderEntity.
     */
    @POST("token/order/fare/update")
    @FormUrlEncoded
    Observable<OrderEntity> updateFare(@FieldMap HashMap<String, String> params);

    /**
     * Same request shape as updateFare but posted to the confirm path.
     */
    @POST("token/order/fare/confirm")
    @FormUrlEncoded
    Observable<OrderEntity> confirmFare(@FieldMap HashMap<String, String> params);

    /**
     * The three fare queries take an orderUuid and return the same OrderCostEntity type from
     * different paths.
     */
    @POST("token/order/fare/items")
    @FormUrlEncoded
    Observable<OrderCostEntity> getFareItems(@Field("orderUuid") String orderUuid);

    @POST("token/order/fare/realtime")
    @FormUrlEncoded
    Observable<OrderCostEntity> getRealtimeFare(@Field("orderUuid") String orderUuid);

    @POST("token/order/fare/detail")
    @FormUrlEncoded
    Observable<OrderCostEntity> getOrderFare(@Field("orderUuid") String orderUuid);

    /**
     * Returns an OrderEntity, while finishOrder below returns only a String.
     */
    @POST("token/order/continue")
    @FormUrlEncoded
    Observable<OrderEntity> continueOrder(@Field("orderUuid") String orderUuid);

    @POST("token/order/finish")
    @FormUrlEncoded
    Observable<String> finishOrder(@Field("orderUuid") String orderUuid);

    /**
     * The cash, rush and balance calls each take just the orderUuid and return a String body.
     */
    @POST("token/order/cash/confirm")
    @FormUrlEncoded
    Observable<String> confirmCash(@Field("orderUuid") String orderUuid);

    @POST("token/order/pay/rush")
    @FormUrlEncoded
    Observable<String> rushFare(@Field("orderUuid") String orderUuid);

    /**
     * Cancels with a numeric reasonType plus free text; a null reason is left out of the form.
     */
    @POST("token/order/cancel")
    @FormUrlEncoded
    Observable<String> cancelOrder(@Field("orderUuid") String orderUuid, @Field("reasonType") int reasonType, @Field("reason") String reason);

    /**
     * Looks up cancellation details for one order.
     */
    @POST("token/order/cancel/desc")
    @FormUrlEncoded
    Observable<CancelDesEntity> getCancelDescription(@Field("orderUuid") String orderUuid);

    /**
     * complainType is a String here, although other type parameters in this interface are ints.
     */
    @POST("token/order/complain/add")
    @FormUrlEncoded
    Observable<String> complainOrder(@Field("orderUuid") String orderUuid, @Field("complainType") String complainType, @Field("complain") String complain);

    /**
     * Fetches the complaint outcome for one order.
     */
    @POST("token/order/complain/detail")
    @FormUrlEncoded
    Observable<ComplainResultEntity> getComplainResult(@Field("orderUuid") String orderUuid);

    @POST("token/pay/balance")
    @FormUrlEncoded
    Observable<String> payByBalance(@Field("orderUuid") String orderUuid);

    /**
     * Dispatch completion fields come from a caller-built map.
     */
    @POST("token/dispatch/complete")
    @FormUrlEncoded
    Observable<String> dispatchComplete(@FieldMap HashMap<String, String> params);

    /**
     * The hall, my-hall and my-trip lists are paged by nowPage and return TripInfoEntity lists.
     */
    @POST("token/trip/hall/list")
    @FormUrlEncoded
    Observable<List<TripInfoEntity>> getOrderHallList(@Field("nowPage") int nowPage);

    @POST("token/trip/hall/my/list")
    @FormUrlEncoded
    Observable<List<TripInfoEntity>> getMyOrderHallList(@Field("nowPage") int nowPage);

    @POST("token/trip/list")
    @FormUrlEncoded
    Observable<List<TripInfoEntity>> getMyTripList(@Field("nowPage") int nowPage);

    /**
     * One trip, looked up by tripUuid rather than orderUuid.
     */
    @POST("token/trip/detail")
    @FormUrlEncoded
    Observable<TripInfoEntity> getTripDetail(@Field("tripUuid") String tripUuid);

    /**
     * Publishes a trip from a caller-built map; publishTripByOrder below needs only an orderUuid.
     */
    @POST("token/trip/publish")
    @FormUrlEncoded
    Observable<String> publishTrip(@FieldMap HashMap<String, String> params);

    @POST("token/trip/publish/order")
    @FormUrlEncoded
    Observable<String> publishTripByOrder(@Field("orderUuid") String orderUuid);

    /**
     * The price is converted with Retrofit's default string conversion, so 30 goes out as 30.0.
     */
    @POST("token/trip/order/grab")
    @FormUrlEncoded
    Observable<OrderEntity> pickUpTripOrder(@Field("orderUuid") String orderUuid, @Field("price") double price);

    /**
     * The barcode fetch and delete calls both take the tripUuid and return a String.
     */
    @POST("token/trip/barcode")
    @FormUrlEncoded
    Observable<String> getTripBarCode(@Field("tripUuid") String tripUuid);

    @POST("token/trip/barcode/del")
    @FormUrlEncoded
    Observable<String> deleteTripBarCode(@Field("tripUuid") String tripUuid);

    /**
     * Takes no parameters and returns the rules as a list.
     */
    @POST("token/user/cash/rule")
    Observable<List<WithdrawRuleEntity>> getWithdrawRule();
}
