/*
 * KeyAdapter with no overrides, so every key callback keeps the inherited empty default.
 */
package app.ui;

import java.awt.event.KeyAdapter;

/**
 * The key listener the view manager gives the host keyboard hook; it ignores every key.
 */
class NoOpKeyListener extends KeyAdapter {
	private final DiagramViewManager owner;

	NoOpKeyListener(DiagramViewManager owner) {
		this.owner = owner;
	}
}
