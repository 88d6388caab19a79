/*
 * Switches the central area between the home panel and one shared user panel, with a top label
 * naming the current mode and a bottom button that advances to the next mode. The label text is
 * the only mode state: the button's listener reads it to pick the next mode. Each setModeN sets
 * that text, swaps which child fills the center region, and revalidates so the change shows.
 */
package view.ihm;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CadreDynamique extends JPanel {

	private static final long serialVersionUID = 1304559110333842602L;

	private CadreAccueil cadreAccueil;
	private CadreUtilisateur cadreUtilisateur;
	private JPanel dynamiqueBar;
	private JButton switcher;
	private JLabel modeName;
	
	public CadreDynamique() {
		super(new BorderLayout());
		// initTop must run before initSouth and setMode0, since both read modeName.
		initTop();
		initCenter();
		initSouth();
		setMode0();
	}

	private void initTop() {
		dynamiqueBar = new JPanel();
		modeName = new JLabel();
		dynamiqueBar.add(modeName);
		add(dynamiqueBar, BorderLayout.NORTH);
	}

	private void initCenter() {
		cadreAccueil = new CadreAccueil();
		cadreUtilisateur = new CadreUtilisateur();
	}

	/**
	 * The switcher goes to the mode after the one modeName shows; after mode 3 comes mode 0.
	 */
	public void initSouth() {
		switcher = new JButton("Mode suivant");
		switcher.addActionListener(event -> {
			// A label text changed in a setModeN needs the matching case here, or that mode falls
			// to default and jumps back to home; "Élève" reaches setMode0 through default.
			switch(modeName.getText()) {
				case "Accueil": setMode1(); break;
				case "Administrateur": setMode2(); break;
				case "Enseignant": setMode3(); break;
				default: setMode0();
			}
		});
		add(switcher, BorderLayout.SOUTH);
	}

	public CadreAccueil getCadreAccueil() {
		return cadreAccueil;
	}

	public CadreUtilisateur getUtilisateur() {
		return cadreUtilisateur;
	}

	public void setMode0() {
		modeName.setText("Accueil");
		// On the first call, from the constructor, cadreUtilisateur is not yet a child, so
		// Container.remove leaves the panel unchanged.
		remove(cadreUtilisateur);
		add(cadreAccueil, BorderLayout.CENTER);
		// revalidate and repaint make the swap visible when the panel is already on screen.
		revalidate();
		repaint();
	}

	/**
	 * Modes 1 to 3 show cadreUtilisateur for the console's three roles.
	 */
	public void setMode1() {
		modeName.setText("Administrateur");
		remove(cadreAccueil);
		add(cadreUtilisateur, BorderLayout.CENTER);
		revalidate();
		repaint();
	}
	
	public void setMode2() {
		// Reuses mode 1's swap and then overwrites the label, so modes 1 to 3 differ only in the
		// label text.
		setMode1();
		modeName.setText("Enseignant");
	}
	

	public void setMode3() {
		setMode1();
		modeName.setText("Élève");
	}
	
}
