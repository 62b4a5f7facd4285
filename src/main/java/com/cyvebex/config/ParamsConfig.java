package com.cyvebex.config;

/**
 * Fixed page addresses.
 */
public class ParamsConfig {

    /**
     * 隐私政策
     */
    public static final String PrivacyOne = "https://privacy.example/privacy-policy.html";

    /**
     * 用户协议
     */
    public static final String PrivacyTwo = "https://privacy.example/user-agreement.html";
}
