/*
 * Sends protocol requests over Volley and routes the results back through the ProtocolCodec. The
 * static init must run first: it builds the singleton with its codec, installs the default TLS
 * socket factory, and then creates the request queue and an ImageLoader backed by BFImageCache.
 * sendCached answers from CookieMap when allowed and otherwise queues an asynchronous POST, whose
 * SuccessCallback or ErrorCallback hands the outcome to the codec. sendOnce sends the same POST
 * but waits for it on the calling thread. isReady clears the cache and cancels queued requests.
 */
package com.talnerix.model.service.net.request;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.talnerix.common.util.Logger;
import com.talnerix.common.util.NetworkUtil;
import com.talnerix.model.service.MessageService;
import com.talnerix.model.service.net.HttpRequester;
import com.talnerix.model.service.net.ProtocolCodec;
import com.talnerix.model.service.net.ResponseCallback;
import com.talnerix.model.service.net.cookie.BFImageCache;
import com.talnerix.model.service.net.cookie.CacheData;
import com.talnerix.model.service.net.cookie.CacheManager;
import com.talnerix.support.PreferenceManager;

import java.util.Map;

public class RequestManager<T> implements HttpRequester<T> {
    private static RequestManager<?> instance;

    protected final String tag = getClass().getSimpleName();
    protected static boolean debug = false;

    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    ProtocolCodec<T> handler;
    /**
     * Guards the static init so that only its first call builds anything; later calls return the
     * same instance and ignore their arguments.
     */
    private static boolean initialized = false;

    public static HttpRequester<?> init(Context cxt, ProtocolCodec<?> handler) {
        if (initialized == false) {
            instance = new RequestManager(handler);
            // Runs before the queue is created, so HTTPS connections opened later through
            // HttpsURLConnection pick up the new default factory.
            TrustAllManager.installTrustAll();
            instance.requestQueue = Volley.newRequestQueue(cxt);
            BFImageCache.getInstance().initilize(cxt);
            instance.imageLoader = new ImageLoader(instance.requestQueue, BFImageCache.getInstance());
            initialized = true;

        }

        return instance;
    }


    public RequestManager(ProtocolCodec<T> handler) {
        this.handler = handler;
    }

    /**
     * Only sets the static debug flag, which every instance shares and which turns on parameter
     * logging in sendCached and sendOnce; the Application is not used.
     */
    @Override
    public HttpRequester<T> init(Application app, boolean isDebug) {

        debug = isDebug;

        return this;
    }

    @Override
    public synchronized void send(ResponseCallback<T> callback,
                                  Map<String, Object> params, int cmd) {
        this.sendCached(callback, params, cmd, true);
    }

    @Override
    public synchronized void sendCached(ResponseCallback<T> callback, Map<String, Object> params, int cmd, boolean shouldCache) {
        // With no network the callback fails at once with code -100, and neither the cache nor the
        // queue is touched.
        if (!NetworkUtil.isNetworkAvailable(PreferenceManager.getInstance().getContext())) {
            callback.onFailure(-100, null);
            return;
        }

        // A still valid cached result is delivered instead of sending the request, on the main
        // thread like an answer from the network, since callbacks touch views
        final CacheData<?> data = CacheManager.getStore().get(params, cmd);
        // The store is consulted even when shouldCache is false. That lookup still drops an
        // expired entry, but a hit is then ignored and the request is sent.
        if (shouldCache && data != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ((CacheData<T>) data).deliver(callback);
                }
            });
            return;
        }

        // The start time is captured before encoding and queueing, and it travels with both
        // listeners to the codec.
        long start = System.currentTimeMillis();

        com.android.volley.Response.Listener success = new SuccessCallback(this, callback, params, cmd, shouldCache, start);
        com.android.volley.Response.ErrorListener error = new ErrorCallback(this, callback, params, cmd, shouldCache, start);

        if (debug) {
            Logger.debug(tag, "---------http request start-----------------");
            Logger.debug(tag, "cmd is ：" + cmd);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() == null) {
                        Logger.debug(tag, entry.getKey().toString() + " = " + "[null]");
                    } else {
                        Logger.debug(tag, entry.getKey().toString() + " = "
                                + entry.getValue().toString());
                    }

                }
            }
            Logger.debug(tag, "---------http request end-----------------");
        }

        if (requestQueue != null) {
            try {
                Thread.sleep(2);
                Logger.debug(tag, "---------http map request actionCallback");

                // The codec turns the command and parameters into the binary body, and
                // PreferenceManager supplies the URL for each command.
                byte[] requestData = handler.encode(cmd, params);
                String url = PreferenceManager.getInstance().getTokenKeyForPhone(cmd);
                Request<T> request = new DataRequest<T>(Request.Method.POST, url, requestData, handler, success, error);
                request.setShouldCache(shouldCache);
                // The first attempt times out after 10000 ms. The single retry grows that by the
                // backoff multiplier, 10000 + 10000 × 1.0 = 20000 ms.
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                requestQueue.add(request);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            // Code -201 reports that the queue was never created, which means the static init has
            // not run.
            callback.onFailure(-201, null);
        }
    }

    /**
     * Synchronous variant: the request is never served from the cache or marked for caching, and
     * the result goes to handleResponse with shouldCache false. Volley delivers results on the
     * main thread, so the wait inside would never end if called there; call this method from a
     * worker thread.
     */
    @Override
    public void sendOnce(ResponseCallback<T> callback, Map<String, Object> params, int cmd) {

        if (!NetworkUtil.isNetworkAvailable(PreferenceManager.getInstance().getContext())) {
            callback.onFailure(-100, null);
            return;
        }

        long start = System.currentTimeMillis();

        if (debug) {

            Logger.debug(tag, "---------http request start-----------------");
            Logger.debug(tag, "cmd is ：" + cmd);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    if (entry.getValue() == null) {
                        Logger.debug(tag, entry.getKey().toString() + " = " + "[null]");
                    } else {
                        Logger.debug(tag, entry.getKey().toString() + " = "
                                + entry.getValue().toString());
                    }

                }
            }
            Logger.debug(tag, "---------http request end-----------------");

        }

        if (requestQueue != null) {
            try {
                Thread.sleep(2);
                Logger.debug(tag, "---------http map request actionCallback");
                // The body is encoded by MessageService rather than by handler, while the reply is
                // still decoded by handler.
                byte[] requestData = MessageService.getInstance().encode(cmd, params);

                RequestFuture<T> future = RequestFuture.newFuture();

                String url = PreferenceManager.getInstance().getTokenKeyForPhone(cmd);


                // The future serves as both the success and the error listener, so get() either
                // returns the decoded value or throws.
                DataRequest<T> request = new DataRequest<T>(Request.Method.POST, url, requestData, handler, future, future);
                request.setBody(requestData);

                request.setShouldCache(false);

                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                requestQueue.add(request);
                Logger.debug(tag, "---------future.get start");


                // Blocks until the request has completed
                T response = future.get();
                Logger.debug(tag, "---------future.get end");

                handler.handleResponse(callback, params, cmd, false, start, response);
            } catch (Exception e) {
                e.getCause();
                // Every failure reaches handleError as the exception itself, including an
                // ExecutionException that wraps the VolleyError and an interrupted wait.
                handler.handleError(callback, params, cmd, false, start, e);

            }
        } else {
            callback.onFailure(-201, null);
        }
    }


    /**
     * Clears every cached response and cancels every queued request, since CancelFilter matches
     * all of them, and always returns true.
     */
    @Override
    public boolean isReady() {
        CacheManager.getStore().clear();
        requestQueue.cancelAll(new CancelFilter(this));
        return true;
    }
}
