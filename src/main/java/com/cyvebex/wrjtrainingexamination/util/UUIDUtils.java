/*
 * Turns text into Base64-encoded AES/CBC ciphertext and back, with a fixed key and IV taken from
 * the constants. encrypt runs aesEncryptToBytes and then base64Encode, and decrypt reverses this
 * through base64Decode and aesDecryptByBytes. Both entry points catch every exception and return a
 * string instead of throwing.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UUIDUtils {
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";//AES是加密方式 CBC是工作模式 PKCS5Padding是填充模式
    private static final String defaultKey = "YOUR_AES_KEY_16B";//AES固定格式为128/192/256 bits.即：16/24/32bytes。
    private static final String ENCODE = "UTF-8";
    private static final String zeroIv = "YOUR_AES_KEY_16B";
    private static final String defaultPrefix ="";

    /**
     * Returns "" for null, empty or whitespace-only input, and also when encryption throws.
     * Otherwise it returns defaultPrefix followed by the Base64 ciphertext.
     */
    public static String encrypt(String text){
        String data = "";
        try {
            if(!isEmpty(text)){
                String dataResult = defaultPrefix + base64Encode(aesEncryptToBytes(text));
                data = dataResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public static String decrypt(String data){
        String resData = "";
        try {
            // Input no longer than defaultPrefix, or not starting with it, is treated as plaintext
            // and returned unchanged. A null input throws here and the method returns "".
            if(data.length()>defaultPrefix.length()){

                String substring = data.substring(0, defaultPrefix.length() );


                if(substring.equals(defaultPrefix)){
                    String substring2 = data.substring(defaultPrefix.length());
                    // Bad Base64, wrong padding or a key mismatch throws, is caught below, and
                    // leaves resData as "".
                    resData = aesDecryptByBytes(base64Decode(substring2));
                }else{
                    resData=data;
                }
            }else{
                resData=data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resData;
    }

    /**
     * AES加密
     *
     * @param content 需要加密的内容
     */
    public static byte[] aesEncryptToBytes(String content) throws Exception {
        SecretKeySpec key = new SecretKeySpec(defaultKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);

        // The same IV is used on every call, so the same text always encrypts to the same bytes.
        // aesDecryptByBytes must use this exact key and IV.
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(zeroIv.getBytes()));
        byte[] encrypted = cipher.doFinal(content.getBytes(ENCODE));
        return encrypted;
    }


    /**
     * AES解密
     */
    public static String aesDecryptByBytes(byte[] encryptBytes) throws Exception {
        SecretKeySpec key = new SecretKeySpec(defaultKey.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);

        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(zeroIv.getBytes()));
        byte[] decryptBytes = cipher.doFinal(encryptBytes);
        // Uses the platform default charset, which is UTF-8 on Android and matches the ENCODE used
        // when encrypting.
        String decrypt = new String(decryptBytes);
        return decrypt;
    }


    public static String base64Encode(byte[] bytes) {
        // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters and ends with a newline;
        // Base64.decode with the same flag accepts that output.
        String result = Base64.encodeToString(bytes,0);

        return result;
    }

    public static byte[] base64Decode(String base64Code) throws Exception {
        byte[] data=null;
        // Null or blank input gives null, which aesDecryptByBytes passes to doFinal; that throws,
        // and decrypt catches it.
        if(!isEmpty(base64Code)){
            data = Base64.decode(base64Code,0);
        }
        return data;
    }

    public static boolean isEmpty(String text){
        // Whitespace-only text counts as empty because of trim().
        return null == text || "".equals(text.trim());
    }



}
