/*
 * Transaction step that moves the preview's page view to the dialog's current page; currentPage is
 * read when buildChanges runs, not when the transactor is created.
 */
package app.ui;

import com.adobe.pe.notify.Transaction;
import com.adobe.pe.notify.Transactor;

class GoToPageTransactor
  extends Transactor
{
  private final PreviewDialog2 view;
  
  protected final void buildChanges(Transaction t)
    throws Exception
  {
    view.viewer.getContext().getPageView().goToPage(t, view.currentPage);
  }
  
  GoToPageTransactor(PreviewDialog2 dialog) throws Exception {
    view = dialog;
  }
}
