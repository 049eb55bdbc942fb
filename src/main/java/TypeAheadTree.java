/*
 * Adds type-ahead search to a tree. A typed printable key opens a small tooltip-styled text field
 * over the tree in a panel in the root pane's drag layer, seeded with that character. matchRow
 * selects and scrolls to a row whose last path node is Labeled and whose label starts with the
 * field's text. Up and Down search from the selection toward earlier or later rows, and Escape
 * hides the field and returns focus to the tree. The field's key, document, action and focus
 * handlers are built once, each given this tree, and attached to every new field.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JLayeredPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.text.Document;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class TypeAheadTree extends BaseTree {
   private ToolbarActionListener2 editorActionHandler;
   private JLayeredPane layeredPane;
   private KeyPressHandler editorKeyHandler;
   private JTextField editor;
   /**
    * Compares version strings lexicographically, so "1.3.1" is below "1.4" at its third character
    * and gives false, while "1.4.2" gives true.
    */
   private static boolean javaVersionAtLeast14 = System.getProperty("java.vm.version").compareTo("1.4") >= 0;
   private EditorDocumentHandler editorDocumentHandler;
   private NonHittablePanel overlay;
   private FocusLostHandler editorFocusHandler;

   /**
    * Removing the field from the overlay means the next typed key builds a fresh field through
    * createEditor.
    */
   private void hideEditor() {
      this.editor.setVisible(false);
      this.overlay.remove(this.editor);
   }

   private void createEditor() {
      this.editor = new JTextField();
      Border border = (Border)UIManager.get("ToolTip.border");
      this.editor.setBorder(border);
      Color foreground = (Color)UIManager.get("ToolTip.foreground");
      this.editor.setForeground(foreground);
      Color background = (Color)UIManager.get("ToolTip.background");
      this.editor.setBackground(background);
      this.overlay.add(this.editor);
   }

   /**
    * Scans from row 0 and stops at the first match, which matchRow has already selected; with no
    * match the selection is left unchanged.
    */
   final boolean searchAllRows(boolean caseSensitive) {
      int rowCount = this.getRowCount();

      for(int row = 0; row < rowCount; ++row) {
         if(this.matchRow(row, caseSensitive)) {
            return true;
         }
      }

      return false;
   }

   public TypeAheadTree(TreeModel model) {
      super(model);
      this.initialize();
   }

   void handleTypedKey(KeyEvent event) {
      char keyChar = event.getKeyChar();
      // Letters, digits and a fixed set of punctuation characters open the editor; space and
      // control characters such as Enter are not in the set, so they leave the tree's own key
      // handling alone.
      if(Character.isLetterOrDigit(keyChar) || keyChar == 95 || keyChar == 45 || keyChar == 40 || keyChar == 41 || keyChar == 124 || keyChar == 91 || keyChar == 93 || keyChar == 123 || keyChar == 125 || keyChar == 59 || keyChar == 58 || keyChar == 39 || keyChar == 34 || keyChar == 47 || keyChar == 92 || keyChar == 46 || keyChar == 63 || keyChar == 60 || keyChar == 62 || keyChar == 44 || keyChar == 126 || keyChar == 96 || keyChar == 33 || keyChar == 64 || keyChar == 35 || keyChar == 36 || keyChar == 37 || keyChar == 94 || keyChar == 38 || keyChar == 42 || keyChar == 43 || keyChar == 61) {
         this.ensureOverlay();
         this.createEditor();
         this.layeredPane.getComponentsInLayer(JLayeredPane.DRAG_LAYER);
         this.editor.requestFocus();
         this.attachEditorListeners();
         // On a VM where the flag is false the field opens empty, without the typed character.
         if(javaVersionAtLeast14) {
            this.editor.setText(String.valueOf(keyChar));
         }

         // place the editor just above the visible area of the tree
         Rectangle visibleRect = this.getVisibleRect();
         // Tree coordinates: 8 pixels right of and 20 above the visible area's top-left, so a
         // visible rectangle at (0, 100) gives (8, 80) before conversion to overlay coordinates.
         Point location = new Point(visibleRect.x + 8, visibleRect.y - 20);
         // The overlay is sized to its parent so the field can sit anywhere over that area,
         // including above the tree.
         this.overlay.setBounds(this.overlay.getParent().getBounds());
         this.editor.setVisible(true);
         this.editor.requestFocus();
         Point overlayLocation = SwingUtilities.convertPoint(this, location, this.overlay);
         this.editor.setLocation(overlayLocation);
      }

   }

   /**
    * Case-insensitive search downward from the selection; with no selection or the last row
    * selected nothing happens.
    */
   public void selectNextMatch() {
      TreePath selectionPath = this.getSelectionPath();
      if(selectionPath != null) {
         int selectedRow = this.getRowForPath(selectionPath);
         if(selectedRow < this.getRowCount() - 1) {
            for(int row = selectedRow + 1; row < this.getRowCount(); ++row) {
               if(this.matchRow(row, false)) {
                  break;
               }
            }
         }
      }

   }

   // reuses an overlay panel already in the drag layer, or adds a new one
   private void ensureOverlay() {
      // Without a pane from the second constructor, the pane comes from the root pane, so the tree
      // must be inside one by now.
      if(this.layeredPane == null) {
         this.layeredPane = this.getRootPane().getLayeredPane();
      }

      boolean found = false;
      Component[] layerComponents = this.layeredPane.getComponentsInLayer(JLayeredPane.DRAG_LAYER);
      if(layerComponents != null) {
         for(int i = 0; i < layerComponents.length; ++i) {
            if(layerComponents[i] instanceof NonHittablePanel) {
               this.overlay = (NonHittablePanel)layerComponents[i];
               found = true;
               break;
            }
         }
      }

      if(!found) {
         this.overlay = new NonHittablePanel();
         this.layeredPane.add(this.overlay, JLayeredPane.DRAG_LAYER);
      }

   }

   /**
    * Width is text width plus 10, never under 30; height stays 20. Text 12 pixels wide gives 30,
    * and 40 pixels gives 50.
    */
   final void resizeEditor() {
      FontMetrics metrics = this.editor.getFontMetrics(this.editor.getFont());
      int width = SwingUtilities.computeStringWidth(metrics, this.editor.getText());
      width += 10;
      if(width < 30) {
         width = 30;
      }

      this.editor.setSize(width, 20);
   }

   /**
    * Mirror of selectNextMatch, searching upward and stopping at row 0.
    */
   public void selectPreviousMatch() {
      TreePath selectionPath = this.getSelectionPath();
      if(selectionPath != null) {
         int selectedRow = this.getRowForPath(selectionPath);
         if(selectedRow > 0) {
            for(int row = selectedRow - 1; row >= 0; --row) {
               if(this.matchRow(row, false)) {
                  break;
               }
            }
         }
      }

   }

   /**
    * Keys other than Up, Down and Escape are ignored here.
    */
   void handleNavigationKey(KeyEvent event) {
      if(event.getKeyCode() == KeyEvent.VK_UP) {
         this.selectPreviousMatch();
      } else if(event.getKeyCode() == KeyEvent.VK_DOWN) {
         this.selectNextMatch();
      } else if(event.getKeyCode() == KeyEvent.VK_ESCAPE) {
         this.hideEditor();
         this.requestFocus();
      }

   }

   private void createHandlers() {
      this.editorKeyHandler = new KeyPressHandler(this);
      this.editorDocumentHandler = new EditorDocumentHandler(this);
      this.editorActionHandler = new ToolbarActionListener2(this);
      this.editorFocusHandler = new FocusLostHandler(this);
   }

   /**
    * Without case sensitivity both the text and the label are lowercased, so "Fo" matches "foo";
    * empty text matches the first Labeled row with a non-null label. A match changes the
    * selection.
    */
   private boolean matchRow(int row, boolean caseSensitive) {
      String text = this.editor.getText();
      if(!caseSensitive) {
         text = text.toLowerCase();
      }

      TreePath path = this.getPathForRow(row);
      if(path != null) {
         Object[] nodes = path.getPath();
         Object node = nodes[nodes.length - 1];
         if(node instanceof Labeled) {
            String label = ((Labeled)node).getLabel();
            if(label != null) {
               if(!caseSensitive) {
                  label = label.toLowerCase();
               }

               if(label.startsWith(text)) {
                  this.setSelectionPath(path);
                  this.scrollPathToVisible(path);
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Unlike closeEditor, also returns focus to the tree.
    */
   final void dismissEditor() {
      this.hideEditor();
      this.requestFocus();
   }

   final void closeEditor() {
      this.hideEditor();
   }

   public TypeAheadTree(TreeModel model, JLayeredPane layeredPane) {
      super(model);
      this.layeredPane = layeredPane;
      this.initialize();
   }

   /**
    * Handlers must exist before any field is built, because attachEditorListeners reuses these
    * instances.
    */
   private void initialize() {
      this.createHandlers();
      ForwardingKeyListener keyListener = new ForwardingKeyListener(this);
      this.addKeyListener(keyListener);
   }

   private void attachEditorListeners() {
      this.editor.addFocusListener(this.editorFocusHandler);
      this.editor.addKeyListener(this.editorKeyHandler);
      Document document = this.editor.getDocument();
      document.addDocumentListener(this.editorDocumentHandler);
      this.editor.addActionListener(this.editorActionHandler);
   }
}
