/*
 * Volley request that POSTs a codec-encoded byte body and decodes the raw reply with the same
 * ProtocolCodec. If decoding yields null, the codec's last error code and message become a
 * DataError, which Volley hands to the error listener. Otherwise the decoded object goes to the
 * success listener.
 */
package com.talnerix.model.service.net.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talnerix.common.util.Logger;
import com.talnerix.model.service.net.ProtocolCodec;

public class DataRequest<T> extends Request<T> {

	private Response.Listener<T> listener;
	private byte[] body;
	private ProtocolCodec<T> handler;


	public DataRequest(int method, String url, byte[] body,
			ProtocolCodec<T> handler, Response.Listener<T> listener,
			Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
		this.body = body;
		this.handler = handler;
	}

	@Override
	protected synchronized Response<T> parseNetworkResponse(
			NetworkResponse response) {
		T decodedResponse = handler.decode(response.data);
		Response<T> success = null;
		if (decodedResponse != null) {
			// Volley's cache headers are attached so that, when caching is enabled on the request,
			// Volley's own HTTP cache follows the server's headers.
			success = Response.success(decodedResponse,
					HttpHeaderParser.parseCacheHeaders(response));
		} else {
			ProtocolCodec.ErrorMsg errorMsg = handler.getLastError();
			Logger.debug("DataRequest",
					String.format("DataRequest return error [%s]", errorMsg));
			success = Response.error(new DataError(errorMsg.code,
					errorMsg.message));
		}

		return success;

	}

	@Override
	protected void deliverResponse(T response) {
		Logger.debug("DataRequest",
				String.format(
						"DataRequest return seccess [mListener = %s] [response = %s]",
						listener, response));
		if (listener != null)
			listener.onResponse(response);
	}

	public static class DataError extends VolleyError {

		public int code = 0;

		public DataError(int code, String message) {
			super(message);
			this.code = code;
		}

		/**
		 * Example: code 3 appends "ErrorCode:3!" to VolleyError's text.
		 */
		public String toString() {
			return super.toString() + String.format("ErrorCode:%s!", this.code);
		}
	}

	@Override
	public byte[] getBody() {
		return body;
	}

	/**
	 * Older Volley entry points for the body and its content type, forwarding to the current ones.
	 */
	public byte[] getPostBody() {
		return getBody();
	}

	public String getPostBodyContentType() {
		return getBodyContentType();
	}

	@Override
	public String getBodyContentType() {
		// The body is opaque codec output, so a generic binary type is declared.
		return "application/octet-stream";
	}

	public DataRequest setBody(byte[] data) {
		this.body = data;
		return this;
	}
}
