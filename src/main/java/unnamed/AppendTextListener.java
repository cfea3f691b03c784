package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AppendTextListener implements ActionListener {
    final CompletionItem source;
    final InputCompletionHandler owner;

    AppendTextListener(InputCompletionHandler owner, CompletionItem source) {
        this.owner = owner;
        this.source = source;
    }

    public void actionPerformed(ActionEvent event) {
        // Append the completion text without its leading character
        this.owner.view.inputPanel.editor.append(this.source.getCompletionText().substring(1));
    }
}
