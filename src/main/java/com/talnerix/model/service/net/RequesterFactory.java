/*
 * Builds the app's shared requester and keeps it in a static field: init wraps MessageService's
 * codec in RequestManager, then runs the requester's own init. getRequester returns that instance,
 * which is null until init has run.
 */
package com.talnerix.model.service.net;

import android.app.Application;

import com.talnerix.model.service.MessageService;
import com.talnerix.model.service.net.request.RequestManager;
import com.talnerix.xaction.protocol.MessageContentExtensions;

/**
 * Holds the app's one requester: RequestManager with MessageService as its codec.
 */
public class RequesterFactory {

    private static HttpRequester<MessageContentExtensions.MessageBody> requester;

    @SuppressWarnings("unchecked")
    public static void init(Application app, boolean isDebug) {
        // What gets stored is the result of the chained init(app, isDebug), not what
        // RequestManager.init returns.
        requester = ((HttpRequester<MessageContentExtensions.MessageBody>) RequestManager.init(app,
                MessageService.getInstance())).init(app, isDebug);
    }

    public static HttpRequester<MessageContentExtensions.MessageBody> getRequester() {
        return requester;
    }
}
