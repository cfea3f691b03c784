package unnamed;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;

public abstract class ActionRegistry2 {
	private Map map = new HashMap();

	public abstract String getName();
	public void register(String messageMapKey, ActionRunner action) {
		map.put(messageMapKey, action);
	}

	public void invoke(String messageMapKey) {
		dispatch(messageMapKey, (ActionEvent)null);
	}

	public void dispatch(String messageMapKey, ActionEvent event) {
		if (map.containsKey(messageMapKey)) {
			try {
				((ActionRunner)map.get(messageMapKey)).onAction(event);
			} catch (RuntimeException e) {
				if (e.getMessage() != null && e.getMessage().equals(Strings.decode(""))) {
					throw new RuntimeException(Strings.decode("") + messageMapKey + Strings.decode("") + getName());
				}
				throw e;
			} catch (NoSuchMethodError e) {
				if (!Debug.isEnabled()) {
					throw e;
				}
				e.printStackTrace();
				System.exit(1);
			}
		} else {
			ErrorReporter2.handleException(Strings.decode("") + messageMapKey + Strings.decode("") + getName());
		}
	}

	public AbstractAction createAction(String messageMapKey) {
		return new CommandAction(this, messageMapKey);
	}
}
