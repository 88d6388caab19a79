/*
 * Home panel that shows a single welcome label; CadreDynamique places it in its center region for
 * mode 0.
 */
package view.ihm;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CadreAccueil extends JPanel {

	private static final long serialVersionUID = 1304559110333842602L;


	public CadreAccueil() {
		super();
		initCenter();
		
	}
	
	private void initCenter() {
		add(new JLabel("Bienvenue dans la gestion de QCM !"));
	}

}
