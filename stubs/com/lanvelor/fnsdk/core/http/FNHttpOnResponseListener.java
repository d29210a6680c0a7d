// Stand-in for the SDK core's HTTP callback.
package com.lanvelor.fnsdk.core.http;

public interface FNHttpOnResponseListener {
    void onResponse(FNHttpResponse fnHttpResponse);
}
