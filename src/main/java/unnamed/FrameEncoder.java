/*
 * Encodes one frame into a bit stream and returns its 20-byte header. encode resets the counters,
 * reads the quantizer scale and converts the frame to YUV-420. encodeFrame then codes 8x8 blocks
 * of the first plane (encodeBlocks) and the two half-size planes (encodeResidual) through fdct and
 * writeCoefficients. Later frames run in inter mode against the previous frame held in uvPlane and
 * up to 15 older frames kept in the 16-slot blocks ring. warnCount counts encoded frames and
 * maxLevel is the next ring slot, so both must persist in the same FrameBuffer2 between calls.
 */
package unnamed;

public class FrameEncoder {
	// log of the peak signal power (255^2), used for the PSNR of a block
	private static final double LOG_MAX_ERROR = Math.log(255*255);

	static public byte[] encode(FrameBuffer2 frame) {
		// allocate the timestamp buffer on first use
		if (frame.timestamps == null)
			frame.timestamps = new long[16384];

		frame.frameCount = 0;
		frame.pending = 0;
		// scale ranges from 0.0 to 8.0. fdct divides coefficients by (10 - scale), so a higher
		// setting quantizes more finely.
		frame.scale=readFrameRate();

		// The first frame coded through this FrameBuffer2 is intra-only. Every later frame may
		// reuse reference blocks.
		boolean interFrame=frame.warnCount!=0;



		// build frame header - 20 bytes
		byte[] endcoded=new byte[20];

		// bytes 0.1: 0x0100
		ByteUtils.write(endcoded,0,2,0x0100);
		// bytes 2.3: frame rate
		ByteUtils.write(endcoded,2,2,(int)(frame.scale*1000));
		// bytes 4.5: width
		ByteUtils.write(endcoded,4,2,frame.width);
		// bytes 6.7: height
		ByteUtils.write(endcoded,6,2,frame.height);
		// bytes 8.9: 0x0000
		// bytes 10.11: 0x0000
		// bytes 12.13: inter flag and zero pad
		ByteUtils.write(endcoded,12,2,interFrame?1:0);
		// byte 16: depth
		endcoded[16]=(byte)frame.depthBits;

		// convert the frame to common YUV-420 format
		YuvConverter.encodeYuv420(frame);

		// encode the planes of the frame
		encodeFrame(frame,interFrame);


		// write 32 zero bits
		BitWriter.writeBits(frame,0,32);


		// count the encoded frame
		frame.warnCount++;


		// return the header.
		return endcoded;
	} // encode()

	private static double readFrameRate() {
		// The setting is clamped to 0..80 and then divided by 10, so the default of 80 gives 8.0.
		// The header then stores 8000 in bytes 2-3.
		return MathUtil.clampInt(ConfigStore.getIntProperty(Strings.decode(""),80),0,80)/10d;
	} // readFrameRate()

	private static void encodeBlocks(FrameBuffer2 frame,boolean interFrame) {
		// After one band of blocks, dstPos has moved along a single pixel row. Adding 7*width
		// skips the other seven rows of that band.
		int advance=7*frame.width;
		int dstPos=0;

		int[] block=new int[64];
		for (int dy=0;dy<frame.eighthHeight;dy++) {
			for (int dx=0;dx<frame.eighthWidth;dx++) {
				short[] prevLuminance=null;
				int prevPos=0;


				// try to reuse the block of the previous frame or of an older one
				if (interFrame && !frame.enabled) {
					// blockError returns a PSNR in dB. Above 32 dB the block counts as unchanged,
					// so a single 1 bit is sent and the block is copied from the previous frame.
					if (blockError(frame.yPlane,frame.uvPlane,frame.width,8,dstPos,false)>32) {
						BitWriter.writeBits(frame,1,1);
						prevLuminance=frame.uvPlane;
						prevPos =dstPos;
					} else {
						int bestClass=0;
						double minError=0;

						// j=1 is the frame coded just before, because maxLevel was decremented
						// after that frame filled slot maxLevel+1. The limit of warnCount-1 keeps
						// j on slots that have already been filled.
						for (int j=1,l=Math.min(frame.warnCount-1,15);j<=l;j++) {
							int k=(frame.maxLevel+j)%16;
							double error=blockError(frame.blocks[k],frame.yPlane,frame.width,8,dstPos,false);
							if (error>32 && error>minError) {
								bestClass=j;
								minError=error;
							} // end of if ()
						}

						// The code is 0,1 and then the 4-bit age j of the best older frame above
						// 32 dB. If no older frame qualifies, the block falls through to DCT
						// coding.
						if (bestClass!=0) {
							BitWriter.writeBits(frame,0,1);
							BitWriter.writeBits(frame,1,1);
							BitWriter.writeBits(frame,bestClass,4);
							prevLuminance=frame.blocks[(frame.maxLevel+bestClass)%16];
							prevPos=dstPos;
						}
					}
				}


				if (prevLuminance==null) {
					// In inter mode the prefix 0,0 marks a DCT-coded block. In intra mode there is
					// no prefix.
					if (interFrame) {
						BitWriter.writeBits(frame,0,1);
						BitWriter.writeBits(frame,0,1);
					} // end of if ()

					fdct(block,frame.yPlane,dstPos,frame.width,frame.depthBits,frame.scale);
					writeCoefficients(frame,block,frame.depthBits);
				} else {
					int copyPos=dstPos;

					// copy the reused block
					for (int i=0;i<8;i++) {
						// Copying the reused rows into yPlane keeps the stored reference equal to
						// what was signalled for this block.
						System.arraycopy(prevLuminance,prevPos,frame.yPlane,copyPos,8);
						prevPos+=frame.width;
						copyPos +=frame.width;
					} // end of for ()
				}
				dstPos+=8;
			}
			dstPos+=advance;
		}
	} // encodeBlocks()

	private static void encodeResidual(FrameBuffer2 frame,boolean interFrame) {
		// Inside a band pos moves 8 per block, so after the last block it still points at that
		// block. The extra +8 reaches the row end, and 7*halfWidth skips the remaining rows.
		int advance=(7*frame.halfWidth)+8;
		short[] halfBlock=new short[64];
		int[] block=new int[64];

		for (int plane=0;plane<2;plane++) {
			// Both half-size planes follow the first pixelCount samples, each halfPixelCount long.
			int pos=frame.pixelCount+(frame.halfPixelCount*plane);
			for (int dy=0;dy<frame.sixteenthHeight;dy++) {
				// When the height is 120, the last band of these planes is only 4 rows tall.
				int blockHeight=(dy+1==frame.sixteenthHeight && frame.height==120)?4:8;

				if (dy!=0)
					pos+=advance;

				for (int dx=0;dx<frame.sixteenthWidth;dx++) {
					if (dx!=0)
						pos+=8;

					// The bits here are the reverse of encodeBlocks: 0 means a copied block, 1
					// means a coded one. The threshold is also higher, at 36 dB.
					if (interFrame && !frame.enabled
							&& blockError(frame.uvPlane,frame.yPlane,frame.halfWidth,blockHeight,pos,true)>36) {
						BitWriter.writeBits(frame,0,1);

						for (int shift=pos,dst=0;dst<blockHeight;dst++) {
							System.arraycopy(frame.uvPlane,shift,frame.yPlane,shift,8);
							shift+=frame.halfWidth;
						} // end of for ()
					} else {
						if (interFrame)
							BitWriter.writeBits(frame,1,1);

						// For a short block, shift stops advancing after the last real row. With
						// blockHeight 4, rows 3 to 7 of halfBlock all repeat source row 3.
						for (int shift=pos,dst=0,j=0;dst<8;dst++) {
							System.arraycopy(frame.yPlane,shift,halfBlock,j,8);
							if (dst<blockHeight-1)
								shift+=frame.halfWidth;
							j+=8;
						} // end of for ()

						fdct(block,halfBlock,0,8,frame.depthBits,frame.scale);
						writeCoefficients(frame,block,frame.depthBits);
					}
				}
			}
		}
	} // encodeResidual()

	private static void encodeFrame(FrameBuffer2 frame,boolean interFrame) {
		if (interFrame && !frame.enabled) {
			// Samples within ±6 of the reference are snapped to it. This suppresses small noise,
			// so more blocks pass the PSNR test and get copied.
			for (int i=0;i<frame.pixelCount;i++) {
				int delta=frame.uvPlane[i]-frame.yPlane[i];
				if (delta>-7 && delta<7)
					frame.yPlane[i]=frame.uvPlane[i];
			}
		}

		encodeBlocks(frame,interFrame);


		// now the chroma planes
		encodeResidual(frame,interFrame);


		if (frame.blocks[frame.maxLevel]==null)
			frame.blocks[frame.maxLevel]=new short[frame.yPlane.length];

		// The coded plane goes into ring slot maxLevel and also into uvPlane, which the next frame
		// compares against.
		System.arraycopy(frame.yPlane,0,frame.blocks[frame.maxLevel],0,frame.yPlane.length);
		// and keep the encoded values as reference for the next frame
		System.arraycopy(frame.yPlane,0,frame.uvPlane,0,frame.yPlane.length);

		// The ring is filled downwards and wraps from 0 to 15.
		frame.maxLevel--;

		if (frame.maxLevel<0)
			frame.maxLevel=15;
	} // encodeFrame()

	// PSNR in dB between two blocks of 8 columns
	private static double blockError(short[] previous,short[] current,int stride,int rows,int pos,boolean half) {
		int sum=0;
		for (int row=0;row<rows;row++) {
			for (int col=0;col<8;col++) {
				int delta=current[pos+col]-previous[pos+col];
				if (delta!=0)
					sum+=delta*delta;
			}
			pos+=stride;
		}
		// The squared error is divided by 64 samples, or by 32 for a 4-row half block. A mean of
		// 0, which includes any sum below the divisor, is reported as 100 dB.
		double mean=sum>>(half && rows!=8?5:6);
		if (mean==0)
			return 100;
		// The result is 10*log10(255²/mean), since 2.3025851 is ln 10. For example, a mean of 65
		// gives about 30 dB.
		return 10*(LOG_MAX_ERROR-Math.log(mean))/2.3025851249694824;
	} // blockError()

	public static void writeCoefficients(FrameBuffer2 frame,int[] block,int count) {
		int run=0;
		// The DC value is written as 8 raw bits. The zigzag positions from 1 to count-1 follow as
		// (zero run, level) codes.
		BitWriter.writeBits(frame,block[0],8);
		for (int k=1;k<count && run<=14;k++) {
			int value=block[CodingTables.ZIGZAG[k]];
			if (value!=0) {
				int level=MathUtil.clampInt(value,-128,128);
				RunLevelCode code=CodingTables.RUN_LEVEL_CODES[run][Math.abs(level)-1];
				if (code.codeLength<=0)
					break;
				// A negative level is sent as the table code minus 1. When the entry has extra
				// bits, the extra part is lowered instead.
				BitWriter.writeBits(frame,code.code-(level<0 && code.extraLength<=0?1:0),code.codeLength);
				if (code.extraLength>0)
					BitWriter.writeBits(frame,code.extraCode-(level<0 && code.extraLength>0?1:0),code.extraLength);
				run=0;
			} else {
				run++;
			}
		}
		// The 4-bit value 10 ends a block that finished on zeros.
		if (run>0)
			BitWriter.writeBits(frame,10,4);
	} // writeCoefficients()

	// integer forward DCT of an 8x8 block, followed by quantization
	public static void fdct(int[] out,short[] src,int pos,int stride,int count,double scale) {
		int outPos=0;
		int srcPos=pos;
		// The row pass keeps only the first six outputs of each row.
		for (int row=0;row<8;row++) {
			int s07=src[srcPos+0]+src[srcPos+7];
			int s16=src[srcPos+1]+src[srcPos+6];
			int s25=src[srcPos+2]+src[srcPos+5];
			int s34=src[srcPos+3]+src[srcPos+4];
			int d07=src[srcPos+0]-src[srcPos+7];
			int d16=src[srcPos+1]-src[srcPos+6];
			int d25=src[srcPos+2]-src[srcPos+5];
			int d34=src[srcPos+3]-src[srcPos+4];
			int t1=(d07+d34)*851;
			int t2=(d16+d25)*1004;
			int o1=t1-d07*282;
			int o2=t2-d16*804;
			int o3=t2-d25*1204;
			int o4=t1-d34*1420;
			out[outPos+0]=s07+s16+s25+s34;
			out[outPos+1]=o1+o2+o3+o4>>10;
			out[outPos+2]=(s07-s34)*1337+(s16-s25)*554>>10;
			out[outPos+3]=(o4-o2)*181>>17;
			out[outPos+4]=s07-s16-s25+s34;
			out[outPos+5]=(o1-o3)*181>>17;
			srcPos+=stride;
			outPos+=8;
		}
		int start=pos;
		int base=0;
		for (int col=0;col<6;col++) {
			int s07=out[base+0+col]+out[base+56+col];
			int s16=out[base+8+col]+out[base+48+col];
			int s25=out[base+16+col]+out[base+40+col];
			int s34=out[base+24+col]+out[base+32+col];
			int d07=out[base+0+col]-out[base+56+col];
			int d16=out[base+8+col]-out[base+48+col];
			int d25=out[base+16+col]-out[base+40+col];
			int d34=out[base+24+col]-out[base+32+col];
			int t1=(d07+d34)*851;
			int t2=(d16+d25)*1004;
			int o1=t1-d07*282;
			int o2=t2-d16*804;
			int o3=t2-d25*1204;
			int o4=t1-d34*1420;
			int even=(s07+s16-s25-s34)*554;
			// Column col writes rows 0 to 6-col, so only a triangle of low-frequency coefficients
			// is produced.
			for (int k=0;k<7-col;k++) {
				switch (k) {
					case 0:
						out[base+0+col]=16+s07+s16+s25+s34>>5;
						break;
					case 1:
						out[base+8+col]=16384+o1+o2+o3+o4>>15;
						break;
					case 2:
						out[base+16+col]=16384+(s07-s34)*783+even>>15;
						break;
					case 3:
						out[base+24+col]=8192+(o4-o2>>8)*181>>14;
						break;
					case 4:
						out[base+32+col]=16+s07-s16-s25+s34>>5;
						break;
					case 5:
						out[base+40+col]=8192+(o1-o3>>8)*181>>14;
						break;
					case 6:
						out[base+48+col]=16384-(s16-s25)*1891+even>>15;
						break;
					default:
						break;
				}
			}
		}
		out[0]/=2;
		out[8]/=4;
		out[1]/=4;
		out[6]=0;
		if (count>3) {
			double factor=1.0/(10.0-scale);
			for (int k=3;k<count;k++) {
				double value=out[CodingTables.ZIGZAG[k]]*factor;
				double fraction=value-(int)value;
				// Rounding moves away from zero only at a fraction of 0.6 or more. For example,
				// 2.6 becomes 3, 2.5 becomes 2 and -2.7 becomes -3.
				if (fraction>=0.6) {
					out[CodingTables.ZIGZAG[k]]=(int)(value+1.0);
				} else if (fraction<=-0.6) {
					out[CodingTables.ZIGZAG[k]]=(int)(value-1.0);
				} else {
					out[CodingTables.ZIGZAG[k]]=(int)value;
				}
			}
		}
		// Zigzag positions from count onward are cleared, so writeCoefficients never sees them.
		for (int k=count;k<CodingTables.ZIGZAG.length;k++) {
			out[CodingTables.ZIGZAG[k]]=0;
		}
	} // fdct()

} // end of FrameEncoder
