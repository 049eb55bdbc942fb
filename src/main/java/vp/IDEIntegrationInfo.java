/*
 * A single, eagerly built instance answers whether IDE integration is on by reading the shared
 * ElementKind's enabled flag on every call, so nothing is cached here.
 */
package vp;

import app.ui.ElementKind;

/**
 * Tells the options dialogs whether the program runs inside an IDE host.
 */
public class IDEIntegrationInfo
{
	private static final IDEIntegrationInfo instance = new IDEIntegrationInfo();

	public static IDEIntegrationInfo instance()
	{
		return instance;
	}

	/**
	 * True once an IDE host has been named (IdeConfig.setIdeName enables the shared ElementKind).
	 */
	public boolean hasIntegration()
	{
		return ElementKind.getInstance().isEnabled();
	}
}
