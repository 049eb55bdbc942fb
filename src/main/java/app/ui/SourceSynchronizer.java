/*
 * Pushes changes from a diagram model (Figure types, CodeMethodBase methods, CodeField fields)
 * into Java source through the Eclipse JDT DOM API. Public entry points find the matching DOM node
 * and JDT IType in a compilation unit, create missing nodes in the add modes, and then copy names,
 * modifiers, types, parameters, supertypes and initializers from the model. If asked, they write
 * the formatted DOM back through EditorHelper. Model elements carry a state char: 'c' marks
 * elements to create, 'u' gates type and field updates, and handled elements are set to '2'.
 * Removed supertypes are replaced by marker names and the unit is queued in nodeUpdater or
 * interfaceRegistry; most methods catch and log Exception, so a failing step can leave the DOM
 * partly changed.
 */
package app.ui;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMField;
import org.eclipse.jdt.core.jdom.IDOMMember;
import org.eclipse.jdt.core.jdom.IDOMMethod;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

/**
 * One instance keeps its three queues across calls, so units queued by several updates stay
 * pending until a MODE_FULL or MODE_UPDATE type pass clears them.
 */
public class SourceSynchronizer {

	//types updated in MODE_FIELD are queued here
	private ChangeBatch typeUpdater = new ChangeBatch(this);
	/**
	 * Collects units whose superclass was replaced by SuperclassStripper.MARKER;
	 * updateTypeWithOptions strips and then empties it at the end of a full or update pass.
	 */
	private SuperclassStripper nodeUpdater;
	
	/**
	 * Modes are compared only by value; MODE_FULL is the only mode under which
	 * updateTypeWithOptions also walks nested types, methods and fields.
	 */
	public static final int MODE_FULL = 4; //updates the type and its members, adding missing ones
	public static final int MODE_UPDATE = 1; //only existing elements are updated, nothing is added
	public static final int MODE_ADD = 2; //missing methods and fields are added to the code
	public static final int MODE_REMOVE = 3;
	public static final int MODE_FIELD = 5; //like update but the supertypes are queued in the type updater
	
	//units whose super interfaces were replaced by the debug marker
	private DebugCodeRemover interfaceRegistry = new DebugCodeRemover();

	public DebugCodeRemover getInterfaceRegistry() {
		return interfaceRegistry;
	}
	
	/**
	 * Compares the superclass in the code with the model's first label, using resolved qualified
	 * names on both sides, so "List" and "java.util.List" count as equal. It either marks the
	 * superclass for removal or rewrites it to the label's UML name.
	 */
	private void updateSuperclass(Figure typeElement, IDOMType domType, ICompilationUnit unit, IDOMCompilationUnit domUnit, IType type) {

		DefaultPresentationBase[] labels = typeElement.getLabels();
		// Only labels[0] is read; any further labels are ignored, and a missing or null first
		// label counts as "no superclass in the model".
		String labelName = ((labels != null) && (labels.length>0)&&labels[0] != null) ? labels[0].getUmlString(): null;
		String resolvedLabel = ((labels != null) && (labels.length>0)&&labels[0] != null) ? labels[0].getIdeString(): null;
		String superclass = domType.getSuperclass();
		String resolvedSuperclass = JdtElementHelper.getInstance().resolveQualifiedName(type, superclass) ; 

		//if label is empty, and there is an extends class we have to clear it out
		if (labelName == null && 
			superclass != null &&!superclass.equals("") && !superclass.equals("null")){
				domType.setSuperclass(SuperclassStripper.MARKER);
				nodeUpdater.addUnit(unit);
		}else if(labelName!=null && (resolvedLabel == null || !resolvedLabel.equals(resolvedSuperclass))) {
			domType.setSuperclass(labelName);
			if ((labelName != null) && (labels != null)&&(labels.length>0) && (labels[0] != null))
			{
				 WriterUtil.getInstance().addImport(unit, labels[0], domUnit);
			}
		}
	}
	/**
	 * A null model return type turns the DOM method into a constructor; otherwise it is made a
	 * normal method and its return type is brought in line with the model.
	 */
	private void updateReturnType(CodeMethodBase methodElement, IDOMMethod method, ICompilationUnit unit, IDOMCompilationUnit domUnit, IType type) {

		String labelName = methodElement.getReturnType()!=null ? methodElement.getReturnType().getUmlString() : null;
		String resolvedLabel = methodElement.getReturnType()!=null ? methodElement.getReturnType().getIdeString() : null;
		String returnType = method.getReturnType();
		String resolvedReturnType = JdtElementHelper.getInstance().resolveQualifiedName(type,returnType);
		
		if(labelName == null){
			method.setConstructor(true);
		}else{
			method.setConstructor(false);
			// The comparison uses the model's IDE string against the resolved code type. If they
			// already match, nothing is written, so an import-only difference does not touch the
			// code.
			if ((returnType != null) && (resolvedReturnType == null || !resolvedReturnType.equals(resolvedLabel))) {
				WriterUtil.getInstance().addImport(unit, methodElement.getReturnType(), domUnit);
				method.setReturnType(labelName);

			}else if(returnType == null) {
				WriterUtil.getInstance().addImport(unit, methodElement.getReturnType(), domUnit);
				method.setReturnType(labelName);
			}
		}
	}
	/**
	 * Sets the DOM method name to the model's getName2 only when the two differ;
	 * updateMethodDeclaration performs the same step inline.
	 */
	private void updateMethodName(CodeMethodBase methodElement, IDOMMethod method) {
		String name = method.getName();
		String elementName = methodElement.getName2();

		if (!name.equals(elementName)) {
			method.setName(elementName);
		}
	}
	
	/**
	 * Refreshes the type in the given unit using the given DOM and optionally
	 * writes the formatted source back.
	 */
	public void updateTypeWithOptions(Figure typeElement, ICompilationUnit unit, IDOMCompilationUnit domUnit, boolean updateType, int mode ) {
		
		try {
			// All three arguments must be non-null or the call does nothing, including not
			// changing the element's state.
			if ((typeElement != null) && (unit != null) && (domUnit != null)) {
				IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), typeElement);
				IType type = FindUtil.findTypeRecursively(unit.getTypes(), typeElement);
				
				// The declaration is updated only when the DOM type was found; MODE_ADD and
				// MODE_REMOVE skip it entirely.
				if (domType != null && (mode == MODE_FULL || mode == MODE_UPDATE || mode == MODE_FIELD)) {
					updateTypeDeclaration(typeElement, domType, unit, type, domUnit, mode);
				}
				
				// updateChildren checks its own arguments, so a missing DOM type or IType makes
				// this step a no-op rather than an error.
				if(mode ==MODE_FULL){
					//nested types, methods and fields
					updateChildren(typeElement, domType, unit, type, domUnit);
				}
				
				// Writing happens before the marker cleanup below, so a SuperclassStripper.MARKER
				// placed by updateSuperclass is first written to the source and then handled by
				// stripAll.
				if (updateType) {
					
					EditorHelper.getInstance().writeFormatted(unit, domUnit);
				}
				
				// The element is marked '2' whenever this point is reached, in every mode, even if
				// no change was made.
				typeElement.setState('2');
				
				// stripAll must run before clearUnits; reversing them would discard the queued
				// units without processing them.
				if ((mode == MODE_FULL) || (mode == MODE_UPDATE)){
					interfaceRegistry.clear();
					interfaceRegistry.clear();				
					nodeUpdater.stripAll();
					nodeUpdater.clearUnits();
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
	
	
	/**
	 * Acts only on elements in state 'u'; any other state leaves the DOM type untouched and does
	 * not call typeElement.update().
	 */
	private void updateTypeDeclaration(Figure typeElement, IDOMType domType, ICompilationUnit unit, IType type, IDOMCompilationUnit domUnit, int mode) {
		
		try{
			//only updated elements are written
		
			if (typeElement.getState() == 'u') {
				if (!typeElement.getName2().equals(domType.getName())) {
					// Strips the last five characters, the length of ".java", to get the unit's
					// base name. Example: "Foo.java" gives "Foo"; if the type being renamed to Bar
					// is Foo, the file rename to "Bar.java" is queued.
					String unitModelName = ((IJavaElement) unit).getElementName().substring(0, ((IJavaElement) unit).getElementName().length() - 5);
					
					if (unitModelName.equals(domType.getName()))  {
						RenameQueue.getInstance().queueRename(unit, typeElement.getName2() + ".java");
					}
					domType.setName(typeElement.getName2());
				}
				// In MODE_FIELD the supertype changes are not made here; all five arguments are
				// stored in typeUpdater so updateSuperTypes can apply them later.
				if(mode != MODE_FIELD){
					updateSuperInterfaces(typeElement, domType, unit, domUnit, type);
					updateSuperclass(typeElement, domType, unit, domUnit, type);
				}else{
					typeUpdater.addEntry(typeElement, domType,unit,domUnit,type);
					
				}
				updateTypeFlags(typeElement, domType);
				
				typeElement.update();
			}

		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}		
	}
	
	/**
	 * The three checks only log; the initializer is changed only when field is non-null.
	 */
	private void updateFieldInitializer(CodeField fieldElement, IDOMField field) {
		//an empty value in the model removes the initializer from the code
		if(fieldElement == null){
			Log.logLine("field null");
		}else if(field == null){
			Log.logLine("domf null");
		}
		else if(fieldElement.getValue() == null){
			Log.logLine("field.getValue() null");
		}
		if(field!=null){
			// Example: a model value of "0" becomes the initializer "0", while a null or "" value
			// calls setInitializer(null), which drops any existing initializer.
			if(fieldElement.getValue() != null && !fieldElement.getValue().equals("")){
				Log.logLine("====="+fieldElement.getValue().toString());
				field.setInitializer(fieldElement.getValue().toString());
			}else{
				field.setInitializer(null);
			}
		}
	}

	/**
	 * Unlike updateField, this does not check for state 'u': every call with a found method
	 * rewrites parameters, flags, return type and name, then calls methodElement.update().
	 */
	private void updateMethodDeclaration(CodeMethodBase methodElement, IDOMMethod method, ICompilationUnit unit, IType type, IDOMCompilationUnit domUnit) {

		try {
			Log.logLine("+++++++++method 1 method = "+methodElement +" domm = " + method + " method.getSynchState() == CodeElement.SYNCHSTATE_FOLLOW_UML_UPDATED "+(methodElement.getState() == 'u'));
			if (methodElement != null && method != null) { 
						// The element's child list is read and cleared, as updateChildren does for
						// types, but here no DOM nodes are removed for those children.
						methodElement.getChildArray();
						methodElement.clearChildren();
				
						// Parameters go first because they add their own imports and set each
						// parameter's state to '2'; the return type step then adds its import
						// through the same unit and DOM.
						updateMethodParameters(methodElement, method, unit, domUnit,type);
 						updateMethodFlags( methodElement,  method);
						updateReturnType(methodElement, method, unit, domUnit, type);
						if (!methodElement.getName2().equals(method.getName())) {
							method.setName(methodElement.getName2());
						}
						methodElement.update();
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		
	}
	
	public ChangeBatch getTypeUpdater() {
		return typeUpdater;
	}
	
	//comments---------------------------------------------
	
	private void updateTypeComment(Figure typeElement, IDOMType domType, ICompilationUnit unit, IDOMCompilationUnit domUnit) {

		try {
			String name = typeElement.getTag();
			String s = ((IDOMMember) domType).getComment();

			if (name == null && s != null) {
				((IDOMMember) domType).setComment(null);
				return;
			} else if (name != null && !name.equals(s)) {
				((IDOMMember) domType).setComment(name);
			}

		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		
	}
	/**
	 * Compares the full modifier bit sets and, when they differ, copies the model's flags onto the
	 * DOM, fixing the body when abstractness changes.
	 */
	private void updateMethodFlags(CodeMethodBase methodElement, IDOMMethod method) {
			int mflags = methodElement.getModifiers();
			int dflags = ((IDOMMember) method).getFlags();

			if (mflags != dflags) {
				// Example: model public (1) and code public abstract (1025) differ, and the code
				// is abstract while the model is not, so an empty "{}" body replaces the ";".
				if (Modifier.isAbstract(dflags)) {
					if (!Modifier.isAbstract(mflags)) {
						method.setBody("{\n}\n");
					}
				} else {
					// When the model makes a concrete method abstract, its body is replaced with
					// ";" and the previous body text is lost.
					if (Modifier.isAbstract(mflags)) {
						method.setBody(";");
					}
				}
				((IDOMMember) method).setFlags(mflags);
			}
		
	}
	
	/**
	 * Finds the method by its position in the DOM type instead of by signature, so the index must
	 * match the member order in the source. Nothing is written; the caller must write domUnit.
	 */
	public void updateMethodByIndex(CodeMethodBase methodElement, ICompilationUnit unit, IDOMCompilationUnit domUnit, int index) {
		try {
			if ((methodElement != null) && (unit != null) && (domUnit != null)) {
				IType type = FindUtil.findTypeRecursively(unit.getTypes(), (Figure) methodElement.getParent());
				IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), (Figure) methodElement.getParent());
				IDOMMethod method = WriterUtil.getInstance().findMethodByIndex(domType, index);
				// On failure, each of the four lookups is logged as true or false, showing which
				// one was missing.
				if ((type != null) && (domUnit != null) && (domType != null) && (method != null)) {
					updateMethodDeclaration(methodElement, method, unit, type, domUnit);
				} else {
					Log.logLine((type != null) + "");
					Log.logLine((domUnit != null) + "");
					Log.logLine((domType != null) + "");
					Log.logLine((method != null) + "");
					Log.logLine("sorry updateMethodByIndex failed, cannot find all data");
				}

			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		
	}
	
	/**
	 * Same position-based lookup as updateMethodByIndex, but for fields. The update still only
	 * happens if the field's state is 'u', because updateField checks it.
	 */
	public void updateFieldByIndex(CodeField fieldElement, ICompilationUnit unit, IDOMCompilationUnit domUnit, int index) {
		try {
			if ((fieldElement != null) && (unit != null) && (domUnit != null)) {
				IType type = FindUtil.findTypeRecursively(unit.getTypes(), (Figure) fieldElement.getParent());
				IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), (Figure) fieldElement.getParent());
				IDOMField field = WriterUtil.getInstance().findFieldByIndex(domType, index);

				if ((type != null) && (domUnit != null) && (domType != null) && (field != null)) {
					updateField(fieldElement, field, unit, type, domUnit);
				} else {
					Log.logLine((type != null) + "");
					Log.logLine((domUnit != null) + "");
					Log.logLine((domType != null) + "");
					Log.logLine((field != null) + "");
					Log.logLine("sorry updateFieldByIndex failed, cannot find all data");
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
		
	
	/**
	 * Rewrites the DOM parameter list when either the type names or the parameter names differ
	 * from the model. Both arrays are compared in order, so reordering parameters counts as a
	 * change.
	 */
	private void updateMethodParameters(CodeMethodBase methodElement, IDOMMethod method, ICompilationUnit unit, IDOMCompilationUnit domUnit, IType type) {
		
		AbstractParameter[] parameters = methodElement.getParameterArray(); 

		ElementLocator[] mparameters = FindUtil.convertArray(parameters);
		String[] modNames = FindUtil.toNameArray(mparameters);
			

				 		String[] modNames2 = FindUtil.elementNames(parameters);
				 		String[] domNames = method.getParameterTypes();
				 		String[] domNames2 = method.getParameterNames();

						// Example: model (String s) against code (int s) fails the type comparison
						// while the names match, so both arrays are written again; Arrays.equals
						// treats two nulls as equal.
						if(!Arrays.equals(modNames, domNames) ||  !Arrays.equals(modNames2, domNames2)){
							// If the model yields no type or name array, all parameters are
							// removed from the method.
							if(modNames == null || modNames2 == null){
								method.setParameters(null, null);
								return;
							}
							int len = parameters.length;
							
							method.setParameters(modNames, modNames2);
							WriterUtil.getInstance().addImports(unit, mparameters, domUnit);
							// Parameters are set to '2' only when a rewrite happened; unchanged
							// parameters keep their state.
							for (int i = 0; i < len; i++) {
								parameters[i].setState('2');
							}
						}
		
		
	}

	/**
	 * Applies the same two supertype steps, in the same order, that MODE_FIELD defers into
	 * typeUpdater.
	 */
	public void updateSuperTypes(Figure typeElement, IDOMType domType, ICompilationUnit unit, IDOMCompilationUnit domUnit, IType type){
		updateSuperInterfaces(typeElement,domType,unit, domUnit,type);
		updateSuperclass(typeElement,domType,unit,domUnit, type);
	}
	/**
	 * Updates the given method in a freshly created DOM of the unit and writes the source back.
	 */
	public void updateMethodInUnit(CodeMethodBase methodElement, ICompilationUnit unit) {
		
		try {
							
			if ((methodElement != null) && (unit != null)) {
				// MODE_FULL means a method missing from the source is created first and then
				// updated, and the result is written because updateMethod is true.
				updateMethodWithOptions(methodElement, unit, EditorHelper.getInstance().createDOM(unit), true, MODE_FULL);
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	
	/**
	 * Fields are changed only in state 'u'; initializer, flags, type and name are applied in turn,
	 * then fieldElement.update() records the change.
	 */
	private void updateField(CodeField fieldElement, IDOMField field, ICompilationUnit unit, IType type, IDOMCompilationUnit domUnit) {
		
		try {
			if (fieldElement.getState() == 'u') {
				updateFieldInitializer( fieldElement, field);
				updateFieldFlags(fieldElement, field);
				updateFieldType(fieldElement, field, unit, domUnit, type);
				
				if (!fieldElement.getName2().equals(field.getName()))
				{
					field.setName(fieldElement.getName2());
				}
				
				fieldElement.update();

			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
	
	/**
	 * Builds a new DOM from the unit's current source and runs a full pass with writing. This
	 * includes the children and the marker cleanup.
	 */
	public void updateTypeInUnit(Figure typeElement, ICompilationUnit unit) {

				
		if ((typeElement != null) && (unit != null)) {
				updateTypeWithOptions(typeElement, unit, EditorHelper.getInstance().createDOM(unit), true, MODE_FULL);
				
			}
		
		
	}
	
	
	/**
	 * Updates only the type's own declaration, without looking at its state, and writes nothing.
	 * Both the DOM type and the IType must be found.
	 */
	public void updateTypeOnly(Figure typeElement, ICompilationUnit unit, IDOMCompilationUnit domUnit) {

		try{
			if ((typeElement != null) && (unit != null) && (domUnit != null)) {
				IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), typeElement);
				IType type = FindUtil.findTypeRecursively(unit.getTypes(), typeElement);
				
				if (domType != null && type != null) {
					updateTypeDetails(typeElement, domType,unit,type,domUnit);
				} 
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
	   }
	}
	
	public SuperclassStripper getNodeUpdater() {
		return nodeUpdater;
	}
	
	/**
	 * Updates name, supertypes and flags of the type regardless of its state.
	 */
	private void updateTypeDetails(Figure typeElement, IDOMType domType, ICompilationUnit unit, IType type, IDOMCompilationUnit domUnit) {

			try{
				// Same rename logic as updateTypeDeclaration, but supertypes are always applied at
				// once, and typeElement.update() is not called, so the element keeps its state.
				if (!typeElement.getName2().equals(domType.getName())) {
					String unitModelName = ((IJavaElement) unit).getElementName().substring(0, ((IJavaElement) unit).getElementName().length() - 5);
					if (unitModelName.equals(domType.getName()))  {
						RenameQueue.getInstance().queueRename(unit, typeElement.getName2() + ".java");
					}
					domType.setName(typeElement.getName2());
				}
			
				updateSuperInterfaces(typeElement, domType, unit, domUnit, type);
				updateSuperclass(typeElement, domType, unit, domUnit, type);
			
				updateTypeFlags(typeElement, domType);
			
			} catch (Exception e) {
					Log.logStackTraceDebug(e);
			}		
		
	}
	/**
	 * Refreshes the method in the given unit using the given DOM and optionally
	 * writes the formatted source back.
	 */
	public void updateMethodWithOptions(CodeMethodBase methodElement, ICompilationUnit unit, IDOMCompilationUnit domUnit, boolean updateMethod, int mode) {

		// Handles add and update separately: the add step runs for MODE_FULL and MODE_ADD, and the
		// update step for MODE_FULL and MODE_UPDATE, so MODE_FULL does both.
		try {

			if ((methodElement != null) && (unit != null) && (domUnit != null)) {
				IType type = FindUtil.findTypeRecursively(unit.getTypes(), (Figure) methodElement.getParent());
				IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), (Figure) methodElement.getParent());
				IDOMMethod method = WriterUtil.getInstance().findMethod(domType,methodElement);
				
				
					// A new method is created with the element's own modifiers and appended to the
					// DOM type. In MODE_ADD it stays only in domUnit, because nothing below writes
					// it.
					if (((mode == MODE_FULL) || (mode == MODE_ADD)) && (type != null) && (domUnit != null) && (domType != null) && (method == null)) {
						Log.logLine("Added method");
						method = SourceCodeBuilder.getInstance().createMethod(methodElement, unit, methodElement.getModifiers(), domUnit);
						((IDOMNode) domType).addChild(method);
				
					}
					
	
					Log.logLine("out Added method");
					
				
				
				// The DOM is written only after a successful update, so a failed lookup leaves the
				// source file as it was.
				if ((mode == MODE_FULL) || (mode == MODE_UPDATE)){
					if ((type != null) && (domUnit != null) && (domType != null) && (method != null)) {
						updateMethodDeclaration(methodElement, method, unit, type, domUnit);
	
						
						if (updateMethod) {
							EditorHelper.getInstance().writeFormatted(unit, domUnit);
						}
					} else {
						Log.logLine((type != null) + "");
						Log.logLine((domUnit != null) + "");
						Log.logLine((domType != null) + "");
						Log.logLine((method != null) + "");
						Log.logLine("sorry update method failed, cannot find all data");
					}
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}

	/**
	 * Updates the given field in a freshly created DOM of the unit and writes the source back.
	 */
	public void updateFieldInUnit(CodeField fieldElement, ICompilationUnit unit) {

		try {
			

			if ((fieldElement != null) && (unit != null))  {
				
				// Like updateMethodInUnit, this creates the field if missing and writes the
				// result, all on a freshly parsed DOM.
				updateFieldWithOptions(fieldElement, unit, EditorHelper.getInstance().createDOM(unit), true, MODE_FULL);
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		
	}

	/**
	 * Walks one type and, recursively, its nested types. It removes DOM nodes for the elements in
	 * the child list, then creates or updates nested types, methods and fields according to each
	 * element's state.
	 */
	private void updateChildren(Figure typeElement, IDOMType domType, ICompilationUnit unit, IType type, IDOMCompilationUnit domUnit) {

		try {
			if ((typeElement != null) && (domType != null) && (unit != null) && (type != null)) {
				
				//remove the DOM nodes of deleted elements
				CodeElement[] deleted = typeElement.getChildArray();

				// Deletions run first and the list is cleared right after, so the same removals
				// are not applied again on a later pass.
				if(deleted != null &&  deleted.length > 0){
					new ModelDeleter().removeDomNodes(deleted, domType);
				}
				typeElement.clearChildren();

				Figure[] inner = typeElement.getChildren3();
				
				if(inner != null){
					int len = inner.length;
					for (int i = 0; i < len; i++){
						IType itype;
						IDOMType innerdomtype;
						
						// Nested types not marked 'c' are found by matching and updated in
						// MODE_FULL, and their own children are handled by recursion to any depth;
						// updateTypeDeclaration still changes only those in state 'u'.
						if(inner[i].getState() != 'c'){
						  innerdomtype = WriterUtil.getInstance().findInnerType(domType,inner[i]);
						  itype = FindUtil.findInnerType(type,inner[i]);
						
						  updateTypeDeclaration(inner[i], innerdomtype, unit, itype, domUnit, MODE_FULL);
						  updateChildren(inner[i], innerdomtype, unit, itype,domUnit);
						  inner[i].setState('2');

						}else{
							//created in the model: add a new nested type
							((IDOMNode) domType).addChild(SourceCodeBuilder.getInstance().createNestedType(inner[i], unit, domUnit));
							inner[i].setState('2');
						}
					}
					
				}
				
				// Methods come from getBoxes and fields from getPins; each list is skipped when it
				// is null or empty.
				CodeMethodBase[] methods = typeElement.getBoxes();
				CodeField[] fields = typeElement.getPins();
					
				if (methods != null && methods.length>0) {
					int len = methods.length;
					for (int i = 0; i < len; i++) {
						IDOMMethod method;
						// Any method not marked 'c' is updated whatever its state; new methods are
						// created with the enclosing IType's flags rather than the method's
						// modifiers.
						if(methods[i].getState() != 'c'){
							method = WriterUtil.getInstance().findMethod(domType,methods[i]);
							updateMethodDeclaration(methods[i], method, unit, type, domUnit);
							methods[i].setState('2');
						}else{
							Log.logLine("dana ask me create methoid-----"+" "+methods[i].getName2()+" "+(methods[i].getState() == 'c'));
							((IDOMNode) domType).addChild(SourceCodeBuilder.getInstance().createMethod(methods[i],unit, ((IMember) type).getFlags(), domUnit));
							methods[i].setState('2');

						}

					}
				
				}
				
				if (fields != null && fields.length>0) {
					int len = fields.length;
					for (int i = 0; i < len; i++) {
						IDOMField field;
						// Only fields in state 'u' are updated and only 'c' fields are created;
						// fields in any other state are skipped and keep that state.
						if(fields[i].getState() == 'u'){
							field = WriterUtil.getInstance().findField(domType,fields[i]);
							updateField(fields[i], field, unit, type, domUnit);
							fields[i].setState('2');
						}else if(fields[i].getState() == 'c'){
							((IDOMNode) domType).addChild(SourceCodeBuilder.getInstance().createField(fields[i],unit, domUnit));
							fields[i].setState('2');

						}
					}
				
				}
	
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}
	
	/**
	 * Mirrors updateMethodWithOptions for fields: create in MODE_FULL or MODE_ADD if missing,
	 * update and optionally write in MODE_FULL or MODE_UPDATE.
	 */
	public void updateFieldWithOptions(CodeField fieldElement, ICompilationUnit unit, IDOMCompilationUnit domUnit, boolean updateField, int mode) {
		try {

			if ((fieldElement != null) && (unit != null) && (domUnit != null)) {
				IType type = FindUtil.findTypeRecursively(unit.getTypes(), (Figure) fieldElement.getParent());
				Log.logLine("-+++++++++++++Debug field : " + fieldElement.getName2() + " value= "+fieldElement.getValue() + "  cs = "+fieldElement.getDescription());
				IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), (Figure) fieldElement.getParent());
				IDOMField field = WriterUtil.getInstance().findField(domType,fieldElement);
				
				// The new field node exists only in domUnit until a later write; in MODE_ADD no
				// write follows here.
				if (((mode == MODE_FULL) || (mode == MODE_ADD)) && (type != null) && (domUnit != null) && (domType != null) && (field == null)) {
						field = SourceCodeBuilder.getInstance().createField( fieldElement, unit, domUnit);
						((IDOMNode) domType).addChild(field);
	
				}

				if ((mode == MODE_FULL) || (mode == MODE_UPDATE)){
					if ((type != null) && (domUnit != null) && (domType != null) && (field != null)) {
						updateField(fieldElement, field, unit, type, domUnit);
						if (updateField) {
							EditorHelper.getInstance().writeFormatted(unit, domUnit);
						}
					} else {
						Log.logLine("updateField:sorry update Field failed, cannot find all data");
					}
				
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}

	}
	
	/**
	 * Copies the model's modifier bits when they differ and derives class versus interface from
	 * the interface bit.
	 */
	private void updateTypeFlags(Figure typeElement, IDOMType domType)
	{
		int mflags = typeElement.getModifiers();
		int dflags = ((IDOMMember) domType).getFlags();

		if (mflags != dflags)
		{
			((IDOMMember) domType).setFlags(mflags);
			// Example: model flags containing Modifier.INTERFACE (0x200) give setClass(false), and
			// flags without it turn the type back into a class.
			domType.setClass(!Modifier.isInterface(mflags));
		}
	}
	
	/**
	 * Replaces the field comment with the model tag, keeping the comment style already in the
	 * code; a null tag removes the comment.
	 */
	private void updateFieldComment(CodeField fieldElement, IDOMField field) {

		try {
			String name = fieldElement.getTag();
			String s = ((IDOMMember) field).getComment();

			if (name == null && s != null) {
				((IDOMMember) field).setComment(null);
				return;
				} 
				else if (name != null && !CommentConverter.getInstance().isSameContent(name,s))
				{
					// When the existing comment has no detectable style, or there is none, a block
					// comment is used.
					int d = CommentConverter.getInstance().detectCommentType(s);

					if (d == CommentConverter.TYPE_NONE)
					{
						d = CommentConverter.TYPE_BLOCK;
					}

					((IDOMMember) field).setComment(CommentConverter.getInstance().convert(d, name));
				}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		
	}
	
	/**
	 * Copies the tag into the method comment as-is, with no style conversion; equality is a plain
	 * string comparison, unlike the content check for fields.
	 */
	private void updateMethodComment(CodeMethodBase methodElement, IDOMMethod method, ICompilationUnit unit, IDOMCompilationUnit domUnit) {

		try {
			String name = methodElement.getTag();
			String s = ((IDOMMember) method).getComment();
				
			if (name == null && s != null) {
				((IDOMMember) method).setComment(null);
				return;
			} else if (name != null && !name.equals(s)) {
				((IDOMMember) method).setComment(name);
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
		
	}
	/**
	 * Copies the modifier bits only; unlike methods, changing flags never alters anything else in
	 * the field.
	 */
	private void updateFieldFlags(CodeField fieldElement, IDOMField field) {
		
			int mflags = fieldElement.getModifiers();
			int dflags = ((IDOMMember) field).getFlags();

			if (mflags != dflags)
			{
				((IDOMMember) field).setFlags(mflags);
			}
	
		
	}
	/**
	 * Changes the declared field type only when the model gives a non-empty UML name whose IDE
	 * form differs from the resolved code type.
	 */
	private void updateFieldType(CodeField fieldElement, IDOMField field, ICompilationUnit unit, IDOMCompilationUnit domUnit, IType type) {
		
		String labelName = fieldElement.getContainer().getUmlString();
		String resolvedLabel = fieldElement.getContainer().getIdeString();
		String fieldType = field.getType();
		String resolvedType = JdtElementHelper.getInstance().resolveQualifiedName(type,fieldType);


		// An empty or null model type leaves the code's type unchanged instead of clearing it.
		if ((labelName != null) && !labelName.equals("")) {
			if ((resolvedType == null || !resolvedType.equals(resolvedLabel))) {
				WriterUtil.getInstance().addImport(unit, fieldElement.getContainer(), domUnit);
				field.setType(labelName);


				}
		}
		
	}
	/**
	 * Makes the implemented interfaces match the model's links, or replaces them with a marker
	 * when the model has none.
	 */
	private void updateSuperInterfaces(Figure typeElement, IDOMType domType, ICompilationUnit unit, IDOMCompilationUnit domUnit, IType type) {
		
		
		String[] domInterfaces = domType.getSuperInterfaces();
		// Each DOM interface is resolved to its qualified form so that it can be compared with the
		// model's names.
		String[] resolvedDomInterfaces = new String[domInterfaces != null ? domInterfaces.length : 0];

		int len = resolvedDomInterfaces.length;

		for (int i = 0; i < len; i++){
			resolvedDomInterfaces[i] = JdtElementHelper.getInstance().resolveQualifiedName(type,domInterfaces[i]) ; 
		}

		// modInterfaces holds the names written into the code, while modInterfaces1 is used only
		// for comparison against the resolved code names, so both must be in the same order.
		String[] modInterfaces = FindUtil.toNameArray(typeElement.getLinks());
		String[] modInterfaces1 = FindUtil.collectNames(typeElement.getLinks());


		if (modInterfaces != null )
		{
			// Example: code "implements Runnable" resolving to "java.lang.Runnable", with an equal
			// single model name, counts as unchanged, and neither the interfaces nor the imports
			// are touched.
			if(!Arrays.equals(resolvedDomInterfaces, modInterfaces1)){
				Log.logLine("ccInterfaceccInterfaceccInterface = " + modInterfaces.length);
				len = modInterfaces.length;
				for (int i = 0; i < len; i++){
					Log.logLine("ccInterfaceccInterfaceccInterface = " + modInterfaces[i]);
				}	
				domType.setSuperInterfaces(modInterfaces);
				WriterUtil.getInstance().addImports(unit, typeElement.getLinks(), domUnit);
			}
		}else if(domInterfaces != null && domInterfaces.length > 0){
			// With no model links, all existing interfaces are replaced by the single
			// DebugCodeRemover.debugMarker and the unit is recorded in interfaceRegistry.
			domType.setSuperInterfaces(new String[] {DebugCodeRemover.debugMarker});
			interfaceRegistry.addUnit(unit);
		}
	
	}

	/**
	 * Updates a nested type's declaration by locating it through its index among the parent's
	 * children. Nothing is written and the element's state is kept.
	 */
	public void updateInnerType(Figure typeElement, ICompilationUnit unit, IDOMCompilationUnit domUnit) {
		
		try{
			if ((typeElement != null) && (unit != null) && (domUnit != null)) {
				if(typeElement.getParent() instanceof Figure){
					Figure parent = (Figure) typeElement.getParent();
					IDOMType domType = WriterUtil.getInstance().findTypeInTree(((IDOMNode) domUnit).getChildren(), parent);
					IType type = FindUtil.findTypeRecursively(unit.getTypes(), parent);
					// The same index is used in both the DOM and the JDT model, so the parent's
					// child order must match the order of member types in the source.
					int index = parent.indexOf(typeElement);
					IDOMType inner = WriterUtil.getInstance().findTypeByIndex(domType,index);
					IType innerModel = FindUtil.findMemberTypeAt(type,index);
					
					if(inner!=null && innerModel != null)
						updateTypeDetails(typeElement, inner, unit, innerModel, domUnit);
				
								
				}
			}
		} catch (Exception e) {
			Log.logStackTraceDebug(e);
		}
	}	

	/**
	 * typeUpdater is set up in its field initializer; only nodeUpdater is created here.
	 */
	public SourceSynchronizer() {
		nodeUpdater = new SuperclassStripper();
	}

}
