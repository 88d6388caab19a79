package controller.console.enseignant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;

import controller.Database;
import model.Enseignant;
import model.list.HandlerQCM;
import model.list.HandlerSessions;
import model.list.HandlerUtilisateurs;
import support.CasDeTest;

public class EnseignantTest extends CasDeTest {

	private static Enseignant prof(Database d) {
		return (Enseignant) HandlerUtilisateurs.getUtilisateur("prof", d.getListeUtilisateurs());
	}

	@Test
	public void creerUnQCMVisibleOuNon() {
		entree("1",
				"1", "Public", "o", "Question A", "Réponse A", "o", "n", "n",
				"1", "Privé", "n", "Question B", "Réponse B", "n", "n", "n",
				"0", "0");
		Database d = new Database();
		new MenuControle(d, prof(d));

		d = new Database();
		assertFalse(HandlerQCM.getQCM("Public", d.getListeQCM()).isPrive());
		assertTrue(HandlerQCM.getQCM("Privé", d.getListeQCM()).isPrive());
		assertTrue(HandlerQCM.getQCM("Public", d.getListeQCM()).getQuestions().get(0).getReponses().get(0).isVraie());
	}

	@Test
	public void supprimerUnQCMEtUneSession() throws IOException {
		entree("1", "3", "2", "o", "0", "0",
				"2", "3", "1", "o", "0", "0",
				"0");
		Database d = new Database();
		new MenuControle(d, prof(d));
		assertTrue(sortie().contains("Le QCM Révisions a été supprimé."));
		assertTrue(sortie().contains("Suppression de sessions :"));
		assertTrue(sortie().contains("a été supprimée."));

		d = new Database();
		assertNull(HandlerQCM.getQCM("Révisions", d.getListeQCM()));
		assertEquals(1, d.getListeQCM().size());
		assertNull(HandlerSessions.getSession(1, d.getListeSessions()));
		assertEquals(1, d.getListeSessions().size());
		assertFalse(lire("Session.xml").contains("<id>1</id>"));
	}
}
