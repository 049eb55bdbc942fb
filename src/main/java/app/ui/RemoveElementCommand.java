/*
 * Deletes a class, method, field or package from Java source through the JDT DOM. emit turns the
 * compilation unit into a DOM unit and finds the element's node inside the owner's top-level type.
 * When the owner's parent is not a package node, the search goes through the owner's nested type,
 * and the node found is removed. Packages are deleted as package fragments of the Java project,
 * and parse does nothing.
 */
package app.ui;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * Removes an element from the Java code.
 */
class RemoveElementCommand extends AbstractElementHandler {
   /**
    * Figure that owns the element; it is used to find the enclosing type.
    */
   private Figure element2 = null;

   public boolean shouldKeepUnit() {
      CodeElement container = this.element2.getParent();
      // True when the owner has no parent or its parent is not a package node; members are then
      // searched inside the owner's nested type.
      return container != null && container instanceof CompositeNode2?false:true;
   }

   public void parse() {
   }

   public void emit() {
      IDOMCompilationUnit unit = this.context.toDomUnit(this.compilationUnit);
      this.removeElement(this.element, unit);
   }

   public RemoveElementCommand(Document2 document, CodeElement element, Figure owner, ICompilationUnit compilationUnit) {
      super(document, element, compilationUnit);
      this.element2 = owner;
   }

   private void removeElement(CodeElement element, IDOMCompilationUnit unit) {
      try {
         IDOMNode node = null;
         IDOMType type = null;
         // The top-level type is looked up only for class, method and field elements. When it is
         // not found, none of those branches runs.
         if(this.isClassElement() || this.isFieldElement() || this.isMethodElement()) {
            Figure owner = this.element2;
            Figure topLevelClass = JdtElementHelper.getInstance().getTopLevelClass(owner);
            type = WriterUtil.getInstance().findType(unit, topLevelClass);
         }

         if(this.isClassElement() && type != null) {
            Figure figure = (Figure)element;
            node = WriterUtil.getInstance().findTypeInTree(type.getChildren(), figure);
            if(node != null) {
               node.remove();
            }
         } else if(this.isMethodElement() && type != null) {
            CodeMethodBase method = (CodeMethodBase)element;
            node = null;
            if(this.shouldKeepUnit()) {
               IDOMType innerType = WriterUtil.getInstance().findTypeInTree(type.getChildren(), this.element2);
               node = WriterUtil.getInstance().findMethod(innerType, method);
            } else {
               node = WriterUtil.getInstance().findMethod(type, method);
            }

            if(node != null) {
               node.remove();
            }
         } else if(this.isFieldElement() && type != null) {
            CodeField field = (CodeField)element;
            node = null;
            if(this.shouldKeepUnit()) {
               IDOMType innerType = WriterUtil.getInstance().findTypeInTree(type.getChildren(), this.element2);
               node = WriterUtil.getInstance().findField(innerType, field);
               if(node != null) {
                  node.remove();
               }
            } else {
               node = WriterUtil.getInstance().findField(type, field);
               if(node != null) {
                  node.remove();
               }
            }
         } else if(this.isPackageElement()) {
            CompositeNode2 packageNode = (CompositeNode2)element;
            ProjectAnalyzer analyzer = (ProjectAnalyzer)NameSplitter2.getInstance().getTree();
            // Fragments are matched by the package node's label within the project.
            IPackageFragment[] fragments = FindUtil.findPackageFragmentsInProject(analyzer.getJavaProject2(), packageNode.getLabel());
            if(fragments != null && fragments.length > 0) {
               int count = fragments.length;

               for(int i = 0; i < count; ++i) {
                  IPackageFragment fragment = fragments[i];
                  // Each fragment is deleted with force set and no progress monitor. The first
                  // failure ends the loop, and the catch below only logs it.
                  fragment.delete(true, null);
               }
            }
         }
      } catch (Exception e) {
         // Failures are logged at debug level and not rethrown, so callers cannot tell whether
         // anything was removed.
         Log.logStackTraceDebug(e);
      }

   }
}
