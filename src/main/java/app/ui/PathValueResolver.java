package app.ui;

import java.io.File;

public class PathValueResolver implements ProjectKeys2 {

    /** resolves a path value
     * 
     * @param wrapper The node holding the path value
     * @param rootPath the path that relative values are resolved against
     * @return the path value as a string
     */
    public static String resolvePath(XmlElementWrapper wrapper, String rootPath) {
        String pathValue = wrapper.getStringValueOrEmpty("value");
        if (!wrapper.getBooleanValue("isAbsolute")) {
            pathValue = new File(rootPath,pathValue).getAbsolutePath();
        }
        
        return pathValue;
    }
    
}
