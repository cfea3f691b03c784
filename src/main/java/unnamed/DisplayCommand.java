package unnamed;

class DisplayCommand extends AbstractCommand
{
   final CommandHandler4 parent;

   DisplayCommand(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void execute(SessionWindow session)
   {
      session.showText(Strings.decode("") + session.toString());
   }
}
