// Stand-in for Adobe's Acrobat viewer, which no registry serves: what a viewer is made of (its
// root panel and page view).
package com.adobe.acrobat;

import java.awt.Component;

public class ViewerContext {
  private final Viewer viewer;
  private final PageView pageView;

  ViewerContext(Viewer viewer) {
    this.viewer = viewer;
    this.pageView = new PageView(viewer);
  }

  public Component getRootComponent() {
    return viewer;
  }

  public PageView getPageView() {
    return pageView;
  }
}
