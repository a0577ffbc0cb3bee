/*
 * Wraps xUtils HTTP calls behind a lazily created singleton and turns their callbacks into a
 * two-method string listener. post and get start asynchronous requests and return handles that can
 * cancel them. postEventLog builds an event-log JSON body and addresses it to the host chosen in
 * stored preferences. It sends the body through post without a listener, so the outcome is
 * ignored.
 */
package com.garrimex.youke.manager;

import com.alibaba.fastjson.JSON;
import com.garrimex.youke.model.request.EventLogYKRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 描述: xUtils3 单例管理器
 **/
public class RequestYKManager {

    //创建线程池
    public final static ExecutorService THREAD_POOL= Executors.newFixedThreadPool(5);

    /**
     * volatile ensures other threads see a fully built instance through the unlocked first check
     * in getInstance.
     */
    private static volatile RequestYKManager instance = null;

    public static RequestYKManager getInstance() {
        if (instance == null) {
            synchronized (RequestYKManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance == null)
                    instance = new RequestYKManager();
            }
        }
        return instance;
    }

    /**
     * xUtils3 请求回调
     */
    public interface ResponseListener {
        void onSuccess(String response);

        void onError(String response);
    }

    /**
     * * post 请求
     * @param requestParams 请求的地址 : + 请求的参数
     * @param listener 请求回调
     * @return 可取消的请求
     */
    public Callback.Cancelable post(RequestParams requestParams , ResponseListener listener){
        // Only success and error reach the listener; cancellation and completion give it nothing.
        return x.http().post( requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                //返回结果
                if(listener != null){
                    listener.onSuccess( result );
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //返回错误结果
                if(listener != null){
                    // The listener gets only the throwable's message, which can be null, not the
                    // throwable itself.
                    listener.onError( ex.getMessage() );
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * * get 请求
     * @param requestParams 请求的地址 : + 请求的参数
     * @param listener 请求回调
     * @return 可取消的请求
     */
    public Callback.Cancelable get(RequestParams requestParams , ResponseListener listener){

        // Unlike post, these callbacks call the listener without a null check, so get needs a
        // non-null listener.
        return x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                //返回结果
                listener.onSuccess( result );
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //返回错误结果
                listener.onError( ex.getMessage() );
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * * 点击/展示 日志提交
     * @param page      页面
     * @param event     点击事件
     */
    public void postEventLog(final String page, final String event){

        EventLogYKRequest eventLogRequest = new EventLogYKRequest();
        eventLogRequest.setPostion("in");
        eventLogRequest.setLogtype("mobile");
        eventLogRequest.setPage(page);
        eventLogRequest.setEvent(event);
        String body = JSON.toJSONString(eventLogRequest);
        // The base URL comes from getHostApi; with a stored flag outside 0 to 2 the base is "" and
        // the URL is just "/event/log".
        RequestParams params = new RequestParams(SharePreYKManager.getHostApi()+"/event/log");
        params.addHeader("sppid",eventLogRequest.decodeSppid());
        params.setBodyContentType("application/json");
        params.setBodyContent(body);
        // Passing null as the listener means the response and any error are dropped.
        post( params , null);
    }
}
