/*
 * Drives the teacher console as the seeded account prof. QCMs are created, edited, renamed and
 * deleted, and sessions are created, edited, deleted and consulted. Each outcome is checked on a
 * Database reloaded from the files, and date prompts use the dd-MM-yyyy form of the shared
 * formatter.
 */
package controller.console.enseignant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import controller.Database;
import model.Enseignant;
import model.QCM;
import model.Question;
import model.Session;
import model.list.HandlerQCM;
import model.list.HandlerSessions;
import model.list.HandlerUtilisateurs;
import support.CasDeTest;

public class EnseignantTest extends CasDeTest {
	/**
	 * The same dd-MM-yyyy form appears in the console's messages, so the expected text can be
	 * built with it.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

	private static Enseignant prof(Database d) {
		return (Enseignant) HandlerUtilisateurs.getUtilisateur("prof", d.getListeUtilisateurs());
	}

	/**
	 * The Database loaded here serves only this run; checks have to reload, because it is not
	 * kept.
	 */
	private static void menu(String... lignes) {
		entree(lignes);
		Database d = new Database();
		new MenuControle(d, prof(d));
	}

	/**
	 * One line per session: start, end, repetition, then the labels of the promotion, module and
	 * QCM.
	 */
	private String resume(Session s) {
		return format.format(s.getDateDebut()) + " " + format.format(s.getDateFin()) + " " + s.getRepetition() + " "
				+ s.getPromotion().getLibelle() + " " + s.getModule().getLibelle() + " " + s.getQcm().getLibelle();
	}

	@Test
	public void creerUnQCMVisibleOuNon() {
		// An o at the visibility prompt makes the QCM public and an n makes it private; the o
		// after Réponse A marks that answer as true.
		menu("1",
				"1", "Public", "o", "Question A", "Réponse A", "o", "n", "n",
				"1", "Privé", "n", "Question B", "Réponse B", "n", "n", "n",
				"0", "0");

		Database d = new Database();
		assertFalse(HandlerQCM.getQCM("Public", d.getListeQCM()).isPrive());
		assertTrue(HandlerQCM.getQCM("Privé", d.getListeQCM()).isPrive());
		assertTrue(HandlerQCM.getQCM("Public", d.getListeQCM()).getQuestions().get(0).getReponses().get(0).isVraie());
	}

	@Test
	public void modifierUnQCM() {
		menu("1", "2", "2",
				"1", "Révisions Java",
				"2",
				"3", "Question ajoutée", "Réponse ajoutée", "o", "n",
				"4", "3", "Java est-il compilé ?", "2", "peut-être", "n",
				"4", "1", "oui, en bytecode", "2", "0",
				"5", "-1",
				"0",
				"5", "1",
				"0", "0", "0", "0");

		// Although Révisions is seeded private, the script leaves it public, with one question
		// whose first answer is false and has id 31.
		QCM qcm = HandlerQCM.getQCM("Révisions Java", new Database().getListeQCM());
		assertFalse(qcm.isPrive());
		assertEquals(1, qcm.getQuestions().size());
		Question q = qcm.getQuestions().get(0);
		assertEquals("Java est-il compilé ?", q.getLibelle());
		assertEquals(2, q.getReponses().size());
		assertEquals("oui, en bytecode", q.getReponses().get(0).getLibelle());
		assertFalse(q.getReponses().get(0).isVraie());
		assertEquals(31, q.getReponses().get(0).getId());
		assertEquals("peut-être", q.getReponses().get(1).getLibelle());
	}

	@Test
	public void renommerUnQCMQuUneSessionUtilise() {
		// After the QCM is renamed and saved, the session still points to it.
		menu("1", "2", "1", "1", "Java : les bases", "0", "0", "0", "0");
		assertEquals("Java : les bases", HandlerSessions.getSession(1, new Database().getListeSessions()).getQcm().getLibelle());
	}

	@Test
	public void supprimerUnQCMApresConfirmation() {
		// The first pick is declined with n and the second confirmed, so the two seeded QCMs
		// become one.
		menu("1", "3", "2", "n", "2", "o", "0", "0", "0");
		assertTrue(sortie().contains("Le QCM Révisions a été supprimé."));

		Database d = new Database();
		assertNull(HandlerQCM.getQCM("Révisions", d.getListeQCM()));
		assertEquals(1, d.getListeQCM().size());
	}

	@Test
	public void creerUneSession() {
		// Refused in turn: a word that is not a date, a start in the past, an end before the
		// chosen start, and the unknown promotion ING9; after each refusal the next line answers
		// the same prompt again.
		menu("2", "1",
				"demain", "01-01-2099",
				"01-01-2020", "01-06-2098", "31-12-2099",
				"",
				"ING9", "ING1", "2", "1",
				"0", "0");
		assertTrue(sortie().contains("Date non reconnue."));
		assertTrue(sortie().contains("Veuillez entrer une date ultérieure à " + format.format(new Date()) + "."));
		assertTrue(sortie().contains("Veuillez entrer une date ultérieure à 01-01-2099."));
		assertTrue(sortie().contains("Promotion non trouvée."));

		Database d = new Database();
		assertEquals(3, d.getListeSessions().size());
		// The new session is appended after the two seeded ones.
		Session s = d.getListeSessions().get(2);
		assertEquals("01-01-2099 31-12-2099 1 ING1 Java Bases de Java", resume(s));
		assertEquals("prof", s.getCreateur().getLogin());
	}

	@Test
	public void modifierUneSession() {
		// The new start date is accepted and the past end date is refused against today; the
		// fields from repetition to QCM are then replaced.
		menu("2", "2", "1",
				"1", "01-10-2025",
				"2", "01-01-2020", "30-06-2099",
				"3", "3",
				"4", "1",
				"5", "Informatique",
				"6", "2",
				"0", "0", "0", "0");
		assertTrue(sortie().contains("Veuillez entrer une date ultérieure à " + format.format(new Date()) + "."));

		Session s = HandlerSessions.getSession(1, new Database().getListeSessions());
		assertEquals("01-10-2025 30-06-2099 3 ING1 Informatique Révisions", resume(s));
	}

	@Test
	public void laRepetitionModifieeVautUnParDefaut() {
		// An empty line at the repetition prompt stores 1.
		menu("2", "2", "1", "3", "", "0", "0", "0", "0");
		assertEquals(1, HandlerSessions.getSession(1, new Database().getListeSessions()).getRepetition());
	}

	@Test
	public void supprimerUneSessionApresConfirmation() throws IOException {
		menu("2", "3", "1", "o", "0", "0", "0");
		assertTrue(sortie().contains("Suppression de sessions :"));
		assertTrue(sortie().contains("a été supprimée."));

		Database d = new Database();
		assertNull(HandlerSessions.getSession(1, d.getListeSessions()));
		assertEquals(1, d.getListeSessions().size());
		// The raw file is read as well, showing the session is gone from Session.xml and not only
		// from the reloaded list.
		assertFalse(lire("Session.xml").contains("<id>1</id>"));
	}

	@Test
	public void consulterUneSession() {
		// The output gives the mean and variance, then for each question its label followed by a
		// count.
		menu("3", "2", "0", "0");
		assertTrue(sortie().contains("Moyenne de la session : 10.0"));
		assertTrue(sortie().contains("Variance de la session : 0.0"));
		assertTrue(sortie().contains("1. Quel mot-clé déclare une classe ? : 1"));
		assertTrue(sortie().contains("2. Quel type est primitif ? : 0"));
	}

	@Test
	public void unMenuRefuseUneLettreEtUnNombreHorsLimite() {
		// Both the letter a and the number 4 are refused with the range 0 to 3.
		menu("a", "4", "0");
		assertEquals(2, sortie().split("Veuillez entrer un chiffre entre 0 et 3.", -1).length - 1);
	}
}
