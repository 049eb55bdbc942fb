/*
 * Reads the named resource through this class's class loader on every getText call, with no
 * caching, and decodes its bytes as UTF-8. Any failure is logged and gives empty text.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Text of a class-path resource; a missing or unreadable resource gives empty text.
 */
public class TextResource {
    private final String name;

    public TextResource(String name) {
        this.name = name;
    }

    public String getText() {
        try {
            // ClassLoader resource names are class-path paths without a leading slash.
            InputStream in = getClass().getClassLoader().getResourceAsStream(name);
            if (in == null) {
                Log.logLine("cannot load: " + name);
                return "";
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) > -1;)
                out.write(buffer, 0, n);
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            Log.logThrowable(e);
            return "";
        }
    }
}
