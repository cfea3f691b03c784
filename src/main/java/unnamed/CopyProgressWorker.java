package unnamed;

import java.io.File;

class CopyProgressWorker extends FileCopyTask
{
	private int lastPercent = 0;

	//~ Constructors -----------------------------------------------------------

	final ExtractPanel dialog;

	CopyProgressWorker( ExtractPanel dialog_, File source , File target )
	{
		super( source , target );
		dialog = dialog_;
	}

	//~ Methods ----------------------------------------------------------------

	@Override
	public void onProgress( int value , int maximum )
	{
		// update only when the percentage changes
		if ( ( value * 100 / maximum ) != lastPercent )
		{
			lastPercent = value * 100 / maximum;
			dialog.progressBar.setValue( lastPercent );
			dialog.label.setText(
					StringDecoder.decode( "" ) + value + " / " + maximum + StringDecoder.decode( "" ) + dialog.sourceFile.getName() + StringDecoder.decode( "" ) + dialog.targetFile.getName() + StringDecoder.decode( "" ) );
		}
	}

	@Override
	public void done()
	{
		dialog.label.setText( StringDecoder.decode( "" ) + dialog.sourceFile.getName() + StringDecoder.decode( "" ) + dialog.targetFile.getName() + StringDecoder.decode( "" ) );
	}
}
