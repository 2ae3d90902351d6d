/*
 * Turns a left mouse click into popupMenu_cbf(TASK_NAME) on the given TaskSumPanel; other mouse
 * buttons are ignored.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TaskSumPanel_taskNamePopupLab_mouseAdapter extends MouseAdapter {
 private TaskSumPanel adaptee;
 TaskSumPanel_taskNamePopupLab_mouseAdapter(TaskSumPanel adaptee) {
   this.adaptee = adaptee;
 }
 public void mouseClicked(MouseEvent e) {
   if (e.getButton() == MouseEvent.BUTTON1)
     adaptee.popupMenu_cbf(TaskSumPanel.TASK_NAME);
 }
}
