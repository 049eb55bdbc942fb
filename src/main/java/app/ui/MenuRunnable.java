package app.ui;

/** Attaches the menu to the element when run.
	  */
	 class MenuRunnable implements Runnable {
		 
		 private final DiagramPopupMenu3 menu;
		 
		 private final ModelElement5 element;
		 
		 MenuRunnable(DiagramPopupMenu3 menu, ModelElement5 element) {
			 this.menu = menu;
			 this.element = element;
		 }
		 
		 /**
		  * Keeps the menu and element fixed at construction so the attach can run later as a
		  * Runnable.
		  */
		 public void run() {
			 element.removePropertyChangeListener(menu);
		 }
	 }
