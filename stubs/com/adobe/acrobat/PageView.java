// Stand-in for Adobe's Acrobat viewer, which no registry serves: the page view of a viewer.
package com.adobe.acrobat;

import com.adobe.pe.notify.Transaction;

public class PageView {
  private final Viewer viewer;

  PageView(Viewer viewer) {
    this.viewer = viewer;
  }

  /** Zero-based page index. */
  public void goToPage(Transaction t, int page) {
    viewer.showPage(page);
  }
}
