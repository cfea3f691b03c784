package unnamed;

class CommandThread2 extends Thread
{
	final String command;
	final SessionWindow context;
	final CommandHandler4 owner;
	
	CommandThread2(CommandHandler4 owner, String name,
									String command, SessionWindow context)
	{
		super(name);
		this.owner = owner;
		this.command = command;
		this.context = context;
	}
	
	@Override
	public void run()
	{
		String result = null;
		try{
			result = ProcessRunner.runCommand(command.substring(1));
		}catch(Exception e){
			result = StringDecoder.decode("") + command + ": " + e;
			e.printStackTrace();
		}
		if(result == null)
			result = Messages2.format(StringDecoder.decode(""), command);
		context.showText(result);
	}
}
