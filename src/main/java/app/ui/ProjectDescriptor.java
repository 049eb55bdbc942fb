/*
 * Read-only view of a project: its kind, version, names, file and descriptive text, plus its
 * editor, folder, model, status, settings and layout collections. refresh is its one operation.
 */
package app.ui;

import java.io.File;

public interface ProjectDescriptor extends IdeConstants
{
   short getKind();
   
   String getVersion();
   
   StateList getEditor();
   
   ElementCollection6 getFolder();
   
   ElementList35 getModel();
   
   String getTypeName();
   
   ItemCollection4 getStatus();
   
   String getClassName();
   
   String getSourceName();
   
   String getDescription();
   
   String getLabel();
   
   File getFile();
   
   SelectionState2 getSettings();
   
   void refresh();
   
   ValueSourceCollection getLayout();
}
