/*
 * Shared string constants used as message prefixes and element kind codes: add requests per parent
 * and child kind, kind codes, up and down request and response keys, separators and project keys.
 * Most add prefixes start with the four-character kind code of the parent, for example
 * packageAddClassPrefix "pkgeAddCls_" begins with packageKind "pkge", and
 * sourceClassAddFieldPrefix begins with sourceClassKind "sCls". Interface fields are implicitly
 * public static final, so each is a compile-time constant.
 */
package app.ui;

public interface ElementKeys
{
  public final String rootAddPackagePrefix = "rootAddPkg_";
  public final String rootAddClassPrefix = "rootAddCls_";

  public final String packageAddPackagePrefix = "pkgeAddPkg_";
  public final String packageAddClassPrefix = "pkgeAddCls_";

  public final String classAddFieldPrefix = "clssAddFld_";
  public final String classAddIconPrefix = "clssAddIc_";
  public final String classAddMethodPrefix = "clssAddMtd_";

  public final String sourceClassAddFieldPrefix = "sClsAddFld_";
  public final String sourceClassAddIconPrefix = "sClsAddIc_";
  public final String sourceClassAddMethodPrefix = "sClsAddMtd_";

  public final String sourcePackageAddPackagePrefix = "sPkgAddPkg_";
  public final String sourcePackageAddClassPrefix = "sPkgAddCls_";

  public final String commandIdPrefix = "cmdId_";
  public final String methodAddParamPrefix = "mthdAddPm_";

  public final String projectTypePrefix = "projType_";
  public final String projectChangedPrefix = "projChanged_";

  public final String sourceSyncPrefix = "sySt";
  public final String projectSyncFormat = "projSyFmIdePj";
  /**
   * prefix used to remove element ids.
   */
  public final String removeElemIdsPrefix = "remvElemIds_";

  // Element kind keys
  public final String rootKind = "root";
  /**
   * Each kind code below has exactly four characters, matching CODE_WIDTH.
   */
  public final String packageKind = "pkge";
  public final String classKind = "clss";
  public final String fieldKind = "fild";
  public final String methodKind = "mthd";
  public final String parameterKind = "parm";
  public final String removeKind = "remv";
  public final String sourcePackageKind = "sPkg";
  public final String sourceClassKind = "sCls";
  public final String projectKind = "proj";

  //Downward/upward request/response keys
  public final String methodUpPrefix = "mthdUp_";
  public final String fieldUpPrefix = "fildUp_";
  public final String packageUpPrefix = "pkgeUp_";
  public final String classUpPrefix = "clssUp_";
  public final String parameterUpPrefix = "parmUp_";

  public final String downMethodUpPrefix = "dnMtdUp_";
  public final String downFieldUpPrefix = "dnFieldUp_";
  public final String downPackageUpPrefix = "dnPkgUp_";
  public final String downClassUpPrefix = "dnClsUp_";
  public final String downPmUpPrefix = "dnPmUp_";
  public final String downRemoveElemsResponsePrefix = "dnRmElemsRs_";

  //Special keys
  public final String fieldSeparator = "fd:";
  /**
   * Same marker as fieldSeparator with a colon in front of it.
   */
  public final String fieldSeparatorColon = ":fd:";
  public final String sourceClassSeparator = "sc:";
  /**
   * Equals the length of every kind code declared here, such as "clss" or "sPkg".
   */
  public final static int CODE_WIDTH = 4;

  public final String downProjectType = "dnPjTp";
}
