package com.garrimex.youke.manager;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Request3YKManager {

    /**
     * Each call keeps its own result, so a late or failed request can't reach another call's.
     */
    public synchronized String postSync(String url, String body,String sppid) {
        final String[] rtn = {""};
        CountDownLatch countDownLatch = new CountDownLatch(1);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpClient client = new OkHttpClient();
                    MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
                    RequestBody requestBody = RequestBody.create(body, mediaType);
                    Request request = new Request.Builder().url(url)
                            .addHeader("sppid", sppid)
                            .post(requestBody).build();
                    Response response = client.newCall(request).execute();
                    // Any non-2xx status yields an empty string.
                    if (response.isSuccessful()) {
                        rtn[0] = response.body().string();
                    } else {
                        response.close();
                        rtn[0] = "";
                    }
                    countDownLatch.countDown();
                } catch (IOException e) {
                    e.printStackTrace();
                    rtn[0] = "";
                    countDownLatch.countDown();
                }
            }
        }).start();
        try {
            // Waits at most 3000 ms and returns this call's rtn whether or not the request finished;
            // an exception other than IOException never counts down, so the full wait elapses.
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return rtn[0];
    }

}
