package app.ui;

/**
 * Keeps the ParameterProcessor given to the constructor. There is no setter, so it cannot be
 * replaced later.
 */
public abstract class ContextHolder {
    private ParameterProcessor holder;

    public ContextHolder(final ParameterProcessor holder)
    {
        this.holder = holder;
    }

    /**
     * Gets the holder.
     * @return Returns a Holder
     */
    public ParameterProcessor getHolder()
    {
        return this.holder;
    }
}
