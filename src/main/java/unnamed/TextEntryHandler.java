/*
 * Labeled text field that passes each changed text to the owner tree panel's matches method.
 */
package unnamed;

class TextEntryHandler extends LabeledTextField {
    final AbstractTreePanel owner;

    TextEntryHandler(AbstractTreePanel owner, String labelText, boolean removeWhiteSpace) {
        super(labelText, removeWhiteSpace);
        this.owner = owner;
    }

    @Override
    public void onTextChanged(String newText) {
        owner.matches(newText);
    }
}
