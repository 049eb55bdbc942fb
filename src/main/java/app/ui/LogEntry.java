/*
 * Log record holding a kind, a time and a label, shown as "[time] [Kind] label". getName joins
 * getDescription with the label, and getDescription formats the calendar with the dateFormat
 * inherited from TimeConstants. The calendar must be set before either is called, or getTime fails
 * on null.
 */
package app.ui;

import java.util.Calendar;

public class LogEntry implements TimeConstants {
    protected String label;
    protected Calendar calendar;
    /**
     * Starts at 1, which getDescription shows as "[Unspecified]".
     */
    protected int kind = 1;
    
    
    public LogEntry() {
    }

    public int getKind()
    {
        return kind;
    }

    public Calendar getCalendar()
    {
        return calendar;
    }

    public void setName(String name)
    {
        label = name;
    }

    public void setKind(int kind)
    {
        this.kind = kind;
    }

    /**
     * A null label is left out, so only the description prefix is returned.
     */
    public String getName()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(getDescription());
        if(getLabel() != null)
            sb.append(getLabel());
        return sb.toString();
    }

    public void setCalendar(Calendar calendar)
    {
        this.calendar = calendar;
    }

    public String getDescription()
    {
        StringBuffer sb = new StringBuffer();
        String time = dateFormat.format(getCalendar().getTime());
        sb.append("[");
        sb.append(time);
        sb.append("] ");
        // Kind 4 is Error, 2 Message, 3 Warning; any other value, the default 1 included, is
        // Unspecified. For example kind 3 with label "x" gives "[time] [Warning] x".
        int kind = getKind();
        if(kind == 4)
            sb.append("[Error] ");
        else
        if(kind == 2)
            sb.append("[Message] ");
        else
        if(kind == 3)
            sb.append("[Warning] ");
        else
            sb.append("[Unspecified] ");
        return sb.toString();
    }

    public String getLabel()
    {
        return label;
    }


}
