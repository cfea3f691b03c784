package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

public class NumberedFrameSource implements RemoteSession {
	private int count = 0;
	private static TrackedImage[] frames = new TrackedImage[15];
	private static TrackedImage blankFrame = new TrackedImage(320, 240, 1);
		static { for (int i = 0; i < frames.length; i++) frames[i] = createFrame(i + 1); }

	public String getAddress() {
		return null;
	}

	private static TrackedImage createFrame(int i) {
		TrackedImage img;
		img = new TrackedImage(320, 240, 1);
		Graphics2D g2 = (Graphics2D)img.getGraphics();
		g2.setPaint(new GradientPaint(0, 0, Color.white, img.getWidth(), 0, Encoder.gradientColors[i], true));
		g2.fillRect(0, 0, img.getWidth(), img.getHeight());
		g2.setColor(Color.black);
		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setFont(new Font(Strings.decode(""), Font.BOLD, 80));
		g2.drawString(String.valueOf(i), 10, 100);
		g2.dispose();
		return img;
	}

	public TrackedImage getResponse() {
		count++;
		frames[count % frames.length].copyTo(blankFrame);
		return blankFrame;
	}

	public void disconnect() {}

	public boolean isConnected() {
		return true;
	}
}
