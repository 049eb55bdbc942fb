package app.ui;

/**
 * Holds the fields of one package or class edit and turns them into a comma-separated title
 * string.
 */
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
   * Example: action 'A', pkgName "util", no newPkgName, parentName "root", notes null, description
   * "d" and parentPkgName "base" give "sPkgAddPkg_Autil,root,,d,base".
   */
  private String buildAddPackageKey()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    if (this.newPkgName == null)
    {
      localStringBuffer.append("sPkgAddPkg_");
      localStringBuffer.append(this.action);
      localStringBuffer.append(this.pkgName);
    }
    else
    {
      localStringBuffer.append("pkgeAddPkg_");
      localStringBuffer.append(this.action);
      localStringBuffer.append(this.newPkgName);
    }
    localStringBuffer.append(",");
    localStringBuffer.append(this.parentName);
    localStringBuffer.append(",");
    // Null notes and description become empty fields, so the comma count stays fixed. A null
    // parentName or parentPkgName is appended as the text "null".
    if (this.notes != null)
      localStringBuffer.append(this.notes);
    localStringBuffer.append(",");
    if (this.description != null)
      localStringBuffer.append(this.description);
    localStringBuffer.append(",");
    localStringBuffer.append(this.parentPkgName);
    return localStringBuffer.toString();
  }

  public void setAddPackage(char paramChar, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
  {
    this.action = paramChar;
    // Mode 1 routes getTitle through buildPackageKey, where parentPkgName decides between the
    // package and class forms.
    this.mode = 1;
    this.pkgName = paramString1;
    this.newPkgName = paramString2;
    this.notes = paramString5;
    this.description = paramString6;
    this.parentPkgName = paramString3;
    this.parentName = paramString4;
    this.clsName = null;
    this.superName = null;
    this.newClsSuffix = null;
    this.newClsName = null;
  }

  // Resets the command to its empty state
  public void execute()
  {
    // Mode -1 makes getTitle return null until one of the setters runs again.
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

  public void setRenameClass(char paramChar, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, String paramString7, String paramString8)
  {
    this.action = paramChar;
    this.mode = 1;
    this.pkgName = paramString1;
    this.newPkgName = paramString2;
    this.newClsSuffix = paramString5;
    this.newClsName = paramString6;
    this.superName = paramString4;
    this.clsName = paramString3;
    this.notes = paramString7;
    this.description = paramString8;
    // Clearing parentPkgName makes buildPackageKey choose the class key, as long as a class name
    // was given.
    this.parentPkgName = null;
    this.parentName = null;
  }

  /**
   * Example: action 'U', newPkgName "core", notes "n", no description and pkgName "old" give
   * "pkgeUp_Ucore,n,,old".
   */
  private String buildUpdatePackageKey()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    localStringBuffer.append("pkgeUp_");
    localStringBuffer.append(this.action);
    localStringBuffer.append(this.newPkgName);
    localStringBuffer.append(",");
    if (this.notes != null)
      localStringBuffer.append(this.notes);
    localStringBuffer.append(",");
    if (this.description != null)
      localStringBuffer.append(this.description);
    localStringBuffer.append(",");
    localStringBuffer.append(this.pkgName);
    return localStringBuffer.toString();
  }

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
   * The prefix and package field come from newPkgName when it is set, otherwise from pkgName. The
   * remaining fields follow in a fixed order ending with clsName.
   */
  private String buildAddClassKey()
  {
    StringBuffer localStringBuffer = new StringBuffer();
    if (this.newPkgName == null)
    {
      localStringBuffer.append("sPkgAddCls_");
      localStringBuffer.append(this.action);
      localStringBuffer.append(this.newClsSuffix);
      localStringBuffer.append(",");
      localStringBuffer.append(this.newClsName);
      localStringBuffer.append(",");
      localStringBuffer.append(this.pkgName);
    }
    else
    {
      localStringBuffer.append("pkgeAddCls_");
      localStringBuffer.append(this.action);
      localStringBuffer.append(this.newClsSuffix);
      localStringBuffer.append(",");
      localStringBuffer.append(this.newClsName);
      localStringBuffer.append(",");
      localStringBuffer.append(this.newPkgName);
    }
    localStringBuffer.append(",");
    localStringBuffer.append(this.superName);
    localStringBuffer.append(",");
    if (this.notes != null)
      localStringBuffer.append(this.notes);
    localStringBuffer.append(",");
    if (this.description != null)
      localStringBuffer.append(this.description);
    localStringBuffer.append(",");
    localStringBuffer.append(this.clsName);
    return localStringBuffer.toString();
  }

  /**
   * parentPkgName takes precedence over clsName. With both null the title is null.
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

  public void setUpdatePackage(char paramChar, String paramString1, String paramString2, String paramString3, String paramString4)
  {
    // Mode 2 routes getTitle to the update key.
    this.mode = 2;
    this.action = paramChar;
    this.newPkgName = paramString1;
    this.notes = paramString3;
    this.description = paramString4;
    this.pkgName = paramString2;
    this.clsName = null;
    this.parentPkgName = null;
    this.superName = null;
    this.newClsSuffix = null;
    this.newClsName = null;
    this.parentName = null;
  }
}
