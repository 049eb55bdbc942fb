/*
 * Collects string keys and fixed values used when reading and writing project configuration
 * properties. Interface fields are implicitly public, static and final, so every implementer and
 * caller shares these constants.
 */
package app.ui;

public interface ConfigKeys
{
  final String DEFAULT_CONFIGURATION_KEY = "DefaultConfiguration";
  final String CONFIGURATION_NAME_KEY = "ConfigurationName";
  final String MAIN_CLASS_KEY = "application.class";
  final String PARAMETERS_KEY = "application.parameters";
  final String VM_PARAMETERS_KEY = "application.vmparameters";
  final String JVM_VERSION_KEY = "JvmVersion";
  final String SOURCE_PATH_KEY = "SourcePath";
  final String LIBRARIES_KEY = "Libraries";
  final String SYS_KEY = "sys";
  final String NAME_KEY = "name";
  final String DEFAULT_PATH_KEY = "DefaultPath";
  final String DOC_PATH_KEY = "DocPath";
  final String OUT_PATH_KEY = "OutPath";
  /**
   * The escaped backslash leaves a single backslash in this relative executable path.
   */
  final String EXECUTABLE_PATH = "bin\\JBuilder.exe";
  final String BACKUP_PATH_KEY = "BackupPath";
  final String JDK_KEY = "JDK";
  final String PRODUCT_NAME = "JBuilder";
  /**
   * File extensions are listed without a leading dot.
   */
  final String[] EXTENSIONS = {"jpx"};
  final String PROPERTY_KEY = "property";
  final String VALUE_KEY = "value";
  final String CATEGORY_KEY = "category";
  final String RUNTIME_KEY = "runtime";
  final short DEFAULT_FLAG = (short) 0x1;
  final String WORKING_DIR_KEY = "WorkingDirectory";
}
