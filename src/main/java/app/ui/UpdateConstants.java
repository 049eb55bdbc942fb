/*
 * String constants for update descriptors: prompt and auto keys, product keys, action attribute
 * keys, update command names, and the root tag and file name.
 */
package app.ui;

public interface UpdateConstants
{
   public static final String PROMPT_KEY = "prompt";
   public static final String AUTO_KEY = "auto";

   public static final String PRODUCT_NAME_KEY = "productName";
   public static final String BUILD_NUMBER_KEY = "buildnumber";
   public static final String VERSION_KEY = "version";

   public static final String ACTIONS_KEY = "Actions";
   public static final String NAME_KEY = "name";
   public static final String PATH_KEY = "path";
   public static final String TO_PATH_KEY = "toPath";
   public static final String NEW_NAME_KEY = "newName";
   /**
    * DESCRIPTION_KEY and DESCRIPTION_ATTRIBUTE differ only in the case of the first letter, so
    * they are distinct strings.
    */
   public static final String DESCRIPTION_KEY = "Description";
   public static final String CREATE_TIME = "CreateTime";
   public static final String VALUE_ATTRIBUTE = "value";

   public static final String UPDATE_TYPE_KEY = "updateType";
   public static final String COMMAND_KEY = "command";
   /**
    * VALUE_KEY holds the same text as VALUE_ATTRIBUTE, so the two are interchangeable in
    * comparisons.
    */
   public static final String VALUE_KEY = "value";
   public static final String PRODUCT_VALUE_KEY = "productValue";
   public static final String DESCRIPTION_ATTRIBUTE = "description";

   public static final String REPLACE_ACTION = "replace";
   public static final String CONFIRM_ACTION = "confirm";

   /**
    * These command names are compared as exact literal strings, so changing any spelling changes
    * which commands match.
    */
   public static final String UPDATE_FILE_COMMAND = "UpdateFile";
   public static final String DELETE_FILE_COMMAND = "DelteteFile";
   public static final String RENAME_FILE_COMMAND = "RenameFile";
   public static final String CREATE_DIR_COMMAND = "CreateDirCommand";
   public static final String DELETE_DIR_COMMAND = "DeleteDir";
   public static final String RENAME_DIR_COMMAND = "RenameDir";
   public static final String ADD_ACTION = "add";

   /**
    * The update file name is the root tag followed by .xml.
    */
   public static final String UPDATE_ROOT_TAG = "VPUpdate";
   public static final String UPDATE_FILE_NAME = "VPUpdate.xml";
}
