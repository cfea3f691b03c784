package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A report of a session written as XML; the base part is the program's diagnostics line. */
public abstract class AbstractDataLoader {
	protected final Application context;
	protected final List messages = new ArrayList();

	public AbstractDataLoader(Application context) {
		this.context = context;
	}

	protected boolean fillReport(XmlElement3 element) {
		messages.add(DiagnosticsReport.getDiagnosticsText());
		return true;
	}

	/** The report, or null when a part of it failed. */
	public XmlElement3 createReport() {
		XmlElement3 root = new XmlElement3(Strings.decode(""));
		return fillReport(root) ? root : null;
	}
}
