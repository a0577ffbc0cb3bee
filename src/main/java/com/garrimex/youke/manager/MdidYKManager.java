/*
 * Asks the device identifier SDK for the OAID and hands the outcome to a caller-supplied callback.
 * getDeviceIds starts the SDK with this object as its listener. A failing init code reports
 * mdidFail at once, while the asynchronous code leaves the outcome to OnSupport. OnSupport reports
 * mdidSuc with a non-empty OAID, or mdidFail otherwise.
 */
package com.garrimex.youke.manager;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.garrimex.lib.common.utils.LogUtil;
import com.garrimex.lib.common.utils.StringToolsUtils;
import com.garrimex.youke.YKApplication;
import com.garrimex.youke.model.callback.MdidYKCallback;

public class MdidYKManager  implements IIdentifierListener {

    private static Context context = YKApplication.getAppContext();
    /**
     * Evaluates to "tag_MdidYKManager" for this class.
     */
    public String TAG = "tag_" + this.getClass().getSimpleName();
    private MdidYKCallback mdidCallback;

    public MdidYKManager(MdidYKCallback mdidCallback ){
        this.mdidCallback = mdidCallback;
    }

    //获取mdid信息
    public void getDeviceIds(){
        try{
            int ret = initMdidSdk();
            // A code not listed below, such as 0, matches no branch, so this path makes no
            // callback.
            if (ret == 1008612) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG, "不支持的设备");
            } else if (ret == 1008613) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG, "加载配置文件出错");
            } else if (ret == 1008611) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG, "不支持的设备厂商" );
            } else if (ret == 1008614) {
                LogUtil.e(TAG, "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
            } else if (ret == 1008615) {
                mdidCallback.mdidFail("");
                LogUtil.e(TAG, "反射调用出错");
            }
        }catch(Throwable e){
            // Any throwable from starting the SDK is reported the same way as a failing result
            // code.
            mdidCallback.mdidFail("");
            LogUtil.e(TAG,"getDeviceIds初始化失败");
        }
    }

    private int initMdidSdk() {
        // This object is registered as the listener, so the asynchronous result arrives in
        // OnSupport.
        return MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        if (idSupplier == null) {
            // A null supplier returns without calling the callback, so the caller gets neither
            // success nor failure.
            return;
        }
        try{
            String oaid = idSupplier.getOAID();
            idSupplier.getVAID();
            idSupplier.getAAID();
            // Only the OAID decides the outcome; a null or empty value goes to mdidFail("").
            if(!StringToolsUtils.isEmpty(oaid)){
                if(mdidCallback != null){
                    mdidCallback.mdidSuc(oaid);
                }
            }else{
                if(mdidCallback != null){
                    mdidCallback.mdidFail("");
                }
            }
        }catch(Throwable e){
            if(mdidCallback != null){
                mdidCallback.mdidFail("");
            }
            LogUtil.e(TAG,"getDeviceId回调失败");
        }
    }
}
