package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/** Checks a document against a word list (one word a line) and reports each unknown word's range. */
public class SpellCheckHandler {
    private final Set<String> words = new HashSet<String>();
    private final List<DimensionListener> listeners = new ArrayList<DimensionListener>();

    public SpellCheckHandler(File dictionary) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(dictionary), "UTF-8"));
        try {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                if (line.trim().length() > 0) {
                    words.add(line.trim().toLowerCase());
                }
            }
        } finally {
            in.close();
        }
    }

    public void addErrorListener(DimensionListener listener) {
        listeners.add(listener);
    }

    public void removeErrorListener(DimensionListener listener) {
        listeners.remove(listener);
    }

    public void checkDocument(Document document) {
        String text;
        try {
            text = document.getText(0, document.getLength());
        } catch (BadLocationException e) {
            return;
        }
        int start = -1;
        for (int i = 0; i <= text.length(); i++) {
            boolean inWord = i < text.length() && (Character.isLetter(text.charAt(i)) || (start >= 0 && text.charAt(i) == '\''));
            if (inWord && start < 0) {
                start = i;
            } else if (!inWord && start >= 0) {
                if (!words.contains(text.substring(start, i).toLowerCase())) {
                    for (DimensionListener listener : new ArrayList<DimensionListener>(listeners)) {
                        listener.onSizeChanged(start, i);
                    }
                }
                start = -1;
            }
        }
    }
}
