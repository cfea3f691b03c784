package unnamed;

public class Base64Encoder
{
	//required by the raw encoder
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();


	public static String getString(String s)
	{
		byte[] override_bytes = Base642.getBytes(s);
		return Base64Encoder.encode(override_bytes);
	}


	public static String encode(byte[] data)
	{
		if (data == null)
		{
			return null;
		}

		char[] out = new char[((data.length + 2) / 3) * 4];

		for (int i = 0, index = 0; i < data.length; i += 3, index += 4)
		{
			boolean quad = false;
			boolean trip = false;

			int val = (0xFF & data[i]);
			val <<= 8;

			if ((i + 1) < data.length)
			{
				val |= (0xFF & data[i + 1]);
				trip = true;
			}

			val <<= 8;

			if ((i + 2) < data.length)
			{
				val |= (0xFF & data[i + 2]);
				quad = true;
			}

			out[index + 3] = ALPHABET[(quad ? (val & 0x3F) : 0x40)];
			val >>= 6;
			out[index + 2] = ALPHABET[(trip ? (val & 0x3F) : 0x40)];
			val >>= 6;
			out[index + 1] = ALPHABET[(val & 0x3F)];
			val >>= 6;
			out[index + 0] = ALPHABET[(val & 0x3F)];
		}
		return new String(out);
	}
}
