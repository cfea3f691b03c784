package unnamed;

class CaptureTask extends ActionRunner
{
   final ActionPanelBase owner;

   CaptureTask(ActionPanelBase owner)
   {
      this.owner = owner;
   }

   /** {@inheritDoc} */
   @Override
   public void run()
   {
      Item2 item = this.owner.getSingleBranch();

      if (item != null)
      {
         try
         {
            String path = item.getSelection(true);

            if (path != null)
            {
               BrowserLauncher.openDocument(path);
            }
         }
         catch (Exception e)
         {
            ErrorReporter2.report(e);
         }
      }
   }
}
