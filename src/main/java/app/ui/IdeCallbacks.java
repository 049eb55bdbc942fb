/*
 * Callbacks that a host IDE supplies so diagrams can open code editors, push or receive code
 * updates and reach the root frame.
 */
package app.ui;

import java.awt.Frame;

public interface IdeCallbacks {
    public void gotoIDE();
    public void openEditorForCodeElement(CodeElement [] el);
    public void updateCode(CodeElement [] el);
    public void codeUpdated(NameLists nl);
    public void attachController(DiagramController3 controller);
    public void commitTestWriter();
    public Frame getRootFrame();
}
