/*
 * Integer ids for Java syntax tree node kinds, paired with JAVA_NODE_NAMES, whose entry at each id
 * is that kind's display name; e.g. METHOD_DECLARATION is 18 and JAVA_NODE_NAMES[18] is
 * MethodDeclaration. The ids run from 0 to 29 with no gaps, matching the array's 30 entries.
 */
package app.ui;

public interface JavaGrammarConstants
{
    int INITIALIZER = 23;
    int VARIABLE_DECLARATOR_ID = 16;
    int PACKAGE_DECLARATION = 1;
    int CLASS_BODY_DECLARATION = 8;
    int VOID = 9;
    int UNMODIFIED_CLASS_DECLARATION = 5;
    int FIELD_DECLARATION = 14;
    int FORMAL_PARAMETER = 21;
    int COMPILATION_UNIT = 0;
    int CONSTRUCTOR_DECLARATION = 22;
    int TYPE = 24;
    int BLOCK = 29;
    int NAME = 27;
    int METHOD_DECLARATION = 18;
    int RESULT_TYPE = 26;
    int FORMAL_PARAMETERS = 20;
    /**
     * Entry order is the lookup: moving an entry breaks the name for every constant after it.
     * VOID's entry is the lower-case word void.
     */
    String[] JAVA_NODE_NAMES = { "CompilationUnit",
     "PackageDeclaration", "ImportDeclaration",
     "TypeDeclaration", "ClassDeclaration",
     "UnmodifiedClassDeclaration", "ClassBody",
     "NestedClassDeclaration", "ClassBodyDeclaration", "void",
     "InterfaceDeclaration", "NestedInterfaceDeclaration",
     "UnmodifiedInterfaceDeclaration", "InterfaceMemberDeclaration",
     "FieldDeclaration", "VariableDeclarator",
     "VariableDeclaratorId", "VariableInitializer", "MethodDeclaration",
     "MethodDeclarator", "FormalParameters", "FormalParameter",
     "ConstructorDeclaration", "Initializer", "Type",
     "PrimitiveType", "ResultType", "Name", "NameList",
     "Block" };

    /**
     * Constants are declared out of numeric order; their values, not their position, index the
     * names array.
     */
    int IMPORT_DECLARATION = 2;
    int NAME_LIST = 28;
    int PRIMITIVE_TYPE = 25;
    int TYPE_DECLARATION = 3;
    int VARIABLE_DECLARATOR = 15;
    int VARIABLE_INITIALIZER = 17;
    int INTERFACE_MEMBER_DECLARATION = 13;
    int METHOD_DECLARATOR = 19;
    int UNMODIFIED_INTERFACE_DECLARATION = 12;
    int NESTED_CLASS_DECLARATION = 7;
    int INTERFACE_DECLARATION = 10;
    int NESTED_INTERFACE_DECLARATION = 11;
    int CLASS_BODY = 6;
    int CLASS_DECLARATION = 4;
}
