/*
 * Builds a new QCM through a console dialogue run entirely in the constructor: title, visibility,
 * then questions, each with its answers and whether each answer is correct. A later call to
 * addToDatabase puts the QCM in the handler's list without saving it, leaving the save to the
 * caller.
 */
package controller.console.enseignant;

import java.util.ArrayList;
import java.util.Scanner;

import model.Enseignant;
import model.QCM;
import model.Question;
import model.Reponse;
import model.list.HandlerQCM;

import view.console.enseignant.QCM_Creation;

public class QCM_CreationControle {
	private Scanner sc;
	private String libelle;
	private Enseignant createur;
	private boolean prive;
	private ArrayList<Question> lQuestions = new ArrayList<Question>();
	
	public QCM_CreationControle(Enseignant e_connected) {
		createur = e_connected;
		sc = new Scanner(System.in);
		boolean done = false;
		int count_qu = 0;
		
		QCM_Creation.trigger();
		QCM_Creation.askLibelle();
		askLibelle();
		QCM_Creation.askPrive();
		// The question asks whether the QCM is visible to all, so yes means public.
		prive = !askBoolean();
		
		// The body runs before the "another?" prompt, so every QCM gets at least one question and,
		// in askQuestion, every question gets at least one answer.
		while(!done) {
			count_qu++;
			QCM_Creation.showQuestions(libelle, lQuestions);
			QCM_Creation.askQuestion(count_qu);
			lQuestions.add(askQuestion());
			QCM_Creation.askDoneQuestion();
			done = !askBoolean();
		}
	}
	
	private void askLibelle() {
		String input = sc.nextLine();
		libelle = input;
	}
	
	private boolean askBoolean() {
		String input = sc.nextLine();
		
		// Only answers starting with o or O count as yes; an empty line or anything else is no.
		if(input.startsWith("o") || input.startsWith("O")) {
			return true;
		} else {
			return false;
		}
	}
	
	private Question askQuestion() {
		int count_r = 0;
		ArrayList<Reponse> lReponses = new ArrayList<Reponse>();
		
		String libelle_qu = sc.nextLine();
		boolean done = false;
		
		while(!done) {
			count_r++;
			QCM_Creation.showReponses(libelle_qu, lReponses);
			QCM_Creation.askReponse(count_r);
			lReponses.add(askReponse());
			QCM_Creation.askDoneReponse();
			done = !askBoolean();
		}
		
		return new Question(libelle_qu, lReponses);
	}
	
	private Reponse askReponse() {
		boolean vraie = false;
		
		String libelle_r = sc.nextLine();
		QCM_Creation.askVraie();
		vraie = askBoolean();
		
		return new Reponse(libelle_r, vraie);
	}
	
	public void addToDatabase(HandlerQCM hQCM) {
		// Must be called after the constructor, so the title, visibility and questions are already
		// filled in.
		QCM qcm = new QCM(libelle, prive, createur, lQuestions);
		
		hQCM.getListe().add(qcm);
		QCM_Creation.addQCM(qcm.getLibelle());
	}
}
