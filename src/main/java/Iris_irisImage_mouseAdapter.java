/*
 * Forwards mouse presses to Iris.irisImage_mousePressed, but only for button 1; other buttons and
 * all other mouse events are ignored.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class Iris_irisImage_mouseAdapter extends MouseAdapter
{
  private Iris adaptee;
  Iris_irisImage_mouseAdapter(Iris adaptee)
  {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent event)
  {
    if (event.getButton() == MouseEvent.BUTTON1)
    {
      this.adaptee.irisImage_mousePressed(event);
    }
  }
}
