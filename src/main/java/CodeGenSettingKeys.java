/**
 * The keys need to get the code generation settings.
 */
public interface CodeGenSettingKeys
{
    /** Generate code key. */
    String codeGenerateKey = "CodeGenerate";

    /** Backup delete action key. */
    String defaultBackupDeleteActionKey = "DefaultBackupDeleteAction";

    /** Backup move action key. */
    String defaultBackupMoveActionKey = "DefaultBackupMoveAction";

    /** Backup update action key. */
    String defaultBackupUpdateActionKey = "DefaultBackupUpdateAction";

    /** Save genreated code key. */
    String saveGeneratedCodeKey = "SaveGeneratedCode";

    /** Default paramater type key. */
    String defaultParamTypeKey = "DefaultParamType";

    /** Code reverse engineering key. */
    String codeReverseEngineeringKey = "CodeReverseEngineering";

    /** Gen asso type key. */
    String genAssoKey = "GenAsso";

    /** Default attribute type key. */
    String defaultAttrTypeKey = "DefaultAttrType";

    /** Default operation return type key. */
    String defaultOperationReturnTypeKey = "DefaultOperationReturnType";

    /** Code editor path key. */
    String codeEditorPathKey = "CodeEditorPath";

    /** Generate unnamed association ends key. */
    String genUnnamedAssoEndsKey = "GenUnnamedAssoEnds";

    /** Refresh model by code when opening key. */
    String refreshModelByCodeWhenOpenKey = "RefreshModelByCodeWhenOpen";

    /** Generate Javadoc key. */
    String genJavadocKey = "GenJavadoc";

    /** Handle type of element delete from model key. */
    String handleTypeOfElementDelFromModelKey = "HandleTypeOfElementDelFromModel";

    /** Gen source file in realtime code generation key. */
    String genSourceFileInRealtimeCodeGenerationKey = "GenSourceFileInRealtimeCodeGeneration";

    /** JBuilder install path key. */
    String jBuilderInstallPathKey = "JBuilderInstallPath";

    /** JDeveloper install path key. */
    String jDeveloperInstallPathKey = "JDeveloperInstallPath";

    /** Remove model acc code key. */
    String removeModelAccCodeKey = "RemoveModelAccCode";

    /** Save generate code when switch to other application key. */
    String saveGenCodeWhenSwitchToOtherApplKey = "SaveGenCodeWhenSwitchToOtherAppl";

    /** Gen javadoc when reverse engineering key. */
    String revJavadocKey = "RevJavadoc";

    /**
     * Refresh model by code when app lose focus flag.
     */
    String refreshModelByCodeWhenAppLoseFocusKey = "RefreshModelByCodeWhenAppLoseFocus";

    /**
     * Code engine set's key.
     */
    String codeEngineSetKey = "CodeEngineSet";

    /**
     * use Space to replace tab's key.
     */
    String useSpaceToReplaceTabKey = "UseSpaceToReplaceTab";

    /**
     * number of space By tab key.
     */
    String numOfSpaceForTabKey = "NumOfSpaceForTab";

    /**
     * reverse association key.
     */
    String reverseAssociationKey = "ReverseAssociation";

    /**
     * rev before gen key.
     */
    String revBeforeGenKey = "RevBeforeGen";

    /**
     * don't show dialog code gen key.
     */
    String doNotShowCodeGenDialogKey = "DoNotShowCodeGenDialog";

    /**
     * don't show dialog code rev key.
     */
    String doNotShowCodeRevDialogKey = "DoNotShowCodeRevDialog";

    /**
     * don't show update file dialog key.
     */
    String doNotShowFileUpdateDialogKey = "DoNotShowFileUpdateDialog";

    /**
     * empty String X.
     */
    String emptyStringX = "";

    /**
     * empty String F.
     */
    String emptyStringF = "";

    /**
     * empty String o.
     */
    String emptyStringO = "";

    /**
     * brace type of class key.
     */
    String braceTypeOfClassKey = "BraceTypeOfClass";

    /**
     * brace type of inner class key.
     */
    String braceTypeOfInnerClassKey = "BraceTypeOfInnerClass";

    /**
     * brace type of operation key.
     */
    String braceTypeOfOperationKey = "BraceTypeOfOperation";

    /**
     * java language key.
     */
    String javaLanguageKey = "JavaLanguage";

    /**
     * Vp ide installation path key.
     */
    String vpIdeInstallPathKey = "VPIDEInstallPath";

    /**
     * void type name bm.
     */
    String voidTypeNameBm = "void";

    /**
     * int type name bc.
     */
    String intTypeNameBc = "int";

    /**
     * int type name k.
     */
    String intTypeNameK = "int";

    /** Reserved int. */
    int reservedIntZ = 1;

    /** Reserved int. */
    int reservedIntT = 0;

    /** Reserved int. */
    int reservedIntBi = 0;

    /** Reserved int. */
    int reservedIntF = 0;

    /** Reserved int. */
    int reservedIntB = 0;

    /** Reserved int. */
    int reservedIntL = 4;

    /** Reserved int. */
    int reservedIntE = 0;

    /** Reserved int field D. */
    int reservedIntD = 0;

    /** Reserved boolean. */
    boolean reservedFlagB = false;

    /** Reserved boolean. */
    boolean reservedFlagP = false;

    /** Reserved boolean. */
    boolean reservedFlagC = false;

    /** Reserved boolean. */
    boolean reservedFlagL = false;

    /** Reserved boolean. */
    boolean reservedFlagZ = false;

    /** Reserved boolean. */
    boolean reservedFlagN = true;

    /** Reserved boolean. */
    boolean reservedFlagC2 = true;

    /** Reserved boolean. */
    boolean reservedFlagBh = true;

    /** Reserved boolean. */
    boolean reservedFlagJ = true;

    /** Reserved boolean. */
    boolean reservedFlagN2 = false;

    /** Reserved boolean. */
    boolean reservedFlagV2 = false;

    /** Reserved boolean. */
    boolean reservedFlagV = false;

    /** Reserved boolean. */
    boolean reservedFlagK = true;

    /** Reserved boolean field Bj. */
    boolean reservedFlagBj = false;

    /** Reserved boolean field Bk. */
    boolean reservedFlagBk = true;

    /** Reserved short. */
    short reservedShortBl = 0;

}
