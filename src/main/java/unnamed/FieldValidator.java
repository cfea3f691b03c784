package unnamed;

import java.awt.Color;

import javax.swing.JTextField;

public class FieldValidator {

   private static final Color errorColor = new Color(255, 100, 100);
   private static final Color okColor = Color.white;

   /**
    * Sets a document pattern
    *
    * @param textChangeListener the Swing.JTextField to set
    * @param pattern            a regular expression to check
    */
   public static void setValidator(JTextField textChangeListener,
                                   String pattern) {
      addValidator(textChangeListener, new RegexFilter(pattern));
   }
	
   /**
    * Adds a javax.swing.event.DocumentListener to the field
    *
    * @param textChangeListener the field to watch
    * @param filter             the filter that checks the text
    */
   public static void addValidator(JTextField textChangeListener,
                                   StringFilter filter) {
      textChangeListener.getDocument().addDocumentListener(new TextChangeListener(filter,
              textChangeListener));
   }

   /**
    * Marks the field as valid
    *
    * @param t     the field to mark
    * @param valid true for valid
    */
   static void markValid(JTextField t, boolean valid) {
      t.setBackground(valid ? okColor : errorColor);
      t.setToolTipText(valid ? null : Messages2.getText(Strings.decode("")));
      t.repaint();
   }

}
