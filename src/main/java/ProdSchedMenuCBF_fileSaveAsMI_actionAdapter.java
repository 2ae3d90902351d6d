/**
 * Forwards each Save As menu action, with its event unchanged, to fileSaveAsMI_actionPerformed on
 * the ProdSchedMenuCBF it was built with.
 */
class ProdSchedMenuCBF_fileSaveAsMI_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_fileSaveAsMI_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.fileSaveAsMI_actionPerformed(e);
	}
}
