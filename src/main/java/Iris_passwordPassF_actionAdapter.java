/*
 * Passes each ActionEvent it receives straight to Iris.passwordPassF_actionPerformed on the Iris
 * it was built with.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Iris_passwordPassF_actionAdapter implements ActionListener
{
  private Iris adaptee;
  Iris_passwordPassF_actionAdapter(Iris adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent event)
  {
    this.adaptee.passwordPassF_actionPerformed(event);
  }
}
