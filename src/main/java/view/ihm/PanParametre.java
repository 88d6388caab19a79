package view.ihm;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanParametre extends JPanel {

	private static final long serialVersionUID = -1119896816516269869L;
	
	private JLabel promotion;
	private JLabel utilisateur;
	private JLabel module;
	
	/**
	 * Package-private, so other classes in view.ihm can reach these without getters.
	 */
	CadreDynamique cadreDynamique;
	CadreAccueil cadreAccueil;
	FenetrePrincipale fenetre;

	public PanParametre() {
		super();
		
	}

	public JLabel getPromotion() {
		return null;
	}

	public JLabel getUtilisateur() {
		return null;
	}

	public JLabel getModule() {
		return null;
	}
}
