package unnamed;

import javax.swing.text.StyleConstants;

 public abstract class AutoCompleteEditor extends MarkupTextPanel {

  public AutoCompleteEditor(SessionWindow chatWindow) {

    super(chatWindow);
    document.addDocumentListener(new ImageRemovalListener(this));
  }

  /**
  * Binds the tab key to the suggestion action when the option is enabled.
  */
  public void installKeyBindings(javax.swing.InputMap imap, javax.swing.ActionMap amap) {
    if (ConfigStore.getBoolean(Strings.decode(""))) {
      imap.put(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_TAB, 0), Strings.decode(""));
      amap.put(Strings.decode(""), new SuggestAction(this));
    }
  }

  /**
  * If exactly one entry key starts with the prefix, the prefix is replaced with that entry's icon.
  * If a second match is found nothing is completed.
  * @param prefix the string that will be auto-completed
  */
  final void completeUnique(String prefix) {

    ResourceLocation matchingKey = null;
    final java.util.List<ResourceLocation> list = KeyReplacer.entries;

    for (int i = 0; i < list.size(); i++) {
      final ResourceLocation entry = (ResourceLocation) list.get(i);
      final String packageName = entry.getPackageName();
      if (ConfigRegistry.isDefault(packageName) || (owner != null && ConfigRegistry.isFlagged(packageName))) {
        if (entry.isEmptyKey()) {
          AppLog.DEFAULT.log(entry.getLocation() + Strings.decode(""));
          continue;
        }

        if (entry.getKey().startsWith(prefix)) {
          if (matchingKey == null) {
            matchingKey = entry;
          }
          else {
            return;
          }
        }
      }
    }

    if (matchingKey != null) {
      int selectedItem = textPane.getSelectionStart();
      insertEntryIcon(selectedItem - prefix.length(), selectedItem, matchingKey);
    }
  }

  private boolean canProcess() {
    if (ConfigStore.getBoolean(Strings.decode(""))) {
      return (FeatureUtils.isAboveThreshold(owner.getCurrentTarget()));
    }
    else {
      return true;
    }
  }

  /**
  * Examines the entire text and replaces each matched entry key with its image icon.
  * The selection is adjusted to resemble its old location.
  */
  @Override
  public void notifyChanged() {
    if (!isActive()) {
      return;
    }
    int originalSelectionStart = textPane.getSelectionStart();
    int originalSelectionEnd = textPane.getSelectionEnd();

    String chattext = getTextRange(-1, -1);

    java.util.List<ResourceLocation> lista = KeyReplacer.entries;
    for (int i = 0; i < lista.size(); i++) {
      ResourceLocation info = (ResourceLocation) lista.get(i);
      final String packageName = info.getPackageName();
      if (ConfigRegistry.isDefault(packageName) || (owner != null && ConfigRegistry.isFlagged(packageName) && canProcess())) {
        if (info.isEmptyKey()) {
          AppLog.DEFAULT.log(info.getLocation() + Strings.decode(""));
          continue;
        }

        String key = info.getKey();
        int index = 0;
        while ((index = chattext.indexOf(key, index)) != -1) {
          index++;
          int range[] = wordRange(index - 1, index + key.length() - 1);
          if (range == null) {
            continue;
          }

          KeyedImageIcon icon = iconAt(range[0]);

          if (icon != null) {
            // already replaced by an icon for the same key
            if (icon.getKey().equalsIgnoreCase(key)) {
              continue;
            }
          }

          insertEntryIcon(range[0], range[1], info);

          if (originalSelectionStart >= range[0]) {
            originalSelectionStart = Math.max(originalSelectionStart - (range[1] - range[0]) + 1, range[0] + 1);
          }

          if (originalSelectionEnd >= range[0]) {
            originalSelectionEnd = Math.max(originalSelectionEnd - (range[1] - range[0]) + 1, range[0] + 1);
          }

        }
      }
    }
    select(originalSelectionStart, originalSelectionEnd);
    textPane.setCharacterAttributes(currentStyle, true);
  }

  /**
  * Maps a range in the key-expanded text to positions in the document text,
  * where each icon counts as the length of its key. Returns null if not found.
  */
  public int[] wordRange(int origindex, int lastindex) {

    String s = getText();
    char c[] = s.toCharArray();

    int index = 0;
    int start = -1;
    int end = -1;

    for (int i = 0; i < c.length; i++) {
      if (index == origindex) {
        start = i;
      }
      if (index + 1 == lastindex) {
        end = i + 1;
      }

      if (c[i] == ' ') {
        KeyedImageIcon eki = iconAt(i);
        if (eki != null) {
          index = index + eki.getKey().length();
        }
        else {
          index++;
        }
      }
      else {
        index++;
      }

      if (start != -1 && end != -1) {
        return new int[] { start, end };
      }
    }

    return null;
  }

  public void insertEntryIcon(int start, int end, ResourceLocation aus) {
    try {
      StyleConstants.setIcon(textPane.getInputAttributes(), new KeyedImageIcon(aus));
      replaceText(start, end, " ");
    }
    catch (Exception ex) {
      System.err.println(Strings.decode("") + aus);
      ex.printStackTrace();
    }

  }

  private void replaceText(int start, int end, String text) {
    try {
      javax.swing.text.AttributeSet attributes = textPane.getInputAttributes().copyAttributes();
      ((javax.swing.text.AbstractDocument) document).replace(start, end - start, text, attributes);
    }
    catch (javax.swing.text.BadLocationException ex) {}
  }

  private KeyedImageIcon iconAt(int index) {
    javax.swing.text.Element element = document.getCharacterElement(index);
    return (KeyedImageIcon) StyleConstants.getIcon(element.getAttributes());
  }

  public abstract boolean isActive();

  //Examines the raw text and looks to swap out keyed icons with textual information
  @Override
  public String getTextRange(int start, int end) {

    StringBuffer string = new StringBuffer();
    String text = getText();

    if (start == -1 && end == -1) {
      start = 0;
      end = text.length();
    }

    for (int i = start; i < end; i++) {
      KeyedImageIcon eki = null;
      if (text.charAt(i) == ' ' && ((eki = iconAt(i)) != null)) {
        string.append(eki.getKey());
      }
      else {
        string.append(text.charAt(i));
      }
    }

    return string.toString();
  }
}
