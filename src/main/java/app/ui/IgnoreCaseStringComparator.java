package app.ui;

import java.util.Comparator;

public class IgnoreCaseStringComparator
     implements Comparator
 {
 /**
  * Compare two strings disregarding upper/lower case.
  *
  * @param o1 object 1
  * @param o2 object 2
  * @return a positive value if object 1 is greater than object 2, a negative
  *         value if object 1 is less than object 2 or 0 if both objects are equal.
  */
  public int compare(Object o1, Object o2) {
    int result=0;

    // Non-String arguments throw ClassCastException here.
    String string1=(String)o1;
    String string2=(String)o2;

    // Null sorts before every string, and two nulls compare equal.
    if (string1==null) {
        if (string2==null) result=0;
        else result=-1;
    }
    else if (string2==null) result=1;
    else result=string1.compareToIgnoreCase(string2);

    return result;
  }
 }
