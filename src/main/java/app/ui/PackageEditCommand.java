/*
 * Holds the arguments of one package or class edit and renders them as a comma-separated title
 * string. Each setter sets the mode and action, stores its own arguments and nulls the fields the
 * other setters use; getTitle then picks the builder from the mode and, in mode 1, from which
 * fields are set. After execute the mode is -1, so getTitle returns null.
 */
package app.ui;

public class PackageEditCommand extends JavaToCsProcessor
{
  private String pkgName;
  private String clsName;
  private String newClsName;
  private String parentPkgName;
  private String newPkgName;
  private String description;
  private String parentName;
  private char action;
  private String superName;
  private String newClsSuffix;
  private String notes;
  private int mode;

  /**
   * The prefix depends on newPkgName: null gives "sPkgAddPkg_" plus action and pkgName, otherwise
   * "pkgeAddPkg_" plus action and newPkgName. Null notes or description add nothing between the
   * commas, but a null parentName or parentPkgName is appended by StringBuffer as the text "null".
   */
  private String buildAddPackageKey()
  {
    StringBuffer buffer = new StringBuffer();
    if (this.newPkgName == null)
    {
      buffer.append("sPkgAddPkg_");
      buffer.append(this.action);
      buffer.append(this.pkgName);
    }
    else
    {
      buffer.append("pkgeAddPkg_");
      buffer.append(this.action);
      buffer.append(this.newPkgName);
    }
    buffer.append(",");
    buffer.append(this.parentName);
    buffer.append(",");
    if (this.notes != null)
      buffer.append(this.notes);
    buffer.append(",");
    if (this.description != null)
      buffer.append(this.description);
    buffer.append(",");
    buffer.append(this.parentPkgName);
    return buffer.toString();
  }

  public void setAddPackage(char action, String pkgName, String newPkgName, String parentPkgName, String parentName, String notes, String description)
  {
    this.action = action;
    this.mode = 1;
    this.pkgName = pkgName;
    this.newPkgName = newPkgName;
    this.notes = notes;
    this.description = description;
    this.parentPkgName = parentPkgName;
    this.parentName = parentName;
    this.clsName = null;
    this.superName = null;
    this.newClsSuffix = null;
    this.newClsName = null;
  }

  // Resets the command to its empty state
  public void execute()
  {
    this.action = '1';
    this.mode = -1;
    this.clsName = null;
    this.notes = null;
    this.description = null;
    this.newClsSuffix = null;
    this.newClsName = null;
    this.parentPkgName = null;
    this.newPkgName = null;
    this.superName = null;
    this.parentName = null;
  }

  public void setRenameClass(char action, String pkgName, String newPkgName, String clsName, String superName, String newClsSuffix, String newClsName, String notes, String description)
  {
    this.action = action;
    this.mode = 1;
    this.pkgName = pkgName;
    this.newPkgName = newPkgName;
    this.newClsSuffix = newClsSuffix;
    this.newClsName = newClsName;
    this.superName = superName;
    this.clsName = clsName;
    this.notes = notes;
    this.description = description;
    this.parentPkgName = null;
    this.parentName = null;
  }

  /**
   * Example: action 'u', newPkgName "b", notes null, description "d", pkgName "a" gives
   * "pkgeUp_ub,,d,a".
   */
  private String buildUpdatePackageKey()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("pkgeUp_");
    buffer.append(this.action);
    buffer.append(this.newPkgName);
    buffer.append(",");
    if (this.notes != null)
      buffer.append(this.notes);
    buffer.append(",");
    if (this.description != null)
      buffer.append(this.description);
    buffer.append(",");
    buffer.append(this.pkgName);
    return buffer.toString();
  }

  /**
   * Mode 1 comes from setAddPackage or setRenameClass and mode 2 from setUpdatePackage; any other
   * mode, including -1 after execute, returns null.
   */
  public String getTitle()
  {
    String str = null;
    if (this.mode == 1)
      str = buildPackageKey();
    else if (this.mode == 2)
      str = buildUpdatePackageKey();
    return str;
  }

  /**
   * Same shape as the package key: a null newPkgName selects the sPkgAddCls_ prefix with pkgName,
   * otherwise pkgeAddCls_ with newPkgName. superName and clsName are appended as they are, so a
   * null becomes "null".
   */
  private String buildAddClassKey()
  {
    StringBuffer buffer = new StringBuffer();
    if (this.newPkgName == null)
    {
      buffer.append("sPkgAddCls_");
      buffer.append(this.action);
      buffer.append(this.newClsSuffix);
      buffer.append(",");
      buffer.append(this.newClsName);
      buffer.append(",");
      buffer.append(this.pkgName);
    }
    else
    {
      buffer.append("pkgeAddCls_");
      buffer.append(this.action);
      buffer.append(this.newClsSuffix);
      buffer.append(",");
      buffer.append(this.newClsName);
      buffer.append(",");
      buffer.append(this.newPkgName);
    }
    buffer.append(",");
    buffer.append(this.superName);
    buffer.append(",");
    if (this.notes != null)
      buffer.append(this.notes);
    buffer.append(",");
    if (this.description != null)
      buffer.append(this.description);
    buffer.append(",");
    buffer.append(this.clsName);
    return buffer.toString();
  }

  /**
   * parentPkgName takes priority: setAddPackage sets it while setRenameClass clears it, so a
   * rename yields the class key when clsName is set; with both null the title is null.
   */
  private String buildPackageKey()
  {
    String str = null;
    if (this.parentPkgName != null)
      str = buildAddPackageKey();
    else if (this.clsName != null)
      str = buildAddClassKey();
    return str;
  }

  public void setUpdatePackage(char action, String newPkgName, String pkgName, String notes, String description)
  {
    this.mode = 2;
    this.action = action;
    this.newPkgName = newPkgName;
    this.notes = notes;
    this.description = description;
    this.pkgName = pkgName;
    this.clsName = null;
    this.parentPkgName = null;
    this.superName = null;
    this.newClsSuffix = null;
    this.newClsName = null;
    this.parentName = null;
  }
}
