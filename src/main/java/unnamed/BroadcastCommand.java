package unnamed;

class BroadcastCommand extends PrefixedCommand
{
   final CommandHandler4 parent;

   BroadcastCommand(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void run(SessionWindow self, String message)
   {
      for (ChatSession2 entry : parent.host.getFactory().getAllEntries())
      {
         SessionWindow session = (SessionWindow) entry;
         if ((session.getMessageCount() > 1) || session.getCurrentTarget().isActive())
         {
            session.sendMessage(message);
         }
      }
   }

   /** {@inheritDoc} */
   @Override
   public String getCommand()
   {
      return super.withPrefix(Strings.decode(""));
   }
}
