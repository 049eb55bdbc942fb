package app.ui;

import java.security.MessageDigest;

/**
 * Turns a report key (element name, sequence, diagram id) into a short name that is safe for a
 * file or an anchor: the hexadecimal MD5 digest of the key's UTF-8 bytes. Equal keys give equal
 * names.
 */
public class HashUtil {
    private HashUtil() {
    }

    public static String hash(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes("UTF-8"));
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                hex.append(Character.forDigit((digest[i] >> 4) & 0xf, 16));
                hex.append(Character.forDigit(digest[i] & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e.toString());
        }
    }
}
