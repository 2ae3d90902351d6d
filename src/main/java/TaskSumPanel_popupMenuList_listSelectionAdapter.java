/*
 * Passes each list selection event unchanged to popupMenuList_valueChanged on the given
 * TaskSumPanel, which skips adjusting and empty events.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TaskSumPanel_popupMenuList_listSelectionAdapter
  implements ListSelectionListener {
    private TaskSumPanel adaptee;
    TaskSumPanel_popupMenuList_listSelectionAdapter(TaskSumPanel adaptee) {
      this.adaptee = adaptee;
    }
    public void valueChanged(ListSelectionEvent e) {
      adaptee.popupMenuList_valueChanged(e);
    }
  }
