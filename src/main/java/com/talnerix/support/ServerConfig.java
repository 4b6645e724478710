/*
 * Chooses server endpoints for one build environment. Each enum constant holds host names and
 * derives four URLs from them in its constructor. The class's static initializer copies the URLs
 * of the selected environment into public static fields, which other classes read.
 */
package com.talnerix.support;

public class ServerConfig {

	/** CONFIG_ADDRESS: UpdateConfigCallback reads the update configuration JSON here. */
	public static String httpTokenUrl ;

	public static String xactionUrl ;

	public static String backupXactionUrl ;

	public static String fallbackXactionUrl ;
	
	/**
	 * Only the value present when the class initializes counts; changing it later does not update
	 * the copied URLs.
	 */
	protected static Environment2 environment = Environment2.DEVELOP;

	static {
		// Runs once at class load, so the four static fields stay fixed unless they are assigned
		// directly.
		httpTokenUrl = environment.httpTokenUrl;
		xactionUrl = environment.xactionUrl;
		backupXactionUrl = environment.backupXactionUrl;
		fallbackXactionUrl = environment.fallbackXactionUrl;
	}

	public enum Environment2 {
		/** 正式环境*/
		PRODUCTION("203.0.113.1",  "203.0.113.1", "203.0.113.1","203.0.113.2"),
		/** 预发布测试环境*/
		QUASI_PRODUCTION("203.0.113.3", "203.0.113.3", "203.0.113.3"),
		/** 开发环境*/
		DEVELOP("203.0.113.4","203.0.113.4","203.0.113.4");
		

		/**
		 * The hosts line up with the URLs: main gives the token URL, secondary gives xactionUrl,
		 * tertiary gives the backup URL, and fallback gives the fallback URL.
		 */
		public final String mainHost, secondaryHost, tertiaryHost,
				fallbackHost;

		public final String httpTokenUrl, xactionUrl, backupXactionUrl,
				fallbackXactionUrl;

		Environment2(String mainHost, String secondaryHost, String tertiaryHost) {
			// Environments given three hosts reuse the tertiary host as the fallback, so only the
			// port differs between their backup and fallback URLs.
			this(mainHost, secondaryHost, tertiaryHost, tertiaryHost);
		}

		Environment2(String mainHost, String secondaryHost,
				String tertiaryHost, String fallbackHost) {
			this.mainHost = mainHost;
			this.secondaryHost = secondaryHost;
			this.tertiaryHost = tertiaryHost;
			this.fallbackHost = fallbackHost;

			// The token URL uses plain http on port 81; the xaction URLs use https on port 8443,
			// or 9876 for the fallback.
			this.httpTokenUrl = "http://" + this.mainHost + ":81/st/g/mtoken";
			this.xactionUrl = "https://" + this.secondaryHost + ":8443/xaction";
			this.backupXactionUrl = "https://" + this.tertiaryHost
					+ ":8443/xaction";
			this.fallbackXactionUrl = "https://" + fallbackHost + ":9876/xaction";
		}
	}

}
