/*
 * Reads a whole text file into a string, trying the file system path first and, if no such file
 * exists, a resource of the same name from the system class loader. Errors are logged, and any
 * failure or missing source gives an empty string, never null.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextFileReader
{
    public TextFileReader()
    {
    }

    public static String readFileOrResource(String fileName)
    {
        String text = null;
        File file = new File(fileName);
        if(file.exists())
            try
            {
                FileInputStream stream = new FileInputStream(file);
                // Uses the platform default charset. readLine drops line endings and each line is
                // given "\n", so CRLF input comes out as LF and a final "\n" is always added.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuffer sb = new StringBuffer();
                for(String line = reader.readLine(); line != null; line = reader.readLine())
                {
                    sb.append(line);
                    sb.append("\n");
                }

                text = sb.toString();
                reader.close();
                stream.close();
            }
            catch(Exception ex)
            {
                // A failure leaves text null, so any partly read content is dropped and the empty
                // string is returned.
                Log.logThrowableError(ex);
            }
        else
        {
            // The system class loader takes resource names without a leading slash.
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            InputStream stream = classLoader.getResourceAsStream(fileName);
            if(stream != null)
            {
                java.io.ByteArrayOutputStream sb = new java.io.ByteArrayOutputStream();
                byte buffer[] = new byte[1024];
                try
                {
                    int len = stream.read(buffer);
                    // read returns -1 at end of stream, which ends the loop; a 0 would end it too.
                    while(len > 0)
                    {
                        sb.write(buffer, 0, len);
                        len = stream.read(buffer);
                    }
                    // Bytes are decoded with the default charset and kept as they are, so unlike
                    // the file branch, carriage returns survive and no final newline is added.
                    text = sb.toString();
                    stream.close();
                }
                catch(Exception ex)
                {
                    Log.logThrowableError(ex);
                }
            }
        }
        if(text == null)
            text = new String();
        return text;
    }
}
