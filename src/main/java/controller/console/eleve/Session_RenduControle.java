/*
 * Takes one student's submission for an ongoing session. The constructor refuses with NoEntry when
 * the session's end date has passed or the student has used all allowed attempts. Otherwise it
 * walks every question, letting the student toggle answers by number until 0. The caller must then
 * call terminate to store the Rendu and save the list.
 */
package controller.console.eleve;

import java.util.ArrayList;
import java.util.Date;
import java.util.InputMismatchException;
import java.util.Scanner;

import model.Eleve;
import model.Question;
import model.Rendu;
import model.Reponse;
import model.Session;
import model.list.HandlerRendus;

import view.console.eleve.Session_Rendu;

public class Session_RenduControle {
	private Scanner sc = new Scanner(System.in);
	/**
	 * Captured when the controller is built. It serves both as the deadline check and as the
	 * timestamp stored in the Rendu.
	 */
	private Date dateRendu = new Date();
	private Eleve eleve;
	private Session session;
	private ArrayList<Reponse> reponsesChoisies;
	private ArrayList<Reponse> r_tmp;
	
	/**
	 * Thrown from the constructor after the refusal reason has been shown, so the caller only has
	 * to skip terminate.
	 */
	public class NoEntry extends Exception {
		private static final long serialVersionUID = 1L; 
	}
	
	public Session_RenduControle(Eleve e_connected, Session s, ArrayList<Rendu> lRendu) throws NoEntry {
		eleve = e_connected;
		session = s;
		reponsesChoisies = new ArrayList<Reponse>();
		r_tmp = new ArrayList<Reponse>();
		
		int tentative = HandlerRendus.getTimesAnswered(session, eleve, lRendu);
		
		Session_Rendu.trigger();
		
		if(dateRendu.after(session.getDateFin())) {
			Session_Rendu.tooLate();
			throw new NoEntry();
		} else if(tentative >= session.getRepetition()) {
			Session_Rendu.tooMuch();
			throw new NoEntry();
		} else {
			Session_Rendu.showSession(tentative, session);
			askQuestions();
		}
	}
	
	public void askQuestions() {		
		for(int i=0; i < session.getQcm().getQuestions().size(); i++) { //On fait défiler les questions
			boolean done = false;
			r_tmp.clear();
			
			while(!done) { //On pose la question jusqu'à ce que l'utilisateur ait croché toutes ses réponses
				Session_Rendu.showQuestion(i+1, session.getQcm().getQuestions().get(i));
				Session_Rendu.showSelected(r_tmp);
				
				try {
					int input = sc.nextInt();
					
					// 0 ends the question and 1..n toggles answer n, so typing 2 twice adds and
					// then removes the second answer.
					if(input < 0 || input > session.getQcm().getQuestions().get(i).getReponses().size()) {
						throw new InputMismatchException();
					} else if(input == 0) {
						done = true;
					} else if(r_tmp.contains(session.getQcm().getQuestions().get(i).getReponses().get(input-1))) {
						r_tmp.remove(session.getQcm().getQuestions().get(i).getReponses().get(input-1));
					} else {
						r_tmp.add(session.getQcm().getQuestions().get(i).getReponses().get(input-1));
					}
					
					// Only reached on valid input. Out-of-range and non-numeric input leave the
					// line for the catch below.
					sc.nextLine();
				} catch(InputMismatchException e) {
					sc.nextLine();
					Session_Rendu.fail(0, session.getQcm().getQuestions().get(i).getReponses().size());
				}
			}
			
			// Selections from all questions go into one flat list, which does not record the
			// question each answer belongs to.
			reponsesChoisies.addAll(r_tmp);
		}
	}
	
	public void terminate(HandlerRendus hRendus) {
		// Appends to the shared rendu list before saving it, so later attempt counts in the same
		// run include this one.
		hRendus.getListe().add(new Rendu(dateRendu, eleve, session, reponsesChoisies));
		hRendus.updateDatabase();
		Session_Rendu.itIsDone();
	}
}
