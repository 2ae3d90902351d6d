/*
 * Passes each ActionEvent it receives straight to Iris.connectMI_actionPerformed on the Iris it
 * was built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Iris_connectMI_actionAdapter
  implements ActionListener
{
  Iris adaptee;

  Iris_connectMI_actionAdapter(Iris adaptee)
  {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent event)
  {
    this.adaptee.connectMI_actionPerformed(event);
  }
}
