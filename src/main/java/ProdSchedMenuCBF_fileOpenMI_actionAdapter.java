class ProdSchedMenuCBF_fileOpenMI_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_fileOpenMI_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {	 
		// Passes popup type 0 with fixed offsets 10, 10, not the event's mouse position.
		adaptee.popupMenu_cbf(0, 10, 10);	
	}
}
