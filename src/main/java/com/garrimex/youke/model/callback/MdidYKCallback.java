/*
 * Receives the outcome of an OAID lookup: the id on success, a message on failure.
 */
package com.garrimex.youke.model.callback;

/**
 * @描述: mdid(OAID) 获取结果回调
 **/
public interface MdidYKCallback {

    void mdidSuc(String oaid);

    void mdidFail(String msg);
}
