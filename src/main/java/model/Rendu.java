package model;

import java.util.ArrayList;
import java.util.Date;

public class Rendu {
	private Date dateRendu;
	private float score;
	private Eleve eleve;
	private Session session;
	private ArrayList<Reponse> reponsesChoisies;
	
	/**
	 * Initialise un rendu eleve / session avec les reponses choisies par l'eleve
	 * et la date de rendu initialisee avec la date du jour
	 * @param eleve
	 * @param session
	 * @param reponsesChoisies
	 */
	public Rendu(Eleve eleve, Session session,
			ArrayList<Reponse> reponsesChoisies) {
		super();
		this.dateRendu = new Date();
		this.eleve = eleve;
		this.session = session;
		this.reponsesChoisies = reponsesChoisies;
		// Must run after session and reponsesChoisies are set, since the score is read from both.
		setScore();
	}
	
	/**
	 * Initialise un rendu eleve / session avec les reponses choisies par l'eleve
	 * et la date de rendu
	 * @param dateRendu
	 * @param eleve
	 * @param session
	 * @param reponsesChoisies
	 */
	public Rendu(Date dateRendu, Eleve eleve, Session session,
			ArrayList<Reponse> reponsesChoisies) {
		super();
		this.dateRendu = dateRendu;
		this.eleve = eleve;
		this.session = session;
		this.reponsesChoisies = reponsesChoisies;
		setScore();
	}

	public Eleve getEleve() {
		return eleve;
	}

	public void setEleve(Eleve eleve) {
		this.eleve = eleve;
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public Date getDateRendu() {
		return dateRendu;
	}
	public float getScore() {
		return this.score;
	}
	
	/**
	 * Score out of 20 is the correct answers chosen over all true answers in the session's QCM,
	 * times 20, and wrong choices cost nothing. For example, choosing 3 of 4 true answers gives
	 * 15.0.
	 */
	public void setScore() {
		int count_reponsesJustes = 0;
		if(!reponsesChoisies.isEmpty()) {
			for(int i = 0; i < reponsesChoisies.size(); i++) {
				if(reponsesChoisies.get(i).isVraie()) {
					count_reponsesJustes++;
				}
			}
			this.score = ((float)count_reponsesJustes/session.getQcm().countReponsesVraies())*20;
		}
		else {
			this.score = 0;
		}
	}
	public ArrayList<Reponse> getReponsesChoisies() {
		return reponsesChoisies;
	}
	/**
	 * The score is not recomputed here; call setScore() afterwards.
	 */
	public void setReponsesChoisies(ArrayList<Reponse> reponsesChoisies) {
		this.reponsesChoisies = reponsesChoisies;
	}
	

}
