/**
 * Declares an update command: string constants name four update types and the keys and modes used
 * to describe one, and implementations report the type, confirmation, path entry and replace mode,
 * and give back an UpdateCommand for a directory path through withPath.
 */
public interface UpdateCommand {

    public final static String UPDATE_FILE = "UpdateFile";

    public final static String DELETE_FILE = "DeleteFile";

    public final static String CREATE_DIR = "CreateDir";

    public final static String DELETE_DIR = "DeleteDir";

    public final static int BUFFER_SIZE = 1024;

    public final static String UPDATE_TYPE = "updateType";

    public final static String PATH = "path";

    public final static String TO_PATH = "toPath";

    public final static String CONFIRM = "confirm";

    public final static String ADD = "add";

    public final static String REPLACE = "replace";

    public String getUpdateType();

    public boolean isConfirmed();

    public TextSettings getPathEntry();

    public boolean isReplace();

    public UpdateCommand withPath(String dirPath);
}
