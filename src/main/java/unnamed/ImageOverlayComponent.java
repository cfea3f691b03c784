/*
 * Paints a splash screen from the state held by the splash window: the background image at the
 * origin, then, when each is set and visible, a stack of message lines and a progress percentage,
 * each with its own color, font and position. Every value is read fresh on each paint, so changes
 * to the window show up on the next repaint.
 */
package unnamed;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

class ImageOverlayComponent extends JComponent {
    final SplashWindow state;

    ImageOverlayComponent(SplashWindow splashWindow) {
        super();
        this.state = splashWindow;
    }

    /**
     * Paint the background image and overlay state text lines.
     *
     * @param graphics graphics context
     */
    @Override
    public void paint(Graphics graphics) {
        super.paint(graphics);
        // An exception anywhere while painting is reported rather than thrown out of paint.
        try {
            // paint background image, if present
            if (state.image != null) {
                graphics.drawImage(state.image, 0, 0, null);
            }

            // paint text
            AntialiasingHelper.applyTextAntialiasing(graphics);
            if (state.primarySettings != null && state.primarySettings.visible) {
                graphics.setColor(state.primarySettings.color);
                graphics.setFont(new Font(state.primarySettings.fontName, Font.PLAIN, state.primarySettings.fontSize));
                int yOffset = 0;
                // The messages are turned into an array before drawing, and the loop walks that
                // array.
                final String[] messagesArray = (String[]) state.messages.toArray(new String[0]);
                for (String rawText : messagesArray) {
                    // A leading dash is dropped before drawing, so "-Loading" paints as "Loading".
                    String text = rawText.startsWith("-") ? rawText.substring(1) : rawText;
                    graphics.drawString(text, state.primarySettings.location.x, state.primarySettings.location.y + yOffset);
                    // Each line sits 15 pixels below the one before, so the third message is drawn
                    // at location.y + 30.
                    yOffset += 15;
                }
            }
            if (state.secondarySettings != null && state.secondarySettings.visible) {
                graphics.setColor(state.secondarySettings.color);
                graphics.setFont(new Font(state.secondarySettings.fontName, Font.PLAIN, state.secondarySettings.fontSize));
                graphics.drawString(state.progressBar.getValue() + "%", state.secondarySettings.location.x, state.secondarySettings.location.y);
            }
        } catch (Exception e) {
            ErrorReporter2.report(Strings.decode(""), e);
        }
    }
}
