/*
 * String helpers: camel case to underscores, MD5 hex digests, and joining values with a separator.
 */
package net.duohuo.core.util;

import java.security.MessageDigest;

public class StrUtil {

    /** "fansCount" becomes "fans_count"; a name without capitals is returned as it is. */
    public static String camel2Underline(String name) {
        if (name == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                // Every capital becomes '_' plus its lower case, the first letter too: "Name"
                // gives "_name".
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes positive and %02x pads to two digits, so
                // each byte gives two characters and the digest 32.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, a null text included, comes out as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public static String join(Object[] parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // The separator goes only between parts: [a, b, c] with "," gives "a,b,c"; an empty
            // array gives ""; a null part reads "null".
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
