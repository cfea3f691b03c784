package unnamed;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;

public class StyledLabel extends JLabel
{
	public StyledLabel()
	{
		super();
	}
	
	
	/**
	 * @see java.awt.Component#getFont()
	 */
	@Override
	public Font getFont()
	{
		return new Font(ConfigStore.getProperty(Strings.decode(""), Strings.decode("")), Font.PLAIN, 13);
	}
	
	
	@Override
	public synchronized void setText(String text)
	{
		super.setText(text);
		
		BasicHTML.updateRenderer(this, text);
	}
	
	
	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	@Override
	public synchronized void paint(Graphics g)
	{		
		AntialiasingHelper.applyTextAntialiasing(g);
			
		super.paint(g);
	}
	
	
	/**
	 * we've changed L&F, so re-look at our slabel
	 */
	@Override
	public synchronized void updateUI()
	{
		super.updateUI();
		
		this.putClientProperty(Strings.decode(""), Boolean.TRUE);
		
		BasicHTML.updateRenderer(this, getText());
		
		AntialiasingHelper.applyComponentHint(this);
	}
}
