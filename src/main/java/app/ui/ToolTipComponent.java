/*
 * Split arrow button whose tooltip is read from the global UI options' copy-action text each time
 * it is requested.
 */
package app.ui;

/**
 * 紀錄工具列按鍵的滑鼠提示字串部分
 */
class ToolTipComponent extends SplitArrowButton
{
	/**
	 * 回傳自訂的滑鼠提示字串
	 */
	@Override
	public String getToolTipText()
	{
		// 回傳該按鍵的滑鼠提示字串
		return OptionsManager.getInstance().getUIOptions().getCopyAction();
	}

	private final EditToolBar owner7;

	ToolTipComponent(EditToolBar owner, PopupMenuProvider2 pmg)
	{
		super(pmg);
		owner7 = owner;
	}
}
