import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Colour scale dialog of the product output menu. No colour scale data is named anywhere, so it
 * shows an empty panel.
 */
public class ColorScaleDiag extends JDialog {
  private static final long serialVersionUID = 0L;

  JPanel mainPan = new JPanel();

  public ColorScaleDiag(JDialog owner, String title, boolean modal) {
    super(owner, title, modal);
    try {
      // Closing only hides the dialog, so the same instance can be shown again.
      this.setDefaultCloseOperation(HIDE_ON_CLOSE);
      jbInit();
      pack();
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    mainPan.setBorder(BorderFactory.createRaisedBevelBorder());
    // The panel is empty, so this fixed 250 by 300 size is what pack() sizes the dialog to.
    mainPan.setPreferredSize(new Dimension(250, 300));
    getContentPane().add(mainPan, BorderLayout.CENTER);
  }
}
