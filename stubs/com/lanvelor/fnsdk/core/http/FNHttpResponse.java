// Stand-in for the SDK core's HTTP answer.
package com.lanvelor.fnsdk.core.http;

public class FNHttpResponse {
    public String data;
}
