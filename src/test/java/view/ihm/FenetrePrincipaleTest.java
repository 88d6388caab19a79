/*
 * Opens the main window on the Swing event thread and checks its title, menus and layout. It then
 * clicks the mode button through Administrateur, Enseignant, Élève and back to Accueil, and
 * finally uses the first Fichier item to return to Accueil from another mode.
 */
package view.ihm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Needs a display: the CI runs the tests under xvfb-run.
 */
public class FenetrePrincipaleTest {

	@Test
	public void laFenetreSOuvreEtSonSelecteurParcourtLesModes() throws Exception {
		// invokeAndWait wraps a failing assertion in an InvocationTargetException, so the test
		// still fails, and dispose in finally closes the window either way.
		SwingUtilities.invokeAndWait(() -> {
			FenetrePrincipale f = new FenetrePrincipale();
			try {
				f.setVisible(true);
				assertEquals("Gestion de QCM", f.getTitle());
				JMenuBar barre = f.getJMenuBar();
				assertEquals("Fichier", barre.getMenu(0).getText());
				assertEquals("Quitter", barre.getMenu(0).getItem(1).getText());
				assertEquals("À propos", barre.getMenu(1).getItem(1).getText());
				assertEquals(BorderLayout.WEST, ((BorderLayout) f.getContentPane().getLayout()).getConstraints(f.getPanParametre()));
				assertEquals("Module :", f.getPanParametre().getModule().getText());

				CadreDynamique cadre = f.getCadreDynamique();
				BorderLayout disposition = (BorderLayout) cadre.getLayout();
				// The mode label is the first child of the panel in the NORTH slot, and the switch
				// button sits in SOUTH.
				JLabel modeName = (JLabel) ((JPanel) disposition.getLayoutComponent(BorderLayout.NORTH)).getComponent(0);
				JButton switcher = (JButton) disposition.getLayoutComponent(BorderLayout.SOUTH);
				assertSame(cadre.getCadreAccueil(), f.getCadreAccueil());
				assertEquals("Accueil", modeName.getText());
				assertTrue(f.getCadreAccueil().isShowing());

				for(String mode : new String[] {"Administrateur", "Enseignant", "Élève", "Accueil"}) {
					switcher.doClick();
					assertEquals(mode, modeName.getText());
					// The user frame shows in every mode except Accueil.
					assertEquals(!mode.equals("Accueil"), cadre.getUtilisateur().isShowing());
				}
				// From Accueil, two clicks reach Enseignant, so the menu item below has a mode to
				// leave.
				switcher.doClick();
				switcher.doClick();
				barre.getMenu(0).getItem(0).doClick();
				assertEquals("Accueil", modeName.getText());
				assertTrue(f.getCadreAccueil().isShowing());
				assertFalse(cadre.getUtilisateur().isShowing());
			} finally {
				f.dispose();
			}
		});
	}
}
