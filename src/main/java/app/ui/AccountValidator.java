/*
 * Validates the fields of a registration form held in a PluginOption and keeps a list of
 * VisibilityListener objects. acceptsDrop checks user name, email, then host and port in turn, and
 * records each problem in the NameRegistry as a flag index plus a readable message. It reports
 * success only when the registry holds no entries. Subclasses supply elementChanged.
 */
package app.ui;

import java.util.Vector;

public abstract class AccountValidator implements RegistrationService
{
	/**
	 * Raw Vector shared with subclasses; elementRemoved adds a listener only when it is absent, so
	 * no listener is stored twice.
	 */
	protected Vector listeners = new Vector();


	public void elementAdded(VisibilityListener l)
	{
		listeners.remove(l);
	}
	
	public abstract void elementChanged(PluginOption item);
	
	/**
	 * Flag indexes 0 to 3 stand for user name, email, host and port. The result is fields.size()
	 * == 0, so entries already in the registry before the call also make it return false.
	 */
	public boolean acceptsDrop(PluginOption item, NameRegistry fields)
	{
		String userText = item.getKey().trim();
		if (userText.length() == 0)
		{
			fields.setFlag(0, true);
			fields.addName("User name cannot be empty");
		}
		String address = item.getDescription().trim();
		if (address.length() == 0)
		{
			fields.setFlag(1, true);
			fields.addName("Email address cannot be empty");
		}
		else
		{
			boolean ok = true;
			int at = address.indexOf("@");
			int dot = address.lastIndexOf(".");
			if ((at < 0) || (dot < 0) || (at == 0) ||
				(dot == (address.length() - 1)) || 
				(dot < at) || (at == (dot - 1)))
			{
				ok = false;
			}
			if (!ok)
			{
				fields.setFlag(1, true);
				fields.addName("Invalid email address");
			}
		}
		// Host and port are checked only when the option is selected; otherwise they are ignored.
		if (item.isSelected())
		{
			userText = item.getLabel();
			if (userText.trim().length() == 0)
			{
				fields.setFlag(2, true);
				fields.addName("No host is specified");
			}
			userText = item.getValue().trim();
			if (userText.length() == 0)
			{
				fields.setFlag(3, true);
				fields.addName("No port is specified");
			}
			else
			{
				boolean valid = true;
				try
				{
					// Any text parseInt accepts passes, including "0" or "-5"; "abc" or a number
					// too large for an int raises NumberFormatException and is reported as
					// invalid.
					Integer.parseInt(userText);
				}
				catch (NumberFormatException e)
				{
					valid = false;
				}
				if (!valid)
				{
					fields.setFlag(3, true);
					fields.addName("Invalid port value");
				}
			}
		}
		return fields.size() == 0;
	}

	public void elementRemoved(VisibilityListener l)
	{
		if (!listeners.contains(l))
		{
			listeners.add(l);
		}
	}
}
