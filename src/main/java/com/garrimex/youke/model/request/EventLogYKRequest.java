/*
 * Holds the body of a click or display log and builds the sppid header that goes with it. The four
 * fields carry position, log type, page and event, and RequestJobsTest reads them from the posted
 * JSON under these same names. decodeSppid reads the stored device and user ids from preferences
 * and the channel from the manifest at call time, so the header always reflects the current login
 * state.
 */
package com.garrimex.youke.model.request;

import com.alibaba.fastjson.JSONObject;
import com.garrimex.youke.manager.AppInfoYKManager;
import com.garrimex.youke.manager.SharePreYKManager;

/**
 * @描述: 点击/展示 日志提交的请求体
 **/
public class EventLogYKRequest {

    /**
     * The wire key is read as "postion" in RequestJobsTest, so renaming the field or its accessors
     * would change the JSON the server gets.
     */
    private String postion;
    private String logtype;
    private String page;
    private String event;

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getLogtype() {
        return logtype;
    }

    public void setLogtype(String logtype) {
        this.logtype = logtype;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * 请求头 sppid: 设备与用户的标识及渠道号, 一个JSON对象
     */
    public String decodeSppid() {
        // Each value is read fresh on every call, so a login or logout is seen by the next request
        // without rebuilding this object.
        JSONObject sppid = new JSONObject();
        sppid.put("equipmentId", SharePreYKManager.getEquipmentId());
        sppid.put("oaid", SharePreYKManager.getOAID());
        sppid.put("androidId", SharePreYKManager.getAndroidID());
        sppid.put("smid", SharePreYKManager.getSMID());
        sppid.put("userId", SharePreYKManager.getUserId());
        sppid.put("token", SharePreYKManager.getToken());
        sppid.put("channel", AppInfoYKManager.getChannel());
        // fastjson leaves out entries whose value is null unless WriteMapNullValue is set, so an
        // unset id is absent rather than null.
        return sppid.toJSONString();
    }
}
