package unnamed;

import java.awt.Color;
import java.awt.Component;

/** A settings entry that holds other entries and shows their components. */
public interface OptionContainer extends EntryHandler, ComponentProvider2 {
    Color activeColor = Color.black;
    Color inactiveColor = Color.gray;

    void addComponent(Component component, String constraints);
}
