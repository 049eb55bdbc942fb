/*
 * Action whose readFrom renames, through Eclipse JDT, each package fragment matching a
 * CompositeNode2's label to FindUtil.qualifiedName(model) under its current parent, but only when
 * the context's results say a move is needed. It then sets the model's state and refreshes it. Any
 * exception is logged and skips those last two steps. applyTo does nothing.
 */
package app.ui;

import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.ISourceManipulation;

public class MovePackageAction extends AbstractBaseNode {
  public void applyTo(PropertyHolder3 holder) {
  }

  public void readFrom(PropertyHolder3 target) {
    try {
      CompositeNode2 model = (CompositeNode2) getElement();
      model.update();
      JavaProjectContext context = (JavaProjectContext) target;
      // A DefaultRootModel searches with an empty name path; any other model splits its label with
      // splitDollarPath.
      IPackageFragment[] pkgFragments = FindUtil.findPackageFragmentsByName(context.getFragmentRoots(),
          model instanceof DefaultRootModel ? new String[]{} :
          SharedInstance.getInstance().splitDollarPath(model.getLabel()));
      if (pkgFragments != null && context.getResults().isMoveNeeded(model)) {
        for (int i = 0, len = pkgFragments.length; i < len; i++) {
          ((ISourceManipulation) pkgFragments[i]).move(((IJavaElement) pkgFragments[i]).getParent(), null,
                                                       FindUtil.qualifiedName(model), true, null);
          Log.info("Do move now................");

        }
      }
      model.setState('2');
      model.refresh();
    }
    catch (Exception ex) {
      Log.error(ex);
    }
  }
}
