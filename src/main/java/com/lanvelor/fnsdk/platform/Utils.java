/*
 * Helpers that sign and send GET requests for payment flows. postBilibiliOrder reports a pair of
 * platform and Bilibili order numbers and ignores the reply. getPaySign asks the server for a pay
 * signature and delivers it through an SsjjFNListener. Both methods build the "sign" parameter the
 * same way: an md5 of the sent values plus a seconds timestamp.
 */
package com.lanvelor.fnsdk.platform;

import android.content.Context;
import android.text.TextUtils;

import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNUtility;
import com.lanvelor.fnsdk.core.http.FNHttp;
import com.lanvelor.fnsdk.core.http.FNHttpOnResponseListener;
import com.lanvelor.fnsdk.core.http.FNHttpResponse;

import org.json.JSONObject;

class Utils {
    public static void postBilibiliOrder(Context context, String uid, final String fnOrder, String biliOrder){
        // The timestamp is whole seconds since the epoch, as a string; for example, 1234567 ms
        // gives "1234".
        String time = (System.currentTimeMillis()/1000) + "";
        // The values are joined with no separators, in a fixed order: gameId, platformId, uid,
        // fnOrder, biliOrder, time. The same values are also sent as parameters, so changing the
        // order or adding a value changes the hash.
        String hash = SsjjFNUtility.md5(FNConfig.fn_gameId + FNConfig.fn_platformId + uid + fnOrder + biliOrder + time);
        // No response listener is attached, so the outcome of this request is never reported.
        FNHttp.create().url("https://api.example/sdk/api/single_order.php").method("GET")
                .addParam("type", "check_order")
                .addParam("gameid", FNConfig.fn_gameId)
                .addParam("pid", FNConfig.fn_platformId)
                .addParam("uid", uid)
                .addParam("order", fnOrder)
                .addParam("order_no", biliOrder)
                .addParam("time", time)
                .addParam("sign", hash)
                .exec(context);
    }

    public static void getPaySign(Context context, final String game_money, String total_fee,
                                 String notify_url, String out_trade_no,
                                 final SsjjFNListener signListener){

        String time = (System.currentTimeMillis()/1000) + "";
        // This hash covers only the four pay values and the time, in that order. It leaves out the
        // game or platform ids.
        String hash = SsjjFNUtility.md5(game_money + total_fee + notify_url + out_trade_no + time);
        FNHttp.create().url(FNConfigBilibili.payNotiryUrl).method("GET")
                .addParam("type", "sign")
                .addParam("game_money", game_money)//币数量
                .addParam("total_fee", total_fee)//钱数量
                .addParam("notify_url", notify_url)//支付成功回调地址
                .addParam("out_trade_no", out_trade_no)
                .addParam("time", time)
                .addParam("sign", hash)
                .onResponse(new FNHttpOnResponseListener() {
                    @Override
                    public void onResponse(FNHttpResponse fnHttpResponse) {
                        try {
                            // Any failure lands in the catch and reports code 1 with null params.
                            // That covers a body that is not JSON, or a missing "code" or "data".
                            JSONObject transParams = new JSONObject(fnHttpResponse.data);
                            int code = transParams.getInt("code");
                            // Only code 1 with a non-empty "data" yields callback 0 with "sign"
                            // set. Every other case reports 1.
                            if (code == 1) {
                                String sign = transParams.getString("data");
                                if(TextUtils.isEmpty(sign)) {
                                    signListener.onCallback(1, "获取签名失败", null);
                                }else {
                                    SsjjFNParams out = new SsjjFNParams();
                                    out.put("sign", sign);
                                    signListener.onCallback(0, "success", out);
                                }
                            }else {
                                signListener.onCallback(1, "获取签名失败", null);
                            }
                        } catch (Exception e) {
                            signListener.onCallback(1, "获取签名失败", null);
                        }

                    }
                })
                .exec(context);
    }
}
