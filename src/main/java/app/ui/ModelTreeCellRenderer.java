/*
 * Renders every tree row with one shared panel holding an icon label and an opaque text label. The
 * labels are reconfigured on each call, and the same panel is returned. The text comes from the
 * first matching type in a fixed instanceof chain, so a value implementing several types gets the
 * earliest branch. Collection types show fixed bracketed captions.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class ModelTreeCellRenderer implements TreeCellRenderer{

	/**
	 * Shared by all rows; the tree paints it right after each call, before the next row
	 * reconfigures it.
	 */
	private JPanel panel = new JPanel(new BorderLayout(0,0));;

	private JLabel iconLabel;

	private JLabel textLabel;

	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		// Colours are looked up from UIManager on every call, so a look-and-feel change shows on
		// the next repaint.
		Color selectionBackgroundColor = (Color)UIManager.get("Tree.selectionBackground");
		Color treeBackgroundColor = (Color)UIManager.get("Tree.Background");
		Color selectionForegroundColor = (Color)UIManager.get("Tree.selectionForeground");
		Color treeForegroundColor = (Color)UIManager.get("Tree.Foreground");
		textLabel.setBorder(SwingUtils.chooseFocusBorder(hasFocus));
		if(selected) {
			textLabel.setForeground(selectionForegroundColor);
			textLabel.setBackground(selectionBackgroundColor);
		} else {
			textLabel.setForeground(treeForegroundColor);
			textLabel.setBackground(Color.WHITE);
		}
		// The foreground ends up black whatever the selection; only the branches below may turn it
		// red.
		textLabel.setForeground(Color.BLACK);
		
		// A value of none of these types keeps the text that the shared label showed for the
		// previous row.
		if(value instanceof ProjectDescriptor) {
			ProjectDescriptor proj = ((ProjectDescriptor)value);
			textLabel.setText(proj.getClassName());
		} else if(value instanceof ElementList35) {
			ElementList35 sc = (ElementList35)value;
			textLabel.setText("[Source Path Collection]");
		} else if(value instanceof Validatable) {
			Validatable cd = (Validatable)value;
			textLabel.setText(cd.getLabel());
			// Items reporting isReady, isValid or isEnabled as true are drawn in red.
			if(cd.isReady()) {
				textLabel.setForeground(Color.RED);
			}
		} else if(value instanceof ItemCollection4) {
			ItemCollection4 lc = (ItemCollection4)value;
			textLabel.setText("[Library Collection]");
		} else if(value instanceof NamedItem8) {
			NamedItem8 jt = (NamedItem8)value;
			textLabel.setText(jt.getDisplayName());
		} else if(value instanceof StateList) {
			StateList sdc = (StateList)value;
			textLabel.setText("[Documentation Collection]");
		} else if(value instanceof ResettableNamed) {
			ResettableNamed pision = (ResettableNamed)value;
			textLabel.setText(pision.getName());
		} else if(value instanceof ValueSourceCollection) {
			ValueSourceCollection odc = (ValueSourceCollection)value;
			textLabel.setText("[Opened File Collection]");
		} else if(value instanceof ValueSource2) {
			ValueSource2 mainClass = (ValueSource2)value;
			textLabel.setText(mainClass.getText());
			if(mainClass.isValid()) {
				textLabel.setForeground(Color.RED);
			}
		} else if(value instanceof ElementCollection6) {
			ElementCollection6 mainClassColletion = (ElementCollection6)value;
			textLabel.setText("[Main Class Collection]");
		} else if(value instanceof ConfigurableItem) {
			ConfigurableItem req = (ConfigurableItem)value;
			textLabel.setText(req.getText());
			if(req.isEnabled()){
				textLabel.setForeground(Color.RED);
			}
		} else if(value instanceof String) {
			textLabel.setText((String)value);
		}
		
		return panel;
	}
	
	public ModelTreeCellRenderer() {
		super();
		iconLabel = new JLabel();
		textLabel = new JLabel();
		// Only the text label is opaque, so only its background colour shows; the panel and icon
		// label let the tree's background through.
		iconLabel.setOpaque(false);
		iconLabel.setBorder(null);
		textLabel.setOpaque(true);
		textLabel.setBorder(null);
		panel.setOpaque(false);
		panel.setBorder(null);
		panel.add(iconLabel, BorderLayout.WEST);
		panel.add(textLabel, BorderLayout.CENTER);
	}
}
