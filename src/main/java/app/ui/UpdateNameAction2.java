package app.ui;

public class UpdateNameAction2 extends PackageNode4  {

	public void apply(ChangeRecorder context) {
		CodeElement start = getCurrent();
		// Both names must be Strings. The package is found by the old name and renamed to the new
		// one.
		String newName = (String)getTag(); 
		String oldName = (String)getModelObject();
		DataTypeRepository repository = getRepository();
		
		// The current element's parent must be a CompositeNode2.
		CompositeNode2 folder = (CompositeNode2)start.getParent();
		ModelElement5 root = viewFor(folder);

        ModelElement5 parent = null;
		if (root != null) {
			//Look the package up below the root if there is one, else in the repository.
			parent = root.getChildByName("Package", oldName);
		} else {
			parent = repository.findByNameAndType("Package", oldName, null);
		}

        parent.setName(newName);
	}

	public String getName() {
		return "Update_Name";
	}
}
