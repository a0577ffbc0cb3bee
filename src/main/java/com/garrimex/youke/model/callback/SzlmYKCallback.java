package com.garrimex.youke.model.callback;

/**
 * @描述: 数字联盟 dataId 获取结果回调
 **/
public interface SzlmYKCallback {

    void szlmSuc(String id);

    void szlmFail(String id);
}
