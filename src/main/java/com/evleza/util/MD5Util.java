/*
 * Returns the SHA-256 digest of a string's UTF-8 bytes as 64 lowercase hex characters.
 */
package com.evleza.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    /**
     * 字符串（UTF-8）的 SHA-256 摘要，小写十六进制
     */
    public static String sha256Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // For a Byte, %x formats the value as unsigned, so -1 gives "ff" and 10 gives
                // "0a"; the 0 pad keeps two digits per byte.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is rethrown unchecked instead of
            // being declared.
            throw new IllegalStateException(e);
        }
    }
}
