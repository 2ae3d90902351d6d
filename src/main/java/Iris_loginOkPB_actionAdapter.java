/*
 * Passes each ActionEvent it receives straight to Iris.loginOkPB_actionPerformed on the Iris it
 * was built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Iris_loginOkPB_actionAdapter implements ActionListener
{
  private Iris adaptee;
  Iris_loginOkPB_actionAdapter(Iris adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent event)
  {
    this.adaptee.loginOkPB_actionPerformed(event);
  }
}
