/*
 * Command object for one method request. A parser fills its fields, getText applies the change to
 * the model and builds the reply string, and reset clears it for reuse. The kind field is
 * inherited; only kinds 1 and 2 do anything. Both paths find the operation by ownerName and add a
 * name to WordIndex under '2'.
 */
package app.ui;

/**
 * A method request from Visual Studio, as parsed by MethodSignatureParser: kind 1 adds a parameter
 * ("mthdAddPm_") to the operation whose key is ownerName, kind 2 updates that operation
 * ("mthdUp_"), like SyncCommand's method add and FieldUpdateCommand's field update.
 */
public class PooledTimer extends AbstractTextProvider
{
	/** State of the element. */
	char flag;
	/** Key of the operation. */
	String ownerName;
	/** Add: parameter name, type and the entry from the type on ("type:direction:..."). */
	String pmName;
	String paramType;
	String paramSpec;
	/** Update: new name, return type, modifiers and the rest of the line. */
	String methodName;
	String returnType;
	int argCount;
	String tail;

	/**
	 * Kind 1 gives the new parameter's "cmdId_" reply, kind 2 "dnMtdUp_" + key; null when the
	 * operation is not found or for any other kind.
	 */
	public String getText(DefaultRootModel model)
	{
		String text = null;
		if (kind == 1)
		{
			text = addParameter(model);
		}
		else if (kind == 2)
		{
			text = updateOperation(model);
		}
		return text;
	}

	private String addParameter(DefaultRootModel model)
	{
		String result = null;
		// The model is used as a NamedElement to look up the operation by key; without a match, no
		// parameter is made and null is returned.
		ModelElement4 operation = (ModelElement4) ((NamedElement) model).obtain(ownerName, true);
		if (operation != null)
		{
			NamedElementModel parameter = (NamedElementModel) operation.getInfo().getModelFactory();
			if (parameter != null)
			{
				parameter.setName(pmName);
				if (paramSpec != null)
				{
					// Only the second field of the spec is used. "int:inout:x" gives the direction
					// "inout", and a spec with no colon leaves the direction unset.
					String[] fields = paramSpec.split(":");
					if (fields.length > 1)
					{
						parameter.setDirection(fields[1]);
					}
				}
				parameter.setState(flag);
				// update runs before reset, and both run after name, direction and state are set.
				parameter.update();
				parameter.reset();
				TypedElementSupport support = parameter.getLinkedItem();
				// A parameter without a linked type item gets a new one from its info, and that
				// item is attached before the type string is written.
				if (support == null)
				{
					support = parameter.getInfo().getIconFactory();
					parameter.setLinkedItem(support);
				}
				// The same type string is passed as both arguments.
				support.updateIdeString(paramType, paramType);
				operation.canContain(parameter);
				// The reply is "cmdId_" + default name + "=" + active name + ">" + name + ">" +
				// description. Default name "p1", active name "x", name "count" and a null
				// description give "cmdId_p1=x>count>".
				StringBuffer buffer = new StringBuffer();
				buffer.append("cmdId_");
				buffer.append(parameter.getDefaultName());
				buffer.append("=");
				buffer.append(parameter.getActiveName());
				buffer.append(">");
				String name = parameter.getName();
				if (name != null)
				{
					buffer.append(name);
				}
				buffer.append(">");
				String description = parameter.getDescription();
				if (description != null)
				{
					buffer.append(description);
				}
				result = buffer.toString();
				// The word is added only after the reply is built, and only when a parameter was
				// created.
				WordIndex.getInstance().addWord('2', parameter.getDefaultName());
			}
		}
		return result;
	}

	private String updateOperation(DefaultRootModel model)
	{
		String result = null;
		ModelElement4 operation = (ModelElement4) ((NamedElement) model).obtain(ownerName, true);
		if (operation != null)
		{
			// The operation's name, return type, modifiers and state are set in that order before
			// the reply is formed.
			operation.setName(methodName);
			ReturnTypeAccessor type = operation.getReturnType();
			if (type == null)
			{
				type = operation.getInfo().getListenerFactory();
				operation.setReturnType(type);
			}
			type.updateIdeString(returnType, returnType);
			// The value read into argCount is what is stored as the operation's modifiers.
			operation.setModifiers(argCount);
			operation.setState(flag);
			// For key "op7", the reply is "dnMtdUp_op7".
			result = "dnMtdUp_" + ownerName;
			WordIndex.getInstance().addWord('2', operation.getDefaultName());
		}
		return result;
	}

	public void reset()
	{
		// Kind -1 matches neither branch, so getText returns null until a parser sets a kind; the
		// state flag goes back to '1'.
		kind = -1;
		flag = '1';
		ownerName = null;
		pmName = null;
		paramType = null;
		paramSpec = null;
		methodName = null;
		returnType = null;
		argCount = 0;
		tail = null;
	}
}
