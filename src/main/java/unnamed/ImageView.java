package unnamed;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

//--------------------------------------------------------
//类名：unnamed 
//名称：ImageView 
//功能：实现图片显示
//--------------------------------------------------------
public class ImageView extends View {

	// image properties
	private TrackedImage image;
	private boolean loadFailed;

	// view properties
	private short hspaceLeft; // left/right space around the image between text
								// and image border
	private short hspaceRight;
	private short vspaceTop; // top/bottom space around the image between text
								// and image border
	private short vspaceBottom;
	private float alignment; // alignment in line
	private int width; // image width
	private int height; // image height

	// rendering properties
	private Rectangle bounds = new Rectangle(); // bounding box on paint
	private Container container; // container on paint

	// component properties
	private AttributeSet styleAttributes;

	// loads the image if needed
	public TrackedImage getImage() {
		sync();
		return image;
	}

	protected StyleSheet getStyleSheet() {
		HTMLDocument doc = (HTMLDocument) getDocument();
		return doc.getStyleSheet();
	}

	@Override
	public AttributeSet getAttributes() {
		sync();
		return styleAttributes;
	}

	protected void setPropertiesFromAttributes() {
		StyleSheet sheet = this.getStyleSheet();
		this.styleAttributes = sheet.getViewAttributes(this);

		this.hspaceLeft = this.hspaceRight = (short) this.getIntAttribute(
				HTML.Attribute.HSPACE, 0);
		this.vspaceTop = this.vspaceBottom = (short) this.getIntAttribute(
				HTML.Attribute.VSPACE, 0);

		// Alignment
		Object o = this.getElement().getAttributes().getAttribute(
				HTML.Attribute.ALIGN);
		this.alignment = 1.0f;
		if (o != null) {
			String alignment = o.toString();

			if (Strings.decode("").equals(alignment)) {
				this.alignment = 0.0f;
			} else if (Strings.decode("").equals(alignment)) {
				this.alignment = 0.5f;
			}
			// else: bottom of surrounding text aligns with the bottom of the
			// image
		}

	}

	public ImageView(Element e) {
		super(e);
		this.reload();
	}

	@Override
	public void setParent(View view) {

		View oldParent = this.getParent();
		super.setParent(view);
		this.container = view != null ? this.getContainer() : null;

		if (oldParent != view)
			this.setPropertiesFromAttributes();

	}

	private void reload() {

		if (this.image != null) {
			this.image.flush();
			this.image = null;
		}

		this.height = 0;
		this.width = 0;

	}

	@Override
	public void changedUpdate(DocumentEvent e, Shape a, ViewFactory f) {
		super.changedUpdate(e, a, f);
		this.reload();
		this.preferenceChanged(null, true, true);
	}

	//
	// rendering
	//

	@Override
	public void paint(Graphics g, Shape s) {

		this.sync();

		Rectangle alloc = (s instanceof Rectangle) ? (Rectangle) s : s
				.getBounds();
		TrackedImage img = this.getImage();
		Rectangle clip = g.getClipBounds();
		this.bounds.setBounds(alloc);
		this.paintHighlights(g, s);

		// Constraints the paint to the default content area if clip is in use
		if (clip != null)
			g.clipRect(alloc.x + this.hspaceLeft, alloc.y + this.vspaceTop,
					alloc.width - this.hspaceLeft - this.hspaceRight,
					alloc.height - this.vspaceTop - this.vspaceBottom);

		if (img != null)
			g.drawImage(img, alloc.x + this.hspaceLeft, alloc.y + this.vspaceTop, this.width,
					this.height, null);

		if (clip != null)
			g.setClip(clip.x, clip.y, clip.width, clip.height);
	}

	private void paintHighlights(Graphics g, Shape shape) {

		if (this.container instanceof JTextComponent) {
			JTextComponent c = (JTextComponent) this.container;
			Highlighter h = c.getHighlighter();
			if (h instanceof LayeredHighlighter) {
				((LayeredHighlighter) h).paintLayeredHighlights(g,
						this.getStartOffset(), this.getEndOffset(), shape, c,
						this);
			}
		}
	}

	//
	// layout/measurement
	//

	@Override
	public float getPreferredSpan(int axis) {
		this.sync();
		if (axis == View.X_AXIS) {
			return this.width + this.hspaceLeft + this.hspaceRight;
		}
		if (axis == View.Y_AXIS) {
			return this.height + this.vspaceTop + this.vspaceBottom;
		}
		throw new IllegalArgumentException(Strings.decode("")
				+ axis);
	}

	@Override
	public float getAlignment(int axis) {
		switch (axis) {
		case View.Y_AXIS:
			return this.alignment;
		default:
			return super.getAlignment(axis);
		}
	}

	//
	// models & pointer input (position)
	//

	@Override
	public Shape modelToView(int pos, Shape a, Position.Bias b) {

		int p0 = this.getStartOffset();
		int p1 = this.getEndOffset();
		if ((pos >= p0) && (pos <= p1)) {
			Rectangle r = a.getBounds();
			if (pos == p1) {
				r.x += r.width;
			}
			r.width = 0;
			return r;
		}
		return null;
	}

	@Override
	public int viewToModel(float x, float y, Shape a, Position.Bias[] bias) {
		Rectangle alloc = (Rectangle) a;
		if (x < alloc.x + alloc.width) {
			bias[0] = Position.Bias.Forward;
			return this.getStartOffset();
		}
		bias[0] = Position.Bias.Backward;
		return this.getEndOffset();
	}

	//
	// miscellaneous
	//

	@Override
	public void setSize(float width, float height) {
		this.sync();
	}

	private int getIntAttribute(HTML.Attribute a, int defaultValue) {

		int val = defaultValue;
		AttributeSet attr = this.getElement().getAttributes();
		if (attr.isDefined(a)) {
			String iStr = (String) attr.getAttribute(a);
			try {
				val = Math.max(0, Integer.parseInt(iStr));
			} catch (NumberFormatException e) {
				;
			}
		}
		return val;
	}

	private void sync() {

		String uri = null;

		if ((this.image == null) && !this.loadFailed) {
			try {
				uri = (String) this.getElement().getAttributes().getAttribute(
						HTML.Attribute.SRC);
				uri = Codec2.decode(uri);
				this.image = ImageLoader2.loadBoundedImage(stripScheme(uri),
						getIntAttribute(HTML.Attribute.WIDTH, -1),
						getIntAttribute(HTML.Attribute.HEIGHT, -1));
				if (this.image == null) {

					Log.debugIfEnabled(Strings.decode("")
							+ uri);
					this.loadFailed = true;

				} else {

					this.width = this.image.getWidth();
					this.height = this.image.getHeight();
					this.setPropertiesFromAttributes();

				}
			} catch (Exception e) {
				
				Log.error(Strings.decode("")
						+ uri + "'", e);
			}
		}
	}

	// removes a leading scheme prefix up to the first ':'
	private static String stripScheme(String uri) {
		if (uri.startsWith(Strings.decode("")))
			uri = uri.substring(uri.indexOf(":") + 1);
		if (uri.startsWith(Strings.decode("")))
			uri = uri.substring(uri.indexOf(":") + 1);
		return uri;
	}
}
