/*
 * Pushes edits made to a class figure into the JBuilder Jot source model and, where needed, into
 * the files on disk. applyTo is the entry point. It finds the figure's root class and resolves the
 * target Jot class, which is either an inner class chosen by position among its parent's children
 * or the outer class. It then runs syncInterfaces, syncModifiers, syncSuperclass and updateComment
 * before it handles a rename or a package move. A rename or a move rebuilds the file: the text is
 * taken with out(), the old file is deleted, and writeSource writes the text to a path under the
 * first source directory and reloads the project sources. When the root class is not found and the
 * figure is an inner class, extractInnerClass cuts the inner class's source, with its comment, out
 * of its declaring file and writes it out as a file of its own.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotComment;
import com.borland.jbuilder.jot.JotCommentable;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotInnerClass;
import com.borland.jbuilder.jot.JotMarker;
import com.borland.jbuilder.jot.JotSourceElement;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotType;
import com.borland.jbuilder.node.JavaFileNode;
import com.borland.primetime.editor.codeformatting.CodeFormattingManager;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.vfs.VFS;

import java.io.File;
import java.util.StringTokenizer;

/**
 * Synchronizes changes of a class figure (super class, interfaces, modifiers,
 * comment, name, inner classes) to the JBuilder source model.
 */
public class ClassSyncAction  extends AbstractEditor{
    /**
     * Extract inner class for Figure and sync it to Jbuilder
     * (It may be another Class file)
     * @param f Inner Class Figure
     * @param sess ProjectSession
     */
    private void extractInnerClass(Figure f, ProjectSession2 sess)
    {
        /****** Get baseClass JotClass ** START *********/
        String probj_pkg_name = ClassNames.packageName(f);
        // The description is the package-qualified name, with inner classes joined by '$'.
        // Stripping the package prefix and any leading dot turns "pkg.Outer$Inner" with package
        // "pkg" into ".Outer$Inner" and then into "Outer$Inner".
        String classname = f.getDescription();
        classname = classname.substring(probj_pkg_name.length(), classname.length());
        if(classname.startsWith("."))
        {
              classname = classname.substring(1, classname.length());
        }
        StringTokenizer stks = new StringTokenizer(classname, "$");
        // Only the first '$' segment is kept, so "Outer$Inner$Deep" gives "Outer"; the deeper
        // nesting is resolved later by findInnerClassRecursive against the figure.
        String rootclassname = stks.nextToken(); // Get Root class name	
        JotSourceFile[] sfs = ProjectSourceFiles.getInstance().filterByPackage(sess.getSourceFiles(), probj_pkg_name);
        int sf_num = (sfs != null) ? sfs.length : 0;
        JotClass jc = null;
        for (int i = 0; i < sf_num; i++) {
              JotFile jf = (JotFile)sfs[i];
	      JotClass[] jcs = jf.getClasses();
	      int cnum = (jcs != null) ? jcs.length : 0;
	      for (int j = 0; j < cnum; j++) {
		    // Jot class names are compared fully qualified. In the default package (an empty
		    // package name) the bare root name is used; otherwise "pkg" and "Outer" give
		    // "pkg.Outer".
		    String ccls_name = (probj_pkg_name.equals(""))?
			                    rootclassname:
				            ((new StringBuffer(String.valueOf(probj_pkg_name))).append(".")).append(rootclassname).toString();
		    String fcls_name = jcs[j].getName();
		    if (fcls_name.equals(ccls_name)) 
                    {
			 jc = jcs[j];
			 break;
		    }
	     }
	     // The inner break only leaves the class loop, so this stops the search at the first file
	     // that holds a match.
	     if(jc != null) break;
        }
        /***** Get baseClass JotClass ** END ******************/

        /***** Get SubClass JotClass from baseClass ** START ****************/
        if(jc != null)
        {
           JotClass jc2 = JotLookup.getInstance().findInnerClassRecursive(jc, f);
           // Nothing changes unless the inner class is found and the root class is a
           // JotClassSource, because offsets and removal need that type.
           if(jc2 == null || !(jc instanceof JotClassSource)) 
	      return;
           JotClassSource jcs = (JotClassSource)jc;
           if(jc2 instanceof JotInnerClass){
		JotInnerClass jinc = (JotInnerClass)jc2;
                // Start and end are character offsets of the inner class in the declaring file's
                // text. If the class has a leading comment, start is moved back to the comment's
                // start so the cut code keeps it.
                int start =  ((JotClassSource)jinc).getStartPosition();
                int end =  ((JotClassSource)jinc).getEndPosition();
                String filecontent  = jcs.getDeclaringFile().out();
			    JotComment comment = null;
                try
                {
                    JotCommentable ta = (JotCommentable)jcs;
                    // getComment may throw when there is no comment. The exception is only logged
                    // and comment stays null, so only the class body is cut.
                    comment = ta.getComment((JotMarker)jinc, true);
                } catch(Exception exe)
                {
			       Log.logLine("It is normal Exception in getComment! "+exe);
                }
			       if(comment != null)
					  start = ((JotMarker)comment).getStartPosition();
		// The text comes from out() before anything is removed, so the offsets still match it.
		String code = filecontent.substring(start, end);
			    ((JotFile)((JotClassSource) jinc).getDeclaringFile()).getPackage();
			    if(comment != null)
			      ((JotCommentable)jcs).removeComment(comment);        
					// With its comment already removed, the inner class is dropped and the file is
					// committed, so the model no longer holds it when the cut text is written out.
					jcs.removeInnerClass( jinc);
		commitSource(jcs.getDeclaringFile(), sess);
	       	sess.getSelection().add(jcs.getDeclaringFile());
	     	// writeSource builds its target path from the current element, not from f.
	     	writeSource(sess, code);
		f.update();
		f.setState('2');
            }//end inner class
         }//end superclass
    }

    /**
     * Writes the given source into the Java file of the current element
     * and reloads the project sources.
     * @param hold ProjectSession
     * @param source String
     */
    private void writeSource(PropertyHolder3 hold, String source){
        try
        {
                // The holder must be a ProjectSession2. Any failure in this method, including a
                // failed cast, ends in the catch below and is only logged.
                ProjectSession2 sess = (ProjectSession2)hold;
                ProjectFileHelper.getInstance().getSourceDirectory();
                Figure m_c = (Figure)getElement();

                Url[] src_dirs = sess.getProject().getSourceDirectories();      
                // Nothing is written when the project has no source directories; otherwise only
                // the first one is used.
                if(src_dirs != null && src_dirs.length > 0)
                {
                   // The parent's label is the package name; null or empty means the default
                   // package. Otherwise dots become the platform separator, so on Unix "a.b" and
                   // name "Foo" give srcdir/a/b/Foo.java.
                   String pkgname =  ((CompositeNode2)m_c.getParent()).getLabel();
                   if(pkgname == null) pkgname = "";
                   else if(pkgname.equals("")) pkgname = "";
                   else pkgname = pkgname.replace('.',File.separatorChar);
		   String sourcepath = "" + src_dirs[0].getFile() + File.separator + 
                                ((pkgname.equals(""))? "" : pkgname + File.separator) + getElement().getName2()+ ".java";
                   File file = new File(sourcepath);
		   Log.logLine(file.getAbsolutePath());
		   // The project node for that path is fetched and given the project as its parent, so the
		   // file becomes part of the project.
		   JavaFileNode nd = (JavaFileNode)((Project)sess.getProject()).getNode(new Url(file));
		   ((Node)nd).setParent(sess.getProject());
                   // The text is formatted with the project's Java formatting settings before its
                   // bytes go into the node's buffer and are saved.
                   source = CodeFormattingManager.formatCode("text/java", sess.getProject(), source);
			       ((FileNode)nd).getBuffer().setContent( source.getBytes() );
		           ((FileNode)nd).save();

		   // After the save, the matching Jot source file is re-read so the model reflects the new
		   // text. Then the project and the session's sources are reloaded.
		   JotSourceFile js = sess.getProject().getJotPackages().getSourceFile(((FileNode)nd).getUrl());
		   js.reRead();
		   Log.logLine(" p  =  "+ ((JotFile)js).getPackage());
                   sess.getProject().refresh();
                   sess.reloadProjectSources();
		   CodeElement ce = getElement();
		   getElement();
		   ce.setState('2');
                   }
           } catch(Exception e)
           {
                 Log.logStackTraceDebug(e);
           }
    }

    /**
     * Recursively updates all child figures of the given figure.
     * @param jfmc Figure
     */
    private void commitChildren(Figure jfmc)
    {
        // Depth first: each child's own children are updated before the child itself. Null
        // children end the walk.
        Figure[] ch = jfmc.getChildren3();
        if(ch != null)
        {
            int lens = ch.length;
            for(int j=0; j<lens; j++)
            {
                commitChildren(ch[j]);
                ch[j].update();
            }
        }
    }

    public void readFrom(PropertyHolder3 hold){}

    /**
     * Sync changes of Super Class within JBullder JotClassSource, 
     * done in JotSourceFile Level
     * @param jcs JotClassSource
     * @param jfmc Figure
     */
    private void syncSuperclass(JotClassSource jcs, Figure jfmc)
    {
       // The last label is taken as the superclass. If it names anything but Object (bare or
       // qualified), an import is added and it becomes the superclass; for example
       // "java.util.AbstractList" gives an import plus setSuperclass. If the only label is Object
       // and the class extends something else, the superclass is cleared. If there are no labels
       // and the class extends something other than java.lang.Object, it is also cleared. With
       // several labels ending in Object, no branch applies.
       DefaultPresentationBase[] labels = jfmc.getLabels();
       if(labels != null && labels.length > 0 && 
                !labels[ labels.length - 1].getQualifiedName().equals("Object") && 
                !labels[ labels.length - 1].getQualifiedName().equals("java.lang.Object"))
       {
       ImportHelper.getInstance().addImportFor(jcs.getDeclaringFile(), jfmc.getLabels()[ labels.length - 1].getQualifiedName());
       jcs.setSuperclass( jfmc.getLabels()[ labels.length - 1].getQualifiedName() );
       }
       else if(labels != null && labels.length == 1 && 
                !((JotClass)jcs).getSuperclass().getName().equals("java.lang.Object") && 
                (labels[ labels.length - 1].getQualifiedName().equals("Object") || 
                labels[ labels.length - 1].getQualifiedName().equals("java.lang.Object"))
           )
       {
            jcs.setSuperclass(null);
       }   
       else if(!((JotClass)jcs).getSuperclass().getName().equals("java.lang.Object") && (labels == null || labels.length == 0))
       {
            jcs.setSuperclass(null);
       }
    }

    /**
     * Commit live editing source code to JBuilder Model,
     * done in JotSourceFile Level
     * @param js JotSourceFile 
     * @param sess ProjectSession
     */
    private void commitSource(JotSourceFile js, ProjectSession2 sess)
    {
        // Commits the file's pending Jot edits through the project's package model. renameClass
        // and extractInnerClass call it before they read or replace files.
        sess.getProject().getJotPackages().commit(js);
    }

    /**
     * Sync changes of Class Name within Class view,
     * done in JotSourceFile Level
     * @param sess ProjectSession
     * @param jcs JotClassSource
     * @param c Figure
     */
    private boolean renameClass(ProjectSession2 sess, JotClassSource jcs, Figure c)
    {
        JavaFileNode nd = null;
        try
        {
            String oldClsName = ((JotClass)jcs).getName();
            // Keeps only the simple name, so "pkg.Foo" becomes "Foo". The method returns false
            // with nothing changed when that already equals the figure's name.
            oldClsName = oldClsName.substring(oldClsName.lastIndexOf('.') + 1);
            if(oldClsName.equals(c.getName2())) return false;
            // The name is set and committed before the node check, so a file with no project node
            // returns false after the commit.
            jcs.setName(c.getName2());
            String oldfile_path = "";
            nd = (JavaFileNode)((Project)sess.getProject()).getNode( ((JotFile)jcs.getDeclaringFile()).getUrl());
            commitSource(jcs.getDeclaringFile(), sess);
            if(nd == null)
                return false;
            String classname = ((JotFile)jcs.getDeclaringFile()).getUrl().getFile();
            int classname_old_len = oldClsName.length() + ".java".length();
            oldfile_path = classname.substring(0, classname.length() - classname_old_len );
            String newfile = "" + oldfile_path + c.getName2() + ".java";
            // The committed text is taken before the node is closed and its file deleted;
            // writeSource then writes it under the figure's name.
            String filecontent = jcs.getDeclaringFile().out();
            sess.getBrowser().closeNode(nd);
            ((Node)nd).setParent(null);

            //delete file
            ((FileNode)nd).getUrl().getFileObject().delete(); 
            sess.getBrowser().getProjectView().refreshTree(sess.getProject());
            sess.getProject().refresh();
            writeSource(sess, filecontent);
            // Child figures are updated once the new file exists. Any exception returns false,
            // which makes applyTo add the declaring file to the selection instead.
            commitChildren(c);
         } catch(Exception e)
         {
            Log.logStackTraceDebug(e);
            return false;
         }
      return true;
   }

   /**
    * Sync changes of Comment within Class view. 
    * Done in JotSourceFile Level
    * @param ca JotCommentable
    * @param jcs JotClassSource
    * @param c Figure
    */
   private void updateComment(JotCommentable ca, JotClassSource jcs, Figure c)
   {
       // If getComment throws, the exception is logged and treated as no comment. With a tag and
       // no comment, a comment is added. With a comment and no tag, the comment is removed. When
       // both exist but the converted comment text differs from the tag, a new comment of the same
       // type is added next to the old one before the old one is removed. Equal text leaves the
       // comment as is.
       JotComment comment = null;
       try
       {
           comment = ca.getComment( jcs, true);
       } catch(Exception exe0)
       {
             Log.logLine("Normal exception ! dont care it~ in updateComment "+exe0);
       }
       String tag0 = c.getTag();
       if(comment == null && tag0 != null)
       {
           ca.addComment(jcs, true, 2, tag0);
       }
       else if(comment != null && tag0 == null)
       {
           ca.removeComment(comment);
       }
       else if(comment != null && tag0 != null && !CommentConverter2.getInstance().convertComment(((JotSourceElement)comment).getText()).equals(c.getTag()))
       {
           ca.addComment( comment, true, comment.getType(), c.getTag());
           ca.removeComment(comment);
       }
   }

    public void applyTo(PropertyHolder3 hold)
    {
        ProjectSession2 sess = (ProjectSession2)hold;
        Figure super_f = null;
        Figure c = (Figure)getElement();
        // The root namespace figure is the outermost class. Its Jot class is looked up in the
        // session's source files, and every inner class is found from it.
        super_f =  NameUtils.findRootNamespace(c);
        JotSourceFile[] sfs =   sess.getSourceFiles();
        JotClass jc = JotLookup.getInstance().findClassInProject(  sess.getProject(), super_f, sfs);
        if(jc != null)
        {
            // Inner class
            if(c != super_f)
            {
		  JotClass jc0 = jc;
	          // For a class nested more than one level deep, the parent's Jot class is found
	          // first; otherwise the root class is the parent.
	          if(super_f != ((Figure)c.getParent()) )
		  {
			jc0 = JotLookup.getInstance().findInnerClassRecursive(jc, (Figure)c.getParent());
                  }
                  Figure mc = (Figure)c.getParent();
                  // Among the parent's children, labels and links come before inner classes, so
                  // both are subtracted. For example, index 5 with 2 labels and 1 link selects
                  // inner class 2.
                  int idx = mc.indexOf(c);
                  int plabel = mc.getLabels() != null? mc.getLabels().length : 0;
                  int lkss = mc.getLinks() != null ? mc.getLinks().length : 0;
                  jc = JotLookup.getInstance().findInnerClassByIndex( jc0 ,(idx - plabel-lkss));
                  Log.logLine("called update inner class----------");
		  JotClassSource jcs = (JotClassSource)jc;
                  syncInterfaces(jcs, c);
			      syncModifiers(jcs, c);
		  syncSuperclass(jcs, c);
                  // An inner class's comment is held by the enclosing class's source, so that
                  // class is passed as the commentable.
                  updateComment((JotClassSource)jc0 ,jcs, c);
                  // Inner classes are renamed in place; no file is moved.
                  if(!((JotClass)jcs).getName().equals(c.getName2()))
               			jcs.setName(c.getName2());
			ProjectFileHelper.getInstance().openNode(sess.getBrowser(), (Node)((Project)sess.getProject()).getNode( ((JotFile)jcs.getDeclaringFile()).getUrl()));
               		sess.getSelection().add(jcs.getDeclaringFile());
	       		c.update();
	       		c.setState('2');
         	   }// end inner class
               else
               {
                Log.logLine("called update class----------");
               
                // A moved class changes package. The package declaration is set (null for the
                // default package) and the other syncs run. Then the text is taken, the old file
                // is released and deleted, and writeSource writes the text under the new package
                // path. Finally every enclosing composite is marked.
                if(MoveChecker.isMoved(c))
                {
                    Log.logLine("class move");
                    JotClassSource jcs = (JotClassSource)jc;
                    String pg_name = ((CompositeNode2)c.getParent()).getLabel();
                    if(pg_name == null) 
			jcs.getDeclaringFile().setPackage(null);
		    else
			jcs.getDeclaringFile().setPackage(pg_name.equals((""))? null : pg_name);
                    syncInterfaces            (jcs, c);
		    syncModifiers             (jcs, c);
		    syncSuperclass            (jcs, c);
		    updateComment             ((JotCommentable)jcs.getDeclaringFile() ,jcs, c);
		    jcs.setName(c.getName2());
		    String code = jcs.getDeclaringFile().out();
		    sess.getProject().getJotPackages().release(jcs.getDeclaringFile());
		    deleteFile( sess, ((JotFile)jcs.getDeclaringFile()).getUrl());
		    writeSource(sess, code);
	            c.update();
		    c.setState('2');
		    markDirtyParents(c);
                } else
                {
		   JotClassSource jcs = (JotClassSource)jc;
		   syncInterfaces            (jcs, c);
		   syncModifiers             (jcs, c);
		   syncSuperclass            (jcs, c);
		   updateComment             ((JotCommentable)jcs.getDeclaringFile() ,jcs, c);
		   // renameClass returns false when the name is unchanged or the rename failed; only then
		   // is the existing file added to the selection.
		   if(!renameClass(sess, jcs, c))
		   {
                       sess.getSelection().add(jcs.getDeclaringFile());
                   }
                   ProjectFileHelper.getInstance().openNode(sess.getBrowser(), (Node)((Project)sess.getProject()).getNode( ((JotFile)jcs.getDeclaringFile()).getUrl()));
		   c.update();
		   c.setState('2');
                }
             }//end of outer class
    	 } else //root class not found: extract the inner class source into its own file
	 {
                Log.logLine("Sorry target baseclass jotclass is null in JBuilderCodeClassSynUpdateAction syn in classs "+ c.getName2() +   " old code signature = "+c.getDescription()); 
        	// Only inner-class figures are extracted; for any other figure the log line is all
        	// that happens.
        	if(ClassNames.isInner(c))
	           extractInnerClass(c, sess);
         }
    }

    /**
     * Determines if the interface differ,
     * Done in JotSourceFile Level
     * @param is JotType[] interface array in JBuilder Model
     * @param pbs PresentationBase[] Interface array in Class Model
     * @return boolean
     */
    private boolean interfacesDiffer(JotType[] is, PresentationBase[] pbs)
    {
        // Two nulls count as equal. Otherwise the lists differ when only one is null, when their
        // lengths differ, or when any position names a different type, so order matters: [A, B]
        // and [B, A] differ.
        if(is == null && pbs != null )
            return true;
        if(is != null && pbs == null )
            return true;
        if(is != null && pbs != null)
        {
            if(is.length != pbs.length)
                return true;
            int k = is.length;
            for(int i=0; i<k; i++)
                 if(!is[i].getName().equals(pbs[i].getQualifiedName()))
                      return true;
        }
        return false;
    }

    /**
     * Sync changes of Class Modifiers within Class view.,
     * Done in JotSourceFile Level
     * @param jcs JotClassSource
     * @param c Figure
     */
    private void syncModifiers(JotClassSource jcs, Figure c)
    {
       // The figure's modifier flags are compared with the Jot class's as one int and copied only
       // when they differ.
       if(c.getModifiers() != ((JotClass)jcs).getModifiers())
       {
	    jcs.setModifiers( c.getModifiers());
       }
    }

    /**
     * Delete Class File and refresh File System tree within ProjectSession,
     * Done in JotSourceFile Level
     * @param sess ProjectSession
     * @param f Url
     */
    private void deleteFile(ProjectSession2 sess, Url f)
    {
	try {
		// The node is closed in the browser and detached from the project before the file is
		// deleted. Then the tree, the project and both source caches are reloaded; failures are
		// only logged.
		Node nd = ((Project)sess.getProject()).getNode( f);
		sess.getBrowser().closeNode(nd);
		nd.setParent(null);
		VFS.delete(f);
		sess.getBrowser().getProjectView().refreshTree( sess.getProject());
                sess.getBrowser().getActiveProject().refresh();
    		sess.reloadProjectSources();
                sess.reloadSourceFiles();
		} catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
     }

    /**
     * Sets the state of every enclosing composite parent, recursively.
     * @param mc CodeElement
     */
    private void markDirtyParents(CodeElement mc)
    {
          // Walks up while each parent is a CompositeNode2 and stops at the first parent that is
          // not.
          CodeElement mca = mc.getParent();
	      if(mca != null && (mca instanceof CompositeNode2) )
              {
               	mca.setState('2');
	        markDirtyParents(mc.getParent());
              }
	      else return ;
     }

    /**
     * Sync changes of Interface within Class view.,
     * done in JotSourceFile Level
     * @param jcs JotClassSource
     * @param jfmc Figure
     */
    private void syncInterfaces(JotClassSource jcs, Figure jfmc)
    {
      try
      {
         JotType[] is = ((JotClass)jcs).getInterfaces();
         PresentationBase[] pbs = jfmc.getLinks();
         // When the lists differ, every current interface is removed and all of the figure's links
         // are added again in order, each with an import; the two lists are never merged.
         if(interfacesDiffer(is, pbs))
         {
                int isl  = (is != null)? is.length : 0;
                for(int j=0; j<isl; j++)
                {
                    jcs.removeInterface(is[j]);
		}
                if(pbs != null)
                {
                    int pbsl = pbs.length;
                    for(int i=0; i<pbsl; i++)
                    {
                        ImportHelper.getInstance().addImportFor(jcs.getDeclaringFile(), pbs[i].getQualifiedName());
                        jcs.addInterface(null, false, pbs[i].getQualifiedName());
                    }
                }
           }
       } catch(Exception e)
       {
                Log.logStackTraceDebug(e);
       }
    }
}
