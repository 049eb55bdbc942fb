/*
 * Connects the diagram tool to the host IDE through IdeCallbacks. It remembers the controller
 * passed to attachController and uses the IDE's active browser as the root frame. It writes
 * incoming code elements back through JotSaveAction, and it opens the source file that declares a
 * code element's class. Several callbacks have empty bodies or return null.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;

import java.awt.Frame;
import java.awt.Window;

public class JBuilderBridge
   implements IdeCallbacks
{
   private DiagramController3 activeNode = null;

   public DiagramController3 getActiveNode()
   {
      return activeNode;
   }

   public Frame getRootFrame()
   {
      return Browser.getActiveBrowser();
   }

   public void setStatus(String str,
                         int i)
   {
   }

   public String getMessage(String str)
   {
      return null;
   }

   public String[] getNames()
   {
      return null;
   }

   public void codeUpdated(NameLists list)
   {
   }

   public void commitTestWriter()
   {
   }

   public void gotoIDE()
   {
      Window win = ProjectHolder.getInstance().getDefaultProject().getBrowser();

      if(win != null)
      {
         win.toFront();
      }
   }

   public void onRefresh(GraphListener listener)
   {
   }

   public void updateCode(CodeElement[] elems)
   {
      // The shared flag stays true while the elements below are written, and is set back to false
      // after commitAll.
      SharedFlagHolder.getInstance().
         setFlag(true);

      Log.logLine("---------------------------");
      Log.logLine("----Received elements "+elems.length+"---");

      for(int i=0;i<elems.length;++i)
      {
         Log.logLine("---element "+elems[i].getName2()+"  "+elems[i].getClass().getName());
      }

      Log.logLine("---------------------------");

      // A fresh session and save action are created on each call, and processCodeElements runs
      // before commitAll.
      ProjectSession2 prjSess = new ProjectSession2();
      CodeElementActionController cea = new JotSaveAction(prjSess);
      cea.processCodeElements(elems);
      cea.commitAll();

      SharedFlagHolder.getInstance().
         setFlag(false);
   }

   public String getTitle()
   {
      return null;
   }

   public void attachController(DiagramController3 wrp)
   {
      activeNode = wrp;
   }

   public void onDirty(GraphListener listener)
   {
   }

   /**
    * Does nothing when the IDE has no active browser.
    */
   public void openEditorForCodeElement(CodeElement[] elems)
   {
      if(Browser.getActiveBrowser() != null)
      {
         Browser activeBrowser = Browser.getActiveBrowser();
         int len = elems.length;

         for(int i=0;i<len;++i)
         {
            Figure  fig =null;

            // Figures are used directly, and fields and methods through their parent. Any other
            // kind of element leaves fig null and is skipped.
            if(elems[i] instanceof Figure)
            {
               fig = (Figure)elems[i];
            }
            else if(elems[i] instanceof CodeField ||
                    elems[i] instanceof CodeMethodBase)
            {
               fig = (Figure)elems[i].getParent();
            }

            if(fig!= null)
            {
               // The outermost enclosing namespace is used, so a nested element leads to the file
               // of its top-level class.
               fig = NameUtils.findRootNamespace(
                  fig);

               JBProject jbprj = ProjectHolder.getInstance().getDefaultProject().getProject();
               // The project is refreshed before each lookup, so the search runs over the current
               // project files.
               jbprj.refresh();

               JotClassSource jcs = (JotClassSource)JotLookup.getInstance().findClassInProject(jbprj, fig,
                  ProjectSourceFiles.
                  getInstance().
                  getAllProjectFiles(jbprj));
               JotFile jf = (JotFile)jcs.getDeclaringFile();
               Project proj = (Project)jbprj;
               Node[] nodes = new Node[1];
               // The node for the declaring file's URL is opened. Failures while opening are
               // printed, and the loop continues with the next element.
               nodes[0] = proj.getNode(jf.getUrl());
               try
               {
                  activeBrowser.openNodes(nodes,nodes[0]);
               }
               catch(Exception ex) { ex.printStackTrace();}
            }
         }
      }
   }
}
