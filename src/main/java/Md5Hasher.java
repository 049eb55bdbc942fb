/*
 * Returns the 16-byte MD5 digest of the data as 32 lowercase hexadecimal characters.
 */
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a byte array, as hexadecimal text.
 */
public class Md5Hasher {

    public String hash(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < digest.length; i++)
                hex.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
