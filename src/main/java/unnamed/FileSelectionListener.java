package unnamed;

import java.io.File;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class FileSelectionListener implements ListSelectionListener
{
   final FileBrowser browser;

   FileSelectionListener(FileBrowser browser)
   {
      this.browser = browser;
   }

   /** {@inheritDoc} */
   public void valueChanged(ListSelectionEvent event)
   {
      if (!event.getValueIsAdjusting()) 
      {
         File selectedFile = (File)browser.fileList.getSelectedValue();
         
         if (browser.viewer != null) 
         {
            browser.remove(browser.viewer.getComponent());
            
            browser.viewer.dispose();
         }
         
         browser.viewer = new FileViewer(selectedFile);
         
         browser.add(browser.viewer.getComponent());
         
         browser.viewer.reset();
         
         ComponentUtils.validateAndRepaint(browser);
      }
   }
}
