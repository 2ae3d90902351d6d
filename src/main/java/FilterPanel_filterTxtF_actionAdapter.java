/*
 * Passes each action event, unchanged, to filterTxtF_actionPerformed on the FilterPanel given at
 * construction.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FilterPanel_filterTxtF_actionAdapter implements ActionListener
{
  private FilterPanel adaptee;
  FilterPanel_filterTxtF_actionAdapter(FilterPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.filterTxtF_actionPerformed(e);
  }
}
