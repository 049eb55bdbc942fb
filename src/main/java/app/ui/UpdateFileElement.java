package app.ui;

/**
 * A file named in the update file: its path as written there (with the plug-in or application
 * placeholder), the path it resolves to, and the server and upload path it is fetched from.
 */
public class UpdateFileElement {
    private final String path;
    private String resolvedPath;
    private String server;
    private String uploadPath;

    public UpdateFileElement(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getResolvedPath() {
        return resolvedPath;
    }

    public void setResolvedPath(String resolvedPath) {
        this.resolvedPath = resolvedPath;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }
}
