/*
 * Holds the Alipay verification public key and the plugin asset path. The key is not final: the
 * payment flow overwrites it with a key from the server reply.
 */
package com.fentera.sdk.alipay;

public class PartnerConfig {

	/**
     * 支付宝（RSA）公钥用于签名验证
     */
	static String RSA_ALIPAY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL+3TEkHk68iaAVsaVSAVfrnybxYLjnaA3MZ18/4gGNL1OhIxcoRlauprM01slJ5uuEVLgoMiAbJcNl52VjneVIj3PwIWggDgmA6L4PKZdkBh3qJKouvDSN36z0vWyjpl81BMW6+XyeZydeu8vtUoQnFWJb8Be9vVpcXaZPxqVrQIDAQAB";

	static final String ALIPAY_PLUGIN_NAME = "alipay/alipay_plugin223_0309.apk";
}
