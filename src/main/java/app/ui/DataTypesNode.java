/*
 * A tree node with no children that shows the fixed "Data Types" label and the data-types icons in
 * both sizes. Its kind name is passed through the language manager's translation.
 */
package app.ui;

import javax.swing.ImageIcon;

public class DataTypesNode extends ModelTreeNode2
{
	public ImageIcon getLargeIcon()
	{
		return ClassifierIcons.LARGE_DATA_TYPES_ICON;
	}

	/**
	 * @see app.ui.ModelTreeNode2#getLabel()
	 */
	public String getLabel()
	{
		return "Data Types";
	}

	/**
	 * @see app.ui.ModelTreeNode2#initChildren()
	 */
	protected void initChildren()
	{
	}

	public DataTypesNode(ScaleSetting options)
	{
		super(null, options);
	}

	public ImageIcon getIcon()
	{
		return ClassifierIcons.DATA_TYPES_ICON;
	}

	public String getNodeKind()
	{
		return LanguageManager.getInstance().translate("Data types");
	}

}
