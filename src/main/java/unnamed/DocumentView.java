package unnamed;

import java.io.File;

import javax.swing.JComponent;

/** A view of a session's messages and files: a log pane or an XHTML panel. */
public interface DocumentView
{
	void loadFile( File file, Item2 item );

	String localize( String text );

	void zoomIn();

	void zoomOut();

	void attachFile( Item2 item, File file );

	void updateValue( SourceItem item, String text );

	void applyValue( SourceItem item, String text );

	void applySettings( Item2 item, NoteMessage message );

	JComponent getComponent();

	void reloadContent();

	void setFontSize( int size );

	void setTitle( String text );

	void clearText();

	void dispose();

	void openDocument( Application application, Item2 item, CachedResource resource );
}
