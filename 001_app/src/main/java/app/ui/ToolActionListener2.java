package app.ui;

class ToolActionListener2 implements java.awt.event.ActionListener{
	public void actionPerformed(java.awt.event.ActionEvent event){
		java.lang.String name = event.getActionCommand();
		DiagramScene scene = ((app.ui.SceneMenuBuilder)builder).element.getRepository().findScene(name);
		((app.ui.SceneMenuBuilder)builder).element.setScene(scene);
		// Navigator selection is skipped when there is no repository or no project view.
		if (((app.ui.SceneMenuBuilder)builder).element.getRepository() != null && ((app.ui.SceneMenuBuilder)builder).element.getRepository().getProjectView() != null)
			((app.ui.SceneMenuBuilder)builder).element.getRepository().getProjectView().getNavigator().selectScene(scene);
		return;
	}
    private final CreateMenuBuilder builder;
    ToolActionListener2(CreateMenuBuilder builder){
        this.builder = builder;
    }
}
