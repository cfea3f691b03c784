package unnamed;

import java.awt.BorderLayout;

import javax.swing.Icon;

//--------------------------------------------------------
//类名：unnamed 
//名称：IconPanel
//功能：界面的图标组件，继承面板类
//--------------------------------------------------------
 
public class IconPanel extends PanelBase {

	//图片
	public static final Icon ICON = IconLoader.loadIcon(Strings.decode(""));

	
	//文件树结构
	private TreeBrowserPanel content;
	//工具面板
	private DefaultSettingsPage toolbar;
	
	public IconPanel() {
		super();
	}

	@Override
	public void initialize() {
		setLayout(new BorderLayout());
		toolbar = new DefaultSettingsPage();
		content = new TreeBrowserPanel();
		add(content);
	}

	@Override
	public Icon getIcon() {
		return ICON;
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	public LocalizedMenuBar getMenuBar() {
		return toolbar.getContainer();
	}

	@Override
	public String getHelpText() {
		return Messages2.getText(Strings.decode(""));
	}
}
