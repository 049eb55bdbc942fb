/*
 * Dialog for choosing or managing layout perspectives. A description editor view fills the center,
 * and a button panel sits at the bottom. The constructor builds the button panel first, because
 * the view needs its OK button. It then wires both through configure, which uses the dialog type
 * to pick the help path, the visible buttons, the OK label and the title. The chosen perspective
 * is read afterwards from the view.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class LayoutPerspectiveDialog
   extends DelegatingPanel2
{
   /**
    * Both titles are translated once, when the class is loaded, so a later language change does
    * not alter them.
    */
   public static final String SELECT_TITLE = LanguageManager.getInstance().translate("Select Layout Perspective Dialog");
   public static final String CONFIGURE_TITLE = LanguageManager.getInstance().translate("Layout Perspective Configure Dialog");
   private static final Dimension DEFAULT_SIZE = new Dimension(500, 400);
   private static final String MANAGING_HELP_PATH = "Chapter3\\Managing_Perspectives.htm";

   private static final String OPENING_HELP_PATH = "Chapter3\\Opening_a_Perspective.htm";
   private DialogButtonPanel chooser;
   DescriptionEditorPanel perspectiveView;


   public LayoutPerspectiveDialog(int dialogType)
   {
      super();
      chooser = new DialogButtonPanel();
      // The view gets the OK button, so it can act on that button directly.
      perspectiveView = new DescriptionEditorPanel(dialogType, chooser.getOkButton());
      configure(dialogType);
   }

   public void onAttached()
   {
      super.onAttached();
      // The size hint is set only after the superclass has handled the attachment.
      setSizeHint(DEFAULT_SIZE);
   }

   /**
    * @param dialogType 1 to open a perspective, otherwise manage perspectives
    */
   private void configure(int dialogType)
   {
      // Type 1 is the open mode: Reset and Apply are hidden, and OK is relabeled with the
      // translated word Open. Any other value keeps all buttons for managing perspectives.
      if (dialogType == 1)
      {
         // The help page path is what is passed to the button panel's setTitle here.
         chooser.setTitle(OPENING_HELP_PATH);
         chooser.setResetVisible(false);
         chooser.setApplyVisible(false);
         chooser.getOkButton().setText(LanguageManager.getInstance().translate("Open"));
      }
      else
      {
         chooser.setTitle(MANAGING_HELP_PATH);
      }
      // OK becomes the default button and Cancel the cancel button, so keyboard confirm and cancel
      // map onto them.
      setDefaultButton(chooser.getOkButton());
      setCancelButton(chooser.getCancelButton());
      chooser.addOkListener(new ResetActionListener9(this));
      chooser.addCancelListener(new SetModeActionListener(this));
      chooser.addApplyListener(new CommandListener6(this));
      chooser.addResetListener(new ResetListener4(this));

      // The view takes the center and the buttons the south edge, so resizing grows only the view.
      setLayout(new BorderLayout());
      add(perspectiveView, BorderLayout.CENTER);
      add(chooser, BorderLayout.SOUTH);

      if (dialogType == 1)
      {
         setTitle(SELECT_TITLE);
      }
      else
      {
         setTitle(CONFIGURE_TITLE);
      }
      setChecked(true);
   }

   public ImageEntry getSelectedPerspective()
   {
      // The result comes straight from the view's current selection.
      return perspectiveView.getSelectedEntry();
   }
}
