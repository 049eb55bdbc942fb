/*
 * Adds the field modelled by a CodeField to its class in the JBuilder source, then updates the
 * IDE. applyTo finds the Jot class for the field's root namespace. A top-level owner gets the
 * field in that class. An inner owner is first searched for inside it. In both branches the
 * declaration gets type, name, modifiers and initializer, and an import is added for the type. The
 * declaring file joins the session selection, the element's state becomes '2', the index and field
 * updaters run, and the file is opened in the browser.
 */
package app.ui;

import com.borland.jbuilder.jot.JotClass;
import com.borland.jbuilder.jot.JotClassSource;
import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.jot.JotVariableDeclaration;
import com.borland.primetime.node.Project;

import java.lang.reflect.Modifier;

public class FieldSyncAction extends AbstractViewNode2 {
   public FieldSyncAction() {
   }

   /**
    * The index updater works on the owning figure and runs before the field updater, which works
    * on the field; both use the same holder.
    */
   private void runUpdaters(PropertyHolder3 holder, CodeField field, Figure owner) {
      JotIndexUpdater indexUpdater = new JotIndexUpdater();
      indexUpdater.setElement(owner);
      indexUpdater.perform(holder);
      JotFieldUpdater fieldUpdater = new JotFieldUpdater();
      fieldUpdater.setElement(field);
      fieldUpdater.applyTo(holder);
   }

   private void commitFile(JotSourceFile file, ProjectSession2 session) {
      session.getProject().getJotPackages().commit(file);
   }

   public void applyTo(PropertyHolder3 holder) {
      // The holder must be a ProjectSession2 and the element a CodeField whose parent is a Figure,
      // or these casts throw ClassCastException.
      ProjectSession2 session = (ProjectSession2)holder;
      CodeField field = (CodeField)this.getElement();
      Figure owner = (Figure)field.getParent();
      // The root namespace locates the outermost class; inner owners are then searched inside it.
      Figure rootOwner = NameUtils.findRootNamespace(owner);
      JotClass jotClass = JotLookup.getInstance().findClassInProject(session.getProject(), rootOwner, session.getSourceFiles());
      if (jotClass != null) {
         if (!ClassNames.isInner(owner)) {
            JotClassSource source;
            JotVariableDeclaration declaration;
            // Only a source class can take the new field. Otherwise this branch does nothing and
            // logs nothing.
            if (jotClass instanceof JotClassSource) {
               source = (JotClassSource)jotClass;
               // The declaration uses the container's UML form of the type and getName2 as its
               // name.
               declaration = source.addField(null, false, field.getContainer().getUmlString(), field.getName2());
               declaration.setModifiers(field.getLevel());
               if (field.getValue() == null || field.getValue().toString().equals("")) {
                  // interface fields need an initializer
                  if (Modifier.isInterface((source).getModifiers())) {
                     declaration.setInitializer(ProjectFileHelper.getInstance().defaultValueFor(field.getContainer().getUmlString()));
                  }
               } else {
                  // The value's toString is inserted verbatim as the initializer text.
                  declaration.setInitializer(field.getValue().toString());
               }

               // The import uses the IDE form of the type name, not the UML form used in the
               // declaration.
               ImportHelper.getInstance().addImportFor(source.getDeclaringFile(), field.getContainer().getIdeString());
               session.getSelection().add(source.getDeclaringFile());
               Log.logLine("show source file = " + ((JotFile)source.getDeclaringFile()).getName() + " " + source.getDeclaringFile().hashCode());
               this.getElement().setState('2');
               this.runUpdaters(session, field, owner);
               // Opens the declaring file through its URL as a node of the session's project.
               ProjectFileHelper.getInstance().openNode(session.getBrowser(), ((Project)session.getProject()).getNode(((JotFile)source.getDeclaringFile()).getUrl()));
            }
         } else {
            // the field belongs to an inner class of the found class
            JotClass innerClass = JotLookup.getInstance().findInnerClassRecursive(jotClass, owner);
            // A missing inner class, or one that has no source, leaves the code untouched.
            if (innerClass != null && innerClass instanceof JotClassSource) {
               JotClassSource innerSource = (JotClassSource)innerClass;
               JotVariableDeclaration innerDeclaration = innerSource.addField(null, false, field.getContainer().getUmlString(), field.getName2());
               innerDeclaration.setModifiers(field.getLevel());
               // A null or empty value leaves no initializer, except in an interface.
               if (field.getValue() != null && !field.getValue().toString().equals("")) {
                  innerDeclaration.setInitializer(field.getValue().toString());
               } else if (Modifier.isInterface((innerSource).getModifiers())) {
                  innerDeclaration.setInitializer(ProjectFileHelper.getInstance().defaultValueFor(field.getContainer().getUmlString()));
               }

               session.getSelection().add(innerSource.getDeclaringFile());
               this.getElement().setState('2');
               ImportHelper.getInstance().addImportFor(innerSource.getDeclaringFile(), field.getContainer().getIdeString());
               this.runUpdaters(session, field, owner);
               ProjectFileHelper.getInstance().openNode(session.getBrowser(), ((Project)session.getProject()).getNode(((JotFile)innerSource.getDeclaringFile()).getUrl()));
            }

            // Logged whether or not an inner class was found.
            Log.logLine("inner class add field");
         }
      } else {
         // A class that cannot be found only produces this log line.
         Log.logLine("cannot find jotclass \n Sorry error in JBuilderCodeFieldSynCreateAction :executeSync ");
      }

   }

   public void readFrom(PropertyHolder3 holder) {
   }
}
