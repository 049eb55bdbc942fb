/*
 * Declares editor commands (file, clipboard, undo, build, navigation and tool actions) as
 * no-argument void methods on top of TaskCallback. An implementor must supply every one, including
 * the numbered variants.
 */
package app.ui;

public interface EditorActions extends TaskCallback {
    void paste();
    void noop();
    void showDiagramDialog();
    void showHelpDialog();
    void showProperties();
    void redo();
    void noop2();
    void cut();
    void closeView();
    void buildProject();

    void exportImage();
    void noop3();
    void saveProject();
    void saveAs();
    void saveCopy();
    void openProject();
    void selectAll();

    void undo();
    void print();
    void deleteSelection();
    void runAction();
    void group();
    void alignNodes();

    void gotoIde();
    void gotoIde2();
    void gotoIde3();
    void gotoIde4();
    void buildProject2();
    /** Tools > Textual Analysis: a new textual analysis. */
    void openTextualAnalysis();
}
