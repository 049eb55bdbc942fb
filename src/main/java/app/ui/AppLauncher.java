/*
 * Starts the application from its private constructor. The constructor links a synchronizer to a
 * project holder, pushes a Project2 through it and opens the code model frame. It then registers
 * two command handlers on the native communicator. refresh later regenerates output from the same
 * document.
 */
package app.ui;

public class AppLauncher {

	private DefaultRootModel document;

	private AppLauncher() {
		CodeSynchronizer synchronizer = new CodeSynchronizer();

		ProjectHolder2 projectObj = new ProjectHolder2();
		synchronizer.setDiagram(projectObj);

		// The holder's parent node becomes the document that refresh and both command handlers
		// use.
		document = projectObj.getParentNode();

		Project2 projectTestData = new Project2(true);

		synchronizer.onChanged(projectTestData);

		CodeModelFrame codeModelFrame = new CodeModelFrame(synchronizer, 'm');
		codeModelFrame.addToolbarListener(new UpdateModelToolbarAction(this));
		codeModelFrame.show();

		CommandBridge cm = NativeCommunicator.getInstance().getCommunicator();
		cm.registerHandler(new VsCodeModelProcessor((NamedElement) document));
		CommandDispatcher dispatcher = new CommandDispatcher();
		dispatcher.setProject(document);
		cm.registerHandler(dispatcher);
	}

	/**
	 * Builds a new exporter on each call and generates from the document captured at startup.
	 */
	final void refresh() {
		ModelExporter modelExporter = new ModelExporter();
		modelExporter.generate(document);
	}

	/**
	 * args is ignored, and the launcher instance is not stored by this method.
	 */
	public static void startApp(String[] args) {
		new AppLauncher();
	}
}
