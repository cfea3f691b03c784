/*
 * Turns an AWT Image into PNG bytes held in a growable buffer. encode writes an 8-byte signature;
 * then writeHeader, compressImage and writeEnd each append one chunk at pos, while maxPos records
 * the furthest byte written so the result can be trimmed. Each chunk is a big-endian length, a
 * type, its data and a CRC32 over type and data, computed with the shared crc field.
 */
package unnamed;

import java.awt.Image;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

public class PngEncoder {

	/**
	 * Output bytes, grown by writeBytes as needed; only the first maxPos bytes are kept at the
	 * end.
	 */
	protected byte[] buffer;

	protected byte[] upRow;

	protected byte[] subRow;

	protected Image image;

	protected int width, height;

	protected int pos, maxPos, startPos, idatStart;

	protected CRC32 crc = new CRC32();

	protected long crcValue;

	protected boolean withAlpha;

	protected int filter;

	protected int bytesPerPixel;

	protected int compression;

	public PngEncoder(Image img, boolean add, int filter, int compression) {
		image = img;
		withAlpha = add;
		setFilter(filter);
		if (compression >= 0 && compression <= 9) {
			this.compression = compression;
		}
	}

	public byte[] encode(boolean add) {
		byte[] pngIdBytes = new byte[] { -119, 80, 78, 71, 13, 10, 26, 10 };
		if (image == null) {
			return null;
		}
		width = image.getWidth(null);
		height = image.getHeight(null);
		// Initial size guesses three bytes per pixel, plus one byte per row, plus 200 spare. A
		// 100x50 image starts at 101*50*3+200 = 15350 bytes, and writeBytes grows the buffer if
		// the output is larger.
		buffer = new byte[(width + 1) * height * 3 + 200];
		maxPos = 0;
		pos = writeBytes(pngIdBytes, 0);
		startPos = pos;
		writeHeader();
		idatStart = pos;
		// If compressImage fails, the whole result is null rather than a partial image.
		if (compressImage()) {
			writeEnd();
			buffer = copyOf(buffer, maxPos);
		} else {
			buffer = null;
		}
		return buffer;
	}

	public byte[] encodeDefault() {
		return encode(withAlpha);
	}

	/**
	 * Only 0, 1 (sub) and 2 (up) pick a filter in compressImage; any value above 2 becomes 0.
	 */
	public void setFilter(int filter) {
		this.filter = 0;
		if (filter <= 2) {
			this.filter = filter;
		}
	}

	protected byte[] copyOf(byte[] array, int newLength) {
		byte[] copy = new byte[newLength];
		System.arraycopy(array, 0, copy, 0, Math.min(array.length, newLength));
		return copy;
	}

	/**
	 * Grows by the larger of 1000 and the data length, so writing 20 bytes at offset 15340 of a
	 * 15350-byte buffer makes it 16350 bytes.
	 */
	protected int writeBytes(byte[] data, int offset) {
		maxPos = Math.max(maxPos, offset + data.length);
		if (data.length + offset > buffer.length) {
			buffer = copyOf(buffer, buffer.length + Math.max(1000, data.length));
		}
		System.arraycopy(data, 0, buffer, offset, data.length);
		return offset + data.length;
	}

	protected int writeBytesRange(byte[] data, int nBytes, int offset) {
		maxPos = Math.max(maxPos, offset + nBytes);
		if (nBytes + offset > buffer.length) {
			buffer = copyOf(buffer, buffer.length + Math.max(1000, nBytes));
		}
		System.arraycopy(data, 0, buffer, offset, nBytes);
		return offset + nBytes;
	}

	protected int writeInt(int val, int offset) {
		byte[] tmp = new byte[] { (byte) (val >> 24), (byte) (val >> 16), (byte) (val >> 8), (byte) val };
		return writeBytes(tmp, offset);
	}

	protected int writeByte(int val, int offset) {
		byte[] tmp = new byte[] { (byte) val };
		return writeBytes(tmp, offset);
	}

	protected int writeAscii(String s, int offset) {
		return writeBytes(s.getBytes(), offset);
	}

	protected void writeHeader() {
		// crcStart is taken after the length field, so the CRC covers the type and the 13 data
		// bytes: width and height (4 bytes each) plus five single bytes.
		int crcStart = pos = writeInt(13, pos);
		pos = writeAscii(Strings.text(""), pos);
		width = image.getWidth(null);
		height = image.getHeight(null);
		pos = writeInt(width, pos);
		pos = writeInt(height, pos);
		pos = writeByte(8, pos);
		// Bit depth 8 and colour type 6 (RGBA) when alpha is written, otherwise 2 (RGB); the
		// compression, filter and interlace methods are all 0.
		pos = writeByte(withAlpha ? 6 : 2, pos);
		pos = writeByte(0, pos);
		pos = writeByte(0, pos);
		pos = writeByte(0, pos);
		crc.reset();
		crc.update(buffer, crcStart, pos - crcStart);
		crcValue = crc.getValue();
		pos = writeInt((int) crcValue, pos);
	}

	protected void applySubFilter(byte[] pixels, int startPos, int width) {
		// subRow is used as a ring buffer of 15 entries
		int xIndex = bytesPerPixel;
		int i = 0;
		for (int e = startPos + bytesPerPixel; e < startPos + width * bytesPerPixel; e++) {
			subRow[xIndex] = pixels[e];
			pixels[e] = (byte) ((pixels[e] - subRow[i]) % 256);
			xIndex = (xIndex + 1) % 15;
			i = (i + 1) % 15;
		}
	}

	/**
	 * Replaces each byte of the row with its difference from the byte in the same column of the
	 * previous row held in upRow, then stores the raw value there for the next row.
	 */
	protected void applyUpFilter(byte[] pixels, int startPos, int width) {
		for (int i = 0; i < width * bytesPerPixel; i++) {
			byte val = pixels[startPos + i];
			pixels[startPos + i] = (byte) ((pixels[startPos + i] - upRow[i]) % 256);
			upRow[i] = val;
		}
	}

	protected boolean compressImage() {
		int rowsLeft = height;
		int startRow = 0;
		int nRows;
		bytesPerPixel = (withAlpha) ? 4 : 3;
		Deflater scrunch = new Deflater(compression);
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream(1024);
		DeflaterOutputStream compBytes = new DeflaterOutputStream(outBytes, scrunch);
		try {
			while (rowsLeft > 0) {
				// Rows are grabbed in strips of about 32 KB of scanline data. With width 100 and
				// alpha, 32767 / (100 * 5) = 65 rows per strip, and very wide images still get at
				// least one row.
				nRows = Math.max(1, Math.min(32767 / (width * (bytesPerPixel + 1)), rowsLeft));
				int[] pixels = new int[width * nRows];
				PixelGrabber grabber = new PixelGrabber(image, 0, startRow, width, nRows, pixels, 0, width);
				try {
					grabber.grabPixels();
				} catch (Exception e) {
					System.err.println(Strings.text(""));
					return false;
				}
				if ((grabber.getStatus() & ImageObserver.ABORT) != 0) {
					System.err.println(Strings.text(""));
					return false;
				}
				// Each row has one filter-type byte at its start, followed by bytesPerPixel bytes
				// per pixel.
				byte[] scanLines = new byte[width * nRows * bytesPerPixel + nRows];
				if (filter == 1) {
					this.subRow = new byte[16];
				}
				if (filter == 2) {
					this.upRow = new byte[width * bytesPerPixel];
				}
				int count = 0;
				int beginPos = 1;
				for (int i = 0; i < width * nRows; i++) {
					if (i % width == 0) {
						scanLines[count++] = (byte) filter;
						beginPos = count;
					}
					// PixelGrabber delivers default ARGB ints, which are unpacked here as R, G, B
					// and then A.
					scanLines[count++] = (byte) ((pixels[i] >> 16) & 0xff);
					scanLines[count++] = (byte) ((pixels[i] >> 8) & 0xff);
					scanLines[count++] = (byte) ((pixels[i]) & 0xff);
					if (withAlpha) {
						scanLines[count++] = (byte) ((pixels[i] >> 24) & 0xff);
					}
					// Filters run once a row is complete, on the bytes after its type byte.
					if (i % width == width - 1 && filter != 0) {
						if (filter == 1) {
							applySubFilter(scanLines, beginPos, width);
						}
						if (filter == 2) {
							applyUpFilter(scanLines, beginPos, width);
						}
					}
				}
				compBytes.write(scanLines, 0, count);
				startRow += nRows;
				rowsLeft -= nRows;
			}
			// Closing finishes the deflate stream, so all strips end up in one compressed block,
			// written as a single data chunk.
			compBytes.close();
			byte[] compressedLines = outBytes.toByteArray();
			int len = compressedLines.length;
			crc.reset();
			pos = writeInt(len, pos);
			pos = writeAscii(Strings.text(""), pos);
			crc.update((Strings.text("")).getBytes());
			pos = writeBytesRange(compressedLines, len, pos);
			crc.update(compressedLines, 0, len);
			crcValue = crc.getValue();
			pos = writeInt((int) crcValue, pos);
			scrunch.finish();
			return true;
		} catch (IOException e) {
			System.err.println(Strings.text("") + e);
			return false;
		}
	}

	/**
	 * Empty closing chunk: length 0, with a CRC over the type bytes only.
	 */
	protected void writeEnd() {
		pos = writeInt(0, pos);
		pos = writeAscii(Strings.text(""), pos);
		crc.reset();
		crc.update((Strings.text("")).getBytes());
		crcValue = crc.getValue();
		pos = writeInt((int) crcValue, pos);
	}

	public static byte[] toPngBytes(Image image) {
		byte[] data = null;
		if (image == null) {
			return data;
		}
		data = new PngEncoder(image, true, 0, 9)
				.encodeDefault();
		return data;
	}

	public static boolean writePng(Image image, File file) {
		try {
			return writePng(image, new FileOutputStream(file));
		} catch (IOException io) {
			io.printStackTrace();
		}
		return false;
	}

	/**
	 * Closes output in every case, and returns true only when bytes were produced and written.
	 */
	public static boolean writePng(Image image, OutputStream output) {
		boolean ok = false;
		try {
			byte[] pngData = toPngBytes(image);
			if (pngData != null) {
				output.write(pngData);
				output.flush();
				ok = true;
			}
		} catch (IOException io) {
			io.printStackTrace();
		} finally {
			try {
				output.close();
			} catch (IOException io2) {
			}
		}
		return ok;
	}
}
