/*
 * Drives Swing components from test code as a user would. It sends synthetic mouse events, picks
 * list entries with the adjusting flag a real mouse drag sets, answers modal input dialogs from a
 * second thread, reads table rows as text, and finds components by type.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Test helper: the user's clicks and picks, as Swing delivers them. */
class Gui {
  static void mouse(Component c, int id, int button, int x, int y) {
    // Any button other than BUTTON1 gets the button 3 mask.
    int mask = button == MouseEvent.BUTTON1 ? MouseEvent.BUTTON1_DOWN_MASK : MouseEvent.BUTTON3_DOWN_MASK;
    // The event is a popup trigger only when button 3 is pressed, which lets a right press open a
    // component's popup menu.
    c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), mask, x, y, 1,
        button == MouseEvent.BUTTON3 && id == MouseEvent.MOUSE_PRESSED, button));
  }

  static void leftClick(Component c) {
    mouse(c, MouseEvent.MOUSE_CLICKED, MouseEvent.BUTTON1, 2, 2);
  }

  /** A mouse pick in a list: the selection is adjusting while the button is down. */
  static void pick(JList<?> list, Object value) {
    // Compares entries with equals and selects the first match; if there is no match it throws.
    for (int i = 0; i < list.getModel().getSize(); i++) {
      if (list.getModel().getElementAt(i).equals(value)) {
        // Listeners see one or more adjusting events and then a final one with the adjusting flag
        // cleared, as they would for a real pick.
        list.setValueIsAdjusting(true);
        list.setSelectedIndex(i);
        list.setValueIsAdjusting(false);
        return;
      }
    }
    throw new AssertionError(value + " not in the list");
  }

  static java.util.List<Object> items(JList<?> list) {
    java.util.List<Object> l = new java.util.ArrayList<>();
    for (int i = 0; i < list.getModel().getSize(); i++)
      l.add(list.getModel().getElementAt(i));
    return l;
  }

  /** Clicks a button whose action opens a modal input dialog, then answers it (null: Cancel). */
  static void answerInput(JButton opener, String answer) throws Exception {
    answerInput(() -> opener.doClick(), answer);
  }

  /**
   * Starts the opener later on the event thread, because a modal dialog blocks the thread that
   * shows it. It then polls every 50 ms, up to 200 times (about 10 s), for a showing JDialog that
   * contains a JOptionPane.
   */
  static void answerInput(Runnable opener, String answer) throws Exception {
    SwingUtilities.invokeLater(opener);
    JDialog dialog = null;
    for (int i = 0; i < 200 && dialog == null; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof JDialog && w.isShowing() && find(w, JOptionPane.class) != null)
          dialog = (JDialog) w;
    }
    if (dialog == null)
      throw new AssertionError("no input dialog");
    JOptionPane pane = find(dialog, JOptionPane.class);
    JDialog d = dialog;
    // Sets the answer and hides the dialog on the event thread. Hiding it lets the blocked opener
    // call return with the value that was set.
    SwingUtilities.invokeAndWait(() -> {
      if (answer != null) {
        find(pane, JTextField.class).setText(answer);
        pane.setInputValue(answer);
        pane.setValue(JOptionPane.OK_OPTION);
      } else {
        pane.setValue(JOptionPane.CANCEL_OPTION);
      }
      d.setVisible(false);
    });
    // Waits up to 100 × 20 ms for the dialog to close, then runs an empty task so that events the
    // answer queued are handled before returning.
    for (int i = 0; i < 100 && d.isShowing(); i++)
      Thread.sleep(20);
    SwingUtilities.invokeAndWait(() -> { });
  }

  /** The cells of one table row, comma separated. */
  static String row(javax.swing.JTable table, int r) {
    StringBuilder sb = new StringBuilder();
    for (int c = 0; c < table.getColumnCount(); c++)
      sb.append(c > 0 ? "," : "").append(table.getValueAt(r, c));
    return sb.toString();
  }

  @SuppressWarnings("unchecked")
  static <T> T find(Container c, Class<T> type) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        return (T) child;
      if (child instanceof Container) {
        T t = find((Container) child, type);
        if (t != null)
          return t;
      }
    }
    return null;
  }
}
