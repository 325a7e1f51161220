// Stand-in for the GDT ad SDK (not served by any registry): the error handed to onError.
package com.qq.e.comm.util;

/**
 * Unlike the GDT class, which offers getErrorCode and getErrorMsg, this stub has no getters, so
 * the code and message it keeps cannot be read back.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
