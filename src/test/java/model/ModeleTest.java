/*
 * Checks model rules on the seed and on sessions built around the current time: how a rendu is
 * scored, how an end date is validated, when a session is running, and how answers and their
 * questions are found within a QCM.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

import controller.Database;
import support.CasDeTest;

public class ModeleTest extends CasDeTest {
	/**
	 * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000.
	 */
	private static final long JOUR = 24L * 3600 * 1000;

	/**
	 * Scores a rendu with no student, holding the answers with these ids looked up in the
	 * session's QCM.
	 */
	private static float score(Session s, int... ids) {
		ArrayList<Reponse> choix = new ArrayList<Reponse>();
		for(int id : ids)
			choix.add(s.getQcm().getReponse(id));
		return new Rendu(null, s, choix).getScore();
	}

	private static Session session(long debut, long fin) {
		long maintenant = System.currentTimeMillis();
		// Offsets are in milliseconds from now; the repetition is 1 and the other parts are left
		// null.
		return new Session(new Date(maintenant + debut), new Date(maintenant + fin), 1, null, null, null, null);
	}

	@Test
	public void leScoreCompteLesBonnesReponsesSurToutesCellesDuQCM() {
		Session s = new Database().getListeSessions().get(0);
		// Answers 11 and 21 are this QCM's two true ones: both give 20, one gives 10, and adding
		// the false 12 and 22 costs nothing, so the score is 20 times the true picks over all true
		// answers.
		assertEquals(20.0f, score(s, 11, 21), 0.001f);
		assertEquals(10.0f, score(s, 11), 0.001f);
		assertEquals(10.0f, score(s, 11, 12, 22), 0.001f);
		assertEquals(0.0f, score(s), 0.001f);
	}

	@Test
	public void laDateDeFinNEstNiPasseeNiAvantLeDebut() throws Exception {
		Session s = session(10 * JOUR, 20 * JOUR);
		try {
			s.setDateFin(new Date(System.currentTimeMillis() - JOUR));
			fail();
		} catch(Session.InvalidDate e) {
			// A past end date is refused, and the exception carries a date within a minute of now.
			assertTrue(Math.abs(e.getDate().getTime() - System.currentTimeMillis()) < 60000);
		}
		try {
			s.setDateFin(new Date(System.currentTimeMillis() + 5 * JOUR));
			fail();
		} catch(Session.InvalidDate e) {
			// An end before the start is refused, and the exception carries the start date object
			// itself.
			assertSame(s.getDateDebut(), e.getDate());
		}
		Date fin = new Date(System.currentTimeMillis() + 30 * JOUR);
		s.setDateFin(fin);
		assertSame(fin, s.getDateFin());
	}

	@Test
	public void uneSessionEstEnCoursEntreSesDates() {
		assertFalse(session(-20 * JOUR, -10 * JOUR).isEnCours());
		assertTrue(session(-JOUR, JOUR).isEnCours());
		assertFalse(session(10 * JOUR, 20 * JOUR).isEnCours());
	}

	@Test
	public void uneReponseRetrouveSaQuestion() {
		ArrayList<QCM> qcms = new Database().getListeQCM();
		QCM qcm = qcms.get(0);
		assertSame(qcm.getQuestions().get(1), qcm.getReponse(21).getQuestion(qcm));
		assertSame(qcm.getQuestions().get(0), qcm.getReponse(12).getQuestion(qcm));
		// Answer 31 belongs to the second QCM, so it has no question in the first, and the first
		// QCM does not find it.
		assertNull(qcms.get(1).getReponse(31).getQuestion(qcm));
		assertNull(qcm.getReponse(31));
		assertEquals(Arrays.asList(2, 1), Arrays.asList(qcm.countReponsesVraies(), qcms.get(1).countReponsesVraies()));
	}
}
