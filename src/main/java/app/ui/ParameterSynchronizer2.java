/*
 * Keeps a code parameter in step with its model element. The constructor binds the element, the
 * parameter, its index and a change recorder. syncParameter copies the name, the final flag and
 * the initial value from element to parameter when the element's revision is newer, then makes
 * sure the parameter has a linked typed item. saveParameter uses that result to choose what goes
 * into the output list and which state character the parameter gets.
 */
package app.ui;

public class ParameterSynchronizer2 extends DiagramItemBase {
  public ParameterSynchronizer2(ModelElement5 entity,
		       AbstractParameter item, int i,
                       ChangeRecorder changeRecorder) {
    setLayer(item);
    setElement(entity);
    setIndex(i);
    setContainer(changeRecorder);
  }

  public static boolean syncParameter(ModelElement5 entity, AbstractParameter item)
    {
      boolean ret = false;
      int pos = entity.getRevision();
      // Sync runs only when the element's revision exceeds the parameter's priority, for example 5
      // against 3; Integer.MIN_VALUE never exceeds anything, so that case is logged and forced
      // through.
      boolean needSync = entity.getRevision() > item.getPriority();
      if (!needSync &&
	  entity.getRevision() == Integer.MIN_VALUE) {
	// a MIN_VALUE ticket forces a sync
	Log.logStringError("Why ticket of "+entity.getDisplayName() + " is MIN_VALUE?");
	needSync = true;
      }
      if (needSync) {
        // sync name
	JavaMemberHandler help = JavaMemberHandler.getInstance();

	String myName = entity.getName();
	// A null or blank name is replaced by the configured default before it is checked, so the
	// default name is validated too.
	if (myName == null || myName.trim().length() == 0)
	  myName = CodeGenSettings2.getDefaultName();
        if (IdentifierChecker.isValidIdentifier(myName)) {
	String param = item.getName();
	// Null-aware comparison: the parameter is renamed only when the two names differ.
	if (myName != null && param == null ||
	    myName == null && param != null ||
	    myName != null && !myName.equals(param)) {
	  item.setName(myName);
	  ret = true;
	}
        } else {
	  ErrorReporter.report(entity, 
			       "Parameter name is not valid. The parameter name '"+myName+"' is not a valid identifier.");
        }

	int modifiers = 0;
	// sync final modifier
	boolean isFinal = help.isFinal(entity);
	// 0x10 is the Java final modifier bit, as in java.lang.reflect.Modifier.FINAL; the combined
	// modifiers are written back only when they differ from the old ones.
	if (isFinal)
	  modifiers |= 0x10;

	int oldi = item.getModifiers();
	int ivalue = ModifierSets.getInstance().applyModifiers(oldi, modifiers,
							       ModifierSets.finalModifiers);
	if (ivalue != oldi) {
	  item.setModifiers(ivalue);
	  ret = true;
	}
	// Empty strings become null on both sides, so an empty initial value and a missing one count
	// as equal and cause no write.
	String oval = item.getInitialValue();
	if (oval != null && oval.length() == 0)
	  oval = null;
	String nval = help.getDefaultValue(entity);
	if (nval != null && nval.length() == 0)
	  nval = null;
	if (oval == null && nval != null ||
	    oval != null && nval == null ||
	    oval != null && !oval.equals(nval)) {
	  item.setInitialValue(nval);
	  ret = true;
	}	  
      }

      // Runs whether or not a sync was needed; creating and attaching a missing linked item alone
      // makes the method report a change.
      TypedElementSupport tspec = item.getLinkedItem();
      if (tspec == null) {
	tspec = item.getInfo().getIconFactory();
	tspec.setModel(entity);
	item.setLinkedItem(tspec);
	ret = true;
      } 
      int pp = tspec.getType();
      ret |= tspec.accept(item);
      if (pp > pos)
	pos = pp;

      return ret;
    }

    public void saveParameter(CodeMethodBase method, OrderedElementList content) {
      AbstractParameter item = getLayer();
      ModelElement5 entity = getElement();
      // A null element marks the parameter 'd' and records it in both branches; the method itself
      // is added to content only when the current visibility equals the default.
      if (entity == null) {
	item.reset();
	if (CodeGenSettings2.getCurrentVisibility() ==
	    CodeGenSettings2.defaultVisibility) {
	  item.delete();
	  item.setState('d');
	  content.add(method);
	} else {
	  item.detach(false);
	  item.setState('d');
	}
	getContainer().record(item);
      } else {
	if (item == null) {
	  // A missing parameter is created at this index with state 'c' through the resolver, and the
	  // recorder is passed along.
	  content.add(ModelElementResolver.getInstance().createParameterAt(entity, getIndex(), method, 'c', getContainer()));
	  
	} else if (syncParameter(entity, item)) {
	  item.reset();
	  content.add(item);
	  
	  item.setState('u');
	} else {
	  // An unchanged parameter goes into content only in state 'o' or 'u'; any other state leaves
	  // it out.
	  char state = item.getState();
	  if (state == 'o') {
	    content.add(item);
	  } else if (state == 'u') {
	    content.add(item);
	  }
	}
      }
    }
}
