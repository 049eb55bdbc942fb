/*
 * Creates a package element and moves it into the selected folder. When a model element is linked
 * to the current browser node, the package is created as that element's child; otherwise the owner
 * creates and adds it. The project is then synchronized, and the folder update is finished.
 */
package app.ui;

public class CreatePackageAction extends AbstractPackageView {
  public void apply(ChangeRecorder ctx) {
    CompositeNode2 curBrowser = getCurrent();
    CompositeNode2 folder = (CompositeNode2) getModelObject();

    ModelElement5 umlParent = viewFor(curBrowser);

    ModelElement5 newPackage;
    if (umlParent != null) {
      newPackage = umlParent.createChild("Package");
    } else {
      newPackage = getOwner().createAndAdd("Package", true);
    }

    // Creation may return null, and in that case nothing is reparented or synchronized.
    if (newPackage != null) {
      ModelUpdater3.reparent(newPackage, folder, ctx);
      ProjectSynchronizer2.getInstance().update(folder, newPackage, true, ctx,
          null);

      ModelUpdater3.finish(folder);
    }
  }

  public String getName() {
    return "Create_Package";
  }
}
