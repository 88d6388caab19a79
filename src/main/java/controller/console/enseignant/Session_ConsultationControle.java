/*
 * Shows statistics for sessions. It lists all sessions, and for each number chosen until 0 it
 * computes the mean and variance of the rendus' scores. It also counts, per question, how many
 * correct answers were chosen, then displays the results. The figures are kept in fields that
 * getStats fills and the view reads right after.
 */
package controller.console.enseignant;

import java.util.ArrayList;
import java.util.Scanner;

import model.Question;
import model.Rendu;
import model.Session;
import model.list.HandlerRendus;

import view.console.enseignant.Session_Consultation;

public class Session_ConsultationControle {
	Scanner sc = new Scanner(System.in);
	Session session;
		
	ArrayList<Session> lSess;
	ArrayList<Rendu> lRendu;
	
	float moyenne;
	float variance;
	/**
	 * One counter per question, in the QCM's question order.
	 */
	int freq_list[];
	
	public Session_ConsultationControle(ArrayList<Session> lSess, ArrayList<Rendu> lRendu) {
		this.lSess = lSess;
		this.lRendu = lRendu;
		
		Session_Consultation.trigger();
		Session_Consultation.showSessions(this.lSess);
		askSession();
		// After the loop, session holds the last one chosen, or null if the user left at once.
		if(session != null) {
			getStats();
		}
	}
	
	private void askSession() {
		boolean done = false;
		
		while(!done) {
			String str_input = sc.nextLine();
			
			try {
				int input = Integer.parseInt(str_input);
				
				if(input < 0 || input > lSess.size()) {
					Session_Consultation.fail(0, lSess.size());
				} else if(input == 0) {
					done = true;
				} else {
					session = lSess.get(input-1);
					getStats();
					Session_Consultation.showStats(moyenne, variance, freq_list, session.getQcm());
				}
			} catch(NumberFormatException e) {
				Session_Consultation.fail(0, lSess.size());
			}
		}
	}
	
	private void getStats() {
		ArrayList<Rendu> listeRendus = HandlerRendus.getFromSession(session, lRendu);
		float somme = 0, somme_carree = 0; //Somme des notes et de leurs carrés
		int i,j,index;
		
		Question q_tmp;
		
		// Rebuilt for each chosen session and sized to its QCM's question count.
		freq_list = new int[session.getQcm().getQuestions().size()];
		
		for(i=0; i<session.getQcm().getQuestions().size(); i++) {
			freq_list[i] = 0;
		}
		
		for(i=0; i<listeRendus.size(); i++) {
			somme += listeRendus.get(i).getScore();
			somme_carree += listeRendus.get(i).getScore()*listeRendus.get(i).getScore();
			
			for(j=0; j<listeRendus.get(i).getReponsesChoisies().size(); j++) {
				if(listeRendus.get(i).getReponsesChoisies().get(j).isVraie()) {
					// Each correct answer chosen is traced to its question in the session's QCM,
					// and that question's counter goes up.
					q_tmp = listeRendus.get(i).getReponsesChoisies().get(j).getQuestion(session.getQcm());
					index = session.getQcm().getQuestions().indexOf(q_tmp);
					freq_list[index]++;
				}
			}
		}
		
		moyenne = somme/listeRendus.size();
		// Variance is the mean of the squares minus the squared mean: scores 10 and 14 give somme
		// 24, somme_carree 296, moyenne 12 and variance 148 - 144 = 4.
		variance = somme_carree/listeRendus.size() - moyenne*moyenne;
	}
	
	public void close() {
		Session_Consultation.close();
	}
}
