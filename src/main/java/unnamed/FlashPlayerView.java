package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import jflashplayer.FlashPanel;
import jflashplayer.JFlashInvalidFlashException;
import jflashplayer.JFlashLibraryLoadFailedException;

public class FlashPlayerView
{
	// View
	private JPanel container;

	private SessionWindow owner;
	
	public FlashPlayerView(SessionWindow b)
	{
		owner = b;
		
		
	}
	public void loadFlash(String f)
	{
		try
		{
			createPanel(f);
		}
		catch (JFlashLibraryLoadFailedException e)
		{
			JOptionPane.showMessageDialog(null, e.getMessage() + " - " + Messages2.getText(Strings.get("")));
		}
		catch (JFlashInvalidFlashException e)
		{
			JOptionPane.showMessageDialog(null, Messages2.getText(Strings.get("")));
		}
		catch (Exception e)
		{
			ErrorReporter2.report(e);
		}

	}

	private void createPanel(String f)
	{
		FlashPanel flash = new FlashPanel(new java.io.File(f));
		flash.setQualityHigh();

		if (container == null)
		{
			container = new JPanel(new BorderLayout());
			container.setOpaque(false);
		}
		else
			container.removeAll();

		container.add(flash);
		
		owner.views.show(container);
		
		flash.setLoop(false);
		new FlashWatchdog(this,flash,f).start();
	
	}
	public void clear()
	{
		owner.views.show((JPanel) null);
	}
	
	
}
