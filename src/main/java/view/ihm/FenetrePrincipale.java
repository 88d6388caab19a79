package view.ihm;

import java.awt.BorderLayout;
import java.awt.GraphicsConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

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
		setTitle("Gestion de QCM");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		menu = new JMenuBar();
		menu1 = new JMenu("Fichier");
		menu2 = new JMenu("Aide");
		item1 = new JMenuItem("Accueil");
		item2 = new JMenuItem("Quitter");
		item3 = new JMenuItem("Aide");
		item4 = new JMenuItem("À propos");
		item1.addActionListener(this);
		item2.addActionListener(this);
		item3.addActionListener(this);
		item4.addActionListener(this);
		menu1.add(item1);
		menu1.add(item2);
		menu2.add(item3);
		menu2.add(item4);
		menu.add(menu1);
		menu.add(menu2);
		setJMenuBar(menu);
		initOuest();
		initCenter();
		setSize(800, 500);
		centrer();
	}

	/**
	 * Invoked for action events from every component this frame is added to as a listener.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		if(event.getSource() == item1) {
			cadreDynamique.setMode0();
		}
		else if(event.getSource() == item2) {
			dispose();
			System.exit(0);
		}
		else if(event.getSource() == item3) {
			messageAide();
		}
		else if(event.getSource() == item4) {
			msgAPropos();
		}
	}

	public void messageAide() {
		JOptionPane.showMessageDialog(this,
				"Le bouton en bas de la fenêtre passe au mode suivant :\n"
				+ "Accueil, Administrateur, Enseignant, Élève, puis de nouveau Accueil.\n"
				+ "Fichier > Accueil revient à l'accueil ; Fichier > Quitter ferme le programme.",
				"Aide", JOptionPane.INFORMATION_MESSAGE);
	}

	public void msgAPropos() {
		JOptionPane.showMessageDialog(this,
				"EISTI 2013-2014 - Gestion de QCM\n"
				+ "DUPONT Jean - MARTIN Claire\n"
				+ "BERNARD Luc - PETIT Anne-Sophie",
				"À propos", JOptionPane.INFORMATION_MESSAGE);
	}

	public void centrer() {
		setLocationRelativeTo(null);
	}
	
	private void initOuest() {
		panParametre = new PanParametre();
		getContentPane().add(panParametre, BorderLayout.WEST);
	}

	public PanParametre getPanParametre() {
		return panParametre;
	}

	private void initCenter() {
		cadreDynamique = new CadreDynamique();
		cadreAccueil = cadreDynamique.getCadreAccueil();
		getContentPane().add(cadreDynamique, BorderLayout.CENTER);
	}

	public CadreAccueil getCadreAccueil() {
		return cadreAccueil;
	}

	public CadreDynamique getCadreDynamique() {
		return cadreDynamique;
	}


	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new FenetrePrincipale().setVisible(true));
	}

}
