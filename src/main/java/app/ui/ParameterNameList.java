/*
 * Component for a method node that exposes its parameters as name and type-signature arrays and
 * forwards its setters to differently named superclass methods, such as setTitle to setName and
 * setLabel to setBaseName.
 */
package app.ui;

public class ParameterNameList extends AbstractBaseComponent
{

	public void setRenderer(ElementRenderer renderer)
	{
		super.setRenderer(renderer);
	}

	public String[] getParameterNames()
	{
		// The result has one entry per item, in getItems order; no items gives an empty array.
		AbstractParameter[] models = getItems();
		String[] parameterNames = new String[models.length];
		if (models.length > 0)
		{
			for (int i = 0; i < models.length; i++)
			{
				parameterNames[i] = models[i].getName();
			}
		}
		return (parameterNames);
	}

	public void setTitle(String title)
	{
		super.setName(title);
	}

	/** The method's source text in the IDE. */
	public void setSource(String source)
	{
		this.source = source;
	}

	private String source;

	public void init()
	{
	}

	public void setLevel(int level)
	{
		super.setLevel(level);
	}

	public String[] getParameterTypeNames()
	{
		AbstractParameter[] models = getItems();
		String[] typeNames = new String[models.length];
		if (models.length > 0)
		{
			for (int i = 0; i < models.length; i++)
			{
				// Each type is the parameter's UML type string turned into a signature by
				// JdtElementHelper.
				typeNames[i] = (JdtElementHelper
						.toTypeSignature(models[i].getLinkedItem()
								.getUmlString()));
			}
		}
		return typeNames;
	}

	ParameterNameList(ProviderSet factory)
	{
		super(factory);
	}

	public void setEnabled(boolean enabled)
	{
		super.setHidden(enabled);
	}

	public void setParameterNames(String[] items)
	{
		// Each incoming signature is made readable before the array goes to addTags; a null array
		// fails on items.length.
		String[] parameterNames = new String[items.length];
		for (int i = 0; i < parameterNames.length; i++)
		{
			parameterNames[i] = JdtElementHelper.toReadableSignature(items[i]);
		}
		super.addTags(parameterNames);
	}

	public void setParent(CodeElement codeElement)
	{
		super.setParent(codeElement);
	}

	public void setTarget(ReturnTypeAccessor target)
	{
		super.setReturnType(target);
	}

	public void setLabel(String text)
	{
		super.setBaseName(text);
	}
}
