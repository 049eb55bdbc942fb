package app.ui;

class ToolActionListener2 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent event){
		java.lang.String name = event.getActionCommand();
		if (builder.element.getRepository() == null)
			return;
		AbstractDiagram scene = builder.element.getRepository().createNamed(name);
		builder.element.addSubdiagram(scene);
		// The new diagram is opened only when there is a repository and a main window.
		if (builder.element.getRepository() != null && MainController.instance != null)
			MainController.instance.getDiagramManager().openDiagram(scene);
		return;
	}
    private final CreateMenuBuilder builder;
    ToolActionListener2(CreateMenuBuilder builder){
        this.builder = builder;
    }
}
