/*
 * Removes a package from its parent by name. It looks up the element of type "Package" with the
 * package node's name. When the current node has a view, the lookup runs among that view's
 * children; otherwise it runs across the repository.
 */
package app.ui;

/**
 * Deletes a selected package from its parent.
 */
public class DeletePackageCommand extends  PackageNode5{

	public DeletePackageCommand()
	{
		super();
	}

    public void apply(ChangeRecorder recorder)
    {
		CompositeNode2 node = getCurrent();
		CompositeNode2 packageNode = (CompositeNode2)this.getModelObject();
		ModelElement5 parent = this.viewFor(node);
		String name = packageNode.getName();
		DataTypeRepository factory = getRepository();
		ModelElement5 existingPkg = null;

		// The search scope depends on the view: a view limits it to its children, and no view
		// means a repository-wide search with no container.
		if(parent != null){
			existingPkg = parent.getChildByName("Package", name);
		}
		else{
			existingPkg = factory.findByNameAndType("Package", name, (ContainerElement2)null);
		}

		// Clearing the parent detaches the package before the registry stops listening to the
		// package node.
		existingPkg.setParent(null);
	    ModelRegistry2.getInstance().detachCompositeListener(packageNode);
	}


    public String getName()
    {
        return "Delete_Package";
    }
}
