/*
 * Mouse adapter that, on each click, calls refresh on the listener held by the owning completion
 * popup.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MouseClickAdapter extends MouseAdapter {
	private final CompletionPopup host;

	public void mouseClicked(MouseEvent evt){
		this.host.listener.refresh();
	}

	
	MouseClickAdapter(CompletionPopup host) {
		this.host = host;
	}

}
