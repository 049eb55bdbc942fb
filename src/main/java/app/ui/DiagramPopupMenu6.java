/*
 * Context menu for a diagram-type node in a tree. bind accepts only a DiagramContainer2, keeps it
 * along with the tree, and builds the items. The ClassDiagram type gets two create entries, one of
 * them with real-time code synchronization. Any other type gets a single Create item titled
 * through DiagramRegistry2. Both branches end with a refresh item and a sorting submenu, each
 * preceded by a separator.
 */
package app.ui;

import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;

public class DiagramPopupMenu6 extends ContextMenuItem {
	/**
	 * Maps a diagram type name to its icon. The map is shared by all instances and filled once
	 * when the class loads.
	 */
	public static Hashtable iconMap = new Hashtable();
	private JMenuItem singleItem = new JMenuItem();
	DiagramContainer2 diagram;

	static {
		iconMap.put("UseCaseDiagram", UseCaseIcons.USE_CASE_DIAGRAM);
		iconMap.put("ClassDiagram", ClassIcons.CLASS_DIAGRAM);
		iconMap.put("SequenceDiagram", SequenceIcons.SEQUENCE_DIAGRAM);
		iconMap.put("CollaborationDiagram", CollaborationIcons.COLLABORATION_DIAGRAM);
		iconMap.put("StateDiagram", StateIcons.STATE_DIAGRAM);
		iconMap.put("ActivityDiagram", ActivityIcons.ACTIVITY_DIAGRAM);
		iconMap.put("ComponentDiagram", ComponentIcons.COMPONENT_DIAGRAM);
		iconMap.put("DeploymentDiagram", DeploymentIcons.DEPLOYMENT_DIAGRAM);
		iconMap.put("TextualAnalysis", Icons.TEXTUAL_ANALYSIS);
		iconMap.put("FreehandDiagram", ResourceIcons2.FREEHAND_DIAGRAM);
		iconMap.put("CRCCardDiagram", CrcIcons.CRC_CARD_DIAGRAM);
	}

	private void buildMenu() {
		if ("ClassDiagram".equals(diagram.getName())) {
			ImageIcon icon = (ImageIcon) iconMap.get(diagram.getName());

			// The name here is always ClassDiagram, so the fallback applies only if that entry has
			// been removed from the public map.
			if (icon == null) {
				icon = Icons3.DIAGRAM;
			}

			JMenuItem item1 = new JMenuItem("Create Class Diagram");
			item1.setIcon(icon);
			item1.addActionListener(new DelegatingActionListener25(this));
			add(item1);

			JMenuItem item2 = new JMenuItem("Create Class Diagram with Real-Time Code Synchronization");
			item2.setIcon(ClassIcons.REALTIME_CLASS_DIAGRAM);
			item2.addActionListener(new ShowUserObjectAction(this));
			add(item2);

		} else {
			ImageIcon icon = (ImageIcon) iconMap.get(diagram.getName());

			// Types with no map entry get the generic diagram icon.
			if (icon == null) {
				icon = Icons3.DIAGRAM;
			}

			singleItem.setIcon(icon);
			singleItem.setText((new StringBuffer("Create ")).append(DiagramRegistry2.getInstance().getTitle(diagram.getName())).toString());
			singleItem.addActionListener(new CommitActionListener3(this));
			add(singleItem);

		}
		addSeparator();
		addRefreshItem();
		addSeparator();
		addSortingMenu();
	}

	public void bind(Object value, ExpandableTree virtualtree) {
		if (value instanceof DiagramContainer2) {
			diagram = (DiagramContainer2) value;
			tree = virtualtree;
			buildMenu();
		}
	}

	final void renameDiagram() {
		DiagramManager c = (DiagramManager) ((DiagramManagerTreeNode) tree.getModel().getRoot())
				.getUserObject();

		c.resolveDiagram(diagram.getName());
	}
}
