/*
 * Lays out a sequence-style diagram. reset scans the parent's settings for message links and for
 * the view, actor, element and tree node they belong to, and arrange then places them. reset must
 * run before arrange or layout, because both use fields that otherwise stay null. arrange puts two
 * objects side by side at the top and stacks the messages 60 pixels apart beneath them. layout
 * hands the view back to its owner for an update.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Vector;

public class NodeLayout extends DiagramLayoutManager
{

  public void reset()
  {
    ItemCollection31 items = getParent ().getSettings ();
    Vector vector = new Vector ();

    int count = items.size ();

    for (int x = 0; x < count; x++)
    {
      AbstractNode node = items.getRowAt (x);

      // Both message kinds are cast to MessageLink, and only their linked element is kept.
      if (node instanceof SequenceMessageAction)
      {
        MessageLink link = (MessageLink) node;
        vector.add (link.getLink ());
      } else if (node instanceof CollaborationPartsTransform)
      {
        MessageLink link = (MessageLink) node;
        vector.add (link.getLink ());
      } else if (node instanceof SequenceDiagramCreator ||
        node instanceof SequenceConversionAction)
      {
        TreeNodeBase settings = (TreeNodeBase) node;
        this.diagramView = settings.getDiagramModel ();
        this.leftLayout = settings.getActor ();
        this.rightLayout = settings.getElement ();
        this.bottomLayout = settings.getTreeNode ();
      }
    }

    nodes = new SequenceMessageElement[vector.size ()];
    vector.toArray (nodes);
    // Messages are sorted by name, so their vertical order follows the names rather than the order
    // of the settings.
    ArrayUtils.sortByName (nodes);
  }

  public void layout()
  {
    DiagramManager uml2Diagram = this.diagramView.getOwner ();
    uml2Diagram.updateDiagram (this.diagramView);
  }

  public NodeLayout()
  {
    this.rightLayout = null;
    this.nodes = null;
    this.bottomLayout = null;
  }

  private static final int HEADER_HEIGHT = 60;
  private static final int FOOTER_HEIGHT = 75;
  private static final int MIN_NODE_WIDTH = 60;
  private static final int MIN_NODE_HEIGHT = 60;
  private static final int MARGIN = 5;

  private static final int ROW_SPACING = 100;
  private static final int NODE_SPACING = 100;
  private static final int TOP_INSET = 40;


  private SequenceDiagramUIModel diagramView = null;
  private SequenceMessageElement [] nodes = null;

  private ObjectActor leftLayout = null;
  private DestructibleElement rightLayout = null;
  private TreeNode9 bottomLayout = null;

  public NodeLayout(LicenseDescriptorBase descriptor)
  {
    super (descriptor);
    this.rightLayout = null;
    this.nodes = null;
    this.bottomLayout = null;
  }

  public void arrange()
  {
    Rectangle rect = ArrayUtils.unionBounds (this.diagramView.getChildren ());
    int right = (int) (rect.getX () + rect.getWidth ());

    int x = 0;
    int length = this.nodes.length;

    this.diagramView.invalidateView ();

    // The left object goes to (5, 40) and is widened to at least 60.
    this.leftLayout.setX (MARGIN);
    this.leftLayout.setY (TOP_INSET);
    if (this.leftLayout.getWidth () < MIN_NODE_WIDTH)
      this.leftLayout.setWidth (MIN_NODE_WIDTH);

    // The right object starts 100 past the left one's width, so a left width of 60 places it at x
    // = 165.
    this.rightLayout.setX (MARGIN + this.leftLayout.getWidth () +
      NODE_SPACING);
    this.rightLayout.setY (TOP_INSET);
    if (this.rightLayout.getWidth () < MIN_NODE_WIDTH)
      this.rightLayout.setWidth (MIN_NODE_WIDTH);

    // x is still 0 here, so the first message sits at y = 40 + 75 = 115. Three messages land at
    // 115, 175 and 235, leaving y at 295.
    int y = TOP_INSET + x + FOOTER_HEIGHT;
    for (int i = 0; i < length; i++)
    {
      SequenceMessageElement node = this.nodes[i];
      node.invalidatePoints ();
      node.resetRouting ();
      node.setY (y);
      y += MIN_NODE_HEIGHT;
    } // End for i

    // The bottom node's level is the y just past the last message, for example 295 in the
    // three-message case, or 115 with no messages.
    this.bottomLayout.setDepth (FOOTER_HEIGHT);
    this.bottomLayout.setLevel (y);
  }
}
