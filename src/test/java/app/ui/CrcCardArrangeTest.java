/*
 * Builds a CRC card diagram in a workspace without the main window and hosts its editor in a plain
 * 900×700 JFrame. Right-clicks built before the window shows open the canvas popup, whose New Card
 * item adds a card at each click point. Cascade and Tile from the same popup then check positions,
 * stacking, name order and that no two cards overlap. Finally onClose writes the places back to
 * the diagram, and a frame reopened on the same diagram must show cards with the tiled bounds.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * On a CRC card diagram, the canvas popup's New Card places a card where the popup
 * was opened; Layout > Cascade steps the cards 20 pixels apart (the oldest at the origin, the
 * selected one on top, furthest out); Layout > Tile puts them in a grid in name order without
 * overlap, wrapping at the canvas width. Closing the frame writes the places into the diagram's
 * cards, and the reopened diagram shows them there. (The card tool: PaletteDrawingTest.)
 */
public class CrcCardArrangeTest {

  /**
   * Searches depth-first by text through all sub elements and returns the first JMenuItem whose
   * text matches. A match is found even when the item sits under a non-matching item, and a miss
   * gives null.
   */
  private static JMenuItem item(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem k = item(e, text);
      if (k != null)
        return k;
    }
    return null;
  }

  /**
   * Counts only the direct children of the editor's layered pane that are CrcCardPanel, so cards
   * inside other components are not seen.
   */
  private static List<CrcCardPanel> cards(DiagramCanvas4 editor) {
    List<CrcCardPanel> cards = new ArrayList<CrcCardPanel>();
    for (Component k : editor.getLayeredPane().getComponents())
      if (k instanceof CrcCardPanel)
        cards.add((CrcCardPanel) k);
    return cards;
  }

  @Test
  public void newCardCascadeAndTile() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      Project2 project = AppBootstrap.createWorkspace();
      AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("CRCCardDiagram");
      assertTrue(project.getCurrentDocument().addDiagramObject(diagram));
      // NullToolListener stands in for a tool listener because no main window exists, and onOpen
      // must run before the editor is used.
      ManagedInternalFrame frame = DiagramRegistry.getInstance().createDiagramSequence(diagram, new NullToolListener());
      frame.onOpen();
      DiagramCanvas4 editor = (DiagramCanvas4) frame.getContentComponent();
      JLayeredPane canvas = editor.getLayeredPane();
      // right-button releases on the canvas open its popup (built before the window shows)
      Point[] at = {new Point(30, 40), new Point(200, 60), new Point(400, 300)};
      MouseEvent[] rightClicks = new MouseEvent[at.length];
      for (int i = 0; i < at.length; i++)
        rightClicks[i] = new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0L, MouseEvent.META_DOWN_MASK, at[i].x, at[i].y, 1, true, MouseEvent.BUTTON3);
      JFrame window = new JFrame();
      try {
        window.getContentPane().add(editor);
        // The preferred size makes pack give the editor a width of 900, and Tile wraps at that
        // width.
        editor.setPreferredSize(new Dimension(900, 700));
        window.pack();
        window.setVisible(true);
        List<CrcCardPanel> made = new ArrayList<CrcCardPanel>();
        for (int i = 0; i < at.length; i++) {
          // Opening the popup at a point is what gives New Card that point as the place for the
          // new card.
          canvas.dispatchEvent(rightClicks[i]);
          assertTrue(editor.dragHandler.isVisible());
          item(editor.dragHandler, "New Card").doClick();
          // Hides the popup after each use so the next right-click opens it afresh.
          editor.dragHandler.setVisible(false);
          assertEquals(i + 1, cards(editor).size());
          // Cards are collected in the order they were made by adding any card not yet seen.
          // made.get(i) is then the card from the i-th click.
          for (CrcCardPanel c : cards(editor))
            if (!made.contains(c))
              made.add(c);
          assertEquals(at[i], made.get(i).getLocation());
        }

        item(editor.dragHandler, "Cascade").doClick();
        for (int i = 0; i < made.size(); i++)
          assertEquals(new Point(20 * i, 20 * i), made.get(i).getLocation());
        // The newest card is expected on a higher layer than the one before it.
        assertTrue(canvas.getLayer(made.get(2)) > canvas.getLayer(made.get(1)));

        item(editor.dragHandler, "Tile").doClick();
        List<CrcCardPanel> byName = new ArrayList<CrcCardPanel>(made);
        // Tile fills its grid in order of model name, so the expected positions are read through
        // this sorted copy.
        byName.sort(Comparator.comparing(CrcCardPanel::getModelName));
        int w = made.get(0).getWidth(), h = made.get(0).getHeight();
        assertEquals(900, editor.getWidth()); // two 300-wide cards a row: 600 + 300 reaches 900
        // With two cards to a row, cards one and two fill row 0 and the third starts row 1 at (0,
        // h).
        assertEquals(new Point(0, 0), byName.get(0).getLocation());
        assertEquals(new Point(w, 0), byName.get(1).getLocation());
        assertEquals(new Point(0, h), byName.get(2).getLocation());
        for (CrcCardPanel a : made)
          for (CrcCardPanel b : made)
            assertTrue(a == b || !a.getBounds().intersects(b.getBounds()));

        // Closing writes each card's place into the diagram, and the reopened frame reads them
        // back.
        frame.onClose();
        ManagedInternalFrame reopened = DiagramRegistry.getInstance().createDiagramSequence(diagram, new NullToolListener());
        reopened.onOpen();
        List<Rectangle> tiled = new ArrayList<Rectangle>(), shown = new ArrayList<Rectangle>();
        for (CrcCardPanel c : made)
          tiled.add(c.getBounds());
        for (CrcCardPanel c : cards((DiagramCanvas4) reopened.getContentComponent()))
          shown.add(c.getBounds());
        assertEquals(3, shown.size());
        // The bounds are compared as sets because the reopened cards are new panels in an order
        // that may differ.
        assertTrue(shown.containsAll(tiled));
      } finally {
        window.dispose();
      }
    });
  }
}
