/*
 * Reuses the JIDE VS.NET menu look with a preferred height 2 pixels smaller; Swing installs it
 * through the static createUI factory.
 */
package app.ui;

import com.jidesoft.plaf.vsnet.VsnetMenuUI;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class CompactMenuUI
extends VsnetMenuUI
{
	public Dimension getPreferredSize(JComponent c)
	{
		final Dimension d = super.getPreferredSize(c);
		d.height -= 2;
		return d;
	}
	public static ComponentUI createUI(JComponent c)
	{
		return new CompactMenuUI();
	}
}
