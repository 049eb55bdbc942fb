/*
 * One HighlightableLabel is reused for every cell, so each render call resets its icon, text,
 * colors, opacity and highlight to keep state from one cell out of the next. Two entry points
 * share the same display-mode logic. The Swing renderer method reads a prepared ClassLabelModel.
 * renderElement works on a ModelElement5 directly, formatting its name and working out visibility
 * and scope itself.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 * List cell renderer for model elements.
 * Depending on the display mode it shows an icon or a visibility
 * prefix, and highlights classifier scoped items.
 */
public class ModelElementListRenderer implements ListCellRenderer, UmlConstants
{
	private int displayMode;
	private HighlightableLabel label = new HighlightableLabel();
	private Border emptyBorder = BorderFactory.createEmptyBorder();

	/**
	 * Maps the visibility string to a sign, e.g. "protected" gives "#". Any other or missing value
	 * yields a single space, so the caption still gets a one-character prefix.
	 */
	protected String getVisibilityPrefix(ModelElement5 meb)
	{
		String visibilityKind = meb.getStringValue("visibility");

		String sign = " ";
		if ("private".equals(visibilityKind))
		{
			sign = "-";
		}
		else if ("protected".equals(visibilityKind))
		{
			sign = "#";
		}
		else if ("public".equals(visibilityKind))
		{
			sign = "+";
		}
		return sign;
	}

	protected String getSuffix(ModelElement5 meb)
	{
		return "";
	}

	public int getMode()
	{
		return displayMode;
	}

	public void setMode(int displayMode)
	{
		this.displayMode = displayMode;
	}

	public ModelElementListRenderer()
	{
		// The starting mode comes from the class visibility style option; setMode can change it
		// later.
		displayMode = OptionsManager.getInstance().getDiagramOptions().getClassVisibilityStyle();
		label.setOpaque(true);
		label.setPreferredSize(new Dimension(80, 14));
	}

	protected ImageIcon getIcon(ModelElement5 meb)
	{
		return OperationUtils.getIcon(meb);
	}

	public Component renderElement(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		ModelElement5 meb = (ModelElement5) value;
		String prefix = "";
		// Mode 0 shows the icon, mode 1 a visibility prefix, and any other mode plain text with no
		// icon.
		if (displayMode == 0)
		{
			ImageIcon icon = getIcon(meb);
			label.setIcon(icon);
		}
		else if (displayMode == 1)
		{
			prefix = getVisibilityPrefix(meb);
			label.setIcon(null);
		}
		else
		{
			label.setIcon(null);
		}
		String caption = ModelFacade.formatType(meb, false);
		String text = prefix + caption;
		label.setText(text);
		// Only selected cells paint their background; unselected ones stay transparent.
		label.setOpaque(isSelected);

		if (isSelected)
		{
			label.setForeground(Color.black);
			label.setBackground(Color.white);
		}
		else
		{
			label.setForeground(list.getForeground());
			label.setBackground(list.getBackground());
		}
		String code = meb.getStringOf("scope");
		// The highlight is on only when the scope value is exactly "classifier".
		if ((code != null) && ("classifier".equals(code)))
		{
			label.setHighlighted(true);
		}
		else
		{
			label.setHighlighted(false);
		}
		return label;
	}

	public Component getListCellRendererComponent(JList list,
							Object value,
							int index,
							boolean isSelected,
							boolean cellHasFocus)
	{
		// value must be a ClassLabelModel, otherwise this cast throws ClassCastException.
		ClassLabelModel item = (ClassLabelModel) value;
		String prefix = "";
		if (displayMode == 0)
		{
			ImageIcon icon = item.getIcon();
			label.setIcon(icon);
		}
		else if (displayMode == 1)
		{
			prefix = item.getVisibility();
			label.setIcon(null);
		}
		else
		{
			label.setIcon(null);
		}
		String caption = item.getName();
		String entityLabel = prefix + caption;
		label.setText(entityLabel);
		label.setOpaque(isSelected);

		if (isSelected)
		{
			label.setForeground(Color.black);
			label.setBackground(Color.white);
		}
		else
		{
			label.setForeground(list.getForeground());
			label.setBackground(list.getBackground());
		}
		label.setHighlighted(item.isClassifier());
		return label;
	}
}
