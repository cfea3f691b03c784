package unnamed;

import java.awt.Frame;

class FontSettingsDialog extends FontStyleDialog {
    final FontOptions owner;

    FontSettingsDialog(FontOptions fontDlg, Frame parent) {
        super(parent);
        owner = fontDlg;
    }

    @Override
    public void onApply() {
        try {
            owner.editor.context.getSettings().setColor(Strings.get(""), getColor());
            owner.editor.context.getSettings().setProperty(Strings.get(""), getFontName());
            owner.editor.context.getSettings().setProperty(Strings.get(""), isBold());
            owner.editor.context.getSettings().setProperty(Strings.get(""), isItalic());
            owner.editor.context.getSettings().setProperty(Strings.get(""), isStrikeThrough());
            owner.editor.context.getSettings().setProperty(Strings.get(""), isCustomColor());
            owner.editor.context.getSettings().setProperty(Strings.get(""), isUnderline());
            owner.editor.context.getSettings().setProperty(Strings.get(""), isPlain());
        } catch (Exception err) {
            ErrorReporter2.report(err);
        }
    }
}
