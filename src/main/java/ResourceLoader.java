import java.io.FileInputStream;
import java.io.InputStream;

import javax.swing.ImageIcon;

public class ResourceLoader {
    public static final String RESOURCE_PREFIX = "vpres://";

    private static ResourceLoader instance;

    public static ResourceLoader getInstance() {
        if(instance == null) {
            instance = new ResourceLoader();
        }
        return instance;
    }

    private byte[] readResourceBytes(String path) {
        byte[] rv;
        byte[] buff;
        InputStream is;
        try {
            is = this.getClass().getClassLoader().getResourceAsStream(path);
            // available() sizes the buffer. A missing resource gives a null stream that throws
            // when used, and the catch below reports that as a load failure.
            buff = new byte[is.available()];
            is.read(buff);
            is.close();
            rv = buff;
        } catch(Exception ex) {
            rv = null;
            Log.logLine("cannot load: " + path);
        } catch(Error err) {
            rv = null;
            Log.logLine("cannot load: " + path);
        }
        return rv;
    }

    public ImageIcon getIcon(String path) {
        ImageIcon rv;
        if((path == null) || !path.startsWith(RESOURCE_PREFIX)) {
            rv = new ImageIcon(path);
        } else {
            rv = loadClasspathIcon(path.substring(RESOURCE_PREFIX.length()));
        }
        return rv;
    }

    public InputStream openStream(String path) {
        InputStream rv = null;
        if((path == null) || !path.startsWith(RESOURCE_PREFIX)) {
            try {
                rv = new FileInputStream(path);
            } catch(Exception ex) {
                rv = null;
                Log.logLine("cannot load input stream resource from path: " + path);
            }
        } else {
            rv = openClasspathStream(path.substring(RESOURCE_PREFIX.length()));
        }
        return rv;
    }

    public InputStream openClasspathStream(String path) {
        InputStream rv;
        try {
            // getResourceAsStream returns null for a missing resource without throwing, so that
            // case returns null with no log line.
            rv = this.getClass().getClassLoader().getResourceAsStream(path);
        } catch(Exception ex) {
            Log.logLine("cannot load: " + path);
            rv = null;
        } catch(Error err) {
            Log.logLine("cannot load: " + path);
            rv = null;
        }
        return rv;
    }

    public ImageIcon loadClasspathIcon(String path) {
        ImageIcon rv;
        try {
            // A missing resource gives a null URL, which makes the ImageIcon constructor throw;
            // the catch reports that as a load failure.
            rv = new ImageIcon(this.getClass().getClassLoader().getResource(path));
        } catch(Exception ex) {
            Log.logLine("cannot load: " + path);
            rv = null;
        } catch(Error err) {
            Log.logLine("cannot load: " + path);
            rv = null;
        }
        return rv;
    }

    public static ResourceLoader getDefaultInstance() {
        if (instance == null) {
            instance = new ResourceLoader();
        }
        return instance;
    }
}
