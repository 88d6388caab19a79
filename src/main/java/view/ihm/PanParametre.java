/*
 * Side panel that stacks three caption labels in a three-row, one-column grid, placed on the west
 * of FenetrePrincipale. The getters return the label objects themselves, so text set through them
 * appears directly in this panel.
 */
package view.ihm;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanParametre extends JPanel {

	private static final long serialVersionUID = -1119896816516269869L;
	
	private JLabel promotion;
	private JLabel utilisateur;
	private JLabel module;
	
	CadreDynamique cadreDynamique;
	CadreAccueil cadreAccueil;
	FenetrePrincipale fenetre;

	public PanParametre() {
		super(new GridLayout(3, 1));
		promotion = new JLabel("Promotion :");
		utilisateur = new JLabel("Utilisateur :");
		module = new JLabel("Module :");
		add(promotion);
		add(utilisateur);
		add(module);
	}

	public JLabel getPromotion() {
		return promotion;
	}

	public JLabel getUtilisateur() {
		return utilisateur;
	}

	public JLabel getModule() {
		return module;
	}
}
