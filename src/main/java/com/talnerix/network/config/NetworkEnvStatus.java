/*
 * Network states as codes in which bit 15 (0x8000) marks online. Each connected state is the mask
 * plus a small number (2G 1, 3G 2, WiFi 3), and no network is zero.
 */
package com.talnerix.network.config;

public enum NetworkEnvStatus {

    /**
     * 无网络
     */
    ENV_STATUS_NONETWORK(0x0000),

    /**
     * 2G网络
     */
    ENV_STATUS_MOBILE_2G(0x8001),

    /**
     * 3G网络
     */
    ENV_STATUS_MOBILE_3G(0x8002),

    /**
     * WiFi网络
     */
    ENV_STATUS_WIFI(0x8003),

    /**
     * 在线状态掩码 (bit15)
     */
    ENV_ONLINE_MASK(0x8000);

    private int code;

    private NetworkEnvStatus(int code) {
        this.code = code;
    }

}
