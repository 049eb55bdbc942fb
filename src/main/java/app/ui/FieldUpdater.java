/*
 * Keeps one generated code field in step with its model attribute. The constructor binds the
 * attribute, the field and a change recorder. syncField then deletes, detaches, creates or updates
 * that field, and updateField copies the initial value, modifiers, tag and name from the model
 * through an accessor chosen by element type. The field's priority decides whether those values
 * are copied: if the attribute's revision is not above it, only the field's type resolver is run.
 */
package app.ui;

public class FieldUpdater extends PropertyHolder2 {

	public FieldUpdater(ModelElement5 attribute, CodeField cf, ChangeRecorder handler)
	{
		setModelElement(attribute);
		setField(cf);
		setRecorder(handler);
	}

	/**
	 * Updates the field from the model when the attribute's revision is newer than the field's
	 * priority. Returns true if the field changed. Any element type other than Attribute or
	 * AssociationEnd is logged and returns true at once, without touching the resolver or the
	 * priority.
	 */
	public static boolean updateField(ModelElement5 attribute, CodeField cf)
	{
		boolean fieldAdded = false;
		// maxTk starts at the old priority and can only grow through the resolver's type below;
		// the attribute's revision itself is never stored. Example: priority 5, revision 7 and
		// resolver type 3 copy the values but leave priority 5.
		int maxTk = cf.getPriority();
		boolean fieldCategory = attribute.getRevision() > cf.getPriority();
        // A revision of Integer.MIN_VALUE can never exceed any priority, so it is logged and
        // treated as newer; otherwise such an attribute would never update.
        if( ! fieldCategory && attribute.getRevision() == Integer.MIN_VALUE)
        {
            Log.logStringError("Why ticket of " + attribute.getElementType() + " is MIN_VALUE?");
            fieldCategory = true;
        }
        
        		
        if(fieldCategory)
        {
			String value = null;
 			String sValue = null;
 			ElementAccessor ac = null;
			String modelType = attribute.getElementType();

			if ("Attribute".equals(modelType))
			{
				ac = JavaAttributeHelper.getInstance();
			}
			else if ("AssociationEnd".equals(modelType))
			{
				// For an association end, the adapter first writes the end's name back as its code
				// attribute name, before any value is read.
				ac = AttributeTypeAdapter.getInstance();
				((AttributeTypeAdapter)ac).setJavaCodeAttributeName(attribute, ((AttributeTypeAdapter)ac).getName(attribute));
			}
			else
			{
				Log.logStringError("Invalid modelType="+modelType);
				return true;
			}
            value =  ac.getInitialValue(attribute);
            sValue = cf.getValue() != null ? cf.getValue().toString() : null;

			// Null-aware comparison: null to a value, a value to null, and two different strings
			// all count as a change; two nulls do not.
			if ((value != null && sValue == null) || (value == null && sValue != null) || (value != null && !value.equals(sValue)))
			{
				cf.setValue(value);
				fieldAdded = true;
			}
			
			// Each model flag sets its own bit, and only one of the three visibility bits can be
			// set. Example: a public static transient field gives 1 | 8 | 0x80 = 0x89.
			int modifier = 0;
            value =  ac.getDocumentation(attribute);
			if("public".equals(value))
			{
				modifier |= 1;
			}
			else if("private".equals(value))
			{
				modifier |= 2;
			}
			else if("protected".equals(value))
			{
				modifier |= 4;
			}
			
			if ( ac.isStatic(attribute))
			{
				modifier |= 8;
			}
			if ( ac.isTransient(attribute))
			{
				modifier |= 0x80;
			}

			boolean processFinal = ac.isFinal(attribute);
			boolean processVolatile = ac.isVolatile(attribute);
			// When final and volatile are both set, the clash is reported and neither bit is
			// added.
			if (processFinal && processVolatile)
			{
				String className =  ModelHelper.getPathName(cf.getParent().getOwner());
				ErrorReporter.report(attribute, "The field " +
						attribute.getName() +
						" in the class " + className +
						" can be either final or volatile, not both");
			}
			else
			{
				if (processFinal)
				{
					modifier |= 0x10;
				}
				if (processVolatile)
				{
					modifier |= 0x40;
				}
			}				

			int cd = cf.getLevel();
			// applyModifiers derives a new level from the current one and the collected bits; only
			// a result that differs is stored and counts as a change.
			int newCd = ModifierSets.getInstance().applyModifiers(cd, modifier, ModifierSets.methodModifiers);
			if(newCd != cd)
			{
				cf.setLevel(newCd);
				fieldAdded = true;
			}
			sValue = cf.getTag();
            // Empty and null tags are treated alike on both sides, so a switch between "" and null
            // is not a change.
            if(sValue != null && sValue.length() == 0)
            {
                 sValue = null;
            }
			value =  ac.getKind(attribute);
            if(value != null && value.length() == 0)
            {
                 value = null;
            }
  
			if((sValue == null && value != null) || (sValue != null && value == null) ||  (sValue != null && !sValue.equals(value)))
			{
				cf.setTag(value);
				fieldAdded = true;
			}
			value =  null;
			String oldName = null;
			String newName = null;
			String comparableName = ac.getName(attribute);
	        // A blank or null name falls back to the default name before it is validated.
	        if(comparableName == null || comparableName.trim().length() == 0) 
	        {
	            comparableName = CodeGenSettings2.getDefaultName();
	        }

			// An invalid identifier is reported, and then both the name and any association end
			// are left untouched.
			if(!IdentifierChecker.isValidIdentifier(comparableName))
			{
				ErrorReporter.report(attribute, "Field name is not valid. The field name '" +
						comparableName + "' is not a valid identifier.");
			}
			else
			{
                value = cf.getName2();
				if((comparableName != null && value == null) ||
						(comparableName == null && value != null) ||
								(comparableName != null && !comparableName.equals(value)))
				{
					cf.setName(comparableName);
					fieldAdded = true;
					// oldName stays null unless the name really changed, and that keeps the
					// association end step below from running.
					oldName = value;
					newName = comparableName;
				}
		        
				// The lookup needs a type element, a real rename and an accessor that is not the
				// adapter, so only a renamed Attribute can relabel an association end.
				ModelElement5 end = ac.getType(attribute);
                
                // keep the association end name in step with the renamed field
                if(end != null && oldName != null && ac instanceof AttributeTypeAdapter == false)
                {
        			ModelElementLink assoc =  ModelHelper.findAssociationEnd(attribute.getOwner(), oldName, end);
        			
        			if(assoc != null) 
                    {
          			   AttributeTypeAdapter.getInstance().setLabel(assoc, newName);
                    }

                }
			}
		}

		// This step runs whether or not the revision was newer. A field without a container gets
		// one from its provider set, bound to this attribute, and that alone counts as a change.
		AttributeTypeResolver resolver =  cf.getContainer();
		int rp = -1;
		boolean stereotypeAdded = false;
		
		if (resolver == null)
		{
	            ProviderSet info =  cf.getInfo();
	            resolver =  info.getRendererFactory();
				resolver.setModel(attribute);
	            cf.setContainer(resolver);
            	fieldAdded = true;
		}
		rp =  resolver.getType();
		stereotypeAdded =  resolver.accept(cf);
		// The priority can rise to the resolver's type but never falls.
		if (rp > maxTk)
		{
			maxTk = rp;
		}
		fieldAdded |= stereotypeAdded;
		cf.setPriority(maxTk);
		
		return fieldAdded;
	}

	/**
	 * Reconciles the bound field for one diagram figure, adds changed items to updatedElements and
	 * reports progress to pl when pl is given.
	 */
	public void syncField(Figure figure, OrderedElementList updatedElements, ValueChangeListener2 pl)
	{
		CodeField cf =  getField();
		ModelElement5 element =  getModelElement();
		
		// With no element the action stays 4, so the skip branch below never applies to deletions.
		int action = 4;
		if(element != null)
        {
            action = JavaAttributeHelper.getInstance().getConnectToCodeModel( element );
        }
        // Action 3 skips the element and reports its whole element count as progress; action 1 is
        // moved to 2 before syncing goes on.
        if(action == 3)
        {
            if(pl != null) 
            {
               pl.onValueChanged(AbstractProgressTask.countElements(element));
            }
            return; // ignore in synchronization
        }
		else
		{
			if (action == 1)
			{
                JavaAttributeHelper.getInstance().setConnectToCodeModel(element, 2 );  
			}
		}
		

		// With no model element the field is reset and removed. If the current visibility equals
		// the default, it is deleted and the figure is queued; otherwise it is detached and
		// nothing is queued. Both cases are recorded.
		if ( element == null)
		{
			cf.reset();
	        if(CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.defaultVisibility)
	        {
	        	cf.delete();
	            cf.setState('d');
	            updatedElements.add(figure);
	        }
	        else
	        {
	            cf.detach(false);
                cf.setState('d');
            }
			getRecorder().record(cf);
	    }
		else
		{
			// A missing field is created with state 'c' and queued.
			if (cf == null)
			{
				 updatedElements.add(ModelElementResolver.getInstance().createAttribute(element, figure, 'c', getRecorder(), pl));
			}
			else
			{
				cf.getPriority();
				
				final boolean fieldAdded = updateField(element, cf);
				// A changed field is reset, queued and marked 'u'; an unchanged field is still
				// queued when its state is 'o'.
				if (fieldAdded)
				{
					cf.reset();
				    updatedElements.add(cf);
					cf.setState('u');
				}
				else
				{
					if (cf.getState() == 'o')
					{
						updatedElements.add(cf);
					}
				}

                // Each existing field counts as one unit of progress.
                if(pl != null) 
                {
                   pl.onValueChanged(1);
                }
			}
		}		
	}

}
