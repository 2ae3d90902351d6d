import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the PROJ_NAME popup when the projection-name label is left-clicked.
 */
class ProjPanel_projNamePopupLab_mouseAdapter extends MouseAdapter {

	private ProjPanel adaptee;

  ProjPanel_projNamePopupLab_mouseAdapter(ProjPanel adaptee) {
    this.adaptee = adaptee;
  }
	public void mouseClicked(MouseEvent e) {
		// Only the primary button opens the popup; other buttons are ignored.
		if (e.getButton() == MouseEvent.BUTTON1)
			adaptee.popupMenu_cbf(ProjPanel.PROJ_NAME);
	}
}
