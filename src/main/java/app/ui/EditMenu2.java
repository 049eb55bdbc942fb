package app.ui;

/**
 * The "Edit" tool bar with the copy, paste, cut and delete buttons.
 */
public class EditMenu2 extends FrameToolBar {

   /**
    * The "Copy" button.
    */
   private IconButton copyButton;

   /**
    * The "Delete" button.
    */
   private IconButton deleteButton;

   /**
    * The "Paste" button.
    */
   private IconButton pasteButton;

   /**
    * The "Cut" button.
    */
   private IconButton cutButton;

   /**
    * language resources
    */
   private static LanguageManager resources = LanguageManager.getInstance();

   /**
    * Get the delete button
    */
   public IconButton getDeleteButton() {
      return deleteButton;
   }

   /**
    * The buttons must exist before buildMenu runs, because buildMenu adds them to the bar and
    * wires their listeners.
    */
   public EditMenu2(MainController controller) {
      super(controller, resources.translate("Edit"));
      copyButton = new IconButton(Icons5.COPY);
      pasteButton = new IconButton(Icons5.PASTE);
      cutButton = new IconButton(Icons5.CUT);
      deleteButton = new IconButton(Icons5.DELETE);
      buildMenu();
   }

   /**
    * Adds the buttons and their listeners.
    */
   private void buildMenu() {
      // The add order fixes the order of the buttons on the tool bar: copy, paste, cut, delete.
      add(copyButton);
      add(pasteButton);
      add(cutButton);
      add(deleteButton);
      copyButton.setToolTipText(resources.translate("Copy"));
      copyButton.addActionListener(new ShowActionListener2(this));
      pasteButton.setToolTipText(resources.translate("Paste"));
      pasteButton.addActionListener(new EditorActionListener(this));
      // Each button gets its own listener class, each bound to this tool bar.
      cutButton.addActionListener(new DiagramCommandListener(this));
      deleteButton.addActionListener(new MenuActionHandler(this));
   }

   public void refresh() {

   }
   
   public IconButton getCutButton(){
      return cutButton;
   }

}
