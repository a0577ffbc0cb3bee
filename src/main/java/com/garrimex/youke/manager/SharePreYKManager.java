/*
 * Stores and reads app settings as key-value pairs in one private SharedPreferences file. The
 * typed setPreference and getPreference pairs do the work. The named getters below read fixed keys
 * with fixed defaults, so they return whatever was written through a setter with the same key
 * string and type. getHostApi maps a stored flag to one of three base URLs that request code
 * builds on.
 */
package com.garrimex.youke.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrimex.lib.common.utils.TimeToolsUtils;
import com.garrimex.youke.YKApplication;
import com.garrimex.youke.constant.UrlYKConstant;

/**
 * @描述: 保存的本地存储的序列化到工具类
 **/
public class SharePreYKManager {

    /**
     * Every method opens this same file, so all keys share one namespace and writing an existing
     * key string overwrites its earlier value.
     */
    private static final String fileName = "youke_sp";  //存储文件名
    /**
     * Taken once when the class loads; every read and write goes through this context.
     */
    private static Context context = YKApplication.getAppContext();

    /**
     * 存储string数据
     */
    public static void setPreferenceString(String key, String values){
        // Android returns the same SharedPreferences object for a given name, so fetching it on
        // each call does not reread the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE);
        // commit writes on the calling thread and returns whether the write succeeded; that
        // boolean is discarded here and in the other setters.
        sharedPreferences.edit().putString(key, values).commit();
    }

    public static String getPreferenceString(String key, String defaultStr){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE);
        // Reading a key stored with another type throws ClassCastException, so each key must keep
        // one type across its set and get calls.
        return sharedPreferences.getString(key, defaultStr);
    }

    /**
     * 存储Boolean数据
     */
    public static void setPreferenceBoolean(String key, boolean values){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, values).commit();
    }

    public static boolean getPreferenceBoolean(String key, boolean defaultBoo){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defaultBoo);
    }

    /**
     * 存储long类型数据
     */
    public static void setPreferenceLong(String key, long value){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE );
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public static long getPreferenceLong(String key , long defaultLong){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE );
        return sharedPreferences.getLong(key, defaultLong);
    }

    /**
     * 存储int类型数据
     */
    public static void setPreferenceInt(String key, int value){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE );
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static int getPreferenceInt(String key , int defaultInt){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE );
        return sharedPreferences.getInt(key, defaultInt);
    }

    /**
     * 存储float类型数据
     */
    public static void setPreferenceFloat(String key, float value){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE );
        sharedPreferences.edit().putFloat(key, value).commit();
    }

    public static float getPreferenceFloat(String key , float defaultFloat){
        SharedPreferences sharedPreferences = context.getSharedPreferences( fileName , Context.MODE_PRIVATE );
        return sharedPreferences.getFloat(key, defaultFloat);
    }


    /************************************host********************************************/

    /**
     * 获取网络请求的根地址
     */
    public static String getHostApi(){
        String urlPrefix = "";
        // 域名刷新 与 手机环境进行配置
        int appEnvFlag = SharePreYKManager.getHostApiFlag();
        // 正式环境域名地址
        switch (appEnvFlag){
            // Flag 0 selects the release host, and 0 is also what getHostApiFlag returns when
            // nothing is stored.
            case 0:{
                urlPrefix = UrlYKConstant.HOST_API_RELEASE;
                break;
            }
            //测试数据
            case 1: {
                // Flag 1 selects the test host.
                urlPrefix = UrlYKConstant.HOST_API_TEST;
                break;
            }
            //灰度地址
            case 2:{
                // Flag 2 selects the grey host.
                urlPrefix = UrlYKConstant.HOST_API_GREY;
                break;
            }
            default:{
                // Any other stored flag, for example 3 or -1, gives "", so callers end up with
                // paths that have no host.
                urlPrefix = "";
                break;
            }
        }
        return urlPrefix;
    }

    //获取flag
    public static int getHostApiFlag(){
        // The default of 0 means a fresh install uses the release host until another flag is
        // saved.
        return getPreferenceInt("SP_API_HOST_FLAG" , 0);
    }


    /************************************app********************************************/

    //设备ID
    public static String getEquipmentId(){
        return getPreferenceString("SP_EQUIPMENTID" ,"");
    }

    //smid
    public static String getSMID(){
        return getPreferenceString("SP_SMID" ,"");
    }

    //oaid
    public static String getOAID(){
        return getPreferenceString("SP_OAID" ,"");
    }

    //androidId
    public static String getAndroidID(){
        return getPreferenceString("SP_ANDROIDID" ,"");
    }

    //安装时间
    public static long getAppInstallTime(){
        // The default is the current time, so until a value is saved each call returns a new "now"
        // rather than a fixed install time.
        return getPreferenceLong("SP_APPINSTALLTIME" , TimeToolsUtils.getCurrentTime() );
    }

    //快速升级时间
    public static long getAppUpdateTime(){
        // Same fallback as the install time: an unsaved value reads as the time of the call.
        return getPreferenceLong("SP_APPUPDATETIME" ,TimeToolsUtils.getCurrentTime());
    }

    //获取用户协议
    public static String getUrlProtocol(){
        return getPreferenceString("SP_URL_PROTOCOL" ,"");
    }

    //获取隐私政策
    public static String getUrlAgreement(){
        return getPreferenceString("SP_URL_AGREEMENT" ,"");
    }

    //获取个人信息
    public static String getUrlOffprotocol(){
        return getPreferenceString("SP_URL_OFFPROTOCOL" ,"");
    }

    //第一次打开
    public static int getFirstopen(){
        // Defaults to 1 when unset, so a fresh install reads as a first open.
        return getPreferenceInt("SP_FIRSTOPEN" ,1);
    }

    /************************************user********************************************/

    //用户token
    public static String getToken(){
        return getPreferenceString("SP_USER_TOKEN" ,"");
    }

    //用户头像
    public static String getUrlUserPic(){
        return getPreferenceString("SP_URL_USERPIC" ,"");
    }

    //用户是否登录
    public static int getIsLogin(){
        // Defaults to 1, the value isLogin treats as logged in, so an install with no saved value
        // counts as logged in.
        return getPreferenceInt("SP_USER_ISLOGIN" ,1);
    }

    //用户id
    public static String getUserId(){
        return getPreferenceString("SP_USER_ID" ,"");
    }

    //用户注册时间
    public static long getRegisterTime(){
        // An unsaved registration time falls back to the time of the call, the same as the install
        // and update times.
        return getPreferenceLong("SP_REGISTERTIME" ,TimeToolsUtils.getCurrentTime());
    }

    //用户名
    public static String getUserName(){
        return getPreferenceString("SP_USER_NAME" ,"");
    }

    //用户头像
    public static String getUserPic(){
        return getPreferenceString("SP_USER_PIC" ,"");
    }

    //用户邀请码
    public static String getUserCode(){
        return getPreferenceString("SP_USER_CODE" ,"");
    }

    //用户微信是否绑定
    public static int getBindWx(){
        // Unset reads as 0, unlike the login and first-open flags, which default to 1.
        return getPreferenceInt("SP_USER_BIND_WX" ,0);
    }

    //用户绑定的手机号
    public static String getBindMobile(){
        return getPreferenceString("SP_USER_BIND_MOBILE" ,"");
    }

    //用户acs
    public static String getHostAcs(){
        return getPreferenceString("SP_HOST_ACS" ,"");
    }

    //用户bus
    public static String getHostBus(){
        return getPreferenceString("SP_HOST_BUS" ,"");
    }

    //用户domain_bus
    public static String getDomainBus(){
        return getPreferenceString("SP_DOMAIN_BUS" ,"");
    }

    //是否完成了重复的上报
    public static int getReReport(){
        // Unset reads as 0, so a missing key counts as not done; getIsAnalyze below works the same
        // way.
        return getPreferenceInt("SP_REREPORT" , 0);
    }

    //是否完成了新增用户的分析
    public static int getIsAnalyze(){
        return getPreferenceInt("SP_IS_ANALYZE" , 0);
    }



    /************************************配置********************************************/

    //跳跳走 总步数
    public static long getZouStepSum(){
        // The step total is kept as a long and reads 0 when nothing is stored.
        return getPreferenceLong("SP_ZOU_STEP_SUM" , 0 );
    }

    //跳跳走是否弹框
    public static boolean getZouIsShowGuide(){
        // A missing key reads false, so the guide counts as not yet shown.
        return getPreferenceBoolean("SP_ZOU_ISSHOW_GUIDE" ,false);
    }

    //第一次使用是否弹框
    public static boolean getIsPermission(){
        // Reads false until true is saved under SP_ISPERMISSION.
        return getPreferenceBoolean("SP_ISPERMISSION" ,false);
    }

    //第一次使用是否弹框
    public static int getFirstInit(){
        // Defaults to 1 like getFirstopen, but reads its own key SP_FIRSTINIT.
        return getPreferenceInt("SP_FIRSTINIT" ,1);
    }
}
