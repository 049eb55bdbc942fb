package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
* Delegates the action event to the action handler
* 
*/
class DelegatingActionListener31 implements ActionListener {
		private final ParserTestFrame handler;

		DelegatingActionListener31(final ParserTestFrame handler) {
			this.handler = handler;
		}

		/**
		 * The handler is fixed at construction. A null handler fails on the first event.
		 */
		public void actionPerformed(final ActionEvent e) {
			handler.onParse(e);
		}
	}
