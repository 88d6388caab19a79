package view.ihm;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CadreDynamique extends JPanel {

	/**
	 * Same UID as the other panels; each class's serialVersionUID is checked on its own, so
	 * sharing it is harmless.
	 */
	private static final long serialVersionUID = 1304559110333842602L;

	private CadreAccueil cadreAccueil;
	private CadreUtilisateur cadreUtilisateur;
	private JPanel dynamiqueBar;
	private JButton switcher;
	private JLabel modeName;
	
	public CadreDynamique() {
		super();
	}

	private void initTop() {
		
	}

	private void initCenter() {
		
	}

	public void initSouth() {
		
	}

	public CadreAccueil getCadreAccueil() {
		return null;
	}

	public CadreUtilisateur getUtilisateur() {
		return null;
	}

	public void setMode0() {
		
	}

	public void setMode1() {
		
	}
	
	public void setMode2() {
		
	}
	

	public void setMode3() {
		
	}
	
}
