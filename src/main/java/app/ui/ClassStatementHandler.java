/*
 * Parses and formats class member text by element type: "Attribute" goes to an attribute
 * formatter, "Operation" to a signature formatter. Each formatter is created on first use from the
 * shared context and kept for the handler's lifetime. Other element types are logged and yield
 * false or an empty string.
 */
package app.ui;

public class ClassStatementHandler extends ViewContextHolder
{
   /**
    * Created lazily by getSignatureFormatter; access it through that getter so it is never null.
    */
   private SignatureFormatter signatureFormatter;
   /**
    * Created lazily by getAttributeFormatter with the same context.
    */
   private AttributeTextFormatter attributeFormatter;
   /**
    * Created lazily by getValueFormatter; no other method here reaches it.
    */
   private SignatureFormatter2 valueFormatter;
   
   public ClassStatementHandler(ModelFacade context)
   {
      super(context);
   }

   /**
    * Passes the flag as formatParameterNames, with editing, short names, body text and visibility
    * all set to true.
    */
   public String formatOperation(ModelElement5 operation, boolean includeParameterNames)
   {
      return formatSignature(operation, includeParameterNames, true, true, true, true);
   }

   public boolean handleOperation(final String statement, final ModelElement5 operation)
   {
      return getSignatureFormatter().executeOperation(statement, operation);
   }
   
   public SignatureFormatter getSignatureFormatter()
   {
      if (signatureFormatter == null)
      {
         signatureFormatter = new SignatureFormatter(getContext());
      }
      return signatureFormatter;
   }


   /**
    * Dispatches on the target's element type, so the same statement text can update either kind of
    * member; the boolean result is whatever the chosen formatter reports.
    */
   public boolean parseClassStatement(final String statement, final ModelElement5 target)
   {
      final String memberKind = target.getElementType();
      if (memberKind.equals("Attribute"))
      {
         return handleAttribute(statement, target);
      }
      if (memberKind.equals("Operation"))
      {
         return handleOperation(statement, target);
      }
      else
      {
         Log.logLine("parseClassStatement ... unhandle " + memberKind);
      }
      return false;
   }

   public String formatSignature(final ModelElement5 operation, final boolean formatParameterNames, final boolean isEditing, boolean useShortNames, final boolean bodyText, final boolean showVisibility)
   {
      return getSignatureFormatter().formatSignature( operation, formatParameterNames, isEditing, useShortNames, bodyText, showVisibility).toString();
   }

   public String attributeText(final ModelElement5 attribute, final boolean isUpdate)
   {
      return formatAttribute(attribute, isUpdate, true, true);
   }

   public boolean handleAttribute(final String feature, final ModelElement5 attr)
   {
      return getAttributeFormatter().parse(feature, attr);
   }

   public AttributeTextFormatter getAttributeFormatter()
   {
      if (attributeFormatter == null)
      {
         attributeFormatter = new AttributeTextFormatter(getContext());
      }
      return attributeFormatter;
   }


   /**
    * isFullUpdate becomes isUpdate for attributes but includeParameterNames for operations;
    * unknown kinds return "" after logging.
    */
   public String getStatementText(final ModelElement5 feature, boolean isFullUpdate)
   {
      final String memberKind = feature.getElementType();
      if (memberKind.equals("Attribute"))
      {
         return attributeText(feature, isFullUpdate);
      }
      if (memberKind.equals("Operation"))
      {
         return formatOperation(feature, isFullUpdate);
      }
      else
      {
         Log.logLine("getClassStatement ... unhandle " + memberKind);
      }
      return "";
   }

   /**
    * Calls toString on the formatter's result, so callers always get a String.
    */
   public String formatAttribute(final ModelElement5 attribute, final boolean isUpdate, final boolean includeName, final boolean includeValue)
   {
      return getAttributeFormatter().format(attribute, isUpdate, includeName, includeValue).toString();
   }

   public SignatureFormatter2 getValueFormatter()
   {
      if (valueFormatter == null)
      {
         valueFormatter = new SignatureFormatter2(getContext());
      }
      return valueFormatter;
   }

}
