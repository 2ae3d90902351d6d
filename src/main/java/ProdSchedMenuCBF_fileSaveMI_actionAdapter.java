/**
 * Forwards each Save menu action, with its event unchanged, to fileSaveMI_actionPerformed on the
 * ProdSchedMenuCBF it was built with.
 */
class ProdSchedMenuCBF_fileSaveMI_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;


	ProdSchedMenuCBF_fileSaveMI_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {
		adaptee.fileSaveMI_actionPerformed(e);
	}
}
