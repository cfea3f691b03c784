package unnamed;

public class ChoiceComboBox extends ComboBox {
    private static final String[] choices = new String[] {Strings.decode(""), Strings.decode(""), Strings.decode(""),
            Strings.decode("")};


    public ChoiceComboBox() {
        super(Strings.decode(""));
        for (int i = 0; i < choices.length; i++) {
            String choice = choices[i];
            addItem(Messages2.getText(choice));
        }
    }


    @Override
    public void saveState(ConfigStore2 config) {
        config.setInt(Strings.decode(""), getSelectedIndex());
    }


    @Override
    public void restoreState(ConfigStore2 config) {
        setSelectedIndex(config.getInt(Strings.decode("")));
    }
}
