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
      for (SessionWindow session : ((SessionWindow[])parent.host.getSessionManager().getSessions()))
      {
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
