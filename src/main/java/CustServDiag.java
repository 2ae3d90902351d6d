/*
 * Edits the list of server hosts and aliases, whether aliases are shown, and the host to connect
 * to at start. The constructor reads the starting values into the kept fields, builds one host row
 * per index with jbInit, and then copies the kept values into the widgets. OK copies the widgets
 * back into the kept fields, hides the dialog and asks Iris to update its connect list. Cancel
 * copies the kept values back over any edits. The getters expose only the kept values, so edits
 * count only once OK is pressed.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Customize Server dialog: the host names and aliases of the connect popup, whether the popup
 * shows the aliases, and the host to connect to at start. Starting values come from the
 * parameters hostname<i>, alias<i>, useAlias, autoConnect and autoConnectHostname.
 */
public class CustServDiag extends JDialog {
  private static final long serialVersionUID = 0L;

  /**
   * Gives the owner frame, the starting parameters and the connect list that OK updates.
   */
  Iris iris;
  /**
   * Sets the length of every host and alias array and of both text field arrays; all four are
   * sized from it in the constructor.
   */
  int iNumHosts;

  /**
   * The kept values: what OK last accepted, and what Cancel puts back.
   */
  String sHostname[];
  String sAlias[];
  boolean lUseAlias;
  boolean lAutoConnect;
  String sAutoConnectHostname;

  JPanel mainPan = new JPanel();
  JPanel hostPan = new JPanel();
  JScrollPane hostSP = new JScrollPane();
  JLabel hostnameLab = new JLabel();
  JLabel aliasLab = new JLabel();
  /**
   * One field per host index, created in jbInit; holds edits that are kept only when OK is
   * pressed.
   */
  JTextField hostnameTxtF[];
  JTextField aliasTxtF[];
  JCheckBox useAliasChk = new JCheckBox();
  JCheckBox autoConnectChk = new JCheckBox();
  JTextField autoConnectTxtF = new JTextField();
  JPanel buttonPan = new JPanel();
  JButton okPB = new JButton();
  JButton cancelPB = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();

  /**
   * Fills the kept values before jbInit and shows them only after it, because showKeptValues
   * writes into the text fields that jbInit creates.
   */
  public CustServDiag(Iris iris, int iNumHosts) {
    super(iris.parentFrame, "Customize Server", false);
    this.iris = iris;
    this.iNumHosts = iNumHosts;
    sHostname = new String[iNumHosts];
    sAlias = new String[iNumHosts];
    hostnameTxtF = new JTextField[iNumHosts];
    aliasTxtF = new JTextField[iNumHosts];
    // A host with no parameter starts as an empty string, so later trims and setText calls never
    // see null.
    for (int i = 0; i < iNumHosts; i++) {
      sHostname[i] = iris.getParameter("hostname" + i, "");
      sAlias[i] = iris.getParameter("alias" + i, "");
    }
    // Only the exact lower-case text "true" turns these on; any other value, such as "TRUE",
    // leaves them off.
    lUseAlias = iris.getParameter("useAlias", "false").equals("true");
    lAutoConnect = iris.getParameter("autoConnect", "false").equals("true");
    sAutoConnectHostname = iris.getParameter("autoConnectHostname", "");
    try {
      setDefaultCloseOperation(HIDE_ON_CLOSE);
      jbInit();
      pack();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // Runs even when jbInit threw; a field it never created would then make this throw.
    showKeptValues();
  }

  private void jbInit() throws Exception {
    mainPan.setLayout(gridBagLayout1);
    hostPan.setLayout(gridBagLayout2);
    hostnameLab.setText("Host Name");
    aliasLab.setText("Alias");
    hostPan.add(hostnameLab, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
    hostPan.add(aliasLab, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
    // Row 0 holds the two headings, so host i goes in grid row i + 1, with its name in column 0
    // and its alias in column 1.
    for (int i = 0; i < iNumHosts; i++) {
      hostnameTxtF[i] = new JTextField();
      hostnameTxtF[i].setPreferredSize(new Dimension(120, 22));
      aliasTxtF[i] = new JTextField();
      aliasTxtF[i].setPreferredSize(new Dimension(120, 22));
      hostPan.add(hostnameTxtF[i], new GridBagConstraints(0, i + 1, 1, 1, 1.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
      hostPan.add(aliasTxtF[i], new GridBagConstraints(1, i + 1, 1, 1, 1.0, 0.0
          ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 0, 2), 0, 0));
    }
    hostSP.getViewport().add(hostPan, null);
    useAliasChk.setText("Show Aliases");
    autoConnectChk.setText("Auto Connect To");
    autoConnectTxtF.setPreferredSize(new Dimension(120, 22));
    okPB.setText("OK");
    okPB.addActionListener(new CustServDiag_okPB_actionAdapter(this));
    cancelPB.setText("Cancel");
    cancelPB.addActionListener(new CustServDiag_cancelPB_actionAdapter(this));
    buttonPan.setLayout(new FlowLayout());
    buttonPan.add(okPB, null);
    buttonPan.add(cancelPB, null);
    // Only the scrolled host list has vertical weight, so extra height goes to it while the check
    // boxes and buttons keep their size.
    mainPan.add(hostSP, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
        ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0, 5), 0, 0));
    mainPan.add(useAliasChk, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    mainPan.add(autoConnectChk, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
    mainPan.add(autoConnectTxtF, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
    mainPan.add(buttonPan, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    getContentPane().add(mainPan, BorderLayout.CENTER);
  }

  /**
   * Puts the kept values into the fields.
   */
  private void showKeptValues() {
    for (int i = 0; i < iNumHosts; i++) {
      hostnameTxtF[i].setText(sHostname[i]);
      aliasTxtF[i].setText(sAlias[i]);
    }
    useAliasChk.setSelected(lUseAlias);
    autoConnectChk.setSelected(lAutoConnect);
    autoConnectTxtF.setText(sAutoConnectHostname);
  }

  /**
   * Trims each field before keeping it, so a name typed as " host " is kept as "host".
   */
  void okPB_actionPerformed(ActionEvent e) {
    for (int i = 0; i < iNumHosts; i++) {
      sHostname[i] = hostnameTxtF[i].getText().trim();
      sAlias[i] = aliasTxtF[i].getText().trim();
    }
    lUseAlias = useAliasChk.isSelected();
    lAutoConnect = autoConnectChk.isSelected();
    sAutoConnectHostname = autoConnectTxtF.getText().trim();
    // The kept values are set before updateConnectList is called, so anything it reads through the
    // getters gets the new values.
    setVisible(false);
    iris.updateConnectList();
  }

  /**
   * Writes the kept values back into the widgets, so the edits are dropped and the next opening
   * shows what OK last accepted.
   */
  void cancelPB_actionPerformed(ActionEvent e) {
    showKeptValues();
    setVisible(false);
  }

  /**
   * i must lie in 0 to iNumHosts - 1, or the array access throws.
   */
  public String getHostname(int i) {
    return sHostname[i];
  }

  public String getAlias(int i) {
    return sAlias[i];
  }

  public boolean useAlias() {
    return lUseAlias;
  }

  public boolean isAutoConnect() {
    return lAutoConnect;
  }

  public String getAutoConnectHostname() {
    return sAutoConnectHostname;
  }
}
