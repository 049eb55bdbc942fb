package app.ui;

import java.io.File;
import java.util.Comparator;

/** 
 * Compares files by the number that follows the separator in their names
 * 
 * @see Comparator
 */
class NumericSuffixComparator implements Comparator
{ 
 NumericSuffixComparator(Project2 t)
 { owner = t;
 }
 
 /**
 *
   Compares two <TT>File</TT> objects by the numeric suffix of their names.
   If either suffix is not a number, they are treated as equal.
  
 * @return a positive integer if o1 is greater than o2, a
 *  negative integer if o1 is less than o2, and zero if neither
 *  is greater.
  */
 public int compare(Object o1,Object o2)
 { int result = 0;


   File currF = ((File)o1);
   File currS = ((File)o2);
   
   String fN = currF.getName();
   String sN = currS.getName();
   
   // The number is the text after the first separator. With no separator, indexOf gives -1, so the
   // whole name is parsed. For example, "run_12" against "run_3" gives 9. A null separator or a
   // non-numeric suffix makes the pair compare equal.
   try
   { result = Integer.parseInt(fN.substring(fN.indexOf(separator)+1)) -
    Integer.parseInt(sN.substring(sN.indexOf(separator)+1));
   }
   catch(Exception E)
   {}
   
   return result;
 }
 
 /***
  * Sets the separator between the label and number 
  */
 public void setSeparator(String val)
 { separator = val; }
 
 private String separator;
 private final Project2 owner;
}
