/*
 * Draws JTree rows using this component, with an icon label on the left and a multi-line text
 * label in the centre. Each call picks colours and a border from UIManager according to selection
 * and focus. It then sets the text and icon by node class: diagram managers, diagram containers,
 * diagrams, subdiagram figures and connectors. The same instance is returned for every row, so
 * each call must reset any state an earlier call changed. Nodes of any other class get no text and
 * no icon.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.TreeCellRenderer;

public class TreeNodeRenderer5 extends JComponent implements TreeCellRenderer
{	
	private EmptyBorder plainBorder = new EmptyBorder(1, 1, 1, 1);
	private MultiLineLabel textLabel;
	private MultiLineLabel iconLabel = new MultiLineLabel();
	private Font boldFont;
	private Font treeFont;
	
	
	public TreeNodeRenderer5()
	{		
		textLabel = new MultiLineLabel();
		textLabel.setHorizontalAlignment(SwingConstants.LEFT);
		textLabel.setOpaque(true);
		setLayout(new BorderLayout());
		add(BorderLayout.WEST, iconLabel);
		add(BorderLayout.CENTER, textLabel);
		setBackground(null);
		treeFont = UIManager.getFont("Tree.font");
		Font font = textLabel.getFont();
		// The style is increased by Font.BOLD, so a plain font (style 0) becomes bold (style 1).
		boldFont =  new Font(font.getName(), font.getStyle() + Font.BOLD, font.getSize());
	}
	
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
	{
		Color backgroundColor, foregroundColor;
		if (selected)
		{
			backgroundColor = UIManager.getColor("Tree.selectionBackground");
			foregroundColor = UIManager.getColor("Tree.selectionForeground");
		}
		else
		{
			backgroundColor = UIManager.getColor("Tree.background");
			foregroundColor = UIManager.getColor("Tree.foreground");
		}
		// Rows without focus use the 1-pixel empty border.
		Border border = plainBorder;
		if (hasFocus)
		{
			border = UIManager.getBorder("List.focusCellHighlightBorder");
		}
		textLabel.setBackground(backgroundColor);
		textLabel.setForeground(foregroundColor);
		textLabel.setBorder(border);
		String data = null;

		
		ImageIcon icon = null;
		// The font is reset on every call because container nodes switch it to bold and the
		// component is reused for every row.
		textLabel.setFont(treeFont);
		if (value instanceof DiagramManagerTreeNode)
		{
			DiagramManager manager = ((DiagramManagerTreeNode)value).getModelItem();
			data = manager.getProjectName();
			icon = Icons5.MODEL_ICON;
		}
		else if (value instanceof ModelTreeNode4)
		{
			textLabel.setFont(boldFont);
			DiagramContainer2 capturable = ((ModelTreeNode4)value).getModelElement();
			int count = capturable.size();
			String kind = DiagramRegistry2.getInstance().getTitle(capturable.getName());
			String title = LanguageManager.getInstance().translate(kind);
			// The count suffix appears only when the container holds items: a title "Class
			// Diagrams" with 3 items gives "Class Diagrams (3)", and with 0 items just the title.
			if (count > 0)
			{
				StringBuffer buffer = new StringBuffer();
				buffer.append(title);
				buffer.append(" (");
				buffer.append(count);
				buffer.append(")");
				data = buffer.toString();
			}
			else
			{				
				data = title;		
			}
			
			// The scaled icon depends on whether the node is expanded.
			icon =  UmlElementRegistry.getInstance().getScaledIcon(capturable.getName(), expanded);
		}
		else if (value instanceof ModelTreeNode)
		{
			AbstractDiagram diagram = ((ModelTreeNode)value).getModel();
			data = diagram.getName();
			// Freehand diagrams get a fixed icon; other diagrams look theirs up by type name.
			if (diagram instanceof FreehandDiagram)
			{
				icon = ResourceIcons2.DIAGRAM_ICON;
			}
			else
			{
				icon = UmlElementRegistry.getInstance().getLibraryIcon(diagram.getTypeName());
			}
		}
		else if (value instanceof SubdiagramTreeNode)
		{		
			DiagramElement5 figure = ((SubdiagramTreeNode)value).getModel3();
			if (figure.getModelElement() != null)
			{
				data = figure.getModelElement().getElementName();
			}
			else {
				data = "No Model";
			}
			icon = UmlElementRegistry.getInstance().getIcon(figure.getNameValue());
		}
		else if (value instanceof ModelTreeNode8)
		{
			Connector2 connector = ((ModelTreeNode8)value).getModel4();

			// The label starts from the connector's element name; a Containment connector without
			// one gets an empty start, any other connector without one gets "No Model", and a null
			// name also becomes empty.
			String from = "No Model";
			if (connector != null && connector.getModelElement() != null)
			{
				from = connector.getModelElement().getElementName();
			}
			else if ("Containment".equals(connector.getNameValue()))
			{
				from = "";
			}
			if (from == null)
			{
				from = "";
			}
			StringBuffer buffer = new StringBuffer(from);
			buffer.append("(");

			// Both source parts are appended back to back when present, and the targets likewise:
			// name "uses", from end "A" and to end "B" give "uses(A -> B)", while missing ends
			// leave "uses( -> )".
			if (connector.getRelatedConnector() != null && connector.getRelatedConnector().getModelElement() != null)
			{
				buffer.append(connector.getRelatedConnector().getModelElement().getElementName());
			}

			if (connector.getFromEnd() != null && connector.getFromEnd().getModelElement() != null)
			{
				buffer.append(connector.getFromEnd().getModelElement().getElementName());
			}

			buffer.append( " -> ");			

			if (connector.getConnectedConnector() != null && connector.getConnectedConnector().getModelElement() != null)
			{
				buffer.append(connector.getConnectedConnector().getModelElement().getElementName());
			}

			if (connector.getToEnd() != null && connector.getToEnd().getModelElement() != null)
			{
				buffer.append(connector.getToEnd().getModelElement().getElementName());
			}

			buffer.append(")");
			data = buffer.toString();

			icon = UmlElementRegistry.getInstance().getIcon(connector.getNameValue());
		}		
		// Node classes not matched above reach this point with data and icon still null, which
		// blanks both labels.
		textLabel.setText(data);
		iconLabel.setIcon(icon);
		return this;
	}
}
