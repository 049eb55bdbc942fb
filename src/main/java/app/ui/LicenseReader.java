/*
 * Reads a newline-separated text file and keeps its owner line as the licensee only when the
 * fourth line equals a checksum computed from the third. All failures are logged and leave the
 * licensee null.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.util.StringTokenizer;

/** 
 * Reads a license file and accepts its licensee when the checksum matches.
 */
public class LicenseReader {

    /**
     * Stays null unless the file was read and its checksum matched.
     */
    private String licensee;
   
    /**  
     * Read the licensee, license and checksum lines from a text file.
     */
    public LicenseReader(File licenseFile) {
        try {
            FileInputStream fis = null;
            fis = new FileInputStream(licenseFile);
            
            byte bytes[] = new byte[fis.available()];
            fis.read(bytes); fis.close();
            String text = new String(bytes);
            
            StringTokenizer st = new StringTokenizer(text, "\n");
            
            String owner = "";
            String license = "";
            String timeStamp = "";
            String checkSum = "";
            
            // Line order is timestamp, owner, license, checksum; missing lines stay empty strings,
            // which will not match a computed checksum.
            if (st.hasMoreTokens()) {
                timeStamp = st.nextToken();
            }
            if (st.hasMoreTokens()) {
                owner = st.nextToken();
            }
            if (st.hasMoreTokens()) {
                license = st.nextToken();
            }
            if (st.hasMoreTokens()) {
                checkSum = st.nextToken();
            }
         
            if (checkSum.equals(computeChecksum(license))) {
                this.licensee = owner;
            }
        }
        catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }
    
    private static String computeChecksum(String license) {
        String checkSum = "";
        
        int n = license.length();
        byte[] bytes = license.getBytes();
        // An empty license line makes this index throw ArrayIndexOutOfBoundsException, which the
        // constructor's catch logs, leaving the licensee null.
        byte previous = bytes[0];
        
        // Each byte is shifted using the previously shifted byte.
        for (int i = n - 1; i >= 0; i--){
            bytes[i] += (previous + i) % 10;
            previous = bytes[i];
        }
        
        checkSum = Base64Codec.encodeToString(bytes);
        return checkSum;
    }
    
    /**
     * @return java.lang.String
     */
    public String getLicensee() {
        return this.licensee;
    }
}
