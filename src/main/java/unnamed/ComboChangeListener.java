package unnamed;

/**
 * Updates message in parent dialog when selection changes
 */
class ComboChangeListener extends ObjectListener {
    final RenameDialog controller;

    ComboChangeListener(RenameDialog controller) {
        this.controller = controller;
    }

    @Override
    public void onEvent(ItemGroup item, Context2 eventType, Object evt) {
        if (eventType == Context2.SELECTION_CHANGING) {
            if (controller.matches(item)) {
                controller.setMessage(Messages2.getText(Strings.decode("")));
            } else {
                Log2.print(Strings.decode("") + item);
                Log2.print(" - " + item.getName() + ", " + controller.nameField.getText());
            }
        }
    }
}
