package app.ui;

/**
 * Every state has separate setters for a first and a second target.
 */
public abstract interface FlagListener
{
	public abstract void setEnabledFirst(boolean flag);
	public abstract void setEnabledSecond(boolean flag);
	
	public abstract void setVisibleFirst(boolean flag);
	public abstract void setVisibleSecond(boolean flag);
	
	public abstract void setActiveFirst(boolean flag);
	public abstract void setActiveSecond(boolean flag);
}
