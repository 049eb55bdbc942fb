package app.ui;

import java.util.Date;

/**
 * TimestampHolder.java - holds a timestamp.
 */
public class TimestampHolder {

    private Date timestamp;
}
