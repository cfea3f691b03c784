package unnamed;

import javax.media.Buffer;
import javax.media.Control;
import javax.media.Effect;
import javax.media.Format;
import javax.media.format.AudioFormat;

/**
 * AudioLevelEffect is a PlugIn that computes an estimate of
 * the audio level of every third buffer it sees and
 * makes that estimate available via its <code>getCurrentLevel</code>
 * method.
 * <p>
 * The input data is copied to the output unmodified.
 */
public class AudioLevelEffect implements Effect {

	private static String EFFECT_NAME = Strings.decode("");

	/**
	 * The expected format of input and output Buffers.
	 */
	private AudioFormat inputFormat;
	private AudioFormat outputFormat;
	/**
	 * The set of formats supported by this effect.
	 */
	private Format[] supportedFormats = new Format[0];

	protected float gain = 2.0f;

	private int currentLevel = 0;

	private int index = 0;
	
	/**
	 * Largest audio level measured so far.
	 */
	private int maxLevel = 0;

	/**
	 * Constructor.
	 */
	public AudioLevelEffect() {
		super();
		supportedFormats = new Format[] {
			new AudioFormat(
				Strings.decode(""),
				AudioFormat.NOT_SPECIFIED,
				8,
				AudioFormat.NOT_SPECIFIED,
				0,
				AudioFormat.SIGNED,
				8,
				AudioFormat.NOT_SPECIFIED /* frameRate */,
				Format.byteArray)
		};

	}

	/**
	 * Plug-in open.
	 */
	public void open() {
	}

	/**
	 * Plug-in close.
	 */
	public void close() {
	}

	/**
	 * Reset the plug-in.
	 */
	public void reset() {

	}

	/**
	 * List controls provided by this plug-in,
	 * which is none..
	 */
	public Object[] getControls() {
		return new Control[0];
	}

	/**
	 * Get Control.
	 */
	public Object getControl(String controlType) {
		try {
			Class cls = Class.forName(controlType);
			Object cs[] = getControls();
			for (int i = 0; i < cs.length; i++) {
				if (cls.isInstance(cs[i])) return cs[i];
			}
			return null;

		} catch (Exception e) {	// no such controlType or such control
			return null;
		}
	}

	/**
	 * Set an input format.
	 */
	public Format setInputFormat(Format format) {
		inputFormat = (AudioFormat)format;
		return inputFormat;
	}

	/**
	 * Set an output format.
	 */
	public Format setOutputFormat(Format format) {
		outputFormat = (AudioFormat)format;
		return outputFormat;
	}


	/**
	 * Return the formats this plugin supports.
	 */
	public Format[] getSupportedInputFormats() {
		return supportedFormats;
	}

	/**
	 * Return the matching output formats.
	 */
	public Format[] getSupportedOutputFormats(Format in) {
		if (! (in instanceof AudioFormat)) return new Format[0];

		AudioFormat inFormat = (AudioFormat) in;
		if (! inFormat.matches(supportedFormats[0])) return new Format[0];

		AudioFormat outFormat = new AudioFormat(
			Strings.decode(""),
			inFormat.getSampleRate(),
			8,
			inFormat.getChannels(),
			0,
			AudioFormat.SIGNED,
			8,
			AudioFormat.NOT_SPECIFIED /* frameRate */,
			Format.byteArray);

		return new Format[] {outFormat};
	}

	/**
	 * Plug-in name.
	 */
	public String getName() {
		return EFFECT_NAME;
	}

	/**
	 * Callback to access a Buffer.
	 * <p>
	 * Every third call measures the spread between the largest and
	 * the smallest sample values of the input buffer and remembers the
	 * largest result seen so far; each call copies the input to the output.
	 */
	public int process(Buffer inBuffer, Buffer outBuffer) {
		byte[] inData = (byte[]) inBuffer.getData();

		int inLength = inBuffer.getLength();
		int offset = inBuffer.getOffset();

		byte[] outData = validateByteArraySize(outBuffer,inLength);

		int max = 0;
		int min = 255;
		if ((index++%3) == 0) {
		for (int i = 0, l =inLength/2; i < l; i++) {
			int a = (inData[offset++] & 0xFF);
			int b = inData[offset++];
			int v = b << 8 | a;
			if (v > max) max = v;
			if (v < min) min = v;
		}

		currentLevel=max-min-256;
		if (currentLevel>maxLevel) maxLevel=currentLevel;
		}

System.arraycopy(inData, inBuffer.getOffset(), outData, 0, inLength);
updateOutput(outBuffer,outputFormat,inLength,0);
		return 0;
	}

	/**
	 * Get the audio level measured in the last processed buffer.
	 */
	public int getCurrentLevel() {
		return currentLevel;
	}


	/*
	 * Utility: Validate size of the Data in the buffer so that we
	 * can reuse without creating new byte arrays and thus
	 * reducing garbage collection.
	 */
	protected byte[] validateByteArraySize(Buffer buffer,int newSize) {
		Object objectArray=buffer.getData();
		byte[] typedArray;

		if (objectArray instanceof byte[]) 	// is correct type AND not null
		{
			typedArray=(byte[])objectArray;
			if (typedArray.length>=newSize )	// is sufficient capacity
				return typedArray;
		}

		// if we get here, we have null array or too small sized array
		typedArray=new byte[newSize];
		buffer.setData(typedArray);
		return typedArray;
	}

	/*
	 * Utility: reset the buffer data format and size details
	 */
	protected void updateOutput(Buffer buffer,
						 Format format,
						 int length,
						 int offset)
	{
		buffer.setFormat(format);
		buffer.setLength(length);
		buffer.setOffset(offset);
	}

}
