/*
 * Checks the XML handlers. Data is loaded, edited with characters that need escaping, saved by
 * every handler and reloaded, and must read back identically. Lookups with no match give null, a
 * date written with slashes stops loading with a message, and a teacher sees the public QCMs plus
 * their own private ones.
 */
package model.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;

import controller.Database;
import model.Enseignant;
import model.Module;
import model.QCM;
import model.Question;
import model.Reponse;
import model.Session;
import model.Utilisateur;
import support.CasDeTest;

public class HandlersTest extends CasDeTest {

	/**
	 * Everything the handlers load, as one text: what each file holds, resolved.
	 */
	private static String contenu(Database d) {
		// Several lines mix data from different files, such as a teacher's modules or a QCM's
		// creator login, so a link lost on reload changes the text.
		StringBuilder sb = new StringBuilder();
		for(Utilisateur u : d.getListeUtilisateurs()) {
			sb.append(u.getClass().getSimpleName()).append(' ').append(u).append(' ').append(u.getMotDePasse());
			if(u instanceof Enseignant)
				for(Module m : ((Enseignant) u).getListeModules())
					sb.append(' ').append(m.getLibelle());
			sb.append('\n');
		}
		for(Module m : d.getListeModules()) {
			sb.append(m.getLibelle()).append(' ').append(m.getSyllabus());
			for(Module p : m.getPere())
				sb.append(" < ").append(p.getLibelle());
			sb.append('\n');
		}
		for(QCM q : d.getListeQCM()) {
			sb.append(q.getLibelle()).append(' ').append(q.isPrive()).append(' ').append(q.getCreateur().getLogin()).append('\n');
			for(Question qu : q.getQuestions()) {
				sb.append(' ').append(qu.getLibelle());
				for(Reponse r : qu.getReponses())
					sb.append(' ').append(r.getId()).append(r.getLibelle()).append(r.isVraie());
				sb.append('\n');
			}
		}
		for(Session s : d.getListeSessions())
			sb.append(s.getId()).append(' ').append(s).append(' ').append(s.getRepetition()).append(' ').append(s.getCreateur().getLogin()).append('\n');
		// Only the first promotion and the first rendu are included; the student list prints
		// through its own toString.
		sb.append(d.getListePromotions().get(0).getLibelle()).append(' ').append(d.getListePromotions().get(0).getListeEleves()).append('\n');
		sb.append(d.getListeRendus().get(0).getEleve().getLogin()).append(' ').append(d.getListeRendus().get(0).getScore());
		return sb.toString();
	}

	@Test
	public void ceQuEstEcritSeRechargeALIdentique() {
		Database d = new Database();
		String seed = contenu(d);
		// Seed checks: Révisions is private and made by prof, and Java has Informatique as its
		// parent.
		assertTrue(seed.contains("Révisions true prof"));
		assertTrue(seed.contains("Java Programmation objet en Java < Informatique"));
		// &, < and ' are escaped on writing, and the parser hands such a text back in pieces.
		d.getListeModules().get(0).setLibelle("Info & <algo>");
		d.getListeModules().get(1).setLibelle("Java & co");
		d.getListePromotions().get(0).setLibelle("ING1 & co");
		d.getListeQCM().get(0).setLibelle("Bases & Java");
		// The creators of QCMs and sessions must come back with these new logins after the reload.
		HandlerUtilisateurs.getUtilisateur("prof", d.getListeUtilisateurs()).setLogin("l'prof");
		HandlerUtilisateurs.getUtilisateur("eleve1", d.getListeUtilisateurs()).setLogin("o'eleve");
		String avant = contenu(d);
		// Every handler writes its file before anything is reloaded, so files that refer to each
		// other stay consistent.
		d.getUtilisateurs().updateDatabase();
		d.getModules().updateDatabase();
		d.getPromotions().updateDatabase();
		d.getQcms().updateDatabase();
		d.getSessions().updateDatabase();
		d.getRendus().updateDatabase();
		assertEquals(avant, contenu(new Database()));
	}

	@Test
	public void uneRechercheSansCorrespondanceRendNull() {
		Database d = new Database();
		// Id 0 and an empty label match nothing in the seed, so each lookup gives null.
		assertNull(HandlerSessions.getSession(0, d.getListeSessions()));
		assertNull(HandlerModules.getModule("", d.getListeModules()));
		assertNull(HandlerQCM.getQCM("", d.getListeQCM()));
	}

	@Test
	public void uneDateDUneAutreFormeArreteLeChargement() throws Exception {
		// Edits the copy under bin/data, which CasDeTest rewrites before each test, so the seed
		// itself is untouched.
		Path fichier = Paths.get("bin/data/Session.xml");
		Files.writeString(fichier, Files.readString(fichier, StandardCharsets.UTF_8).replace("01-09-2025", "01/09/2025"), StandardCharsets.UTF_8);
		new Database();
		// Loading does not throw here; the parse error is printed to the console instead.
		assertTrue(sortie().contains("Error: SAXException: Dates must be in dd-MM-yyyy form."));
	}

	@Test
	public void unEnseignantVoitLesQCMPublicsEtSesQCMPrives() {
		Database d = new Database();
		Enseignant prof = (Enseignant) HandlerUtilisateurs.getUtilisateur("prof", d.getListeUtilisateurs());
		// A teacher with no QCM of their own sees only the public one.
		Enseignant autre = new Enseignant("Autre", "Anne", "autre", "", new ArrayList<Module>());
		assertEquals(2, HandlerQCM.getOwnAndPublic(prof, d.getListeQCM()).size());
		ArrayList<QCM> vus = HandlerQCM.getOwnAndPublic(autre, d.getListeQCM());
		assertEquals(1, vus.size());
		assertEquals("Bases de Java", vus.get(0).getLibelle());
	}
}
