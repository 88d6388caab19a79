/*
 * Checks login end to end: the seed loads with its expected counts, each account reaches its own
 * menu through Main, and three wrong attempts end without a user, both through Main and directly
 * through ConnexionControle.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import controller.Database;
import controller.console.ConnexionControle;
import support.CasDeTest;

public class ConnexionTest extends CasDeTest {

	@Test
	public void leSeedSeCharge() {
		Database d = new Database();
		assertEquals(4, d.getListeUtilisateurs().size());
		assertEquals(2, d.getListeModules().size());
		assertEquals(2, d.getListePromotions().get(0).getListeEleves().size());
		assertEquals(2, d.getListeQCM().size());
		assertEquals(2, d.getListeSessions().size());
		assertEquals(10.0f, d.getListeRendus().get(0).getScore(), 0.001f);
	}

	@Test
	public void chaqueCompteOuvreSonMenu() {
		// Each seeded account logs in with its login as its password; the menu title printed after
		// the welcome line shows which role it got.
		String[][] comptes = {{"admin", "Interface administrateur :"}, {"prof", "Interface enseignant :"},
				{"eleve1", "Interface élève :"}};
		for(String[] compte : comptes) {
			entree(compte[0], compte[0], "0");
			Main.main(new String[0]);
			assertTrue(compte[0], sortie().contains("Bienvenue à la page de connexion !"));
			assertTrue(compte[0], sortie().contains(compte[1]));
		}
	}

	@Test
	public void troisEchecsNeDonnentAucunUtilisateur() {
		entree("inconnu", "admin", "admin", "faux", "admin", "");
		Main.main(new String[0]);
		// Splitting with limit -1 keeps trailing empty parts, so length minus one counts the
		// message even when it ends the output; here three login and password pairs fail.
		assertEquals(3, sortie().split("Login ou mot de passe erroné", -1).length - 1);
		assertFalse(sortie().contains("Interface"));

		entree("prof", "x", "prof", "y", "prof", "z");
		assertNull(new ConnexionControle(new Database().getListeUtilisateurs()).getUtilisateur());
	}
}
