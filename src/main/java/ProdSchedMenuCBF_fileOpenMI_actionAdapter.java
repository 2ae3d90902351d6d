class ProdSchedMenuCBF_fileOpenMI_actionAdapter implements java.awt.event.ActionListener {
	ProdSchedMenuCBF adaptee;

	ProdSchedMenuCBF_fileOpenMI_actionAdapter(ProdSchedMenuCBF adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(java.awt.event.ActionEvent e) {	 
		// Passes fixed offsets 10, 10, not the event's mouse position.
		adaptee.popupMenu_cbf(adaptee.POPUP_MENU_TYPE_FILE_OPEN, 10, 10);	
	}
}
