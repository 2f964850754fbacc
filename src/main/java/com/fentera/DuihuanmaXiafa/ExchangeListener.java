/*
 * Reports how an exchange-code request ended: the code, a failure status, or a connection error.
 */
package com.fentera.DuihuanmaXiafa;

public interface ExchangeListener {
    public void onComplete(String exchangeCode);
    public void onFailed(String errorCode);
    public void onError(String error);
}
