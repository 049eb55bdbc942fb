/*
 * Turns the stored request fields into a command string and applies the matching change to the
 * model. With kind 1 it adds either a package (when ownerPrefix is set) or a class with attributes
 * and operations (when templateName is set) under the owner found by path or dotted name. With
 * kind 2 it renames and re-signs the element at ownerPath. Each builder that finds its element
 * records that element's default name in WordIndex under '2'. Callers fill the fields, call
 * getText, and call reset before the next request.
 */
package app.ui;

/**
 * Holds the fields for one request. The inherited kind selects the text built, and reset() restores the defaults
 * between uses.
 */
public class CommandBuilder2 extends AbstractTextProvider
{
	String ownerName ;
	String ownerPath ;
	String ownerPrefix ;
	/**
	 * This is separate from the inherited int kind that getText tests; this char is passed to
	 * setState on the created or updated element and goes back to '1' on reset.
	 */
	char kind ;
	String description ;
	String templateName ;
	/**
	 * Passed to setModifiers on the new class; reset sets it to 0.
	 */
	int order ;
	/**
	 * Attribute entries handed to SyncCommand.addAttributes for the new class, with extraValues
	 * going to addOperations; both are null after reset.
	 */
	String[] values ;
	String title ;
	String[] extraValues ;
	String label ;
	
	/**
	 * Adds a new package, made by the found element's factory, under that element and returns
	 * "cmdId_<default>=<active>><name>><qualified name>". For example, default "A", active "B", no
	 * name and qualified name "s" give "cmdId_A=B>>s". Gives null if no element is found.
	 */
	private String buildCommandTag(DefaultRootModel model)
	{
		String result = null ;
		NamedElement6 element = findElement(model);
		if(element != null)
		{
			NamedElement6 copy = (NamedElement6)element.getInfo().getEditorFactory() ;
			copy.deleteByName(ownerPrefix);
			copy.setState(kind);
			copy.setName(description);
			copy.update();
			copy.reset() ;
			element.canContain(copy) ;
			// From here on, element is the new package that now sits in the model.
			element = copy ;
			String signature = SignatureBuilder.packageName(element, true) ;
			element.setActive(signature) ;
			StringBuffer buffer = new StringBuffer() ;
			buffer.append("cmdId_");
			buffer.append(element.getDefaultName());
			buffer.append("=");
			buffer.append(element.getActiveName());
			buffer.append(">");
			String content = element.getName() ;
			if(content != null)
			{
				buffer.append(content);
			}
			buffer.append(">");
			String stereotypeTag = element.getDescription() ;
			if(stereotypeTag != null)
			{
				buffer.append(stereotypeTag);
			}
			result = buffer.toString() ;
			WordIndex.getInstance().addWord('2', element.getDefaultName());
		}
		return result ;
	}

	private NamedElement6 findElement(DefaultRootModel model)
	{
		NamedElement6 element = null;
		// ownerPath takes precedence over ownerName; when neither is set the result is null, and
		// both builders that call this then return null.
		if(ownerPath != null)
		{
			element = (NamedElement6)((NamedElement)model).obtain(ownerPath, true);
		}
		else if(ownerName != null)
		{
			NamedElement root = (NamedElement)model ;
			element = (NamedElement6)ModelPathUtils.findByDottedPath(ownerName, model) ;
		}
		return element ;
	}

	public String getText(DefaultRootModel model)
	{
    	String text = null ;
    	// Any other kind, including the -1 left by reset, returns null.
    	if(super.kind == 1)
    	{
    		text = buildCommandString(model);
    	}
    	else if(super.kind == 2)
    	{
    		text = buildPackageCommand(model) ;
    	}
    	return text ;
    }

	private String buildCommandString(DefaultRootModel model)
	{
		String result = null ;
		// ownerPrefix wins when both it and templateName are set; when neither is set the result
		// is null.
		if(ownerPrefix != null)
		{
			result = buildCommandTag(model) ;
		}
		else if(templateName != null)
		{
			result = buildDetailedCommand(model) ;
		}
		return result ;
	}

	private String buildDetailedCommand(DefaultRootModel model)
	{
		String result = null ;
		NamedElement6 element = findElement(model);
		if(element != null)
		{
			NamedElement5 copy = (NamedElement5)element.getInfo().getLayoutFactory() ;
			copy.deleteByName(templateName);
			copy.setModifiers(order);
			copy.setState(kind);
			copy.setName(title);
			SyncCommand.addAttributes(values, copy);
			SyncCommand.addOperations(extraValues, copy);
			// Unlike buildCommandTag, the new class goes into the model before update and reset.
			element.canContain(copy) ;
			copy.update();
			copy.reset() ;
			String signature = SignatureBuilder.classifierSignature(copy, true, true) ;
			copy.setActive(signature) ;
			StringBuffer buffer = new StringBuffer() ;
			buffer.append("cmdId_");
			buffer.append(copy.getDefaultName());
			buffer.append("=");
			buffer.append(copy.getActiveName());
			buffer.append(">");
			String content = copy.getName() ;
			if(content != null)
			{
				buffer.append(content);
			}
			buffer.append(">");
			String stereotypeTag = copy.getDescription() ;
			if(stereotypeTag != null)
			{
				buffer.append(stereotypeTag);
			}
			result = buffer.toString() ;
			WordIndex.getInstance().addWord('2', copy.getDefaultName());
		}
		return result ;
	}

	private String buildPackageCommand(DefaultRootModel model)
	{
		NamedElement root = (NamedElement)model ;
		// Only ownerPath locates the element; ownerName supplies just the new short name.
		NamedElement6 parent = (NamedElement6)root.obtain(ownerPath, true);
		if(parent != null)
		{
			parent.setName(ModelPathUtils.shortName(ownerName));
			parent.setState(kind);
			String signature = SignatureBuilder.packageName(parent, true) ;
			parent.setActive(signature) ;
		}
		// The string is built even when no element is found, so ownerPath "p" gives "dnPkgUp_p" in
		// both cases.
		StringBuffer buffer = new StringBuffer() ;
		buffer.append("dnPkgUp_");
		buffer.append(ownerPath);
		String result = buffer.toString() ;
		if(parent != null)
		{
			WordIndex.getInstance().addWord('2', parent.getDefaultName());
		}
		return result ;
	}
	
	public void reset()
	{
		values = null ;
		extraValues = null ;
		// With -1, getText returns null until a caller sets a new kind.
		super.kind = -1 ;
		ownerPath = null ;
		ownerName = null ;
		description = null ;
		ownerPrefix = null ;
		title = null ;
		templateName = null ;
		label = null;
		order = 0 ;
		kind = '1';
	}
}
