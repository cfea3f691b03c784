package unnamed;

class ThreadCommand extends AbstractCommand
{
   final CommandHandler4 parent;

   ThreadCommand(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void execute(SessionWindow session)
   {
      new DispatchThread(this, session).start();
   }

   /** {@inheritDoc} */
   @Override
   public boolean isEnabledFor(SessionWindow session)
   {
      return session.getMessageCount() == 1;
   }
}
