package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

class LocaleActionListener implements ActionListener 
{
   final Locale locale;
   final LocaleMenuProvider owner;


   LocaleActionListener(LocaleMenuProvider parent, Locale locale) 
   {
      owner = parent;
      this.locale = locale;
   }

   public void actionPerformed(ActionEvent e) 
   {
       LocaleManager.setLocale(locale);
       ChatBridge.refresh();
   }
}
