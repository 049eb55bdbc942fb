/*
 * Builds a C++ syntax document with the default style, undo and bracket highlighting off and a tab
 * size of four; both int arguments are ignored.
 */
package app.ui;

public class CppDocumentFactory
{

    public static SourceEditor createCppDocument(int i, int j)
    {
        SourceEditor syntaxdocument = new SourceEditor("Cpp", new DefaultStyle());
        syntaxdocument.setUndoEnabled(false);
        syntaxdocument.setHighlightBrackets(false);
        syntaxdocument.setTabSize(4);
        return syntaxdocument;
    }

    public CppDocumentFactory()
    {
    }
}
