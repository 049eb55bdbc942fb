package app.ui;

import java.awt.Image;

public class WorkstationNode 
extends PluginDescriptor
{
public static final String KIND = "workstation";
/**
 * Creates a WorkstationNode object
 */
public WorkstationNode() {
	// A null icon is passed through to the descriptor.
	this(null);
}
/**
 * Creates a WorkstationNode object
 */
public WorkstationNode(Image iconImage) {
	// Resolves the class by name every time a node is built; a missing class throws
	// NoClassDefFoundError, which is unchecked.
	super(KIND, 
	loadClass("app.ui.ToolIconPainter").getName(),
	"Workstation",
	"Workstation",
	iconImage);
}
/**
 * Loads a class by name, reporting a missing class as an error.
 */
static Class loadClass(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
