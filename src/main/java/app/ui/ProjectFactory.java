package app.ui;

public class ProjectFactory
	implements PropertyNames {
	private static ProjectFactory instance;
/**
 * Returns a loader for the project's version, or null if the version is not supported.
 */
public AbstractElementFactory create(XmlElementWrapper elementWrapper, ProjectOpenTask task) {
	String src = elementWrapper.getStringValue("version");
	ModelLoader3 ret = null;
	// Only this exact version string gets a loader. Any other version returns null, which callers
	// must check.
	if ("20021003".equals(src)) {
		ret = new ModelLoader3(elementWrapper, task);
	}
	return ret;
}
private ProjectFactory() {
	super();
}
public static ProjectFactory getInstance() {
	if (instance == null) {
		instance = new ProjectFactory();
	}
	return instance;
}
}
