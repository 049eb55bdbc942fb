package app.ui;

//Placeholder code element that only logs its calls.
public class DummyCode extends ElementBase{
	private final ModelElement5 model;

	//constructor
	public DummyCode(ModelElement5 model) {
		super();
		this.model = model;
	}

	public String generateCode(CodeGenerationSettings settingsCode) {
		//Log
		Log.logLine("DummyCode.toCode()");

		//return empty string
		return "";
	}

	public ElementBase createChildCode(ModelElement5 childModel) {
		//Log
		Log.logLine("DummyCode.createChildCodeByModel(MetaModelElement)");

		//return dummy code
		return new DummyCode(childModel);
	}

	@Override
	public ElementBase getBase() {
		//Log
		Log.logLine("DummyCode.getParentCode()");

		//return parent's dummy code
		return new DummyCode(model.getParent());
	}

	public boolean removeChildCode(ElementBase childCode) {
		//Log
		Log.logLine("DummyCode.removeChildCode(MemberCode)");

		//return true
		return true;
	}

	public ElementBase getChildCodeByModel(ModelElement5 childModel) {
		//Log
		Log.logLine("DummyCode.getChildCodeByModel(MetaModelElement");

		//return child's dummy code
		return new DummyCode(childModel);
	}

}
