package unnamed;

class ChannelCommand extends PrefixedCommand
{
   final CommandHandler4 parent;

   ChannelCommand(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void run(SessionWindow session, String parameters)
   {
      session.sendMessage(parameters);
   }

   /** {@inheritDoc} */
   @Override
   public String getCommand()
   {
      return super.withPrefix(Strings.decode(""));
   }
}
