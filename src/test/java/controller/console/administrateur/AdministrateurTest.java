/*
 * Drives the administrator console with scripted input, one line per prompt, then checks each
 * result on a Database freshly reloaded from the files, so every assertion shows the change was
 * saved and not only held in memory. Users, modules and promotions are created, edited, and
 * deleted after one refused and one accepted confirmation. The last three tests feed out-of-range
 * digits, letters and unknown names, and check that each is refused without consuming the next
 * line.
 */
package controller.console.administrateur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import controller.Database;
import controller.console.ConnexionControle;
import model.Enseignant;
import model.Module;
import model.Promotion;
import model.Utilisateur;
import model.list.HandlerModules;
import model.list.HandlerPromotions;
import model.list.HandlerQCM;
import model.list.HandlerSessions;
import model.list.HandlerUtilisateurs;
import support.CasDeTest;

public class AdministrateurTest extends CasDeTest {

	/**
	 * Logs in against users reloaded from disk, so a successful login shows the account was saved.
	 */
	private static Utilisateur connecter(String login, String motDePasse) {
		entree(login, motDePasse);
		return new ConnexionControle(new Database().getListeUtilisateurs()).getUtilisateur();
	}

	/**
	 * Joins module labels or user logins with spaces; any element that is not a Module is cast to
	 * Utilisateur, and an empty list gives an empty string.
	 */
	private static String libelles(List<? extends Object> liste) {
		StringBuilder sb = new StringBuilder();
		for(Object o : liste)
			sb.append(o instanceof Module ? ((Module) o).getLibelle() : ((Utilisateur) o).getLogin()).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void creerUnUtilisateurQuiPeutSeConnecter() {
		entree("1", "1", "Bernard", "Luc", "2", "2", "0", "0", "0");
		new MenuControle(new Database());
		// The confirmation prints the generated credentials; the login is the first letter of the
		// prénom Luc followed by the nom Bernard, lower-cased: l + bernard gives lbernard.
		Matcher m = Pattern.compile("avec le login '(.*)' et le mot de passe '(.*)'").matcher(sortie());
		assertTrue(m.find());
		assertEquals("lbernard", m.group(1));

		// Logging in with the printed password shows the account was saved with it, and the new
		// teacher holds the module picked in the script.
		Utilisateur u = connecter(m.group(1), m.group(2));
		assertEquals("Bernard Luc (lbernard)", u.toString());
		assertEquals("Java", libelles(((Enseignant) u).getListeModules()));
	}

	@Test
	public void modifierUnUtilisateur() {
		entree("1", "2", "2", "1", "Lefebvre", "2", "Sophie", "3", "prof2", "4", "secret",
				"5", "-1", "1", "0", "0", "0", "0", "0");
		new MenuControle(new Database());

		// The script changed both the login and the password, so only the new pair can open this
		// account.
		Enseignant e = (Enseignant) connecter("prof2", "secret");
		assertEquals("Lefebvre Sophie (prof2)", e.toString());
		assertEquals("Informatique", libelles(e.getListeModules()));

		// The renamed teacher still owns the seeded QCMs and sessions after a reload, so those
		// links survive the change of login.
		Database d = new Database();
		Enseignant renomme = (Enseignant) HandlerUtilisateurs.getUtilisateur("prof2", d.getListeUtilisateurs());
		assertEquals(2, HandlerQCM.getOwnAndPublic(renomme, d.getListeQCM()).size());
		assertEquals(2, HandlerSessions.getOwn(renomme, d.getListeSessions()).size());
	}

	@Test
	public void supprimerUnUtilisateurApresConfirmation() {
		// The first deletion is declined with n and the second confirmed with o, so the four
		// seeded users drop to three.
		entree("1", "3", "1", "n", "1", "o", "0", "0", "0");
		new MenuControle(new Database());
		assertTrue(sortie().contains("L'utilisateur admin a été supprimé."));

		Database d = new Database();
		assertNull(HandlerUtilisateurs.getUtilisateur("admin", d.getListeUtilisateurs()));
		assertEquals(3, d.getListeUtilisateurs().size());
	}

	@Test
	public void creerUnModule() {
		entree("2", "1", "Web", "HTML et CSS", "1", "0", "0", "0");
		new MenuControle(new Database());

		Module m = HandlerModules.getModule("Web", new Database().getListeModules());
		assertEquals("HTML et CSS", m.getSyllabus());
		assertEquals("Informatique", libelles(m.getPere()));
	}

	@Test
	public void modifierUnModule() {
		// Outcome: the first module now carries the label Algorithmique and Java no longer has a
		// parent.
		entree("2", "2", "2", "3", "-1", "0", "0", "1", "1", "Algorithmique", "0", "0", "0", "0");
		new MenuControle(new Database());

		Database d = new Database();
		assertEquals("Algorithmique Java", libelles(d.getListeModules()));
		assertEquals("", libelles(HandlerModules.getModule("Java", d.getListeModules()).getPere()));
	}

	@Test
	public void supprimerUnModuleApresConfirmation() {
		entree("2", "3", "Informatique", "o", "0", "0", "0");
		new MenuControle(new Database());
		assertTrue(sortie().contains("Le module Informatique a été supprimé."));

		// Deleting the parent leaves Java with an empty parent list.
		Database d = new Database();
		assertEquals("Java", libelles(d.getListeModules()));
		assertEquals("", libelles(d.getListeModules().get(0).getPere()));
	}

	@Test
	public void creerUnePromotion() {
		// The new promotion ING2 gets the student picked as number 2, and the reload shows this is
		// eleve2.
		entree("3", "1", "ING2", "2", "0", "0", "0");
		new MenuControle(new Database());

		Promotion p = HandlerPromotions.getPromotion("ING2", new Database().getListePromotions());
		assertEquals("eleve2", libelles(p.getListeEleves()));
	}

	@Test
	public void modifierUnePromotion() {
		entree("3", "2", "1", "2", "-1", "0", "0", "0", "0", "0");
		new MenuControle(new Database());

		Promotion p = HandlerPromotions.getPromotion("ING1", new Database().getListePromotions());
		assertEquals("eleve2", libelles(p.getListeEleves()));
	}

	@Test
	public void supprimerUnePromotionApresConfirmation() {
		// ING1 is the only seeded promotion, so once the confirmed deletion is saved the list is
		// empty.
		entree("3", "3", "ING1", "n", "1", "o", "0", "0", "0");
		new MenuControle(new Database());
		assertTrue(sortie().contains("La promotion ING1 a été supprimée."));
		assertTrue(new Database().getListePromotions().isEmpty());
	}

	@Test
	public void unChiffreHorsLimiteEstRefuseSansAvalerLaLigneSuivante() {
		// Each group mixes out-of-range digits with valid answers; if a refusal swallowed the
		// following line, the later answers would shift and the edits checked below would not
		// land.
		entree("5", "1",                          // menu
				"7", "2", "eleve2",                  // gestion des utilisateurs, puis modification
				"9", "1", "Simone", "0", "0",        // champ de l'utilisateur
				"1", "Petit", "Lea", "4", "3",       // création : rôle
				"0",
				"2", "7", "2", "Java", "5", "2", "Nouveau syllabus", "0", "0", "0",  // modules
				"3", "7", "2", "ING1", "5", "1", "ING2", "0", "0", "0",              // promotions
				"0");
		new MenuControle(new Database());
		// Eight refusals are expected across the menus scripted above.
		assertEquals(8, sortie().split("Veuillez entrer un chiffre entre", -1).length - 1);

		Database d = new Database();
		assertEquals("Simone", HandlerUtilisateurs.getUtilisateur("eleve2", d.getListeUtilisateurs()).getNom());
		assertNotNull(HandlerUtilisateurs.getUtilisateur("lpetit", d.getListeUtilisateurs()));
		assertEquals("Nouveau syllabus", HandlerModules.getModule("Java", d.getListeModules()).getSyllabus());
		assertNotNull(HandlerPromotions.getPromotion("ING2", d.getListePromotions()));
	}

	@Test
	public void unChoixParNumeroOuParNomRefuseLesEntreesInconnues() {
		// The choice 2 is refused against the range 0 to 1, then the unknown name ING9 and an
		// empty line are each reported as not found, so the single promotion remains.
		entree("3", "3", "2", "ING9", "", "0", "0", "0");
		new MenuControle(new Database());
		assertTrue(sortie().contains("Veuillez entrer un chiffre entre 0 et 1."));
		assertEquals(2, sortie().split("Promotion non trouvée.", -1).length - 1);
		assertEquals(1, new Database().getListePromotions().size());
	}

	@Test
	public void uneListeSigneeRefuseLettresEtNombresHorsLimite() {
		// The letter x, 3 and -1 fall outside 0 to 2; after 1 is accepted, -2 falls outside the
		// signed range -1 to 1; the saved ING2 holds only eleve1.
		entree("3", "1", "ING2", "x", "3", "-1", "1", "-2", "0", "0", "0");
		new MenuControle(new Database());
		assertEquals(3, sortie().split("Veuillez entrer un chiffre entre 0 et 2.", -1).length - 1);
		assertTrue(sortie().contains("Veuillez entrer un chiffre entre -1 et 1."));
		assertEquals("eleve1", libelles(HandlerPromotions.getPromotion("ING2", new Database().getListePromotions()).getListeEleves()));
	}
}
