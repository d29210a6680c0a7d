// Stand-in for the SDK core's utilities.
package com.lanvelor.fnsdk.core;

import java.math.BigInteger;
import java.security.MessageDigest;

public class SsjjFNUtility {
    public static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
