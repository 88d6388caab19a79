/*
 * Placeholder user panel with one fixed label; CadreDynamique shows this single instance for modes
 * 1 to 3, so its content is the same in all three.
 */
package view.ihm;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CadreUtilisateur extends JPanel {

	private static final long serialVersionUID = 1304559110333842602L;
	private JLabel modeName;
	
	public CadreUtilisateur() {
		super();
		initCenter();
	}

	private void initCenter() {
		modeName = new JLabel("Utilisateur");
		add(modeName);
	}
	
}
