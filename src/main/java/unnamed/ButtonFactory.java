package unnamed;

import javax.swing.JButton;

/**
 * Static factory that returns a new JButton on each call, labeled with text looked up through
 * Messages2.getText from a decoded key. The five icon variants also set an icon from IconLoader.
 */
public class ButtonFactory {
    public static JButton createIconButton1() {
        JButton button = new JButton(Messages2.getText(Strings.decode("")));

        button.setIcon(IconLoader.getIcon(Strings.decode("")));

        return button;
    }

    public static JButton createIconButton2() {
        JButton button = new JButton(Messages2.getText(Strings.decode("")));

        button.setIcon(IconLoader.getIcon(Strings.decode("")));

        return button;
    }

    public static JButton createIconButton3() {
        JButton button = new JButton(Messages2.getText(Strings.decode("")));

        button.setIcon(IconLoader.getIcon(Strings.decode("")));

        return button;
    }

    public static JButton createIconButton4() {
        JButton button = new JButton(Messages2.getText(Strings.decode("")));

        button.setIcon(IconLoader.getIcon(Strings.decode("")));

        return button;
    }

    public static JButton createIconButton5() {
        JButton button = new JButton(Messages2.getText(Strings.decode("")));

        button.setIcon(IconLoader.getIcon(Strings.decode("")));

        return button;
    }

    /**
     * Text only, with no icon.
     */
    public static JButton createTextButton() {
        return new JButton(Messages2.getText(Strings.decode("")));
    }
}
