/*
 * Opens the file in a RecordingStream and runs it through attemptTask, reporting state to a
 * WindowController bound to this viewer; createFrame() shows getComponent() in a window whose
 * listeners point back here.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

public class FileViewer extends FileTransferTask {
	@Override
	public String getDescription() {
		throw new IllegalStateException();
	}

	RecordingStream loader;
	private File file;
	StateListener callback;
	JFrame frame;

	public FileViewer(File file) {
		this.file = file;
		callback = new WindowController(this);
	}

	@Override
	public void dispose() {
		// Once this is cleared, a later reset() registers a null state listener.
		callback = null;
		super.dispose();
	}

	public void createFrame() {
		frame = WindowUtils2.buildFrame(getComponent(), Strings.get(""), 0, 0);
		frame.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new OwnerWindowListener(this));
		frame.setIconImage(IconLoader.loadImage(Strings.get("")));

		addActionListener(new OwnerActionListener2(this));
	}

	public void reset() {
		try {
			loader = new RecordingStream(file);
			loader.setEnabled(true);
			loader.setStateListener(callback);
			// A false result clears loader, but an exception thrown after the stream is built
			// leaves it set.
			boolean success = attemptTask(loader, null);
			if(!success) {
				loader = null;
			}
		} catch (IOException e) {
			logError(e);
		} catch (Exception e) {
			ErrorReporter2.report(Strings.get(""), e);
		}
	}

	@Override
	public File getFile() {
		return null;
	}
}
