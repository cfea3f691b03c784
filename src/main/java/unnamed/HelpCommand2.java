package unnamed;

class HelpCommand2 extends AbstractCommand
{
   final CommandHandler4 parent;

   HelpCommand2(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void execute(SessionWindow session)
   {
      session.showText(ResourceCache.describeKeys(Strings.decode("")));
   }

   /** {@inheritDoc} */
   @Override
   public boolean isReady()
   {
      return false;
   }
}
