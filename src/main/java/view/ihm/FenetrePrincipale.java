/*
 * Main window: builds a menu bar, puts PanParametre on the west and CadreDynamique in the center,
 * then sizes and centers itself. The window listens to its four menu items and dispatches on the
 * event source. Accueil resets CadreDynamique to mode 0, Quitter disposes the window and exits the
 * JVM, and the two help items open information dialogs. main builds and shows the window on the
 * Swing event thread.
 */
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
	private JMenu menuFichier,menuAide;
	private JMenuItem itemAccueil, itemQuitter, itemAide, itemAPropos;
	
	public FenetrePrincipale() {
		// The cast picks JFrame(GraphicsConfiguration) over JFrame(String), between which a bare
		// null would be ambiguous; null means the default screen configuration.
		super((GraphicsConfiguration) null);
		setTitle("Gestion de QCM");
		// Closing the window only disposes it; Quitter is the path that calls System.exit.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		menu = new JMenuBar();
		menuFichier = new JMenu("Fichier");
		menuAide = new JMenu("Aide");
		itemAccueil = new JMenuItem("Accueil");
		itemQuitter = new JMenuItem("Quitter");
		itemAide = new JMenuItem("Aide");
		itemAPropos = new JMenuItem("À propos");
		itemAccueil.addActionListener(this);
		itemQuitter.addActionListener(this);
		itemAide.addActionListener(this);
		itemAPropos.addActionListener(this);
		menuFichier.add(itemAccueil);
		menuFichier.add(itemQuitter);
		menuAide.add(itemAide);
		menuAide.add(itemAPropos);
		menu.add(menuFichier);
		menu.add(menuAide);
		setJMenuBar(menu);
		initOuest();
		initCenter();
		// Size is set before centrer, because centering works from the frame's current size.
		setSize(800, 500);
		centrer();
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Sources are compared by identity with the item fields, so only these four items act; any
		// other source falls through and does nothing.
		if(event.getSource() == itemAccueil) {
			cadreDynamique.setMode0();
		}
		else if(event.getSource() == itemQuitter) {
			dispose();
			// exit(0) ends the JVM even if other windows or non-daemon threads remain.
			System.exit(0);
		}
		else if(event.getSource() == itemAide) {
			messageAide();
		}
		else if(event.getSource() == itemAPropos) {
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
		// Caches CadreDynamique's own home panel, so both getters return the same instance.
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
		// invokeLater creates and shows the window on the event dispatch thread, as Swing requires
		// for component work.
		SwingUtilities.invokeLater(() -> new FenetrePrincipale().setVisible(true));
	}

}
