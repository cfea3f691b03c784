package unnamed;

class BrowserSelectionListener implements ResultCallback
{
   final FileBrowser browser;

   BrowserSelectionListener(FileBrowser browser)
   {
      this.browser = browser;
   }

   /** {@inheritDoc} */
   @Override
   public void onResult(MenuHost source)
   {
      if ((source != browser) && (browser.viewer != null))
      {
         browser.viewer.setSuspended(true);
      }
   }
}
