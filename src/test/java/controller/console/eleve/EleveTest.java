/*
 * Drives the student console for the seeded students: answering a running session, seeing the mark
 * of a finished one, being refused once attempts are used up or the session is over, and checking
 * menu input.
 */
package controller.console.eleve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.Test;

import controller.Database;
import model.Eleve;
import model.Rendu;
import model.Reponse;
import model.Session;
import model.list.HandlerRendus;
import model.list.HandlerSessions;
import model.list.HandlerUtilisateurs;
import support.CasDeTest;

public class EleveTest extends CasDeTest {

	/**
	 * Looks the student up in the given Database, so the object belongs to that Database's lists.
	 */
	private static Eleve eleve(Database d, String login) {
		return (Eleve) HandlerUtilisateurs.getUtilisateur(login, d.getListeUtilisateurs());
	}

	@Test
	public void repondreAUneSessionEnCours() {
		entree("1", "1", "2", "2", "0", "0", "0");
		Database d = new Database();
		new MenuControle(d, eleve(d, "eleve2"));
		assertTrue(sortie().contains("Ceci est la tentative numéro 1 sur 2 pour cette session."));

		// The reload shows the rendu was saved: a single rendu holding answer 11 alone, scored 10.
		d = new Database();
		Session s = HandlerSessions.getSession(1, d.getListeSessions());
		ArrayList<Rendu> rendus = HandlerRendus.getListeForEleve(s, eleve(d, "eleve2"), d.getListeRendus());
		assertEquals(1, rendus.size());
		assertEquals(10.0f, rendus.get(0).getScore(), 0.001f);
		assertEquals(1, rendus.get(0).getReponsesChoisies().size());
		assertEquals(11, rendus.get(0).getReponsesChoisies().get(0).getId());
	}

	@Test
	public void voirLaMeilleureNoteDUneSessionFinie() {
		entree("2", "0");
		Database d = new Database();
		Session s = HandlerSessions.getSession(2, d.getListeSessions());
		ArrayList<Reponse> toutes = new ArrayList<Reponse>();
		toutes.add(s.getQcm().getReponse(11));
		toutes.add(s.getQcm().getReponse(21));
		// The rendu is added only in memory, and the same Database is handed to the menu; picking
		// 11 and 21 gives the full 20 out of 20.
		d.getListeRendus().add(new Rendu(eleve(d, "eleve1"), s, toutes));
		new MenuControle(d, eleve(d, "eleve1"));
		assertTrue(sortie().contains("Votre note est de 20.0 sur 20."));
	}

	@Test
	public void unRenduEstRefuseApresLaFinOuLesTentativesEpuisees() throws Exception {
		// eleve1 already has a seeded rendu, so this attempt is number 2 of 2 and the next one is
		// refused.
		entree("1", "0", "0", "1", "0", "0", "1", "0");
		Database d = new Database();
		new MenuControle(d, eleve(d, "eleve1"));
		assertTrue(sortie().contains("Ceci est la tentative numéro 2 sur 2 pour cette session."));
		assertTrue(sortie().contains("Vous avez dépassé le nombre de tentatives autorisées."));

		entree("0", "0");
		d = new Database();
		// Builds the controller directly: eleve2 can enter session 1, while session 2 is over and
		// the constructor throws NoEntry after printing the reason.
		new Session_RenduControle(eleve(d, "eleve2"), HandlerSessions.getSession(1, d.getListeSessions()), d.getListeRendus());
		try {
			new Session_RenduControle(eleve(d, "eleve1"), HandlerSessions.getSession(2, d.getListeSessions()), d.getListeRendus());
			fail();
		} catch(Session_RenduControle.NoEntry e) {
			assertTrue(sortie().contains("Cette session est malheureusement terminée."));
		}
	}

	@Test
	public void leMenuRefuseUneLettreEtUnNombreHorsLimite() {
		entree("a", "3", "0");
		Database d = new Database();
		new MenuControle(d, eleve(d, "eleve1"));
		// The letter a and the number 3 are each refused with the range 0 to 2.
		assertEquals(2, sortie().split("Veuillez entrer un chiffre entre 0 et 2.", -1).length - 1);
	}
}
