package unnamed;

import java.awt.Dimension;
import java.awt.image.WritableRaster;
import java.util.ArrayList;
import java.util.List;

import quicktime.QTSession;
import quicktime.qd.QDGraphics;
import quicktime.qd.QDRect;
import quicktime.std.sg.SGDeviceList;
import quicktime.std.sg.SGDeviceName;
import quicktime.std.sg.SGVideoChannel;
import quicktime.std.sg.SequenceGrabber;
import quicktime.util.EndianOrder;
import quicktime.util.RawEncodedImage;

public class VideoCapture implements RemoteSession {

	private SequenceGrabber grabber;

	private SGVideoChannel videoChannel;

	private RawEncodedImage pixelData;

	private int width;

	private int height;

	private int videoWidth;

	private int[] pixels;

	private TrackedImage frameBuffer;

	private WritableRaster raster;

	public String getAddress() {
		Dimension dimension = CaptureManager.getCaptureSize();
		width = dimension.width;
		height = dimension.height;
		try {
			QTSession.open();
			QDRect rect = new QDRect(width, height);
			QDGraphics offscreen;
			if (ConfigStore.hasValue(Strings.decode(""), "0")) {
				offscreen = new QDGraphics(rect);
			} else if (ConfigStore.hasValue(Strings.decode(""), "1")) {
				offscreen = new QDGraphics(32, rect); // k32ARGBPixelFormat
			} else if (ConfigStore.hasValue(Strings.decode(""), "2")) {
				offscreen = new QDGraphics(0x42475241, rect); // k32BGRAPixelFormat
			} else {
				boolean littleEndian = EndianOrder.isNativeLittleEndian();
				offscreen = new QDGraphics(littleEndian ? 0x42475241 : 32, rect);
			}
			grabber = new SequenceGrabber();
			grabber.setGWorld(offscreen, null);
			videoChannel = new SGVideoChannel(grabber);
			videoChannel.setBounds(rect);
			String device = ConfigStore.getProperty(Strings.decode(""));
			if (device != null && device.length() > 0) {
				videoChannel.setDevice(device);
			}
			if (ConfigStore.getBoolean(Strings.decode(""))) {
				videoChannel.settingsDialog();
			}
			if (ConfigStore.getBoolean(Strings.decode(""))) {
				videoChannel.setUsage(7);
				grabber.setDataOutput(null, 32);
				grabber.prepare(true, true);
				grabber.startRecord();
			} else {
				videoChannel.setUsage(2);
				grabber.prepare(true, ConfigStore.getBoolean(Strings.decode("")));
				grabber.startPreview();
			}
			pixelData = offscreen.getPixMap().getPixelData();
			int rowPadding = (pixelData.getRowBytes() - width * 4) / 4;
			videoWidth = width + rowPadding;
			int pixelCount = videoWidth * height;
			pixels = new int[pixelCount];
			raster = WritableRaster.createPackedRaster(3, videoWidth, height, new int[] { 0x00ff0000, 0x0000ff00, 0x000000ff}, null);
			raster.setDataElements(0, 0, videoWidth, height, pixels);
			frameBuffer = new TrackedImage(videoWidth, height, 1);
			frameBuffer.setData(raster);
		} catch (Exception e) {
			QTSession.close();
			System.err.println(Strings.decode(""));
			e.printStackTrace();
			if (String.valueOf(e).contains(Strings.decode(""))) {
				return Strings.decode("");
			}
			return Strings.decode("") + e;
		}
		return null;
	}

	public boolean isConnected() {
		return frameBuffer != null;
	}

	public void disconnect() {
		try {
			grabber.stop();
			grabber.release();
			grabber.disposeChannel(videoChannel);
			frameBuffer.dispose();
			frameBuffer = null;
		} catch (Exception e) {
			System.err.println(Strings.decode(""));
			e.printStackTrace();
			return;
		} finally {
			QTSession.close();
		}
	}

	public TrackedImage getResponse() {
		grabber.idle();
		if (ConfigStore.getBoolean(Strings.decode(""))) {
			grabber.update(null);
		}
		pixelData.copyToArray(0, pixels, 0, pixels.length);
		raster.setDataElements(0, 0, videoWidth, height, pixels);
		frameBuffer.setData(raster);
		return frameBuffer;
	}

	public static String[] listDevices() {
		List list = new ArrayList();
		try {
			QTSession.open();
			SequenceGrabber grabber = new SequenceGrabber();
			SGVideoChannel channel = new SGVideoChannel(grabber);
			SGDeviceList deviceList = channel.getDeviceList(0);
			for (int i = 0; i < deviceList.getCount(); i++) {
				SGDeviceName desc = deviceList.getDeviceName(i);
				if ((desc.getFlags() & 1) == 0) {
					list.add(desc.getName());
				}
			}
			grabber.disposeChannel(channel);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			QTSession.close();
		}
		return (String[]) list.toArray(new String[0]);
	}
}
