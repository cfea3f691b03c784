package unnamed;

class InfoCommand2 extends AbstractCommand
{
   final CommandHandler4 parent;

   InfoCommand2(CommandHandler4 parent, String command)
   {
      super(command);

      this.parent = parent;
   }

   /** {@inheritDoc} */
   @Override
   public void execute(SessionWindow session)
   {
      session.showText(StringUtils.join(session.getApplication().getListenerManager().getSessionNames(), Strings.decode("")));
   }
}
