/**
 * Holds four boolean switches, each with a getter and a setter; every setter stores the new value
 * first and then calls fireChanged only while the inherited notifying flag is set, so observers
 * that read the settings see the updated value.
 */
public class CodeEngineSettings extends ObservableConfig implements CodeGenSettingKeys
{
	/**
	 * Defaults: first and fourth start enabled, second and third start disabled.
	 */
	private boolean firstEnabled = true;
	private boolean secondEnabled = false;
	private boolean thirdEnabled = false;
	private boolean fourthEnabled = true;

	public void setFirstEnabled(boolean firstEnabled)
	{
		this.firstEnabled = firstEnabled;

		// With notifying off the value still changes, but no change event is sent.
		if (notifying)
		{
			super.fireChanged();
		}
	}

	public void setSecondEnabled(boolean secondEnabled)
	{
		this.secondEnabled = secondEnabled;

		if (notifying)
		{
			super.fireChanged();
		}
	}

	public void setThirdEnabled(boolean thirdEnabled)
	{
		this.thirdEnabled = thirdEnabled;

		if (notifying)
		{
			super.fireChanged();
		}
	}

	public String getDescription()
	{
		return "CodeEngineSet";
	}

	public boolean isFourthEnabled()
	{
		return fourthEnabled;
	}

	public boolean isThirdEnabled()
	{
		return thirdEnabled;
	}

	public String getTitle()
	{
		return "Code Engine Set";
	}

	public void setFourthEnabled(boolean fourthEnabled)
	{
		this.fourthEnabled = fourthEnabled;

		if (notifying)
		{
			super.fireChanged();
		}
	}

	public boolean isSecondEnabled()
	{
		return secondEnabled;
	}

	public boolean isFirstEnabled()
	{
		return firstEnabled;
	}
}
