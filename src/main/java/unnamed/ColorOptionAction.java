package unnamed;

import java.awt.Color;

class ColorOptionAction extends NamedTask {

    final InputCompletionHandler owner;

    ColorOptionAction(InputCompletionHandler owner, String key, boolean flag) {
        super(key, flag);
        this.owner = owner;
    }

    @Override
    public void run() {
        boolean useDefault = this.owner.core.getSettings().getBoolean(this.getKey());
        this.owner.view.inputPanel.editor.setDefaultStyle(useDefault);
        if (useDefault) {
            this.owner.view.inputPanel.editor.applyCharacterStyle(false, false, false, false, Color.black, this.owner.core.getSettings().getProperty(Strings.decode(""), Strings.decode("")));
        } else {
            this.owner.view.inputPanel.editor.applyCharacterStyle(this.owner.core.getSettings().getBoolean(Strings.decode("")), this.owner.core.getSettings().getBoolean(Strings.decode("")), this.owner.core.getSettings().getBoolean(Strings.decode("")), this.owner.core.getSettings().getBoolean(Strings.decode("")), this.owner.core.getSettings().getColor(Strings.decode(""), Color.black), this.owner.core.getSettings().getProperty(Strings.decode(""), Strings.decode("")));
        }

    }
}
