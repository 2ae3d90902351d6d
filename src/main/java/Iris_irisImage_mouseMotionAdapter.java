/*
 * Forwards every mouse-move event to Iris.irisImage_mouseMoved; drag and other motion events fall
 * to MouseMotionAdapter's empty defaults.
 */
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class Iris_irisImage_mouseMotionAdapter extends MouseMotionAdapter
{
  Iris adaptee;

  Iris_irisImage_mouseMotionAdapter(Iris adaptee)
  {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent event)
  {
    this.adaptee.irisImage_mouseMoved(event);
  }
}
