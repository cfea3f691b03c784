/*
 * Command handler for application arguments. It registers six subcommands and describes the
 * application's cached account items. It also delivers text to a channel, either directly when the
 * channel is offline or through an opened chat session.
 */
package unnamed;

import java.util.Iterator;

public class CommandHandler6 extends ArgumentHandler {
	private final Object notifier = new Object();

	public CommandHandler6() {
		addCommand(new UsageCommand(this));
		addCommand(new DelegatingCommand(this));
		addCommand(new DisplayNameCommand(this));
		addCommand(new InfoCommand(this));
		addCommand(new VersionCommand(this));
		addCommand(new HelpCommand(this));
	}

	@Override
	protected String describeArgs(String[] args) {
		// Output is the header line, then one entry per cached account item showing its id twice
		// and its status in parentheses.
		StringBuffer buffer = new StringBuffer();
		buffer.append(header(args));
		// There is no null check here, so an unknown application fails with a NullPointerException
		// once the cache is read.
		Application application = Repository.findApplication(args);
		buffer.append(Strings.decode(""));
		buffer.append(Strings.decode(""));
		for (Iterator iterator = application.getAccountCache().getItems().iterator(); iterator.hasNext();) {
			Item2 item = (Item2) iterator.next();
			buffer.append(Strings.decode(""));
			buffer.append(Strings.decode("") + item.getId() + Strings.decode("")
					+ item.getId() + Strings.decode("") + item.getStatus() + ")");
			buffer.append(Strings.decode(""));
		}
		buffer.append(Strings.decode(""));
		return buffer.toString();
	}

	@Override
	public String getName() {
		return Strings.decode("");
	}

	@Override
	public String getTitle() {
		return Strings.decode("");
	}

	@Override
	protected boolean isValidArgs(String[] args) {
		Application application = Repository.findApplication(args);
		return application != null;
	}

	public static Item2 findChannel(String[] args) {
		// The channel id is args[4], so at least five arguments are required.
		return Repository.findApplication(args).findNode(args[4]);
	}

	String sendToChannel(String[] args, String text) {
		// All sends share one lock, so concurrent callers run one at a time.
		synchronized (notifier) {
			Application application = Repository.findApplication(args);
			Item2 channel = findChannel(args);
			// An offline channel gets a direct send. A non-null error from it is appended to the
			// returned text.
			if (channel.isOffline()) {
				MessageSender thread = new MessageSender(application.getConnection(), channel, text);
				String error = thread.send();
				if (error != null) {
					return Strings.decode("") + error;
				}
				return Strings.decode("");
			}
			// Otherwise a session is opened with the value 5000. If none is returned, the fallback
			// text is given instead of sending.
			ChatSession session = application.getListenerManager().openSession(channel, 5000);
			if (session != null) {
				session.sendError(LocalizedMessage.create(application.getConnection(), text), true);
				return Strings.decode("");
			}
			return Strings.decode("");
		}
	}
}
