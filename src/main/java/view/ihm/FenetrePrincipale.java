package view.ihm;

import java.awt.GraphicsConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class FenetrePrincipale extends JFrame implements ActionListener{

	private static final long serialVersionUID = 2540259731678095668L;

	private PanParametre panParametre;

	private CadreAccueil cadreAccueil;
	private CadreDynamique cadreDynamique;
	
	
	private JMenuBar menu;
	private JMenu menu1,menu2;
	private JMenuItem item1, item2, item3, item4;
	
	public FenetrePrincipale() {
		// The cast picks JFrame(GraphicsConfiguration) over JFrame(String); null means the default
		// screen device's configuration.
		super((GraphicsConfiguration) null);
	}

	/**
	 * Invoked for action events from every component this frame is added to as a listener.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		
	}

	public void messageAide() {
		
	}

	public void msgAPropos() {
		
	}

	public void centrer() {
		
	}
	
	private void initOuest() {
		
	}

	public PanParametre getPanParametre() {
		return null;
	}

	private void initCenter() {
		
	}

	public CadreAccueil getCadreAccueil() {
		return null;
	}

	public CadreDynamique getCadreDynamique() {
		return null;
	}


	public static void main(String[] args) {
		
	}

}
