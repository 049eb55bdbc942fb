/*
 * Declares four int kind codes and one formatter for 24-hour kk:mm:ss times shared by all
 * implementers. Implementers supply accessors for the kind, calendar, name, description and label.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public interface TimeConstants {
	  int				KIND_A 		= 4;
	  int				KIND_B 		= 2;
	  int				KIND_C 		= 1;
	  int				KIND_D 		= 3;
	  SimpleDateFormat	dateFormat	= new SimpleDateFormat("kk:mm:ss");

	  int getKind();
	  Calendar getCalendar();
	  String getName();
	  String getDescription();
	  String getLabel();
	  void setCalendar(Calendar c);
	  void setName(String name);
	  void setKind(int kind);
}
