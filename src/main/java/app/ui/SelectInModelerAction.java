/*
 * IDE action for when a Java file node is selected in the active browser's project view. It logs
 * the first class name and the second declared field name of the file's parsed source, adds a
 * comment to that class at that field and commits the source. Other selections do nothing.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotMarker;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotVariable;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.actions.UpdateAction;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;

import java.awt.event.ActionEvent;

public class SelectInModelerAction extends UpdateAction {
  
 
  public void actionPerformed(ActionEvent e) {
    Browser browser = Browser.getActiveBrowser();
    Node selection = browser.getProjectView().getSelectedNode();

    JavaFileNode javaFileNode = null;
    if (selection instanceof JavaFileNode) {
      javaFileNode = (JavaFileNode) selection;

      JotSourceFile jotSource = ((JBProject)Browser.getActiveBrowser().getActiveProject()).getJotPackages().getSourceFile(javaFileNode.getUrl());
      
      try {
        
      
        // Indexes 0 and 1 need at least one class and two declared fields; otherwise the thrown
        // exception is caught below.
        Log.logLine("1 " +((JotClassSource)((JotFile)jotSource).getClasses()[0]).getName());
        Log.logLine("2 " +((JotVariable)((JotFile)jotSource).getClasses()[0].getDeclaredFields()[1]).getName());

        ((JotClassSource)((JotFile)jotSource).getClasses()[0]).addComment((JotMarker)((JotFile)jotSource).getClasses()[0].getDeclaredFields()[1], true, 2, "hello oo");

        
        ((JBProject)browser.getActiveProject()).getJotPackages().commit(jotSource);  
      } catch (Exception ex) {
        // Any failure, including a null or mismatched source, prints its stack trace, and the
        // commit is skipped.
        ex.printStackTrace();
      }


    }

  }

  public SelectInModelerAction() {
    super("Select In Modeler", 'S', "Select a class in Modeler");
    super.setSmallIcon(IconLibrary.selectIcon);
  }

}
