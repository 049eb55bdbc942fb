package app.ui;

import java.io.FileInputStream;

/**
 * Debug tool to transform EOL termination convention.
 */
public class LineEndingTester {
    
    
    /**
     * Start conversion.
     *
     * @param args the cmd line args
     */
    public static void main(String[] args) {
        
        try {
            FileInputStream fis = new FileInputStream("d:\\java\\Projects\\vpide_jb_20020318\\Program\\src\\vpide\\run\\ProgramRunner.java");
            try {
                // available() is taken as the file length, so the whole file is read in one call.
                // The bytes are decoded with the platform default charset, and each \n becomes
                // \r\n.
                byte[] data = new byte[fis.available()];
                fis.read(data);
                fis.close();
                
                // put into string
                String in = new String(data);
                
                // map properly
                String out = StringUtil.replace(in, "\n", "\r\n");
                
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
