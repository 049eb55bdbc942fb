/*
 * Reacts to saved Java types with two independent checks, both requiring a non-empty array. If the
 * registry is inactive and unselected in synchronizedVisibility mode, it shows the first type's
 * compilation unit name and, unless the state is -1, activates the registry and copies the running
 * and stopped flags to it. In packageVisibility mode, or while idle in any mode except
 * protectedVisibility, it replaces the tree items with the types.
 */
package app.ui;

import org.eclipse.jdt.core.IType;

class TypeSelectionListener extends AbstractSaveListener {
   private final VpumlPlugin owner;

   public void saveTypes(IType[] classes) {
      if (classes != null && classes.length > 0 && !owner.registry.isActive() && !owner.registry.isSelected() && CodeGenSettings2.getSpacingMode() == CodeGenSettings2.synchronizedVisibility) {
         ApplicationState.getInstance().showMessage(classes[0].getCompilationUnit().getElementName());

         if (ApplicationState.getInstance().getState() != -1) {
            owner.registry.setActive(true);
            owner.registry.setEnabled(ApplicationState.getInstance().isRunning());
            owner.registry.setSelected(ApplicationState.getInstance().isStopped());

         }
      }
      if (classes != null && classes.length > 0 && CodeGenSettings2.getSpacingMode() != CodeGenSettings2.protectedVisibility && (CodeGenSettings2.getSpacingMode() == CodeGenSettings2.packageVisibility || ApplicationState.getInstance().isIdle())) {
         IdeConfig.getInstance().getController().replaceItems(classes, NameSplitter2.getInstance().getTree(), false);
      }
   }


   TypeSelectionListener(VpumlPlugin owner) {
      this.owner = owner;
   }
}
