package unnamed;

class PrivateCommand extends PrefixedCommand
{
   final CommandHandler4 parent;

   PrivateCommand(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void run(SessionWindow session, String parameters)
   {
      session.sendPrivate(parameters);
   }

   /** {@inheritDoc} */
   @Override
   public String getCommand()
   {
      return super.withPrefix(Strings.decode(""));
   }
}
