/*
 * Builds a package or a class from fields set before getText and answers with a one-line reply;
 * reset clears every field and kind, so each request runs reset, then the filling of fields, then
 * getText. Both paths take an element object from the model's info, delete by the given id, set
 * state and name, pass the element to model.canContain, compute its active signature, and record
 * its default name in WordIndex with the same category character.
 */
package app.ui;

/**
 * A request from Visual Studio to add a package ("rootAddPkg_") or a class ("rootAddCls_") right
 * under the project's root, as parsed by RootAddressParser. It works like CommandBuilder2's
 * package and class adds ("pkgeAddPkg_"/"pkgeAddCls_") with the root model as owner, and its
 * text is the new element's "cmdId_<default>=<active>><name>><description>" reply.
 */
public class CommandIdBuilder extends AbstractTextProvider
{
	/** State of the new element. */
	char visibility;
	/** Class: attributes and operations to add, id, modifiers, label and name. */
	String[] paramNames;
	String[] modifierNames;
	String qualifiedName;
	int dimensions;
	String label;
	String defaultValue;
	/** Package: id and name. */
	String operationName;
	String typeName;

	/**
	 * Only kind 1 (an add) gives text: a package when its id is set, else a class when its id is
	 * set, else null.
	 */
	public String getText(DefaultRootModel model)
	{
		String text = null;
		if (kind == 1)
		{
			if (operationName != null)
			{
				text = addPackage(model);
			}
			else if (qualifiedName != null)
			{
				text = addClass(model);
			}
		}
		return text;
	}

	private String addPackage(DefaultRootModel model)
	{
		NamedElement6 element = (NamedElement6) model.getInfo().getEditorFactory();
		element.deleteByName(operationName);
		element.setState(visibility);
		element.setName(typeName);
		element.update();
		element.reset();
		model.canContain(element);
		element.setActive(SignatureBuilder.packageName(element, true));
		String text = reply(element.getDefaultName(), element.getActiveName(), element.getName(), element.getDescription());
		WordIndex.getInstance().addWord('2', element.getDefaultName());
		return text;
	}

	private String addClass(DefaultRootModel model)
	{
		NamedElement5 element = (NamedElement5) model.getInfo().getLayoutFactory();
		element.deleteByName(qualifiedName);
		element.setModifiers(dimensions);
		element.setState(visibility);
		element.setName(defaultValue);
		// Here attributes and operations are added and canContain is called before update and
		// reset, while addPackage calls canContain after them.
		SyncCommand.addAttributes(paramNames, element);
		SyncCommand.addOperations(modifierNames, element);
		model.canContain(element);
		element.update();
		element.reset();
		element.setActive(SignatureBuilder.classifierSignature(element, true, true));
		String text = reply(element.getDefaultName(), element.getActiveName(), element.getName(), element.getDescription());
		WordIndex.getInstance().addWord('2', element.getDefaultName());
		return text;
	}

	/**
	 * A null name or description leaves its slot empty but keeps both separators: default D,
	 * active A, name N and no description give cmdId_D=A>N>.
	 */
	private static String reply(String defaultName, String activeName, String name, String description)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("cmdId_");
		buffer.append(defaultName);
		buffer.append("=");
		buffer.append(activeName);
		buffer.append(">");
		if (name != null)
		{
			buffer.append(name);
		}
		buffer.append(">");
		if (description != null)
		{
			buffer.append(description);
		}
		return buffer.toString();
	}

	public void reset()
	{
		kind = -1;
		// visibility restarts at '1' rather than zero, and kind at -1, which getText treats as no
		// request.
		visibility = '1';
		paramNames = null;
		modifierNames = null;
		qualifiedName = null;
		dimensions = 0;
		label = null;
		defaultValue = null;
		operationName = null;
		typeName = null;
	}
}
