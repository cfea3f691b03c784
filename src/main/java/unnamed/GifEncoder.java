package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class GifEncoder
{
  private int width;

  private int height;

  private byte[] pixels;

  private boolean interlaced;

  private int initCodeSize;

  private int remaining;

  private int col;

  private int row;

  private int pass;

  int codeSize;

  int maxBits = 12;

  int maxCode;

  int maxTableSize = 1 << maxBits;

  int[] hashKeys = new int[HSIZE];

  int[] hashCodes = new int[HSIZE];

  int hashSize = HSIZE;

  int freeEntry = 0;

  boolean clearFlag = false;

  int initBits;

  int clearCode;

  int endCode;

  int curAccum = 0;

  int curBits = 0;

  int[] masks = { 0x0000, 0x0001, 0x0003, 0x0007, 0x000F, 0x001F, 0x003F,
      0x007F, 0x00FF, 0x01FF, 0x03FF, 0x07FF, 0x0FFF, 0x1FFF, 0x3FFF,
      0x7FFF, 0xFFFF };

  int accumCount;

  byte[] accum = new byte[256];

  static final int HSIZE = 5003;

  GifEncoder(int width, int height, byte[] pixels, boolean interlaced,
      int colorDepth)
  {
    this.width = width;
    this.height = height;
    this.pixels = pixels;
    this.interlaced = interlaced;
    this.initCodeSize = Math.max(2, colorDepth);
  }

  void encode(OutputStream os) throws IOException
  {
    os.write(initCodeSize); // write "initial code size" byte
    remaining = width * height; // reset navigation variables
    pass = 0;
    row = 0;
    col = 0;
    compress(initCodeSize + 1, os); // compress and write the pixel data
    os.write(0);
  }

  private void advancePixel()
  {
    col++;
    if (col == width)
    {
      col = 0;
      if (!interlaced)
        row++;
      else
      {
        switch (pass)
        {
          case 0:
            row += 8;
            if (row >= height)
            {
              pass++;
              row = 4;
            }
            break;
          case 1:
            row += 8;
            if (row >= height)
            {
              pass++;
              row = 2;
            }
            break;
          case 2:
            row += 4;
            if (row >= height)
            {
              pass++;
              row = 1;
            }
            break;
          case 3:
            row += 2;
            break;
        }
      }
    }
  }

  private int nextPixel()
  {
    if (remaining == 0)
      return -1;
    remaining--;
    byte pix = pixels[row * width + col];
    advancePixel();
    return pix & 0xff;
  }

  final int bitMask(int nbits)
  {
    return (1 << nbits) - 1;
  }

  void compress(int init_bits, OutputStream outs) throws IOException
  {
    int fcode;
    int i, c, ent, disp;
    int hsizeReg, hshift;
    // initial number of bits
    initBits = init_bits;
    // Set up the necessary values
    clearFlag = false;
    codeSize = initBits;
    maxCode = bitMask(codeSize);
    clearCode = 1 << (init_bits - 1);
    endCode = clearCode + 1;
    freeEntry = clearCode + 2;
    resetAccum();
    // Read first characters and put to ent
    ent = nextPixel();
    i = 0;
    for (hsizeReg = hashSize; hsizeReg < 65536; hsizeReg *= 2)
    {
      i++;
    }
    hshift = 8 - i;
    // Set hash code range
    hsizeReg = hashSize;
    resetHashTable(hsizeReg);
    // Output table clearCode first
    output(clearCode, outs);
    outer_loop: while ((c = nextPixel()) != -1)
    {
      fcode = (c << maxBits) + ent;
      i = (c << hshift) ^ ent; /* xor hashing */
      if (hashKeys[i] == fcode)
      {
        ent = hashCodes[i];
        continue;
      }
      else if (hashKeys[i] >= 0)
      {
        // Non-empty slot
        disp = hsizeReg - i; // Initial disp
        if (i == 0)
          disp = 1;
        do
        {
          if ((i -= disp) < 0)
            i += hsizeReg;
          if (hashKeys[i] == fcode)
          {
            ent = hashCodes[i];
            continue outer_loop;
          }
        } while (hashKeys[i] >= 0);
      }
      output(ent, outs);
      ent = c;
      if (freeEntry < maxTableSize)
      {
        hashCodes[i] = freeEntry++; // code -> hashTable
        hashKeys[i] = fcode;
      }
      else
        clearTable(outs);
    }
    // Put out the final code
    output(ent, outs);
    output(endCode, outs);
  }

  void output(int code, OutputStream outs) throws IOException
  {
    curAccum &= masks[curBits];
    if (curBits > 0)
      curAccum |= (code << curBits);
    else
      curAccum = code;
    curBits += codeSize;
    while (curBits >= 8)
    {
      storeByte((byte) (curAccum & 0xff), outs);
      curAccum >>= 8;
      curBits -= 8;
    }
    if (freeEntry > maxCode || clearFlag)
    {
      if (clearFlag)
      {
        maxCode = bitMask(codeSize = initBits);
        clearFlag = false;
      }
      else
      {
        codeSize++;
        if (codeSize == maxBits)
          maxCode = maxTableSize;
        else
          maxCode = bitMask(codeSize);
      }
    }
    if (code == endCode)
    {
      // At EOF, write the rest of the accum
      while (curBits > 0)
      {
        storeByte((byte) (curAccum & 0xff), outs);
        curAccum >>= 8;
        curBits -= 8;
      }
      flushPacket(outs);
    }
  }

  void clearTable(OutputStream outs) throws IOException
  {
    resetHashTable(hashSize);
    freeEntry = clearCode + 2;
    clearFlag = true;
    output(clearCode, outs);
  }

  void resetHashTable(int hsize)
  {
    for (int i = 0; i < hsize; ++i)
      hashKeys[i] = -1;
  }

  void resetAccum()
  {
    accumCount = 0;
  }

  void storeByte(byte c, OutputStream outs) throws IOException
  {
    accum[accumCount++] = c;
    if (accumCount >= 254)
      flushPacket(outs);
  }

  void flushPacket(OutputStream outs) throws IOException
  {
    if (accumCount > 0)
    {
      outs.write(accumCount);
      outs.write(accum, 0, accumCount);
      accumCount = 0;
    }
  }
}
