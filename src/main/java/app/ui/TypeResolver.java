/*
 * Static helpers that turn a type name into a qualified name with JDT's IType.resolveType. Each
 * helper resolves against either a given type or the type that declares a given method or field.
 * The method-parameter and field variants first pass a signature through
 * JdtElementHelper.toReadableSignature. Only the first match is used, and any failure is logged at
 * debug level and gives null.
 */
package app.ui;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;

/**
 * Resolves type names to qualified names against JDT types.
 */
public class TypeResolver
{
   /**
    * Returns null for a null name or type, when nothing resolves, or on an exception.
    */
   public static String resolveTypeName(String referenceTypeName, IType namespace)
   {
      String result = null;
      try
      {
         if (namespace == null || referenceTypeName == null)
            return result;

         // Each match is a pair of package name and type name.
         String[][] resolve = namespace.resolveType(referenceTypeName);
         if (resolve != null && resolve.length > 0)
         {
            // A non-empty package is joined with a dot: {"java.util","List"} gives java.util.List,
            // while {"","Foo"} gives just Foo.
            if (!resolve[0][0].equals(""))
            {
               result = resolve[0][0] + "." + resolve[0][1];
            }
            else
            {
               result = resolve[0][1];
            }
         }
      }
      catch (Exception e)
      {
         Log.logStackTraceDebug(e);
      }
      return result;
   }

   /**
    * The name is used as given, not converted from a signature, and the method's parent is cast to
    * IType.
    */
   public static String resolveMethodTypeName(String referenceTypeName, IMethod method)
   {
      String result = null;
      try
      {
         IJavaElement methodElement = (IJavaElement) method;
         // A null method makes getParent throw, and the catch turns that into null.
         IType parent = (IType) methodElement.getParent();

         if (parent == null || referenceTypeName == null)
            return result;

         String[][] resolve = parent.resolveType(referenceTypeName);
         if (resolve != null && resolve.length > 0)
         {
            if (!resolve[0][0].equals(""))
            {
               result = resolve[0][0] + "." + resolve[0][1];
            }
            else
            {
               result = resolve[0][1];
            }
         }
      }
      catch (Exception e)
      {
         Log.logStackTraceDebug(e);
      }
      return result;
   }

   /**
    * Uses the same steps as resolveTypeName, so it returns the same result for any input.
    */
   public static String resolveTypeRef(String referenceTypeName, IType namespace)
   {
      String result = null;
      try
      {
         if (namespace == null || referenceTypeName == null)
         {
            return result;
         }
         String[][] resolve = namespace.resolveType(referenceTypeName);
         if (resolve != null && resolve.length > 0)
         {
            if (!resolve[0][0].equals(""))
            {
               result = resolve[0][0] + "." + resolve[0][1];
            }
            else
            {
               result = resolve[0][1];
            }
         }
      }
      catch (Exception e)
      {
         Log.logStackTraceDebug(e);
      }
      return result;
   }

   /**
    * The name is treated as a signature and made readable before resolving. A null from that
    * conversion gives null.
    */
   public static String resolveMethodParamType(String referenceTypeName, IMethod method)
   {
      String result = null;
      try
      {
         IJavaElement parentElement = (IJavaElement) method;
         IType namespace = (IType) parentElement.getParent();

         String readableReferenceType = JdtElementHelper.toReadableSignature(referenceTypeName);
         if (namespace == null || readableReferenceType == null)
            return result;

         String[][] resolve = namespace.resolveType(readableReferenceType);
         if (resolve != null && resolve.length > 0)
         {
            if (!resolve[0][0].equals(""))
            {
               result = resolve[0][0] + "." + resolve[0][1];
            }
            else
            {
               result = resolve[0][1];
            }
         }
      }
      catch (Exception e)
      {
         Log.logStackTraceDebug(e);
      }
      return result;
   }

   /**
    * Resolves against the field's declaring type, after making the signature readable.
    */
   public static String resolveFieldType(String fieldTypeSig, IField field)
   {
      String result = null;
      try
      {
         IJavaElement fieldElement = (IJavaElement) field;
         IType namespace = (IType) fieldElement.getParent();
         
         String readableFieldTypeSig = JdtElementHelper.toReadableSignature(fieldTypeSig);
         if (namespace == null || readableFieldTypeSig == null)
            return result;

         String[][] resolve = namespace.resolveType(readableFieldTypeSig);
         if (resolve != null && resolve.length > 0)
         {
            if (!resolve[0][0].equals(""))
            {
               result = resolve[0][0] + "." + resolve[0][1];
            }
            else
            {
               result = resolve[0][1];
            }
         }
      }
      catch (Exception e)
      {
         Log.logStackTraceDebug(e);
      }
      return result;
   }
}
